/*
 * Shows the same tran_shoushi layout as TrafficActivity under a different title; tapping back
 * finishes the activity.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;

public class TranShoushiActivity extends BaseActivity {

    @BindView(R.id.titleText)
    TextView titleText;

    /**
     * Takes no View argument, so its binding calls it without passing the clicked view.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tran_shoushi);
        ButterKnife.bind(this);
        titleText.setText("交通手势");
    }
}
