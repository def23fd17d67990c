/*
 * Shows the fragment_famous_teatcher layout and binds it with ButterKnife; it keeps no Unbinder
 * and loads no data.
 */
package com.welnevia.motorcycle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseFragment;

public class FamousTeatherFragment extends BaseFragment {
    
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_famous_teatcher, null);
        ButterKnife.bind(this, v);
        return v;
    }

    
}
