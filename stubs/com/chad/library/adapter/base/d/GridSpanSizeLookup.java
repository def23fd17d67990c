// Stands in for BaseRecyclerViewAdapterHelper 3.x's GridSpanSizeLookup under the obfuscated package `d`; callers implement a or getSpanSize.
package com.chad.library.adapter.base.d;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup extends com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    @Override
    default int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        return a(gridLayoutManager, viewType, position);
    }

    /** One column unless overridden. */
    default int a(GridLayoutManager gridLayoutManager, int viewType, int position) {
        return 1;
    }
}
