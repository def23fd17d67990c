/*
 * Builds one text block from four pairs of string-array resources and shows it on the simple page
 * layout. onResume sets the heading and decides whether the buy button shows, using showsOwnState
 * and the stored VIP flag. Subclasses change the title and that flag through the two protected
 * hooks.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.UserPrefs;

/**
 * VIP权益：列出VIP的全部特权；已开通时显示有效期，未开通时“开通VIP”进入 Vip3Activity 购买。
 * 本页只展示，不改变VIP状态。
 */
public class VipPrivilegeActivity extends BaseActivity {
    /**
     * Each row is {titles array, details array}, and entries pair by index, so each details array
     * needs at least as many items as its titles array.
     */
    private static final int[][] PRIVILEGES = {
            {R.array.screens_vip_one_titles, R.array.screens_vip_one_details},
            {R.array.screens_vip_two_titles, R.array.screens_vip_two_details},
            {R.array.screens_vip_three_titles, R.array.screens_vip_three_details},
            {R.array.screens_vip_four_titles, R.array.screens_vip_four_details}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_activity_simple);
        StatusBarUtils.setStatusBar(this);
        ((TextView) findViewById(R.id.screens_title)).setText(getPageTitle());
        findViewById(R.id.screens_back).setOnClickListener(v -> finish());
        // The final trim drops the blank line after the last entry.
        StringBuilder text = new StringBuilder();
        for (int[] page : PRIVILEGES) {
            String[] titles = getResources().getStringArray(page[0]);
            String[] details = getResources().getStringArray(page[1]);
            for (int i = 0; i < titles.length; i++) {
                // Each entry reads 【title】detail followed by a blank line.
                text.append("【").append(titles[i]).append("】").append(details[i]).append("\n\n");
            }
        }
        ((TextView) findViewById(R.id.screens_text)).setText(text.toString().trim());
        findViewById(R.id.screens_button).setOnClickListener(v -> {
            goToActivity(Vip3Activity.class);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // VIP users see the stored expiry date, when there is one, and no button; everyone else,
        // and every Vip2Activity visitor, sees the button.
        boolean vip = showsOwnState() && UserPrefs.isVip(this);
        String head = "开通VIP，享受以下特权";
        if (vip) {
            String time = UserPrefs.getMtcTime(this);
            head = TextUtils.isEmpty(time) ? "您已是VIP会员" : "您已是VIP会员\nVIP有效期：" + time;
        }
        ((TextView) findViewById(R.id.screens_head)).setText(head);
        TextView button = findViewById(R.id.screens_button);
        button.setText("立即开通VIP");
        button.setVisibility(vip ? View.GONE : View.VISIBLE);
    }

    protected String getPageTitle() {
        return "VIP权益";
    }

    /**
     * 是否按当前用户的VIP状态显示；特权介绍页（Vip2Activity）总是引导开通。
     */
    protected boolean showsOwnState() {
        return true;
    }
}
