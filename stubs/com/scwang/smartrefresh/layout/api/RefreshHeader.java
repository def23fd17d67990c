// Stands in for SmartRefreshLayout 1.x's RefreshHeader: a view shown while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
