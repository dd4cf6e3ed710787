/*
 * A SwipeRefreshLayout with the two standard constructors and its own listener type.
 */
package com.norvario.chd.widgets.myswiperefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * 下拉刷新控件。OnRefreshListener继承support库的接口，所以实现它的页面也能直接交给
 * SuperListview.setRefreshListener。
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Declares no methods of its own, so every implementation is also a
     * SwipeRefreshLayout.OnRefreshListener and can be passed to setOnRefreshListener.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
