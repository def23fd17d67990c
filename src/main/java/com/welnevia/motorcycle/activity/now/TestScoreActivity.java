/*
 * Shows an exam result as one RecyclerView of three rows: a score gauge with pass/fail text, links
 * to error practice and exam details, and a VIP prompt. onCreate first builds and attaches
 * ScoreAdapter in initView, which reads the score extra. initData then fills the shared items list
 * and reads the start-time extra. The inner adapter reads the activity's score and startTime
 * fields and the launching Intent directly when it binds rows.
 */
package com.welnevia.motorcycle.activity.now;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.ExamTitleActivity;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.activity.Vip3Activity;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.view.WeighingMeterView;

import java.util.ArrayList;
import java.util.List;

public class TestScoreActivity extends BaseActivity {
    @BindView(R.id.testResRecycle)
    RecyclerView testResRecycle;
    /**
     * Passed to ScoreAdapter and indexed directly by the span lookup. Items are added only after
     * the adapter is attached, followed by notifyDataSetChanged.
     */
    private List<ListMultipleEntity> items = new ArrayList<>();
    private ScoreAdapter scoreAdapter;
    /**
     * Exam score taken from the "score" extra. 90 or more counts as a pass in every row that
     * checks it.
     */
    private int score;

    private void initData() {
        items.add(new ListMultipleEntity(1, 6));
        items.add(new ListMultipleEntity(2, 6));
        items.add(new ListMultipleEntity(3, 6));
        // Defaults to 0 when the extra is absent. The autoboxed value is later unboxed into the
        // RandomSelectAct bundle.
        startTime = getIntent().getLongExtra("thisTime", 0);
        scoreAdapter.notifyDataSetChanged();
    }

    private void initView() {
        scoreAdapter = new ScoreAdapter(items, this);
        Bundle bundle = getIntent().getExtras();
        score = bundle.getInt("score");
        // Six columns per row. The lookup below asks each entity for its span size, so a span of 6
        // fills a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        testResRecycle.setLayoutManager(layoutManager);
        scoreAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> items.get(position).getSpanSize());
        testResRecycle.setAdapter(scoreAdapter);
    }

    /**
     * Set only in initData. bindErrorItem unboxes it, which relies on initData having run in
     * onCreate.
     */
    private Long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_score);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this);
        // initView must come first, because initData calls notifyDataSetChanged on scoreAdapter,
        // which initView creates.
        initView();
        initData();
    }

    private class ScoreAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> {
        private ScoreAdapter(List<ListMultipleEntity> data, Context context) {
            super(data);
            addItemType(1, R.layout.item_score_layout);
            addItemType(2, R.layout.item_more_error_layout);
            addItemType(3, R.layout.item_vip_more_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ListMultipleEntity item) {
            // Dispatches on the view types registered in the constructor: 1 for the score row, 2
            // for the error links, 3 for the VIP row. Any other type binds nothing.
            switch (helper.getItemViewType()) {
                case 1:
                    bindScoreItem(helper);
                    break;
                case 2:
                    bindErrorItem(helper);
                    break;
                case 3:
                    bindVipItem(helper);
                    break;
            }
        }

        private void bindScoreItem(BaseViewHolder helper) {
            helper.getView(R.id.returnBack).setOnClickListener(v -> finish());
            helper.getView(R.id.share).setOnClickListener(v -> {

            });
            WeighingMeterView appCompatImageView = helper.getView(R.id.meterView);
            helper.getView(R.id.actionHunder).setOnClickListener(v -> goToActivity(Featured200Activity.class));
            ImageView resIcon = helper.getView(R.id.resIcon);
            TextView resText = helper.getView(R.id.resText);
            appCompatImageView.configureColorsAndSweep("#d5382b", "#ffffff", 280);
            TextView maxScore = helper.getView(R.id.maxScore);
            TextView testResName = helper.getView(R.id.testResName);
            // The gauge is driven to three times the score, so 90 animates to 270 and 100 to 300.
            appCompatImageView.animateProgress(score * 3, new DecelerateInterpolator());
            maxScore.setText(String.valueOf(score));
            if (score >= 90) {
                testResName.setText("合格");
                resText.setText("车神");
            } else {
                testResName.setText("不合格");
                resText.setText("马路杀手");
            }
        }

        private void bindErrorItem(BaseViewHolder helper) {
            helper.getView(R.id.moreError).setOnClickListener(v -> {
                // errorNum is read from the launching Intent at click time. 0 means there are no
                // wrong answers, so only a toast is shown.
                int errorRandom = getIntent().getIntExtra("errorNum", 0);
                if (errorRandom == 0) {
                    Toast.makeText(TestScoreActivity.this, "您做过的题目内没有错题", Toast.LENGTH_LONG).show();
                    return;
                }
                Bundle bundle = new Bundle();
                // Type 11 and the exam start time go to RandomSelectAct together.
                bundle.putInt("type", 11);
                bundle.putLong("thisTime", startTime);
                goToActivity(RandomSelectAct.class, bundle);
            });
            helper.getView(R.id.lookDetails).setOnClickListener(v -> {
                goToActivity(ExamTitleActivity.class);
                finish();
            });
        }

        private void bindVipItem(BaseViewHolder helper) {
            TextView frontScore = helper.getView(R.id.frontScore);
            // The same 90 threshold as the score row chooses which hint is shown.
            frontScore.setText(score >= 90 ? "继续加油，每次考试平均分大于90分方可参加考试" : "做题数量未达标，还需多加练习");
            helper.getView(R.id.look).setOnClickListener(v -> goToActivity(Vip3Activity.class));
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }
    }
}
