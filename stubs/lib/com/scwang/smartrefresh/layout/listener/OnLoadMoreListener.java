/* Stand-in for SmartRefreshLayout 1.1 (not served by any registry): called when the content end is reached. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
