// Stands in for SmartRefreshLayout 1.x's OnRefreshListener under its obfuscated name `c.d`.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j_2;

public interface d_2 {
    void t(j_2 refreshLayout);
}
