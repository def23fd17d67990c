/*
 * Supplies images to a banner widget from the youth banner library: each slot gets a new plain
 * ImageView, and Glide loads the given path object into it.
 */
package com.welnevia.motorcycle.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideBannerLoader extends ImageLoader {
  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {
    Glide.with(context).load(path).into(imageView);
  }

  @Override
  public ImageView createImageView(Context context) {
    ImageView imageView = new ImageView(context);
    return imageView;
  }
}
