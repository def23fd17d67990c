// Stands in for SmartRefreshLayout 1.x's OnRefreshListener under the obfuscated package `c`; callers implement t or onRefresh.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.RefreshLayout;

public interface OnRefreshListener {
    default void onRefresh(RefreshLayout refreshLayout) {
        t(refreshLayout);
    }

    default void t(RefreshLayout refreshLayout) {
    }
}
