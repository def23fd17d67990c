// Stands in for XRecyclerView: a RecyclerView whose adapter gets a (here empty) refresh header row at position 0.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pull-to-refresh is not offered here, so the header row stays empty either way. */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    /** Rows of the given adapter come after the header, so their layout positions start at 1. */
    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter<ViewHolder> rows = adapter;
        // No load-more footer row follows the items, while the library adds one by default.
        final Adapter<ViewHolder> wrapper = new Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                return rows.getItemCount() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                return position == 0 ? TYPE_HEADER : rows.getItemViewType(position - 1);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == TYPE_HEADER) {
                    View header = new View(parent.getContext());
                    header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
                    return new ViewHolder(header) {
                    };
                }
                return rows.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (position > 0) {
                    rows.onBindViewHolder(holder, position - 1);
                }
            }
        };
        // Only whole-list changes are passed on, so item and range notifications on the given
        // adapter never reach the wrapper; the library forwards those too.
        rows.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }
        });
        if (getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? grid.getSpanCount() : 1;
                }
            });
        }
        super.setAdapter(wrapper);
    }
}
