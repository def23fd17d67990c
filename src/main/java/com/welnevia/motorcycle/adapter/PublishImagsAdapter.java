/*
 * Shows a row of picked image paths plus a trailing add tile while there are fewer than nine.
 * Positions below the path count are image tiles (view type 2), loaded center-cropped with Glide
 * and given a delete button; the position equal to the path count is the add tile (type 1). Taps
 * go to the optional OnImageActionListener with the position and view type. The adapter never
 * edits the path list itself, so the caller must change it and notify.
 */
package com.welnevia.motorcycle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welnevia.motorcycle.R;

import java.util.ArrayList;

public class PublishImagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private OnImageActionListener listener;
    /**
     * The caller's list is held, not copied, so its changes appear on the next bind.
     */
    private ArrayList<String> imagePaths;

    public void setOnImageActionListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    public interface OnImageActionListener {
        void onItemClick(View view, int position, int viewType);

        void onDeleteClick(View view, int position);
    }

    public PublishImagsAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
        inflater = LayoutInflater.from(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            deleteButton = itemView.findViewById(R.id.image_delete);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 paths give 4 items, the last being the add tile; 9 paths give 9 items and no
        // add tile.
        return imagePaths.size() < 9 ? imagePaths.size() + 1 : imagePaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only reachable when getItemCount added the extra slot, i.e. with fewer than nine paths.
        if (position == imagePaths.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == 2) {
            String path = imagePaths.get(position);
            RequestBuilder<Drawable> builder = Glide.with(context).load(path);
            builder.centerCrop();
            builder.into(((ViewHolder) holder).image);
            ((ViewHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The listener is asked to do the deleting; nothing is removed here.
                        listener.onDeleteClick(view, position);
                    }
                }
            });
        }
        // Set for both tile types, so a tap on the add tile also reaches onItemClick, with view
        // type 1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position, getItemViewType(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        // Each view type inflates its own layout, and both are wrapped in the same ViewHolder
        // class.
        switch (viewType) {
            case 1:
                view = inflater.inflate(2131493096, viewGroup, false);
                break;
            case 2:
                view = inflater.inflate(2131493095, viewGroup, false);
                break;
        }
        return new ViewHolder(view);
    }


}
