// Stands in for SmartRefreshLayout 1.x's RefreshFooter: a view shown while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
    void setNoMoreData(boolean noMoreData);
}
