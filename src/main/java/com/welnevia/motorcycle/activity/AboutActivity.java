/*
 * Shows the simple page layout with a fixed title, the app name as its heading and the installed
 * version name, and a back control that closes the page.
 */
package com.welnevia.motorcycle.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.StatusBarUtils;

/**
 * 关于我们：应用名称与版本号。
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_activity_simple);
        StatusBarUtils.setStatusBar(this);
        ((TextView) findViewById(R.id.screens_title)).setText("关于我们");
        findViewById(R.id.screens_back).setOnClickListener(v -> finish());
        // Starts empty so the page still shows the label, without a number, if the package lookup
        // throws.
        String versionName = "";
        try {
            // Looks up this app's own package with flags 0 and reads only its versionName.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.screens_head)).setText(getString(R.string.app_name));
        ((TextView) findViewById(R.id.screens_text)).setText("版本号：" + versionName);
    }
}
