/*
 * Shows a drawable resource, passed as the int extra "drawable", as the background of the
 * PhotoView in activity_photo.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;

import uk.co.senab.photoview.PhotoView;

//图片点击查看
public class PhotoActivity extends BaseActivity {
    @BindView(R.id.photoview)
    PhotoView photoview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        // The intent extras must be present; a missing "drawable" key reads as 0.
        int drawable = getIntent().getExtras().getInt("drawable");
        photoview.setBackgroundResource(drawable);
    }
}
