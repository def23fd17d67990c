/*
 * Base RecyclerView holder that makes itself the click and long-click handler of its whole row
 * view. Plain clicks go to an optional OnItemClickListener along with the row's layout position.
 * Subclasses find their child views by overriding initView2, which the constructor calls.
 */
package com.welnevia.motorcycle.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ComViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    OnItemClickListener listener;

    public ComViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        // initView2 runs inside this constructor, before a subclass's own field initializers, so a
        // subclass field given an initial value in its declaration would overwrite what initView2
        // set.
        initView2(itemView);
    }

    public void initView2(View itemView) {

    }

    public void setListener(OnItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // With no listener set the click is dropped; the position is the holder's current
            // layout position at the moment of the click.
            listener.onItemClick(getLayoutPosition(), v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long click unconsumed.
        return false;
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
