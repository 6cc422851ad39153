// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (library not served here).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
