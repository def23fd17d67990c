/*
 * Shows exam videos for one car type as a two-column grid, fetched six at a time from
 * examVideoMoreUrl with subjectType 2. onResume resets to page 1 and loads it. Each load-more from
 * the SmartRefreshLayout advances pageNum and appends the next page to videoList, which the
 * adapter renders. A failed request or an empty successful page rolls pageNum back. An empty page
 * or a status other than 1 ends paging with finishLoadMoreWithNoMoreData until the next resume.
 * Tapping a cell opens PlayActivity with that video's id and url.
 */
package com.welnevia.motorcycle.activity.now;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.PlayActivity;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.network.HttpCallbacks.ResponseCallback;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.mode.ExamVideoInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged two-column grid of exam videos; loading more is triggered through onLoadMore.
 */
public class VideoPlayMoreActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonRecyAdapter<ExamVideoInfo> adapter;
    /**
     * Backing list shared with the adapter; it is appended to only in onResponse and cleared in
     * onResume.
     */
    List<ExamVideoInfo> videoList = new ArrayList<>();
    /**
     * One-based page number sent as num. It names the page being requested or, after a rollback,
     * the last page that returned data.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_more);
        ButterKnife.bind(this);
        // No data is loaded here. onResume follows onCreate and performs the first load, which
        // needs the adapter built in initView.
        initView();
    }

    private void initData() {
        showloading("");
        HashMap<String, String> params = new HashMap<>();
        // A missing carType extra falls back to 0.
        params.put("carType", String.valueOf(getIntent().getIntExtra("carType", 0)));
        params.put("num", String.valueOf(pageNum));
        params.put("size", String.valueOf(6));
        params.put("subjectType", String.valueOf(2));
        // Example: after onResume the request carries num=1 and size=6, and one load-more then
        // sends num=2.
        HttpClient.get(this, ApiUrls.examVideoMoreUrl, params, new ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                hideloading();
                // The failed page was not loaded, so undo the increment from onLoadMore.
                pageNum--;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(String response) {
                hideloading();
                // Only status code 1 counts as success. Any other code skips the list and reaches
                // the no-more-data ending with pageNum left as sent.
                if (JsonUtils.getStatusCode(response) == 1) {
                    List<ExamVideoInfo> list = JsonUtils.fromJsonList(JsonUtils.getDataField(response), ExamVideoInfo.class);
                    if (list.size() > 0) {
                        videoList.addAll(list);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // Returning here leaves load-more enabled for the next page.
                        return;
                    } else {
                        // An empty page undoes the increment from onLoadMore, so pageNum stays at the last
                        // page that had data.
                        pageNum--;
                    }
                }
                // Reached on an empty page or a status other than 1. Both end loading and then
                // mark no more data, which blocks further load-more until onResume calls
                // setNoMoreData(false).
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                //无更多数据
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void initView() {
        titleText.setText(getIntent().getStringExtra("title"));
        // Pull-to-refresh is off, so reloading from the start happens only through onResume.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new CommonRecyAdapter<ExamVideoInfo>(this, videoList, R.layout.item_exam2_vidoe) {
            @Override
            protected ComViewHolder createViewHolder(View itemView, int viewType) {
                return new ViewHolder(itemView);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position, ExamVideoInfo item) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // With two columns, even positions are the left cell and odd positions the right.
                // Left cells get 20dp outer and 10dp inner padding and right cells the mirror, so
                // the two inner 10dp pads add up to a 20dp gap matching the outer margins.
                if (position % 2 == 0) {
                    viewHolder.llExam2Video.setPadding(AppUtils.dpToPx(20), 0, AppUtils.dpToPx(10), AppUtils.dpToPx(20));
                } else {
                    viewHolder.llExam2Video.setPadding(AppUtils.dpToPx(10), 0, AppUtils.dpToPx(20), AppUtils.dpToPx(20));
                }
                // The placeholder view is hidden when a cover URL exists and shown otherwise.
                if (!TextUtils.isEmpty(item.getCoverUrl())) {
                    viewHolder.view.setVisibility(View.GONE);
                } else {
                    viewHolder.view.setVisibility(View.VISIBLE);
                }
                // Glide is given the application context, so the request follows the application's
                // lifecycle rather than this activity's.
                RequestBuilder requestBuilder = Glide.with(AppApplication.getInstance()).load(item.getCoverUrl());
                requestBuilder.centerCrop();
                // false keeps the memory cache in use for these covers.
                requestBuilder.skipMemoryCache(false);
                requestBuilder.into(viewHolder.ivExam2Video);
                viewHolder.tvExam2VideoName.setText(item.getName());
                // Appending an empty string turns each value into a String for setText.
                viewHolder.tvExam2VideoViewTimes.setText(item.getExposure() + "");
                viewHolder.tvExam2VideoPassProbability.setText(item.getPass() + "");
                // The listener captures item, so each rebind of a recycled holder replaces it with
                // one for the video now at that position.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(VideoPlayMoreActivity.this, PlayActivity.class);
                        intent.putExtra("type", 101);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("url", item.getVideoUrl());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: at pageNum 2 a load-more requests num=3; if that page is empty or the request
        // fails, pageNum returns to 2.
        pageNum++;
        initData();
    }

    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.iv_exam2_video)
        ImageView ivExam2Video;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_exam2_video_name)
        TextView tvExam2VideoName;
        @BindView(R.id.tv_exam2_video_view_times)
        TextView tvExam2VideoViewTimes;
        @BindView(R.id.tv_exam2_video_pass_probability)
        TextView tvExam2VideoPassProbability;
        @BindView(R.id.ll_exam2_video)
        LinearLayout llExam2Video;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through VideoPlayMoreActivity$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen resumes, including right after onCreate.
        pageNum = 1;
        // Clearing before the reload keeps pages already shown from being appended a second time.
        videoList.clear();
        adapter.notifyDataSetChanged();
        // Re-enables load-more after an earlier response marked no more data.
        refreshLayout.setNoMoreData(false);
        initData();
    }
}
