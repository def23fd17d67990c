/*
 * Builds a two-tab pager of web pages from the "url1" and "url2" intent extras, passing each
 * through fullUrl before its fragment is made. The tab title list follows the fragment order, so
 * the two lists must change together.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.FragmentAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.fragment.PcAppointmentFragment;
import com.welnevia.motorcycle.fragment.PhoneAppointmentFragment;
import com.welnevia.motorcycle.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 预约考试：两页网页，"url1" 为电脑端预约，"url2" 为手机端预约；服务器给的相对地址接在 baseUrl 后。
 */
public class ExamAppointmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_activity_tabs);
        StatusBarUtils.setStatusBar(this);
        ((TextView) findViewById(R.id.screens_title)).setText("预约考试");
        findViewById(R.id.screens_back).setOnClickListener(v -> finish());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PcAppointmentFragment(fullUrl(getIntent().getStringExtra("url1"))));
        fragments.add(new PhoneAppointmentFragment(fullUrl(getIntent().getStringExtra("url2"))));
        ViewPager viewPager = findViewById(R.id.screens_pager);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("电脑端预约", "手机端预约")));
        ((TabLayout) findViewById(R.id.screens_tabs)).setupWithViewPager(viewPager);
    }

    //本地页面的键（"local"、"loca12"…）与完整地址原样交给网页
    private String fullUrl(String url) {
        // A missing extra becomes an empty address rather than null.
        if (url == null) {
            return "";
        }
        // Example: "exam/pc" becomes baseUrl + "exam/pc", while "local" or a full http address is
        // kept as given. The "http" test is a substring check, so any url containing that text
        // anywhere is left unchanged.
        return url.contains("http") || url.startsWith("loca") ? url : ApiUrls.baseUrl + url;
    }
}
