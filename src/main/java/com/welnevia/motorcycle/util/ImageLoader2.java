/*
 * Wraps Glide calls that load a URL or a drawable resource into an ImageView, optionally
 * circle-cropped, with img_user shown while loading and on failure. Glide.with binds each request
 * to the given context's lifecycle.
 */
package com.welnevia.motorcycle.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welnevia.motorcycle.R;

/**
 * Glide 加载图片
 */
public class ImageLoader2 {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载中和失败时显示默认头像
     */
    public static void loadImageWithDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.img_user).error(R.mipmap.img_user))
                .into(imageView);
    }

    /**
     * 裁成圆形
     */
    public static void loadCroppedImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCroppedImageWithDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.img_user).error(R.mipmap.img_user))
                .into(imageView);
    }

    /**
     * Loads a drawable resource id through Glide rather than setting it directly, so it shares
     * Glide's caching and lifecycle handling.
     */
    public static void loadPlaceholder(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Same as loadPlaceholder, with the last two arguments swapped.
     */
    public static void loadResource(Context context, ImageView imageView, int resId) {
        loadPlaceholder(context, resId, imageView);
    }
}
