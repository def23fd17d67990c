/*
 * Shows the results of a finished practice run. Time taken, wrong and attempted counts and an
 * accuracy ring come from intent extras. The share of the current subject's questions practised at
 * least once comes from a database query. onCreate binds views before initView, because initView
 * writes straight into the bound fields. The click handler leaves for random practice, picture
 * study or the wrong-question list.
 */
package com.welnevia.motorcycle.activity.now;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.activity.StudyPicActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.Moto;

import java.util.List;

/**
 * 顺序练习完成后的参数详情
 */
public class DoEndActivity extends BaseActivity {


    @BindView(R.id.donut_progress)
    DonutProgress donutProgress;
    @BindView(R.id.tv_doEndFun_desc1)
    TextView tvDoEndFunDesc1;
    @BindView(R.id.tv_doEndFun_1)
    TextView tvDoEndFun1; //用时
    @BindView(R.id.tv_doEndFun_2)
    TextView tvDoEndFun2; //错题
    @BindView(R.id.tv_doEndFun_3)
    TextView tvDoEndFun3; //做题
    @BindView(R.id.tv_doEndFun_4)
    TextView tvDoEndFun4;  //练习比例
    @BindView(R.id.progress_bar_h)
    ProgressBar progressBarH;
    @BindView(R.id.tv_doEndFun_5)
    TextView tvDoEndFun5; //已做题
    @BindView(R.id.tv_doEndFun_6)
    TextView tvDoEndFun6;  //未做题

    /**
     * Formats seconds as zero-padded minutes and seconds: 125 gives "02:05" and 754 gives "12:34".
     * Minutes are not wrapped into hours, so 3725 gives "62:05".
     */
    private String to(int second) {
        StringBuilder time = new StringBuilder();
        int s = second % 60;
        int m = second / 60;
        time.append(m >= 10 ? m + ":" : "0" + m + ":");
        time.append(s < 10 ? "0" + s + "" : s + "");
        return time.toString();
    }

    private void initView() {
        // 270 degrees puts the ring's starting point at the top.
        donutProgress.setStartingDegree(270);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tvDoEndFun1.setText(to(bundle.getInt("sendTime")));
            tvDoEndFun2.setText(String.valueOf(bundle.getInt("errorNum")));
            tvDoEndFun3.setText(String.valueOf(bundle.getInt("doNum")));
            // Accuracy is computed only when something was attempted, which keeps the division
            // away from zero; with doNum 20 and errorNum 5, y is 0.75 and the ring shows 75.
            if (bundle.getInt("doNum")!=0){
                float y = 1- (float) bundle.getInt("errorNum") / (float) bundle.getInt("doNum");
                donutProgress.setText(AppUtils.formatPercent(y));
                donutProgress.setProgress(y * 100);
            }
        }

        MotoDao motoDao = AppApplication.getDaoSession().getMotoDao();
        List<Moto> mList = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this))).list();
        List<Moto> mList2 = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)), MotoDao.Properties.Practice_times.eq(0)).list();
        if (mList != null && mList2 != null) {
            // v is the practised fraction: 400 questions with 100 never practised gives 0.75, so
            // 300 are shown as done, 100 as left, and the bar is set to 75.
            float v = 1 - (float) mList2.size() / (float) mList.size();

            tvDoEndFun5.setText(getResources().getString(R.string.tv_doendFun5_num, mList.size() - mList2.size()));
            tvDoEndFun6.setText(getResources().getString(R.string.tv_doendFun6_num, mList2.size()));

            progressBarH.setProgress((int) (v * 100));
            tvDoEndFun4.setText(AppUtils.formatPercent(v));
            int width = getWindowManager().getDefaultDisplay().getWidth();
            // The left margin follows the bar: on a 1080-pixel-wide display with v at 0.75, the
            // percent label is pushed 810 pixels in, near the end of the filled part.
            int p = (int) (width * v);
            // The cast requires the label's parent to be a LinearLayout; any other parent type
            // would throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDoEndFun4.getLayoutParams();
            params.setMargins(p, 40, 30, 0);
            tvDoEndFun4.setLayoutParams(params);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_end);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this);
        initView();
    }

    @OnClick({R.id.rl_back, R.id.ll_random, R.id.ll_study_pic, R.id.ll_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_random://顺序练习
                Bundle b3 = new Bundle();
                b3.putInt("type", 3);
                // Extra "type" 3 is the same value DoExamCenterActivity passes for continued
                // practice. This screen finishes, so going back from the practice screen skips it.
                startActivity(new Intent(this, RandomSelectAct.class).putExtras(b3));
                finish();
                break;
            case R.id.ll_study_pic:
                goToActivity(StudyPicActivity.class);
                break;
            case R.id.ll_error:
                ErrorAndCollectActivity.start(this, 1);
                break;
        }
    }
}
