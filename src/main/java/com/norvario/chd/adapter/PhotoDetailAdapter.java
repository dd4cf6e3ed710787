/*
 * Pages through a list of image URLs, giving each page a FrameLayout that holds a FIT_CENTER
 * ImageView loaded with the original-image options. Touches land on the frame and go to a per-page
 * ZoomTouchListener. That listener feeds a pinch detector and a double-tap detector, then pans by
 * changing the ImageView's scale and translation. setPrimaryItem reports page changes to the
 * registered listener once per new position.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norvario.chd.image.ImageLoadOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 大图浏览适配器：每页一张可缩放的原图（双指缩放、放大后单指拖动、双击放大/还原），
 * 当前页变化时回调OnItemChangeListener。
 */
public class PhotoDetailAdapter extends PagerAdapter {

    public interface OnItemChangeListener {
        void onItemChange(int currentPosition);
    }

    /**
     * Upper bound for the scale factor; setScale fixes the lower bound at 1.
     */
    private static final float MAX_SCALE = 4f;
    private List<String> mUrls;
    private Context mContext;
    private OnItemChangeListener mListener;
    /**
     * Starts at -1, which no page position can equal, so the first setPrimaryItem call always
     * reports.
     */
    private int mCurrentPosition = -1;

    public PhotoDetailAdapter(List<String> urls, Context context) {
        mUrls = urls;
        mContext = context;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(mContext);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.addView(imageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The listener sits on the frame rather than the image, so touch coordinates are not
        // shifted by the image's own scale and translation.
        page.setOnTouchListener(new ZoomTouchListener(imageView));
        ImageLoader.getInstance().displayImage(mUrls.get(position), imageView, ImageLoadOptions.LOADING_ORIGIN_OPTIONS);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls setPrimaryItem repeatedly for the same page; this comparison fires the
        // listener only when the position actually changes.
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mListener != null) {
                mListener.onItemChange(position);
            }
        }
    }

    /**
     * 监听页面容器的触摸，对其中的ImageView做缩放和平移（容器自身不变形，坐标稳定）。
     * 放大状态下禁止ViewPager拦截，以便拖动查看；还原到1倍后才能左右翻页。
     */
    private class ZoomTouchListener implements View.OnTouchListener {
        private final ImageView mImageView;
        private final ScaleGestureDetector mScaleDetector;
        private final GestureDetector mGestureDetector;
        /**
         * Last point of the reference finger, in frame coordinates, used to work out single-finger
         * drag deltas.
         */
        private float mLastX, mLastY;

        ZoomTouchListener(ImageView imageView) {
            mImageView = imageView;
            mScaleDetector = new ScaleGestureDetector(mContext, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Multiplies the current scale by the pinch factor and lets setScale clamp it.
                    // Example: at 3.5, a factor of 1.5 gives 5.25, which is clamped to 4.
                    setScale(mImageView.getScaleX() * detector.getScaleFactor());
                    return true;
                }
            });
            mGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Double tap toggles: any zoom above 1 resets to 1, otherwise the image jumps
                    // to 2.
                    setScale(mImageView.getScaleX() > 1f ? 1f : 2f);
                    return true;
                }
            });
        }

        private void setScale(float scale) {
            scale = Math.max(1f, Math.min(scale, MAX_SCALE));
            mImageView.setScaleX(scale);
            mImageView.setScaleY(scale);
            // Moving by zero re-clamps the current translation to the bounds for the new scale.
            // Zooming out therefore never leaves the image shifted past its edges, and at scale 1
            // both bounds are zero, so the image recentres.
            moveBy(0, 0);
        }

        /**
         * 平移并限制在放大后图片不露出边缘的范围内
         */
        private void moveBy(float dx, float dy) {
            float scale = mImageView.getScaleX();
            // With the default pivot at the view's centre, scaling by s pushes each edge out by
            // size*(s-1)/2, and translation within that range keeps the edges covered. Example: a
            // 1000 px wide image at scale 2 may move ±500 px.
            float maxX = mImageView.getWidth() * (scale - 1) / 2;
            float maxY = mImageView.getHeight() * (scale - 1) / 2;
            mImageView.setTranslationX(Math.max(-maxX, Math.min(mImageView.getTranslationX() + dx, maxX)));
            mImageView.setTranslationY(Math.max(-maxY, Math.min(mImageView.getTranslationY() + dy, maxY)));
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Both detectors see every event before the drag logic, so pinch and double tap are
            // recognised alongside panning.
            mScaleDetector.onTouchEvent(event);
            mGestureDetector.onTouchEvent(event);
            // With two fingers down, or while zoomed in, the parent pager is told not to
            // intercept, so drags pan the image. At scale 1 with one finger, the pager may take
            // the gesture and turn the page.
            boolean zooming = event.getPointerCount() > 1 || mImageView.getScaleX() > 1f;
            v.getParent().requestDisallowInterceptTouchEvent(zooming);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastX = event.getX();
                    mLastY = event.getY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_POINTER_DOWN:
                    // 手指数变化时以剩下的手指重新计算起点，避免图片跳动
                    int index = event.getActionIndex() == 0 ? 1 : 0;
                    mLastX = event.getX(index);
                    mLastY = event.getY(index);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Panning happens only with one finger and outside a pinch. The last point is
                    // still updated on every move, so the next drag starts from the current
                    // position without a jump.
                    if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                        moveBy(event.getX() - mLastX, event.getY() - mLastY);
                    }
                    mLastX = event.getX();
                    mLastY = event.getY();
                    break;
            }
            // Always consuming the event keeps the rest of the gesture coming to this listener.
            return true;
        }
    }
}
