/*
 * Builds one block of text from two parallel string arrays, titles and details, and shows it in
 * the shared text layout. onCreateView calls the two protected resource getters, so a subclass
 * changes the text by overriding them and nothing else.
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
 * Vip3Activity 的“考试特权”页；VipTwo…VipFourFragment 换用各自的权益文字。
 */
public class VipOneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_text, container, false);
        String[] titles = getResources().getStringArray(getTitlesRes());
        String[] details = getResources().getStringArray(getDetailsRes());
        StringBuilder text = new StringBuilder();
        // The loop runs over titles, so details needs at least as many entries; each pair becomes
        // 【title】, a newline, the detail and a blank line, and the trailing blank lines are
        // trimmed.
        for (int i = 0; i < titles.length; i++) {
            text.append("【").append(titles[i]).append("】\n").append(details[i]).append("\n\n");
        }
        ((TextView) view.findViewById(R.id.screens_text_body)).setText(text.toString().trim());
        return view;
    }

    /**
     * Default hooks for this page; subclasses return their own array ids.
     */
    protected int getTitlesRes() {
        return R.array.screens_vip_one_titles;
    }

    protected int getDetailsRes() {
        return R.array.screens_vip_one_details;
    }
}
