/*
 * Lists the exam records whose km matches the one stored in UserPrefs. It shows the total number
 * of records, how many scored 90 or more, and the highest score, or shows the no-data view when
 * none match. onCreate runs initView, which builds the adapter first and then initData, which
 * fills the shared records list and attaches that adapter. The go_rank view opens RandomSelectAct
 * with type 2 and closes this screen.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.mode.ExamRecord;
import com.welnevia.motorcycle.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class GradeActivity extends BaseActivity {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    @BindView(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @BindView(R.id.tv_goodCount)
    TextView tvGoodCount;
    @BindView(R.id.tv_mostscore)
    TextView tvMostscore;
    /**
     * This same list object is given to the adapter, so it is refilled in place and never
     * replaced. A new list would not reach the adapter.
     */
    private List<ExamRecord> records = new ArrayList<>();//插入的数据
    private CommonRecyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492910);
        ButterKnife.bind(this);
        initView();
    }

    public void setupAdapter() {
        // createViewHolder returns a TitleHodler for every row, which is what makes the cast in
        // bindItem valid.
        adapter = new CommonRecyAdapter<ExamRecord>(this, records, 2131493109) {
            @Override
            protected ComViewHolder createViewHolder(View view, int viewType) {
                return new TitleHodler(view);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, final int position, final ExamRecord data) {
                TitleHodler mViewHolder = (TitleHodler) holder;
                // A null entry is skipped, and none of the row's views are changed.
                if (data == null) {
                    return;
                }
                mViewHolder.mIvArrow.setVisibility(View.GONE);
                // The row number starts at 1. Position 0 shows "1" and position 4 shows "5".
                mViewHolder.mTextNum.setText((position + 1) + "");
                // The number's background repeats through twelve drawables by position modulo 12.
                // For example, position 13 gives 13 % 12 = 1 and gets the same background as
                // position 1.
                switch (position % 12) {
                    case 0:
                        mViewHolder.mTextNum.setBackgroundResource(2131231307);
                        break;
                    case 1:
                        mViewHolder.mTextNum.setBackgroundResource(2131231312);
                        break;
                    case 2:
                        mViewHolder.mTextNum.setBackgroundResource(2131231313);
                        break;
                    case 3:
                        mViewHolder.mTextNum.setBackgroundResource(2131231314);
                        break;
                    case 4:
                        mViewHolder.mTextNum.setBackgroundResource(2131231315);
                        break;
                    case 5:
                        mViewHolder.mTextNum.setBackgroundResource(2131231316);
                        break;
                    case 6:
                        mViewHolder.mTextNum.setBackgroundResource(2131231317);
                        break;
                    case 7:
                        mViewHolder.mTextNum.setBackgroundResource(2131231318);
                        break;
                    case 8:
                        mViewHolder.mTextNum.setBackgroundResource(2131231319);
                        break;
                    case 9:
                        mViewHolder.mTextNum.setBackgroundResource(2131231308);
                        break;
                    case 10:
                        mViewHolder.mTextNum.setBackgroundResource(2131231309);
                        break;
                    case 11:
                        mViewHolder.mTextNum.setBackgroundResource(2131231310);
                        break;
                    case 12:
                        mViewHolder.mTextNum.setBackgroundResource(2131231311);
                        break;
                }
            }
        };
    }

    public void initData() {
        List<ExamRecord> recordList = new ArrayList<>();
        List<ExamRecord> pageRecord = new ArrayList<>();
        String km = UserPrefs.getKm(this);
        // When there are no records at all, pageRecord stays empty, so the check below also keeps
        // the no-data view visible.
        if (recordList.size() == 0) {
            mLlNodata.setVisibility(View.VISIBLE);
        } else {
            for (ExamRecord e : recordList) {
                // equals is called on km, so km must not be null whenever there are records to
                // compare.
                if (km.equals(e.getKm())) {
                    pageRecord.add(e);
                }
            }
        }
        if (pageRecord.size() == 0) {
            mLlNodata.setVisibility(View.VISIBLE);
        } else {
            mLlNodata.setVisibility(View.GONE);
            tvTotalCount.setText(pageRecord.size() + "");
            // good counts scores of 90 or more, and id keeps the highest score, starting from 0.
            // Scores 95, 80 and 90 give a total of 3, good 2 and highest 95.
            int good = 0;
            int id = 0;
            for (ExamRecord e : pageRecord) {
                if (e.getScore() >= 90) {
                    good++;
                }
                if (e.getScore() > id)
                    id = e.getScore();
            }

            tvGoodCount.setText(good + "");
            tvGoodCount.setText(good + "");
            tvMostscore.setText(id + "");
        }

        // Clearing and refilling the list, rather than assigning a new one, keeps the adapter's
        // reference valid.
        records.clear();
        records.addAll(pageRecord);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setReverseLayout(false);
        recyview.setLayoutManager(manager);
        recyview.setAdapter(adapter);
        // Pull to refresh is turned off, so the list only changes when initData runs.
        recyview.setPullRefreshEnabled(false);
    }

    public void initView() {
        titleText.setText("成绩预测");
        // setupAdapter must run before initData, because initData hands the adapter field to the
        // list. Otherwise the list would get null.
        setupAdapter();
        initData();
    }

    @OnClick({R.id.leftbtn, R.id.go_rank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.go_rank:
                // The target screen receives type 2 in its bundle. This screen then closes, so
                // going back does not return to it.
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                goToActivity(RandomSelectAct.class,bundle);
                finish();
                break;
        }
    }

    /**
     * Holder for one list row. ButterKnife.bind(this, v) in its constructor fills the three fields
     * through its binding class. bindItem sets the number and arrow but not mTvTitle.
     */
    class TitleHodler extends ComViewHolder {

        /**
         * 题号
         */
        @BindView(R.id.text_num)
        TextView mTextNum;
        /**
         * 题目
         */
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        /**
         * 跳转图标
         */
        @BindView(R.id.iv_arrow)
        ImageView mIvArrow;

        public TitleHodler(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
