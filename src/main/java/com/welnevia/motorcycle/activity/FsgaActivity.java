/*
 * Shows a screen with a title and an about text. Its onClick, which is bound to leftbtn through
 * its binding class, closes the activity and takes no argument because only one view uses it.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;

public class FsgaActivity extends BaseActivity {
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.tv_about)
    TextView mTvAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492922);
    }

    @OnClick(R.id.leftbtn)
    public void onClick() {
        finish();
    }
}
