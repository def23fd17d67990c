// Stands in for SmartRefreshLayout 1.x's RefreshLayout under the obfuscated package `a` used by the first commit.
package com.scwang.smartrefresh.layout.a;

public interface RefreshLayout extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
