/*
 * Hosts a two-page pager with a TranscriptFragment first and a LeaderboaedFragment second, and
 * treats tvGrades and tvLeaderboard as tabs kept in step with the pager. The tvEd button toggles
 * an edit mode, which it sends to subscribers as EditModeEvent posts on the default EventBus. It
 * is shown only on the first page, and only when the ExamRecord table holds records for the km
 * value stored in UserPrefs. RecordChangeEvent posts re-run that record check, so the button's
 * visibility follows record changes announced by other code.
 */
package com.welnevia.motorcycle.activity.now;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.FragmentAdapter;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.base.EditModeEvent;
import com.welnevia.motorcycle.base.RecordChangeEvent;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.fragment.now.LeaderboaedFragment;
import com.welnevia.motorcycle.fragment.now.TranscriptFragment;
import com.welnevia.motorcycle.greendao.ExamRecordDao;
import com.welnevia.motorcycle.mode.ExamRecord;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TranscriptAndLeaderboardActivity extends BaseActivity {
    @BindView(R.id.tv_grades)
    TextView tvGrades;
    @BindView(R.id.tv_leaderboard)
    TextView tvLeaderboard;
    @BindView(R.id.tv_ed)
    TextView tvEd;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private FragmentAdapter adapter;
    /**
     * Page list in pager order, with index 0 the transcript and index 1 the leaderboard; the tab
     * indexes in onViewClicked and in the page listener depend on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transcript_and_leaderboard);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarStyle(this);
        // Order matters here: initView creates the adapter that initData notifies after adding the
        // two pages.
        initView();
        initData();
    }

    private void initData() {
        fragments.add(new TranscriptFragment());
        fragments.add(new LeaderboaedFragment());
        adapter.notifyDataSetChanged();
        updateEditButton();
    }

    private void updateEditButton() {
        // Any ExamRecord whose Km equals the km value from UserPrefs counts. Only whether the
        // result is non-empty is used, so the date ordering has no effect on the outcome.
        List<ExamRecord> list = AppApplication.getDaoSession().getExamRecordDao().queryBuilder().where(ExamRecordDao.Properties.Km.eq(UserPrefs.getKm(this))).orderDesc(ExamRecordDao.Properties.Date).list();
        // A null or empty result hides the button with GONE, so it takes no layout space.
        if (list != null && list.size() > 0) {
            tvEd.setVisibility(View.VISIBLE);
        } else {
            tvEd.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // The first tab starts selected to match the pager's initial page 0.
        tvGrades.setSelected(true);
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the page at the left edge of the scroll, so during a swipe
                // from page 0 to page 1 position stays 0 until page 1 settles.
                if (position == 0) {//成绩页面时根据记录决定是否显示编辑按钮
                    updateEditButton();
                } else {
                    tvEd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes, mirroring what onViewClicked does
                // for taps.
                if (position == 0) {
                    tvGrades.setSelected(true);
                    tvLeaderboard.setSelected(false);
                } else {
                    tvGrades.setSelected(false);
                    tvLeaderboard.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This replaces the click listener the binding class put on tvEd during ButterKnife.bind,
        // which is why the tv_ed case in onViewClicked does nothing. The current label decides the
        // new mode: 编辑 switches to 取消 and posts EditModeEvent(true), and any other text switches
        // back and posts EditModeEvent(false).
        tvEd.setOnClickListener(view -> {
            if (tvEd.getText().equals("编辑")) {
                tvEd.setText("取消");
                EventBus.getDefault().post(new EditModeEvent(true));
            } else {
                tvEd.setText("编辑");
                EventBus.getDefault().post(new EditModeEvent(false));
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_grades, R.id.tv_leaderboard, R.id.tv_ed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_grades:
                tvGrades.setSelected(true);
                tvLeaderboard.setSelected(false);
                // setCurrentItem also fires onPageSelected when the page actually changes, which
                // applies the same selection again.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_leaderboard:
                tvGrades.setSelected(false);
                tvLeaderboard.setSelected(true);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_ed:
                break;
        }
    }

    /**
     * 测试记录改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void che(RecordChangeEvent recordChangeEvent) {
        // A true flag resets the label to 编辑 so the next tap starts edit mode again; no
        // EditModeEvent is posted on this path.
        if (recordChangeEvent != null) {
            updateEditButton();
            if (recordChangeEvent.getFlag()) {
                tvEd.setText("编辑");
            }
        }
    }
}
