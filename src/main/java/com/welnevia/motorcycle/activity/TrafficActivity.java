/*
 * Shows a static page from the tran_shoushi layout under its own title, with a back view that
 * closes the activity.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;

public class TrafficActivity extends BaseActivity {

    @BindView(R.id.titleText)
    TextView titleText;

    @OnClick(R.id.back)
    public void onClick(View view) {
        // Only the back id is bound to this handler, so the switch has a single case; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tran_shoushi);
        ButterKnife.bind(this);
        titleText.setText("交警手势");
    }
}
