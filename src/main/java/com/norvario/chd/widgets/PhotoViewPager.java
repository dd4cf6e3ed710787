/*
 * A ViewPager whose touch interception survives the IllegalArgumentException that multi-touch
 * events can raise inside it.
 */
package com.norvario.chd.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 大图浏览用的ViewPager。页面内双指缩放时，ViewPager拦截多点触控可能抛出
 * IllegalArgumentException（pointerIndex out of range），这里吞掉并不拦截。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
