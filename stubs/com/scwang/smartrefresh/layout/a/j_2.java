// Stands in for SmartRefreshLayout 1.x's RefreshLayout under its obfuscated name `a.j`.
package com.scwang.smartrefresh.layout.a;

public interface j_2 extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
