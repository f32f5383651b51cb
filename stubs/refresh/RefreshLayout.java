/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (not served here).
 */
package refresh;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
