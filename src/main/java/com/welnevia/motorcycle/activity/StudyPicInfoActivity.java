/*
 * A pager of image items, using the extras sent by StudyTwoPicActivity: 'data' holds the list and
 * 'pos' the starting index. One StudyPicInfoFragment is made for each item, each with its own
 * argument Bundle carrying that single item. The title shows the current page as n/total.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.ExamFragmentAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.fragment.StudyPicInfoFragment;
import com.welnevia.motorcycle.mode.PicBean;

import java.util.ArrayList;
import java.util.List;

public class StudyPicInfoActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<PicBean.Data> dataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ExamFragmentAdapter pagerAdapter;
    private int currentPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_study_pic_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        pagerAdapter = new ExamFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            currentPos = bundle.getInt("pos");
            List<PicBean.Data> tempList = (List<PicBean.Data>) bundle.getSerializable("data");
            if (tempList != null && tempList.size() > 0) {
                dataList.addAll(tempList);
            }
            // With no extras or an empty list, the pager stays empty and the title keeps its
            // layout text.
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    StudyPicInfoFragment studyPicInfoFragment = new StudyPicInfoFragment();
                    // The local bundle variable is reused for a new Bundle per fragment; the
                    // incoming extras are not read again.
                    bundle = new Bundle();
                    bundle.putSerializable("data", dataList.get(i));
                    studyPicInfoFragment.setArguments(bundle);
                    fragments.add(studyPicInfoFragment);
                }
                titleText.setText("1/" + dataList.size());
                // The adapter is notified before setCurrentItem so the pager knows the page count
                // when it moves to currentPos.
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(currentPos);
            }
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // During a scroll the title follows page i, counted from 1: page index 2 of 5
                // shows 3/5.
                titleText.setText((i + 1) + "/" + fragments.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.return_back)
    public void onViewClicked() {
        finish();
    }
}
