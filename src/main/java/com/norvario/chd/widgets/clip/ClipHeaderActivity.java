/*
 * Crops a picture to a square. The activity loads the bitmap from the intent's data Uri and hands
 * it to ClipView, which draws it under a dimmed overlay with a square window. ClipView owns one
 * Matrix from bitmap pixels to view pixels: onSizeChanged sets it, the pinch and drag handlers
 * change it, fixMatrix pulls it back so the bitmap keeps covering the window, and both onDraw and
 * clip draw through it. On confirm, the activity writes the clipped square to a fixed file on
 * external storage and finishes.
 */
package com.norvario.chd.widgets.clip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.utils.Util;

import java.io.File;

/**
 * 头像裁剪：显示 intent data 指向的图片，拖动 / 双指缩放让头像落在中间边长 side_length dp 的方框内，
 * 确定后把方框内的部分存成 side_length × side_length 像素的 JPEG，以 Uri.fromFile 作为结果的 data 返回。
 */
public class ClipHeaderActivity extends BaseActivity {

    private ClipView mClipView;
    /**
     * The side in dp. After dp2px it sizes the on-screen window, and it is also passed unconverted
     * to clip as the output side in pixels.
     */
    private int mSideLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_header);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("裁剪头像");
        TextView okView = (TextView) findViewById(R.id.tv_right);
        okView.setText("确定");
        okView.setVisibility(View.VISIBLE);
        okView.setOnClickListener(this);

        mSideLength = getIntent().getIntExtra("side_length", 200);
        Uri uri = getIntent().getData();
        String path = uri == null ? null : Util.getFilePathByUri(getContentResolver(), uri);
        // Loaded through Util.resizeBitmap with 1080 × 1080 bounds. A null Uri, a null path or a
        // missing file all leave the bitmap null.
        Bitmap bitmap = path == null || !new File(path).exists() ? null : Util.resizeBitmap(path, 1080, 1080);
        if (bitmap == null) {
            UIUtils.showToast("图片加载失败");
            finish();
            return;
        }
        mClipView = new ClipView(this, bitmap, Util.dp2px(this, mSideLength));
        ((FrameLayout) findViewById(R.id.fl_clip)).addView(mClipView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right) {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/avatar_crop.jpg");
            // Only a true result from Util.bitmapToFile sets RESULT_OK with the file Uri.
            // Otherwise the result stays at the Activity default, RESULT_CANCELED, and a toast is
            // shown before finishing.
            if (Util.bitmapToFile(mClipView.clip(mSideLength), file.getPath(), 100)) {
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } else {
                UIUtils.showToast("图片保存失败");
            }
            finish();
        }
    }

    /**
     * 图片始终铺满方框：缩放不小于刚好盖住方框的比例，平移不让方框露出图片外
     */
    private static class ClipView extends View {
        private final Bitmap bitmap;
        private final int frameSide;
        private final Matrix matrix = new Matrix();
        private final RectF frame = new RectF();
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ScaleGestureDetector scaleDetector;
        /**
         * The smallest scale at which the bitmap still covers the window; fixMatrix raises the
         * scale back to it whenever a pinch goes below.
         */
        private float minScale;
        private float lastX;
        private float lastY;

        ClipView(Context context, Bitmap bitmap, int frameSide) {
            super(context);
            this.bitmap = bitmap;
            this.frameSide = frameSide;
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    fixMatrix();
                    return true;
                }
            });
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // The window shrinks to fit a view smaller than frameSide. Example: a 1080 × 1600
            // view, frameSide 600 and a 1080 × 720 bitmap give s = 600 and minScale = max(0.556,
            // 0.833) = 0.833. The bitmap is then drawn at 900 × 600 and centred, exactly filling
            // the window's height.
            int s = Math.min(frameSide, Math.min(w, h));
            frame.set((w - s) / 2f, (h - s) / 2f, (w + s) / 2f, (h + s) / 2f);
            minScale = Math.max(s / (float) bitmap.getWidth(), s / (float) bitmap.getHeight());
            matrix.setScale(minScale, minScale);
            matrix.postTranslate(frame.centerX() - bitmap.getWidth() * minScale / 2, frame.centerY() - bitmap.getHeight() * minScale / 2);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Panning only with one finger and outside a pinch keeps a pinch from also
                    // dragging the image.
                    if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                        matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                        fixMatrix();
                    }
                    // The last position is refreshed on every move, panned or not, so the first
                    // move after a pinch does not jump by the distance the fingers travelled.
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // 抬起一指后以剩下的手指为拖动起点
                    int index = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(index);
                    lastY = event.getY(index);
                    break;
                default:
                    lastX = event.getX();
                    lastY = event.getY();
            }
            return true;
        }

        private void fixMatrix() {
            float[] values = new float[9];
            matrix.getValues(values);
            if (values[Matrix.MSCALE_X] < minScale) {
                float f = minScale / values[Matrix.MSCALE_X];
                matrix.postScale(f, f, frame.centerX(), frame.centerY());
            }
            RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(r);
            // An edge of the bitmap that has moved inside the window is pulled back to the window
            // edge. Example: window left 100 and bitmap left 120 give dx = -20. Since the scale is
            // at least minScale, the bitmap is never smaller than the window, so at most one side
            // per axis needs the shift.
            float dx = r.left > frame.left ? frame.left - r.left : r.right < frame.right ? frame.right - r.right : 0;
            float dy = r.top > frame.top ? frame.top - r.top : r.bottom < frame.bottom ? frame.bottom - r.bottom : 0;
            matrix.postTranslate(dx, dy);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            int w = getWidth();
            int h = getHeight();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x99000000);
            canvas.drawRect(0, 0, w, frame.top, paint);
            canvas.drawRect(0, frame.bottom, w, h, paint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(Color.WHITE);
            canvas.drawRect(frame, paint);
        }

        /**
         * 方框内的图像，缩放为 outSide × outSide 像素
         */
        Bitmap clip(int outSide) {
            Bitmap out = Bitmap.createBitmap(outSide, outSide, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            // Canvas transforms apply to later drawing in reverse order. Each bitmap pixel goes
            // through the on-screen matrix, is shifted so the window's top-left sits at 0,0, then
            // is scaled from window size to outSide. Example: a 600 px window and outSide 200 give
            // a factor of 1/3.
            canvas.scale(outSide / frame.width(), outSide / frame.height());
            canvas.translate(-frame.left, -frame.top);
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            return out;
        }
    }
}
