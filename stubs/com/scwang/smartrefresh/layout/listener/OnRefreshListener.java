// Stands in for SmartRefreshLayout 1.x's listener.OnRefreshListener; callers implement onRefresh or t.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    default void onRefresh(RefreshLayout refreshLayout) {
        t(refreshLayout);
    }

    default void t(RefreshLayout refreshLayout) {
    }
}
