/*
 * Shows a text that, when it runs past three lines, is cut to its first three lines with a toggle
 * label under it, and a tap anywhere on the control switches between the cut and the full text.
 * setText and onClick only change the state, set mRelayout and request a layout. The line count is
 * worked out later in onMeasure. It measures the text at full length, decides whether the toggle
 * is needed and, if so, measures again with the line limit and the label in place.
 */
package com.norvario.chd.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可折叠文本：超过MAX_COLLAPSED_LINES行时只显示前几行并在下方显示“全文”，
 * 点击整个控件在展开/收起之间切换。子控件在代码里创建，布局中不需要写子View。
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 3;
    private TextView mTextView;
    private TextView mToggleView;
    private boolean mCollapsed = true;
    /**
     * Set by setText and onClick and cleared in onMeasure, so the two-pass line check runs once
     * per change rather than on every layout pass.
     */
    private boolean mRelayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTextView = new TextView(context);
        mToggleView = new TextView(context);
        mToggleView.setText("全文");
        mToggleView.setTextColor(0xFF3F8FD8);
        mToggleView.setVisibility(GONE);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mToggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    /**
     * 设置文本，回到收起状态（列表复用时每行都从收起开始）。
     */
    public void setText(CharSequence text) {
        mCollapsed = true;
        mRelayout = true;
        mTextView.setText(text);
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        // Text of three lines or fewer has nothing hidden, so taps on it are ignored.
        if (mToggleView.getVisibility() != VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        mRelayout = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While the view is GONE the flag stays set, so the check still runs once the view is
        // shown and measured.
        if (!mRelayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        // 先按全部行数测量，得到文本实际行数
        mToggleView.setVisibility(GONE);
        mTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: with five lines, the collapsed state keeps three lines and the label reads 全文,
        // and the expanded state keeps all five and reads 收起. With three lines or fewer, the
        // toggle stays GONE as set above and the first measurement stands.
        if (mTextView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (mCollapsed) {
            mTextView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        mToggleView.setText(mCollapsed ? "全文" : "收起");
        mToggleView.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
