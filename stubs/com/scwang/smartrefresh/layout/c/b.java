// Stands in for SmartRefreshLayout 1.x's OnLoadMoreListener under its obfuscated name `c.b`.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j_2;

public interface b {
    void m(j_2 refreshLayout);
}
