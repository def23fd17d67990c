/*
 * Generic RecyclerView adapter for a list of items that share one row layout, with an optional
 * header row at position 0 when headerLayoutId is nonzero. Subclasses build holders in
 * createViewHolder and fill them by overriding bindItem and bindHeader. onBindViewHolder shifts
 * adapter positions past the header so that bindItem receives data-list indices. The click
 * listener is handed to item holders only when they are created.
 */
package com.welnevia.motorcycle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> data;
    protected final int layoutId;
    protected int headerLayoutId;
    protected LayoutInflater inflater;
    private ComViewHolder.OnItemClickListener itemClickListener;

    public CommonRecyAdapter(Context context, List<T> data, int layoutId) {
        // A headerLayoutId of 0 means no header, and every position is then an item.
        this(context, data, layoutId, 0);
    }

    public CommonRecyAdapter(Context context, List<T> data, int layoutId, int headerLayoutId) {
        this(context, data, layoutId, headerLayoutId, false);
    }

    public CommonRecyAdapter(Context context, List<T> data, int layoutId, int headerLayoutId, boolean isShowLoadMore) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
        this.headerLayoutId = headerLayoutId;
        inflater = LayoutInflater.from(context);

    }

    public void bindItem(RecyclerView.ViewHolder holder, int position, T item) {

    }

    public void bindHeader(RecyclerView.ViewHolder holder) {

    }

    protected abstract ComViewHolder createViewHolder(View itemView, int viewType);

    public void setItemClickListener(ComViewHolder.OnItemClickListener clickListener) {
        itemClickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        if (headerLayoutId != 0) {
            // With a header, 3 data items give a count of 4; with null data the count is 1, so
            // only the header is shown.
            return (data == null ? 0 : data.size()) + 1;
        }
        return (data == null ? 0 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (headerLayoutId != 0) {
            if (position == 0) {
                // View type 1 marks the header and 0 marks an item; onCreateViewHolder picks the
                // layout to inflate by this number.
                return 1;
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (headerLayoutId != 0) {
            if (position == 0) {
                // 如果是头部
                bindHeader(holder);
                return;
            }
            // For example, adapter position 2 with a header becomes data index 1.
            position--;
        }
        bindItem(holder, position, data.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ComViewHolder holder;
        if (headerLayoutId != 0 && viewType == 1) {
            holder = createViewHolder(inflater.inflate(headerLayoutId, parent, false), viewType);
        } else {
            holder = createViewHolder(inflater.inflate(layoutId, parent, false), viewType);
            // Only item holders get the listener, and it is copied at creation, so a later
            // setItemClickListener does not reach holders that already exist.
            holder.setListener(itemClickListener);
        }
        return holder;
    }

}
