/*
 * Supplies images for Html text shown in a TextView: each image source gets an empty placeholder
 * drawable at once, and Glide loads the bitmap asynchronously. When it arrives, the placeholder
 * takes the bitmap and its size, and the TextView re-sets its own text so the layout makes room
 * for the image.
 */
package com.welnevia.motorcycle.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlImageGetter implements Html.ImageGetter {
    private Context context;
    private TextView textView;
    private ImageDrawable imageDrawable = null;

    public HtmlImageGetter(Context context, TextView textView) {
        this.textView = textView;
        this.context = context;
    }

    @Override

    @SuppressLint("CheckResult")
    public Drawable getDrawable(String s) {
        // Only the newest drawable is kept in the field; each callback writes into the drawable
        // created for its own image.
        final ImageDrawable drawable = new ImageDrawable();
        imageDrawable = drawable;

        com.bumptech.glide.RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(s);
        builder.dontAnimate();
        // Glide treats Integer.MIN_VALUE as its original-size marker, so the bitmap keeps its
        // source dimensions.
        builder.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> animation) {
                // Until this callback the placeholder has no bitmap and empty bounds, so it draws
                // nothing and takes no room in the text.
                drawable.bitmap = bitmap;
                //设置测量drawable
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                textView.invalidate();
                //重新设置textview的值，以显示加载完的图片
                textView.setText(textView.getText());
            }
        });
        return imageDrawable;
    }

    public class ImageDrawable extends BitmapDrawable {

        public Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            // The base BitmapDrawable holds no bitmap of its own here, so the loaded one is drawn
            // at the top-left of the bounds.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }
}
