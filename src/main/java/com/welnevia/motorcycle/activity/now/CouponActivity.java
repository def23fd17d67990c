/*
 * Shows coupons in a tab strip over a ViewPager, with the integer "type" extra deciding the
 * layout: 0 (also the default) gives three titled pages, and any other value gives one page with
 * its tab hidden. Each page is a CouponFragment that learns its page index and the activity's type
 * through its arguments. The back icon closes the screen.
 */
package com.welnevia.motorcycle.activity.now;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.FragmentAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.fragment.now.CouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 **/
public class CouponActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private FragmentAdapter pagerAdapter;
    /**
     * Copied from the "type" intent extra in initView and reused for the tabs, the page count and
     * the titles, so all three stay in step.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        titleText.setText(getResources().getString(R.string.coupon_text));

        if (type == 0) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.wait_pay_text)));
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.available_text)));
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.past_text)));
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(""));
            tabLayout.setVisibility(View.GONE);
        }

        tabLayout.setupWithViewPager(viewPager);

        List<Fragment> fragments = new ArrayList<Fragment>();
        int pageNumber;
        if (type == 0) {
            pageNumber = 3;
        } else {
            pageNumber = 1;
        }
        // For type 0 this builds fragments with "type" 0, 1 and 2, each with "click" 0; for type 2
        // it builds one fragment with "type" 0 and "click" 2.
        for (int i = 0; i < pageNumber; i++) {
            CouponFragment fragment = new CouponFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            bundle.putInt("click", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // Titles are added in the same order and number as the fragments, so index i of both lists
        // describes the same page.
        ArrayList<String> titles = new ArrayList<>();
        if (type == 0) {
            titles.add(getResources().getString(R.string.wait_pay_text));
            titles.add(getResources().getString(R.string.available_text));
            titles.add(getResources().getString(R.string.past_text));
        } else {
            titles.add("");
        }

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (3 or 1), so every page stays attached instead of being
        // recreated when it is swiped away.
        viewPager.setOffscreenPageLimit(fragments.size());
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
