// Stands in for BGAPhotoPicker's BGANinePhotoLayout: up to nine images in rows of three, loaded by Glide; taps go to the delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends GridLayout {
    private Delegate delegate;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    /** All the images (up to nine) always show here, so there is nothing to expand. */
    public void setIsExpand(boolean isExpand) {
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(final ArrayList<String> photos) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < Math.min(9, photos.size()); i++) {
            final int position = i;
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setPadding((int) (2 * density), (int) (2 * density), (int) (2 * density), (int) (2 * density));
            Glide.with(getContext()).load(photos.get(i)).into(view);
            view.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onClickNinePhotoItem(this, v, position, photos.get(position), photos);
                }
            });
            addView(view, (int) (100 * density), (int) (100 * density));
        }
    }

    /** Told when an image or the expand button is tapped. */
    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
