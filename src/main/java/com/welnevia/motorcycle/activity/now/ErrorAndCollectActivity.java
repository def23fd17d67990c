/*
 * Shows how many wrong-answer or collected questions exist for the current subject and opens the
 * question list for them. listType selects the mode: the tabs call refreshTabs to switch the
 * labels and recount, and onResume recounts so the figures are current after returning from
 * practice. Counts come from local Moto rows matched by subject and a Start value: 1 and 3 count
 * as wrong, 2 and 3 as collected, so a row with 3 appears in both. The displayed totals are read
 * back when deciding whether to open RandomSelectAct with type 9 or 10.
 */
package com.welnevia.motorcycle.activity.now;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.DateFormatter;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.Moto;

import java.util.Date;
import java.util.List;

public class ErrorAndCollectActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_jueQiaIcon)
    ImageView ivJueQiaIcon;
    @BindView(R.id.tv_gongLue)
    TextView tvGongLue;
    @BindView(R.id.tv_allErrorOrCollect)
    TextView tvAllErrorOrCollect;
    @BindView(R.id.tv_errorOrCollectTitle)
    TextView tvErrorOrCollectTitle;
    @BindView(R.id.tv_errorOrCollectDesc)
    TextView tvErrorOrCollectDesc;
    @BindView(R.id.tv_errorOrCollectNum)
    TextView tvErrorOrCollectNum;
    @BindView(R.id.tv_titleType)
    TextView tvTitleType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_todayNum)
    TextView tvTodayNum;
    @BindView(R.id.tv_doStudy)
    TextView tvDoStudy;
    // 1 shows wrong answers, any other value shows collected questions
    private int listType;
    /**
     * Taken from the application's DAO session in initView, which must run before any call to
     * initData.
     */
    private MotoDao motoDao;

    /**
     * Sets both tab states and all labels from listType, then recounts. Any value other than 1,
     * including the default of -1 when no type extra was passed, shows the collected mode.
     */
    private void refreshTabs() {
        if (listType == 1) {
            tvCollect.setSelected(false);
            tvError.setSelected(true);
            tvTitleType.setText("错题数");
            tvAllErrorOrCollect.setText("全部错题");
            tvGongLue.setText("答题技巧");
            tvType.setText("今日错题");
            tvErrorOrCollectTitle.setText("错题库");
        } else {
            tvCollect.setSelected(true);
            tvError.setSelected(false);
            tvTitleType.setText("收藏数");
            tvAllErrorOrCollect.setText("全部收藏");
            tvGongLue.setText("做题攻略");
            tvType.setText("今日收藏");
            tvErrorOrCollectTitle.setText("收藏夹");
        }
        initData();
    }



    /**
     * type 1 opens the wrong-answer mode, and every other value opens the collected mode.
     */
    public static final void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ErrorAndCollectActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Each mode runs two queries. The first counts all rows for the current subject whose Start
     * matches. The second counts the same rows restricted to today, with ErrorTime or CollectTime
     * compared as strings against DateFormatter.formatDate. The or() builds a single condition
     * that is ANDed with the others, so for subject km the first query is Kmtype = km AND (Start =
     * 1 OR Start = 3).
     */
    private void initData() {
        if (listType == 1) {
            tvErrorOrCollectDesc.setText(R.string.error_desc);
            List<Moto> motos1 = motoDao.queryBuilder()
                    .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this))
                            ,motoDao.queryBuilder()
                                    .or(MotoDao.Properties.Start.eq(1),MotoDao.Properties.Start.eq(3))
                    )
                    .list();
            // The counts are written as plain digits so onViewClicked can parse them back. A null
            // list is shown as 0.
            if (motos1 != null) {
                tvErrorOrCollectNum.setText(String.valueOf(motos1.size()));
            }else {
                tvErrorOrCollectNum.setText(String.valueOf(0));
            }

            List<Moto> motos = motoDao.queryBuilder()
                    .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this))
                            ,MotoDao.Properties.ErrorTime.eq(DateFormatter.formatDate(new Date()))
                            ,motoDao.queryBuilder()
                                    .or(MotoDao.Properties.Start.eq(1),MotoDao.Properties.Start.eq(3))

                    )
                    .list();
            if (motos != null) {
                tvTodayNum.setText(String.valueOf(motos.size()));
            }else {
                tvTodayNum.setText(String.valueOf(0));
            }
        } else {
            tvErrorOrCollectDesc.setText(R.string.collect_desc);
            // Same pair of queries as the wrong-answer branch, but matching Start 2 or 3 and using
            // CollectTime for today.
            List<Moto> motos1 = motoDao.queryBuilder()
                    .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this))
                            ,motoDao.queryBuilder()
                                    .or(MotoDao.Properties.Start.eq(2),MotoDao.Properties.Start.eq(3))
                    )
                    .list();
            if (motos1 != null) {
                tvErrorOrCollectNum.setText(String.valueOf(motos1.size()));
            }else {
                tvErrorOrCollectNum.setText(String.valueOf(0));
            }

            List<Moto> motos = motoDao.queryBuilder()
                    .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this))
                            ,MotoDao.Properties.CollectTime.eq(DateFormatter.formatDate(new Date()))
                            ,motoDao.queryBuilder()
                                    .or(MotoDao.Properties.Start.eq(2),MotoDao.Properties.Start.eq(3))
                    )
                    .list();
            if (motos != null) {
                tvTodayNum.setText(String.valueOf(motos.size()));
            }else {
                tvTodayNum.setText(String.valueOf(0));
            }
        }
    }

    /**
     * The mode is read before refreshTabs runs, so the first counts already use it.
     */
    private void initView() {
        motoDao = AppApplication.getDaoSession().getMotoDao();
        listType = getIntent().getIntExtra("type", -1);
        refreshTabs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_collect);
        ButterKnife.bind(this);
        StatusBarUtils.initStatusBar(this);
        initView();
    }

    /**
     * Recounts each time the screen returns. On first start this repeats the count that
     * refreshTabs already made in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.rl_back, R.id.tv_error, R.id.tv_collect, R.id.tv_gongLue, R.id.tv_allErrorOrCollect, R.id.rl_today, R.id.tv_doStudy})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_error:
                // The tabs set listType explicitly to 1 or 2 and then recount, unlike the launch
                // value, which can be anything.
                listType = 1;
                refreshTabs();
                break;
            case R.id.tv_collect:
                listType = 2;
                refreshTabs();
                break;
            case R.id.tv_gonglue:
            case R.id.tv_do_study:
                goToActivity(AnsweringSkillsVipActivity.class);
                break;
            case R.id.tv_all_error_or_collect:
                // Uses the displayed total instead of querying again. A total of 0 shows a toast
                // with the mode's label put into the message. Otherwise the list opens with type 9
                // for wrong answers or 10 for collected questions.
                if (Integer.parseInt(tvErrorOrCollectNum.getText().toString().trim()) <= 0) {
                    showtoast(listType == 1 ? getResources().getString(R.string.no_exist_question, "错题") : getResources().getString(R.string.no_exist_question, "收藏"));
                } else {
                    bundle = new Bundle();
                    if (listType == 1) {
                        bundle.putInt("type", 9);
                    } else {
                        bundle.putInt("type", 10);
                    }
                    goToActivity(RandomSelectAct.class, bundle);
                }
                break;
            case R.id.rl_today:
                // The same check as for the total, but against today's count.
                if (Integer.parseInt(tvTodayNum.getText().toString().trim()) <= 0) {
                    showtoast(listType == 1 ? getResources().getString(R.string.today_no_exist_question, "错题") : getResources().getString(R.string.today_no_exist_question, "收藏"));
                } else {
                    bundle = new Bundle();
                    // isToDay set to true is what separates this entry from the all-questions one,
                    // which passes only type.
                    bundle.putBoolean("isToDay",true);
                    if (listType == 1) {
                        bundle.putInt("type", 9);
                    } else {
                        bundle.putInt("type", 10);
                    }
                    goToActivity(RandomSelectAct.class, bundle);
                }
                break;
        }
    }
}
