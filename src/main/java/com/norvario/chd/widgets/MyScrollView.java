/*
 * A ScrollView subclass that only forwards the three standard constructors and changes no
 * behaviour, so it can be named in layouts wherever a plain ScrollView would go.
 */
package com.norvario.chd.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 首页内容的滚动容器（轮播图和商品网格）。
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
