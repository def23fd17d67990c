/*
 * Runs a ten-question colour-blindness test in a MyViewPager, with one ColorBlindnessFragment per
 * question. initData builds each question from three parallel string arrays and a numbered mipmap
 * image, and keeps the question objects in blindnessList. Every ColorEvent makes ColorEvents
 * recount answers read from those same objects. Once every question has an answer, the error count
 * is passed to ColorBlindnessActivity, which opens as the result screen.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.FragmentAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.fragment.now.ColorBlindnessFragment;
import com.welnevia.motorcycle.mode.ColorBlindness;
import com.welnevia.motorcycle.mode.ColorEvent;
import com.welnevia.motorcycle.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ColorBlindnessActivity2 extends BaseActivity {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * fragments and blindnessList hold the same ten questions in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adapter;
    private List<ColorBlindness> blindnessList = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    private void initViewPager() {
        titleText.setText("色盲测试");
        // The adapter is created over a list that is still empty; initData fills it and calls
        // notifyDataSetChanged, so initViewPager must run first.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onPageSelected(int position) {
                // Shows the 1-based question number, e.g. position 0 reads "1/10"; the text
                // changes only when a page is selected.
                tvNum.setText(String.format("%1$d/10", position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initData() {
        //选项A、选项B、答案
        String[] titles = getResources().getStringArray(R.array.self_color_assessment);
        String[] nums = getResources().getStringArray(R.array.self_color_number);
        String[] outers = getResources().getStringArray(R.array.self_color_result);
        // The test has a fixed ten questions, so each of the three arrays needs at least ten
        // entries, and images icon_color_1 to icon_color_10 are looked up.
        for (int i = 0; i < 10; i++) {
            ColorBlindness blindness = new ColorBlindness();
            // The image is resolved by name at run time, e.g. i = 0 looks up icon_color_1.
            blindness.setImg(getMipmapId("icon_color_" + (i + 1)));
            blindness.setAnswer(outers[i]);

            List<ColorBlindness.TitleBean> titleBeans = new ArrayList<>();
            // The options are labelled A, B and C: A and B come from the two arrays, C is the
            // fixed none-of-the-above text, and the expected answer is the matching entry of
            // self_color_result.
            titleBeans.add(new ColorBlindness.TitleBean("A " + titles[i]));
            titleBeans.add(new ColorBlindness.TitleBean("B " + nums[i]));
            titleBeans.add(new ColorBlindness.TitleBean("C " + getResources().getString(R.string.string_non_of_the_above)));

            blindness.setTitleBeanList(titleBeans);
            blindnessList.add(blindness);
            ColorBlindnessFragment fragment = new ColorBlindnessFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives the pager itself, plus its question index as "type" and the
            // question object as "data".
            fragment.setViewPager(viewPager);
            bundle.putInt("type", i);
            bundle.putSerializable("data", blindness);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        adapter.notifyDataSetChanged();
        // Keeps all ten fragments alive instead of letting the pager destroy off-screen pages.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 色盲测试的事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ColorEvents(ColorEvent event) {
        // Each event triggers a full recount over all questions; the event's content is used only
        // in the last-page check.
        if (event != null) {
            int error = 0;
            for (ColorBlindness b : blindnessList) {
                if (b.getYouAnswer() != null && !TextUtils.isEmpty(b.getYouAnswer())) {
                    // An answer counts as an error when it does not exactly equal the expected
                    // answer string.
                    if (!b.getYouAnswer().equals(b.getAnswer())) {
                        error++;
                    }
                } else {
                    // The first unanswered question ends the check without a result; the hint
                    // appears only when the last page is showing and the event came from index 9,
                    // e.g. answering question 10 while question 3 is still blank.
                    if (viewPager.getCurrentItem() == 9 && event.getPos() == 9) {
                        showtoast(getResources().getString(R.string.color_blindness_test_hint));
                    }
                    return;
                }
            }
            String text = "ColorEvents: " + error;
            Bundle bundle = new Bundle();
            // Sent as error_num with type 1, so ColorBlindnessActivity opens as the result screen.
            bundle.putInt("error_num", error);
            bundle.putInt("type", 1);
            goToActivity(ColorBlindnessActivity.class, bundle);
            finish();
        }
    }

    /**
     * 根据图片名返回id
     */
    public int getMipmapId(String key) {
        // getIdentifier returns 0 when this package has no mipmap with that name.
        int resId = getResources().getIdentifier(key, "mipmap", getBaseContext().getPackageName());
        return resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_blindness2);
        ButterKnife.bind(this);
        initViewPager();
        initData();
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        finish();
    }
}
