/*
 * Stand-in for SuperListview (not served by any registry): a FrameLayout holding a
 * SwipeRefreshLayout with a ListView, a centre progress shown until hideProgress(), and a bottom
 * progress shown while the OnMoreListener loads the next page (asked when at most max rows are
 * left below the visible ones, until hideMoreProgress()).
 */
package com.quentindommerc.superlistview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

public class SuperListview extends FrameLayout {
    private final SwipeRefreshLayout swipeLayout;
    private final ListView list;
    private final ProgressBar progress;
    private final ProgressBar moreProgress;
    private OnMoreListener moreListener;
    private int itemLeftToMore;
    private boolean loadingMore;

    public SuperListview(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to FrameLayout. The library reads its own list, empty-view and
     * progress-layout attributes from them, but this stub reads none of them and has no empty
     * view.
     */
    public SuperListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeLayout = new SwipeRefreshLayout(context);
        list = new ListView(context);
        swipeLayout.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (moreListener != null && !loadingMore && total > 0 && total - (first + visible) <= itemLeftToMore) {
                    loadingMore = true;
                    moreProgress.setVisibility(VISIBLE);
                    moreListener.onMoreAsked(total, itemLeftToMore, first + visible);
                }
            }
        });
    }

    public void setRefreshingColor(int color1, int color2, int color3, int color4) {
        swipeLayout.setColorSchemeResources(color1, color2, color3, color4);
    }

    public void setAdapter(ListAdapter adapter) {
        list.setAdapter(adapter);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeLayout.setOnRefreshListener(listener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    public void setupMoreListener(OnMoreListener listener, int max) {
        moreListener = listener;
        itemLeftToMore = max;
    }

    public void hideMoreProgress() {
        loadingMore = false;
        moreProgress.setVisibility(GONE);
    }

    public void hideProgress() {
        progress.setVisibility(GONE);
        swipeLayout.setRefreshing(false);
    }

    /** autoRemove is accepted for the call shape; removing the rows is left to onDismiss. */
    public void setupSwipeToDismiss(SwipeDismissListViewTouchListener.DismissCallbacks callbacks, boolean autoRemove) {
        list.setOnTouchListener(new SwipeDismissListViewTouchListener(list, callbacks));
    }
}
