/* Stand-in for SmartRefreshLayout 1.1 (not served by any registry): what the listeners get back. */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    void finishRefresh();

    void finishLoadMore();
}
