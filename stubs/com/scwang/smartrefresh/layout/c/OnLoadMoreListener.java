// Stands in for SmartRefreshLayout 1.x's OnLoadMoreListener under the obfuscated package `c`; callers implement m or onLoadMore.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.RefreshLayout;

public interface OnLoadMoreListener {
    default void onLoadMore(RefreshLayout refreshLayout) {
        m(refreshLayout);
    }

    default void m(RefreshLayout refreshLayout) {
    }
}
