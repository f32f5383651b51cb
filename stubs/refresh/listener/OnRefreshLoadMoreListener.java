/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (not served here).
 */
package refresh.listener;

import refresh.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
