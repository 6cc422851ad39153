// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (library not served here): what listeners get back.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Opens the header and starts a refresh as if pulled; false when refresh is off or something is running. */
    boolean autoRefresh();

    /** Ends a refresh now. */
    RefreshLayout finishRefresh();

    /** Ends a refresh after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a load-more after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
