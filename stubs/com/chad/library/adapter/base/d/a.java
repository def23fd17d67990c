// Stands in for BaseRecyclerViewAdapterHelper 3.x's GridSpanSizeLookup under its obfuscated name `d.a`.
package com.chad.library.adapter.base.d;

import androidx.recyclerview.widget.GridLayoutManager;

public interface a extends com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    int a(GridLayoutManager gridLayoutManager, int viewType, int position);

    @Override
    default int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        return a(gridLayoutManager, viewType, position);
    }
}
