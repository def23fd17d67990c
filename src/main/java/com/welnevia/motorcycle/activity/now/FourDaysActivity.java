/*
 * Shows a sprint page whose title picks a day name by the "type" extra, above a list of practice
 * items drawn from string-array resources. loadItems refills the titles field on create and on
 * each pull to refresh. The details array and EXAM_TYPES are read by row position, so the three
 * arrays must line up. Tapping a row opens RandomSelectAct with that row's type.
 */
package com.welnevia.motorcycle.activity.now;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 四天冲刺的第四天及以后：考前冲刺项目列表，每项打开对应的练习（模拟考试、精选200题、难题、错题）。
 */
public class FourDaysActivity extends BaseActivity {
    TextView titleText;
    ImageView ivBanner;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;

    //每项对应 RandomSelectAct 的 type
    private static final int[] EXAM_TYPES = {2, 12, 6, 9};
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_activity_four_days);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this);
        // Without the extra, type 3 is used.
        int type = getIntent().getIntExtra("type", 3);
        String[] days = getResources().getStringArray(R.array.days);
        // The index is capped at the last day name: with four names, type 7 shows days[3].
        titleText.setText(days[Math.min(type, days.length - 1)] + " 考前冲刺");
        ivBanner.setImageResource(R.mipmap.banner);
        // Read once; the adapter indexes it by row position, so it needs at least as many items as
        // the titles array.
        String[] details = getResources().getStringArray(R.array.screens_sprint_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CommonRecyAdapter<String>(this, titles, R.layout.screens_item_two_lines) {
            @Override
            protected ComViewHolder createViewHolder(View itemView, int viewType) {
                return new ComViewHolder(itemView) {
                };
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position, String item) {
                ((TextView) holder.itemView.findViewById(R.id.screens_item_title)).setText(item);
                ((TextView) holder.itemView.findViewById(R.id.screens_item_detail)).setText(details[position]);
                ((TextView) holder.itemView.findViewById(R.id.screens_item_right)).setText("去练习");
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // EXAM_TYPES has four entries, so the titles array must hold at most four
                    // items.
                    bundle.putInt("type", EXAM_TYPES[position]);
                    goToActivity(RandomSelectAct.class, bundle);
                });
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadItems();
                // Titles reload synchronously from resources, so the refresh is ended right away.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setEnableAutoLoadMore(false);
        loadItems();
    }

    private void loadItems() {
        titles.clear();
        titles.addAll(Arrays.asList(getResources().getStringArray(R.array.screens_sprint_titles)));
        // The adapter holds this same titles list, so a notify is enough after refilling it in
        // place.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void onViewClicked() {
        finish();
    }
}
