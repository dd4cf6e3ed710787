/*
 * Draws a horizontal track with two round thumbs and lets the user drag them to pick a
 * whole-number range. valueToX maps values to x positions and xToValue maps them back. On touch
 * down, onTouchEvent picks a thumb with evalPressedThumb, then trackTouch moves it on each event
 * while keeping the min thumb at or below the max. The listener is told by the setters and on
 * release, and during a drag only after setNotifyWhileDragging(true).
 */
package com.norvario.chd.widgets.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norvario.chd.R;

/**
 * 双滑块价格区间条：整数刻度ABSOLUTE_MIN~ABSOLUTE_MAX（页面按每格10元换算，0~1550元），
 * 两个滑块可拖动，选中的最小/最大值通过OnRangeSeekBarChangeListener回调。
 */
public class MyRangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(MyRangeSeekBar bar, Number minValue, Number maxValue);
    }

    private static final int ABSOLUTE_MIN = 0;
    private static final int ABSOLUTE_MAX = 155;
    private static final int THUMB_NONE = 0, THUMB_MIN = 1, THUMB_MAX = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels (12 dp). The track is inset by it at both ends, so thumbs at the end
     * values are drawn fully inside the view.
     */
    private final float mThumbRadius;
    private final float mLineHeight;
    private final int mActiveColor;
    private int mSelectedMin = ABSOLUTE_MIN;
    private int mSelectedMax = ABSOLUTE_MAX;
    private int mPressedThumb = THUMB_NONE;
    private boolean mNotifyWhileDragging;
    private OnRangeSeekBarChangeListener mListener;

    public MyRangeSeekBar(Context context) {
        this(context, null);
    }

    public MyRangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 12 * density;
        mLineHeight = 3 * density;
        mActiveColor = getResources().getColor(R.color.actionbar_green);
    }

    public Integer getAbsoluteMinValue() {
        return ABSOLUTE_MIN;
    }

    public Integer getAbsoluteMaxValue() {
        return ABSOLUTE_MAX;
    }

    public Integer getSelectedMinValue() {
        return mSelectedMin;
    }

    public Integer getSelectedMaxValue() {
        return mSelectedMax;
    }

    /**
     * 限制在[最小刻度, 当前最大值]之间。
     */
    public void setSelectedMinValue(Integer value) {
        // The minimum is clamped to the current maximum, so raising the whole range needs the
        // maximum set first. Example: with 0–20 selected, setSelectedMinValue(50) leaves 20, and a
        // following setSelectedMaxValue(100) gives 20–100.
        mSelectedMin = Math.max(ABSOLUTE_MIN, Math.min(value, mSelectedMax));
        invalidate();
        notifyListener();
    }

    /**
     * 限制在[当前最小值, 最大刻度]之间。
     */
    public void setSelectedMaxValue(Integer value) {
        mSelectedMax = Math.min(ABSOLUTE_MAX, Math.max(value, mSelectedMin));
        invalidate();
        notifyListener();
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        mNotifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        mListener = listener;
    }

    private void notifyListener() {
        if (mListener != null) {
            mListener.onRangeSeekBarValuesChanged(this, mSelectedMin, mSelectedMax);
        }
    }

    private float valueToX(int value) {
        float lineWidth = getWidth() - 2 * mThumbRadius;
        // Example: a 600 px width and a 36 px radius give a 528 px track; value 0 maps to x 36 and
        // value 155 to x 564.
        return mThumbRadius + lineWidth * (value - ABSOLUTE_MIN) / (ABSOLUTE_MAX - ABSOLUTE_MIN);
    }

    private int xToValue(float x) {
        float lineWidth = getWidth() - 2 * mThumbRadius;
        // Before layout the width is 0, which would give a zero or negative track, so the minimum
        // is returned instead of dividing by it.
        if (lineWidth <= 0) {
            return ABSOLUTE_MIN;
        }
        // Touches past either end clamp to the end value. Example, on the same 528 px track: x 300
        // gives ratio 0.5 and 77.5, which rounds to 78.
        float ratio = Math.max(0f, Math.min(1f, (x - mThumbRadius) / lineWidth));
        return Math.round(ABSOLUTE_MIN + ratio * (ABSOLUTE_MAX - ABSOLUTE_MIN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (200 * getResources().getDisplayMetrics().density);
        // The height fits the thumb diameter plus padding, with 2 px to spare; the default width
        // is 200 dp. resolveSize lets an exact or at-most spec from the parent override both.
        int height = (int) (2 * mThumbRadius) + getPaddingTop() + getPaddingBottom() + 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = valueToX(mSelectedMin);
        float maxX = valueToX(mSelectedMax);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawRect(mThumbRadius, cy - mLineHeight / 2, getWidth() - mThumbRadius, cy + mLineHeight / 2, mPaint);
        mPaint.setColor(mActiveColor);
        canvas.drawRect(minX, cy - mLineHeight / 2, maxX, cy + mLineHeight / 2, mPaint);
        drawThumb(canvas, minX, cy, mPressedThumb == THUMB_MIN);
        drawThumb(canvas, maxX, cy, mPressedThumb == THUMB_MAX);
    }

    private void drawThumb(Canvas canvas, float cx, float cy, boolean pressed) {
        // The circle is shrunk by half the line height so the ring, stroked on the circle's edge,
        // stays within mThumbRadius.
        float radius = mThumbRadius - mLineHeight / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(pressed ? 0xFFEEEEEE : 0xFFFFFFFF);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mLineHeight / 2);
        mPaint.setColor(mActiveColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
    }

    /**
     * 取离触点最近且在触摸范围内的滑块；两个滑块重合时，触点在右半边取最小值滑块（只能往左拖），
     * 否则取最大值滑块。
     */
    private int evalPressedThumb(float x) {
        float minDist = Math.abs(x - valueToX(mSelectedMin));
        float maxDist = Math.abs(x - valueToX(mSelectedMax));
        // A thumb counts as hit within two radii of its centre; a touch farther than that from
        // both returns THUMB_NONE.
        float range = mThumbRadius * 2;
        if (minDist > range && maxDist > range) {
            return THUMB_NONE;
        }
        // Distances tie when both thumbs sit on the same value. Example: with both at 155, at the
        // right end, a touch there picks the min thumb, the only one that can still move.
        if (minDist == maxDist) {
            return x > getWidth() / 2f ? THUMB_MIN : THUMB_MAX;
        }
        return minDist < maxDist ? THUMB_MIN : THUMB_MAX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressedThumb = evalPressedThumb(event.getX());
                if (mPressedThumb == THUMB_NONE) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                // Keeps a scrolling parent from taking over the drag; it is released again on up
                // or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                trackTouch(event.getX());
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPressedThumb != THUMB_NONE) {
                    trackTouch(event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedThumb != THUMB_NONE) {
                    trackTouch(event.getX());
                    mPressedThumb = THUMB_NONE;
                    setPressed(false);
                    getParent().requestDisallowInterceptTouchEvent(false);
                    invalidate();
                    // Notifies once at the end of every drag, so a listener hears the final values
                    // even with notify-while-dragging off.
                    notifyListener();
                }
                break;
        }
        return true;
    }

    private void trackTouch(float x) {
        int value = xToValue(x);
        if (mPressedThumb == THUMB_MIN) {
            // Each thumb stops at the other one's value, so the thumbs can meet but never cross.
            // Example: with the max at 80, a finger at a spot worth 100 puts the min at 80.
            value = Math.min(value, mSelectedMax);
            if (value == mSelectedMin) {
                return;
            }
            mSelectedMin = value;
        } else {
            value = Math.max(value, mSelectedMin);
            if (value == mSelectedMax) {
                return;
            }
            mSelectedMax = value;
        }
        invalidate();
        if (mNotifyWhileDragging) {
            notifyListener();
        }
    }
}
