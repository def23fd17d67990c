// Stands in for SmartRefreshLayout 1.x's RefreshLayout interface (the refresh layout as its listeners see it).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends loading more and marks that everything is loaded. */
    void finishLoadMoreWithNoMoreData();
}
