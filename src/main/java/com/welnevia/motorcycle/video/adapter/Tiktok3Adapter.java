/*
 * Backs a pager of full-screen short videos. Each page is a black FrameLayout holding an empty
 * player container with a cover layer above it. Binding only records the position and loads the
 * thumbnail. The holder is stored as the item view's tag, so code that has only the view can reach
 * the container and the control layer. ControlView shows the cover or a paused label depending on
 * the player's state.
 */
package com.welnevia.motorcycle.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.welnevia.motorcycle.video.bean.VideoItem;

import java.util.List;

/**
 * 短视频的分页：每页一个放播放器的容器和一层封面；itemView 的 tag 是它的 ViewHolder。
 */
public class Tiktok3Adapter extends RecyclerView.Adapter<Tiktok3Adapter.ViewHolder> {
    /**
     * The list is held by reference, so changes to it show up only after the adapter is notified.
     */
    private List<VideoItem> videos;

    public Tiktok3Adapter(List<VideoItem> videos) {
        this.videos = videos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout itemView = new FrameLayout(parent.getContext());
        // Each page fills the whole list, one video per screen.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        itemView.setBackgroundColor(Color.BLACK);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Records which item the holder shows, so code that finds the holder through the tag knows
        // which video belongs to it.
        holder.position = position;
        // The thumb field, not cover, is loaded into the cover image. Glide ties the load to the
        // item view.
        Glide.with(holder.itemView).load(videos.get(position).thumb).into(holder.controlLayout.cover);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public FrameLayout playerContainer;
        public ControlView controlLayout;

        ViewHolder(FrameLayout itemView) {
            super(itemView);
            playerContainer = new FrameLayout(itemView.getContext());
            // The container is added first, so the control layer is drawn above any player placed
            // inside it.
            itemView.addView(playerContainer, new FrameLayout.LayoutParams(-1, -1));
            controlLayout = new ControlView(itemView.getContext());
            itemView.addView(controlLayout, new FrameLayout.LayoutParams(-1, -1));
            // The tag lets pager code get from a page view to this holder.
            itemView.setTag(this);
        }
    }

    /**
     * 每页的封面层：未播放时显示封面，暂停时显示“已暂停”。
     */
    public static class ControlView extends FrameLayout implements IControlComponent {
        ImageView cover;
        private TextView pausedText;

        public ControlView(Context context) {
            super(context);
            cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(cover, new LayoutParams(-1, -1));
            pausedText = new TextView(context);
            pausedText.setText("已暂停");
            pausedText.setTextColor(Color.WHITE);
            // The label starts hidden and appears only in the paused state.
            pausedText.setVisibility(GONE);
            addView(pausedText, new LayoutParams(-2, -2, Gravity.CENTER));
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Idle shows the cover and paused shows the label. Playing and every other state hide
            // both.
            cover.setVisibility(playState == VideoView.STATE_IDLE ? VISIBLE : GONE);
            pausedText.setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
        }
    }
}
