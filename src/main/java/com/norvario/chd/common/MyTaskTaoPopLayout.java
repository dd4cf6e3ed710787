/*
 * All three constructors lead into the three-argument one. That constructor makes the layout
 * clickable and adds one centred ProgressBar sized to its content, so a cover inflated from XML
 * and one created in code look and behave the same.
 */
package com.norvario.chd.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 任务操作页上的加载遮罩：任务信息加载完成前盖住页面并显示转圈，吞掉所有点击；
 * 加载完成后由页面setVisibility(View.GONE)。
 */
public class MyTaskTaoPopLayout extends FrameLayout {

    public MyTaskTaoPopLayout(Context context) {
        this(context, null);
    }

    public MyTaskTaoPopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTaskTaoPopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
