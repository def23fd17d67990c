/*
 * Shows one of two colour-blindness screens, picked by the "type" intent extra. Type 0 is the
 * introduction, whose button starts the ten-question test in ColorBlindnessActivity2. Any other
 * type is the result screen: it maps the "error_num" extra onto one of three text entries, and its
 * button reopens this activity as the introduction. Either button closes the current screen.
 */
package com.welnevia.motorcycle.activity.now;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.StatusBarUtils;

public class ColorBlindnessActivity extends BaseActivity {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.tv_color_fun1)
    TextView tvColorFun1;
    @BindView(R.id.tv_color_fun2)
    TextView tvColorFun2;
    @BindView(R.id.tv_bun_next)
    TextView tvBunNext;
    @BindView(R.id.tv_image)
    ImageView tvImage;

    /**
     * Set in initView and read again in onViewClicked to decide where the button leads.
     */
    private int blindnessType;

    private void initView() {
        titleText.setText(R.string.color_blindness_test);
        // Defaults to -1 when absent; only the result branch reads it, and there -1 falls into the
        // first bucket.
        int errorNum = getIntent().getIntExtra("error_num", -1);
        blindnessType = getIntent().getIntExtra("type", 0);
        if (blindnessType == 0) {
            tvImage.setImageResource(R.mipmap.icon_color_infor_blindess_off);
            tvBunNext.setText(getResources().getString(R.string.self_evaluation1));
        } else {
            tvImage.setImageResource(R.mipmap.icon_color_infor_blindess);
            tvBunNext.setText(getResources().getString(R.string.self_evaluation));
            int pos;
            // Bucket rules: 0 to 3 errors give index 0, 4 to 5 give 1, and 6 or more give 2; e.g.
            // 5 errors picks entry 1 of both string arrays, so each array needs at least three
            // entries.
            if (errorNum <= 3) {
                pos = 0;
            } else if (errorNum <= 5) {
                pos = 1;
            } else {
                pos = 2;
            }
            tvColorFun1.setText(getResources().getStringArray(R.array.self_color_infor1)[pos]);
            tvColorFun2.setText(getResources().getStringArray(R.array.self_color_infor2)[pos]);
            tvColorFun2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_blindness);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        initView();
    }

    @OnClick({R.id.close, R.id.tv_bun_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.tv_bun_next:
                if (blindnessType == 0) {
                    goToActivity(ColorBlindnessActivity2.class);
                } else {
                    // The result screen's button starts over at the introduction by launching this
                    // same activity with type 0.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    goToActivity(ColorBlindnessActivity.class, bundle);
                }
                // Runs on both paths, so the screen being left does not stay on the back stack.
                finish();
                break;
        }
    }
}
