// Stands in for BaseRecyclerViewAdapterHelper 3.x's GridSpanSizeLookup: the grid columns a row takes.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
