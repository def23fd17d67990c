/*
 * Builds its whole view in code: one centred text view reading "跳过", with no layout resource, that
 * closes the activity when tapped.
 */
package com.welnevia.motorcycle.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 广告页：广告服务没有接入，只显示“跳过”，点击即关闭。
 */
public class AdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView skip = new TextView(this);
        skip.setText("跳过");
        skip.setGravity(Gravity.CENTER);
        skip.setOnClickListener(v -> finish());
        setContentView(skip);
    }
}
