/*
 * Shows fixed text: inflates the shared text layout and fills its body from a string resource,
 * with no arguments, network calls or state.
 */
package com.welnevia.motorcycle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welnevia.motorcycle.R;

/**
 * 名师辅导的“课程”页：课程目录。
 */
public class TeachPracticeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_text, container, false);
        ((TextView) view.findViewById(R.id.screens_text_body)).setText(R.string.screens_teach_practice);
        return view;
    }
}
