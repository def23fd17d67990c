// Stands in for BaseRecyclerViewAdapterHelper 3.x's BaseMultiItemQuickAdapter: one layout per item type over the caller's list.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> data;
    private final SparseIntArray layouts = new SparseIntArray();
    private GridSpanSizeLookup spanSizeLookup;

    /** Keeps the caller's list: changes to it show after notifyDataSetChanged. */
    public BaseMultiItemQuickAdapter(List<T> data) {
        this.data = data;
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /** Binds one row. */
    protected abstract void convert(VH holder, T item);

    public void setGridSpanSizeLookup(GridSpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // This always builds a plain BaseViewHolder, whatever VH is, so VH has to be
        // BaseViewHolder itself here; the library instead creates the VH subclass through
        // reflection.
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(manager, getItemViewType(position), position);
                }
            });
        }
    }
}
