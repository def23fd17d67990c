/*
 * Overrides only the two resource hooks, so VipOneFragment.onCreateView builds this page from its
 * own paired arrays.
 */
package com.welnevia.motorcycle.fragment;

import com.welnevia.motorcycle.R;

/**
 * Vip3Activity 的权益页之一，版式同 VipOneFragment。
 */
public class VipFourFragment extends VipOneFragment {

    @Override
    protected int getTitlesRes() {
        return R.array.screens_vip_four_titles;
    }

    @Override
    protected int getDetailsRes() {
        return R.array.screens_vip_four_details;
    }
}
