/*
 * Front page for a subject's practice. It counts the current subject's wrong, collected and
 * never-practised questions from the Moto table, and shows the practised share as text and on a
 * meter. Clicks route to the practice, paper, wrong-list and collection screens. initView must
 * come before initData, because initData queries through the DAO that initView fetches. Every
 * query filters on the subject key read from UserPrefs, so the counts change with the stored
 * subject.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.activity.Vip3Activity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.Moto;
import com.welnevia.motorcycle.view.WeighingMeterView;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 进入模拟考试
 */
public class DoExamCenterActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack; //返回
    @BindView(R.id.tv_title)
    TextView tvTitle; //标题

    @BindView(R.id.tv_cuo_ti)
    TextView tvCuoTi; //错题
    @BindView(R.id.tv_shou_chang)
    TextView tvShouChang; //收藏
    @BindView(R.id.tv_wei_zuo)
    TextView tvWeiZuo; //未做题

    @BindView(R.id.tv_sua_ti_lv)
    TextView tvSuaTiLv; //刷题率
    @BindView(R.id.weighing)
    WeighingMeterView weighing;
    @BindView(R.id.tv_now_desc)
    TextView tvNowDesc;

    @BindView(R.id.ll_doNum)
    LinearLayout llDoNum;
    @BindView(R.id.ll_jing_xuan)
    LinearLayout llJingXuan;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_ji_xu_zuo_ti)
    TextView tvJiXuZuoTi;
    @BindView(R.id.tv_jing_xuan)
    TextView tvJingXuan;
    @BindView(R.id.tv_kao_qian_mi_juan)
    TextView tvKaoQianMiJuan;
    @BindView(R.id.tv_wei_zuo_lian_xi)
    TextView tvWeiZuoLianXi;



    /**
     * Obtained from the application's DAO session in initView and reused by every query in
     * initData.
     */
    private MotoDao motoDao;


    private String getSubjectTitle(){
       // Chooses between two fixed title strings by whether the stored subject key equals "kmy";
       // any other key gets the second title.
       return UserPrefs.getKm(this).equals("kmy") ? "科目一顺序练习" : "科目四顺序练习";
    }

    /**
     * 刷新各种数据的
     */
    private void initData() {
        QueryBuilder<Moto> builder = motoDao.queryBuilder();
        // The wrong-question count takes rows whose Start is 1 or 3, and the collection query
        // below takes 2 or 3, so a row with Start 3 is counted in both.
        List<Moto> mList = builder.where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)), motoDao.queryBuilder().or(MotoDao.Properties.Start.eq(1), MotoDao.Properties.Start.eq(3))).list();

        if (mList != null) {
            tvCuoTi.setText(String.valueOf(mList.size()));
        } else {
            tvCuoTi.setText(String.valueOf(0));
        }
        List<Moto> mList1 = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)), motoDao.queryBuilder().or(MotoDao.Properties.Start.eq(2), MotoDao.Properties.Start.eq(3))).list();

        if (mList != null) {
            tvShouChang.setText(String.valueOf(mList1.size()));
        } else {
            tvShouChang.setText(String.valueOf(0));
        }

        // Rows with Practice_times 0 have never been practised. They give the not-done count,
        // which is reused below for the practised share.
        List<Moto> mList2 = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)), MotoDao.Properties.Practice_times.eq(0)).list();
        if (mList2 != null) {
            tvWeiZuo.setText(String.valueOf(mList2.size()));
        }
        List<Moto> allList = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this))).list();

        // The practised share is all rows minus never-practised rows, divided by all rows: 400
        // rows with 100 unpractised gives 0.75 before formatting.
        String s = AppUtils.formatPercent((float) (allList.size() - mList2.size()) / (float) allList.size());
        // The last character of the formatted text is cut off, and the rest is parsed and tripled
        // for the meter; if the text were "75%", the meter would animate to 225.
        weighing.animateProgress(Float.parseFloat(s.substring(0, s.length() - 1)) * 3, new DecelerateInterpolator());
        SpannableString ss1 = new SpannableString(s);
        // Size 90 covers every character except the last, so the number is enlarged while the
        // final character keeps the view's own size.
        ss1.setSpan(new AbsoluteSizeSpan(90), 0, s.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //字符大小
        tvSuaTiLv.setText(ss1);
    }

    //初始化数据
    @SuppressLint("SetTextI18n")
    private void initView() {
        motoDao = AppApplication.getDaoSession().getMotoDao();
        tvTitle.setText(getSubjectTitle());
        weighing.configureColorsSweepAndStart("#ab178fff", "#178fff", 255, 140.0F);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_exam_center);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.rl_back, R.id.tv_ji_xu_zuo_ti, R.id.ll_jing_xuan, R.id.tv_kao_qian_mi_juan, R.id.tv_wei_zuo_lian_xi, R.id.tv_error, R.id.tv_collect,  R.id.ll_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_jiXuZuoTi:
                Bundle b3 = new Bundle();
                b3.putInt("type", 3);
                startActivity(new Intent(this, RandomSelectAct.class).putExtras(b3));
                finish();
                break;
            case R.id.ll_jingXuan:
                goToActivity(Featured200Activity.class);
                finish();
                break;
            case R.id.tv_kaoQianMiJuan:
                goToActivity(TestPaperActivity.class);
                break;
            case R.id.tv_weiZuoLianXi:
                // Type 8 here versus 3 for continued practice is the only difference between the
                // two launches of RandomSelectAct. This launch also leaves this screen open.
                Bundle b = new Bundle();
                b.putInt("type", 8);
                startActivity(new Intent(this, RandomSelectAct.class).putExtras(b));
                break;
            case R.id.tv_error://错题集
                // 1 opens the wrong-question list and 2 opens the collection; this is the same 1
                // that DoEndActivity uses for its wrong-question button.
                ErrorAndCollectActivity.start(this, 1);
                break;
            case R.id.tv_collect://收藏
                ErrorAndCollectActivity.start(this, 2);
                break;
            case R.id.clickable://充值界面
                goToActivity(Vip3Activity.class);
                break;
        }
    }
}
