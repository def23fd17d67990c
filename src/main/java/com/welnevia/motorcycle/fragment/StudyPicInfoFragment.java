/*
 * Shows one illustration: reads a PicBean.Data from the "data" argument, sets its name as the
 * caption and has Glide load its URL into the image view.
 */
package com.welnevia.motorcycle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.mode.PicBean;

/**
 * 驾照图解的一张图，"data" 为 PicBean.Data（名称与图片地址）。
 */
public class StudyPicInfoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_picture, container, false);
        PicBean.Data data = (PicBean.Data) getArguments().getSerializable("data");
        // Without a "data" argument the inflated layout is returned unchanged rather than failing.
        if (data != null) {
            ((TextView) view.findViewById(R.id.screens_pic_name)).setText(data.getName());
            Glide.with(this).load(data.getUrl()).into((ImageView) view.findViewById(R.id.screens_pic));
        }
        return view;
    }
}
