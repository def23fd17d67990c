/*
 * Shows the teacher guidance screen: a two-page pager of fragments under a sliding tab strip, a
 * price and unlock area, and three counters loaded from the server. onCreate binds the views,
 * initView fills the static text and the pager, and loadStats then fills the counters
 * asynchronously. onResume shows or hides the payment bars from UserPrefs login and feature state,
 * and both unlock views send a logged-in user to Vip3Activity.
 */
package com.welnevia.motorcycle.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.fragment.FamousTeatherFragment;
import com.welnevia.motorcycle.fragment.TeachPracticeFragment;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.MyViewPager;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherGuidanceActivity extends BaseActivity {

    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.tvUnLock)
    TextView tvUnLock;
    @BindView(R.id.tlTabs)
    SlidingTabLayout tlTabs;
    @BindView(R.id.vpExam)
    MyViewPager vpExam;
    @BindView(R.id.tvSlogan)
    TextView tvSlogan;
    @BindView(R.id.titleText)
    TextView mTvText;
    @BindView(R.id.mLlpay)
    LinearLayout mLlpay;
    @BindView(R.id.mLl_pay1)
    RelativeLayout mLlPay1;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvTeacherGuidanceFun1)
    TextView tvTeacherGuidanceFun1;
    @BindView(R.id.tvTeacherGuidanceFun2)
    TextView tvTeacherGuidanceFun2;
    @BindView(R.id.tvTeacherGuidanceFun3)
    TextView tvTeacherGuidanceFun3;
    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Tab titles indexed by pager position, so it must hold at least as many entries as fragments
     * or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = {"课程列表", "名师简介"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_teacher_guidane);
        // Binding must follow setContentView, since ButterKnife looks the views up in the inflated
        // layout, and precede initView and loadStats, which write to those fields.
        ButterKnife.bind(this);
        initView();
        loadStats();
    }

    private void loadStats() {
        // Sends the request with an empty parameter map; the reply arrives later through the
        // callback, which writes straight into the three counter text views.
        HttpClient.get(this, ApiUrls.lectureStatisticsAltUrl,
                new HashMap<>(), new HttpCallbacks.ResponseCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {

                        // Only status code 1 updates the labels; any other code, and a failed
                        // request, leave the layout's own text in place.
                        if (JsonUtils.getStatusCode(response) == 1) {
                            String data = JsonUtils.getDataField(response);
                            int exposure = JsonUtils.getIntField(data, "exposure");
                            int application = JsonUtils.getIntField(data, "application");
                            int heat = JsonUtils.getIntField(data, "heat");
                            tvTeacherGuidanceFun1.setText(getResources().getString(R.string.teacher_guidance_fun_1, exposure));
                            tvTeacherGuidanceFun2.setText(getResources().getString(R.string.teacher_guidance_fun_2, application));
                            tvTeacherGuidanceFun3.setText(getResources().getString(R.string.teacher_guidance_fun_3, heat));
                        }
                    }
                });
    }

    private void initView() {
        mTvText.setText("名师辅导");
        // setFlags replaces the paint's whole flag set with the strike-through flag, so the
        // original price is drawn crossed out.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvPrice.setText("原价￥" + UserPrefs.getJiaMoney(this));
        tvDiscountPrice.setText("特惠价  " + UserPrefs.getMoney(this));

        ForegroundColorSpan orange = new ForegroundColorSpan(getResources().getColor(R.color.pay_button2));//颜色
        ForegroundColorSpan red = new ForegroundColorSpan(getResources().getColor(R.color.title_driving_select));//颜色
        tvSlogan.setText("立即解锁课程【科一、科四考前视频】");
        // The spans use character offsets of the text just set: for this 17-character slogan,
        // characters 0 to 6 turn orange and 6 to 17 red. The text must be at least six characters
        // long, or the first setSpan throws.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(tvSlogan.getText().toString());
        int len = tvSlogan.getText().length();
        spanBuilder.setSpan(orange, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(red, 6, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSlogan.setText(spanBuilder);

        //初始化Fragment
        TeachPracticeFragment teachPracticeFragment = new TeachPracticeFragment();
        FamousTeatherFragment famousTeatherFragment = new FamousTeatherFragment();
        fragments.add(teachPracticeFragment);
        fragments.add(famousTeatherFragment);
        // The adapter hands out the instances already in fragments instead of creating new ones in
        // getItem, so the same two fragments are returned whenever it asks again.
        FragmentStatePagerAdapter mFragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);

            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

        };

        vpExam.setAdapter(mFragmentStatePagerAdapter);
        // With two pages the limit is 1, which keeps both fragments alive while switching tabs.
        vpExam.setOffscreenPageLimit(fragments.size() - 1);
        tlTabs.setViewPager(vpExam);
        tlTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                // switch pages without the scroll animation
                vpExam.setCurrentItem(position, false);
            }

            public void onPageSelected(int position) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once in onCreate, so a login or feature change made
        // on another screen shows up on return; both conditions must hold to hide the bars.
        if (UserPrefs.isLoginState(this) && UserPrefs.isFeatureAvailable(this)) {
            mLlpay.setVisibility(View.GONE);
            mLlPay1.setVisibility(View.GONE);
            // The cast requires the coordinator's parent to be a RelativeLayout; with the bars
            // gone the bottom margin drops to 0 so the content reaches the bottom edge.
            RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) coordinator.getLayoutParams();
            Params.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
            coordinator.setLayoutParams(Params);
        } else {
            mLlpay.setVisibility(View.VISIBLE);
            mLlPay1.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams Params1 = (RelativeLayout.LayoutParams) coordinator.getLayoutParams();
            // setMargins takes pixels, so the 150 kept free below the content for the payment bars
            // is not scaled by screen density.
            Params1.setMargins(0, 0, 0, 150);//4个参数按顺序分别是左上右下
            coordinator.setLayoutParams(Params1);
        }

    }


    /**
     * All three views share this handler and are told apart by id; the unlock text and the pay
     * button lead to the same action.
     */
    @OnClick({R.id.back, R.id.tvUnLock, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvUnLock:
            case R.id.pay:
                // A logged-in user goes to Vip3Activity; anyone else gets BaseActivity's
                // showDialog instead.
                if (UserPrefs.isLoginState(this)) {
                    goToActivity(Vip3Activity.class);
                } else {
                    showDialog();

                }
                break;
        }
    }
}
