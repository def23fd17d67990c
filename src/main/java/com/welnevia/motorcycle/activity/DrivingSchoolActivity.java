/*
 * Hosts two DrivingFragment pages in a MyViewPager under two tab labels and keeps the tabs'
 * selected state in step with the current page. The pages differ only by their "type" argument, 0
 * or 1. Tapping a tab moves the pager, and swiping to a page updates the tabs. A City returned
 * from another screen with result code 99 is forwarded as an EventDriving on the default EventBus.
 */
package com.welnevia.motorcycle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.adapter.FragmentAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.fragment.now.DrivingFragment;
import com.welnevia.motorcycle.mode.EventDriving;
import com.welnevia.motorcycle.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DrivingSchoolActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.tv_driving_fun1)
    TextView tvDrivingFun1;
    @BindView(R.id.tv_driving_fun2)
    TextView tvDrivingFun2;
    /**
     * Pages in pager order; the page at index i carries type i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492906);
        ButterKnife.bind(this);
        // initView must run first because it creates pagerAdapter, which initData notifies after
        // filling fragments.
        initView();
        initData();
    }

    private void initData() {
        // Two pages, matching the two tab labels; index 0 goes with tvDrivingFun1.
        for (int i = 0; i < 2; i++) {
            DrivingFragment fragment = new DrivingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void initView() {
        // The first tab starts selected to match the pager's first page.
        tvDrivingFun1.setSelected(true);

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // setOnPageChangeListener replaces any earlier listener rather than adding another.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 selects the second tab, which covers page 1 since only
                // two pages exist.
                if (position == 0) {
                    tvDrivingFun1.setSelected(true);
                    tvDrivingFun2.setSelected(false);
                    viewPager.setCurrentItem(0);
                } else {
                    tvDrivingFun1.setSelected(false);
                    tvDrivingFun2.setSelected(true);
                    viewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 99 is handled, and such a result must carry a City under "city"; other
        // codes, including a cancel, are ignored, and the request code is not checked.
        if (resultCode == 99) {
            City city = (City) data.getSerializableExtra("city");

            // The event carries the city's fields plus the result code, which is always 99 here.
            EventDriving event = new EventDriving(city.getId(), city.getName(), city.getPinyin(), city.isHot(),
                    resultCode);
            EventBus.getDefault().post(event);
        }
    }


    @OnClick({R.id.icon_back_btn_driving, R.id.tv_driving_fun1, R.id.tv_driving_fun2})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.icon_back_btn_driving:
                finish();
                break;
            case R.id.tv_driving_fun1:
                // A tab tap sets both selected states and then the page; onPageSelected then sets
                // the same states again.
                tvDrivingFun1.setSelected(true);
                tvDrivingFun2.setSelected(false);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_driving_fun2:
                tvDrivingFun1.setSelected(false);
                tvDrivingFun2.setSelected(true);
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
