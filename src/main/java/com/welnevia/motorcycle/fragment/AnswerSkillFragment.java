/*
 * Shows one page from a string array of tips, chosen by the "position" argument.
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
 * 做题技巧的一页，"position" 为页序号（0 起）。
 */
public class AnswerSkillFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_text, container, false);
        // The index is capped at the last page, so with three pages, position 5 shows the third.
        String[] pages = getResources().getStringArray(R.array.screens_skill_pages);
        // Missing arguments mean page 0, and getInt also gives 0 when the key is absent.
        int position = getArguments() == null ? 0 : getArguments().getInt("position");
        ((TextView) view.findViewById(R.id.screens_text_body)).setText(pages[Math.min(position, pages.length - 1)]);
        return view;
    }
}
