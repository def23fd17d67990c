/*
 * Lists exam videos in two groups, one per car type, in a two-column grid where group headers span
 * both columns. loadData sends one request per car type, and each reply fills its own list. Only
 * when both replies of the latest round are in does onRequestFinished end the refresh and rebuild
 * items from the two lists. Pull to refresh and a BaoGuangSuccess event both start a new round.
 * Taps go through openVideo, which lets VIP users play any video and lets others play the first
 * video of each group, and sends everyone else to buying VIP or logging in.
 */
package com.welnevia.motorcycle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.PlayActivity;
import com.welnevia.motorcycle.activity.Vip3Activity;
import com.welnevia.motorcycle.base.BaseFragment;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.BaoGuangSuccess;
import com.welnevia.motorcycle.mode.ExamVideoInfo;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 科目二：二轮、三轮摩托车的场地考试视频（subjectType 1；科目三页是 subjectType 2），下拉刷新重新加载。
 */
public class ExamTwoFragment extends BaseFragment {

    SmartRefreshLayout refreshLayout_exam2_list;
    RecyclerView list_exam2;

    private Unbinder unbinder;
    //每项：String 为分组标题，ExamVideoInfo 为视频
    private List<Object> items = new ArrayList<>();
    /**
     * Each list is replaced only by a reply with code 1; an error or any other code keeps the
     * earlier videos.
     */
    private List<ExamVideoInfo> carType1VideoList = new ArrayList<>();
    private List<ExamVideoInfo> carType2VideoList = new ArrayList<>();
    /**
     * Counts the replies of the current round and is reset to 0 when each round starts.
     */
    private int finishedRequestCount = 0;
    /**
     * Raised by each loadData; a callback whose captured value differs belongs to an older round
     * and is dropped.
     */
    private int requestGeneration = 0;
    private VideoAdapter adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        View view = inflater.inflate(R.layout.fragment_exam_two, null);
        unbinder = ButterKnife.bind(this, view);
        // createContentView can run again when the view is rebuilt while the fragment lives on, so
        // registering is guarded; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new VideoAdapter();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers take both columns and videos take one, so each group starts on a fresh
                // row.
                return items.get(position) instanceof String ? 2 : 1;
            }
        });
        list_exam2.setLayoutManager(manager);
        list_exam2.setAdapter(adapter);
        refreshLayout_exam2_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                loadData();
            }
        });
        refreshLayout_exam2_list.setEnableAutoLoadMore(false);
        // Shows the two headers with whatever the lists hold now, which is nothing on first load,
        // before any reply arrives.
        buildItemList();
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(BaoGuangSuccess baoGuangSuccess) {
        if (baoGuangSuccess != null) {
            loadData();//刷新播放次数
        }
    }

    private void loadData() {
        // Example: refreshing twice quickly sets the round to 2. The two round-1 replies are
        // ignored, and the count reaches 2 only from round-2 replies, so a stale reply can't end
        // the refresh early.
        finishedRequestCount = 0;
        requestGeneration += 1;
        loadVideos(1, carType1VideoList);
        loadVideos(2, carType2VideoList);
    }

    private void loadVideos(int carType, List<ExamVideoInfo> target) {
        final int generation = requestGeneration;
        HashMap<String, String> map = new HashMap<>();
        map.put("carType", String.valueOf(carType));
        // subjectType is always "1" here; only carType varies.
        map.put("subjectType", "1");
        HttpClient.get(getActivity(), ApiUrls.examVideoUrl, map, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                if (generation != requestGeneration) {
                    return;
                }
                onRequestFinished();
            }

            @Override
            public void onResponse(String response) {
                if (generation != requestGeneration) {
                    return;
                }
                if (JsonUtils.getCode(response) == 1) {
                    // The data part is parsed as a list; a null result still clears the target,
                    // leaving that group empty.
                    List<ExamVideoInfo> list = JsonUtils.fromJsonList(JsonUtils.getData(response), ExamVideoInfo.class);
                    target.clear();
                    if (list != null) {
                        target.addAll(list);
                    }
                }
                onRequestFinished();
            }
        });
    }

    private void onRequestFinished() {
        finishedRequestCount += 1;
        // The view may be gone when the second reply lands. Then the rebuild is skipped too, and
        // the lists are kept for the next createContentView.
        if (finishedRequestCount == 2 && isAdded() && refreshLayout_exam2_list != null) {
            refreshLayout_exam2_list.finishRefresh();
            buildItemList();
        }
    }

    private void buildItemList() {
        items.clear();
        // The order is header 1, type-1 videos, header 2, type-2 videos; the adapter and span
        // lookup treat each String as a header.
        items.add(getString(R.string.exam1));
        items.addAll(carType1VideoList);
        items.add(getString(R.string.exam2));
        items.addAll(carType2VideoList);
        adapter.notifyDataSetChanged();
    }

    //非VIP只能免费观看每组的第一个视频
    private void openVideo(ExamVideoInfo info) {
        // Comparison is by identity: a video is free only if it is the very object at index 0 of
        // either list.
        boolean free = (carType1VideoList.size() > 0 && carType1VideoList.get(0) == info)
                || (carType2VideoList.size() > 0 && carType2VideoList.get(0) == info);
        if (UserPrefs.isVip(getActivity()) || free) {
            Intent intent = new Intent(getActivity(), PlayActivity.class);
            intent.putExtra("type", 101);
            intent.putExtra("isAd", 1);
            intent.putExtra("id", info.getId());
            intent.putExtra("url", info.getVideoUrl());
            startActivity(intent);
        } else if (UserPrefs.isLogin(getActivity())) {
            openActivity(Vip3Activity.class);
        } else {
            showLoginDialog();
        }
    }

    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // 0 marks a header row and 1 a video row; onCreateViewHolder picks the layout by this
            // value.
            return items.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == 0 ? R.layout.more_item : R.layout.exam_two_video_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View itemView = holder.itemView;
            if (getItemViewType(position) == 0) {
                ((TextView) itemView.findViewById(R.id.text_view_title)).setText((String) items.get(position));
                //“更多”列表只有科目三的视频，本页已列出全部
                itemView.findViewById(R.id.text_view_more).setVisibility(View.GONE);
                return;
            }
            // Appending "" below turns the counts into Strings, so setText never reads them as a
            // resource id.
            ExamVideoInfo info = (ExamVideoInfo) items.get(position);
            ImageView imageView = itemView.findViewById(R.id.image_view);
            // The guideline view is shown only when the cover url is empty.
            itemView.findViewById(R.id.guideline)
                    .setVisibility(TextUtils.isEmpty(info.getCoverUrl()) ? View.VISIBLE : View.GONE);
            Glide.with(itemView).load(info.getCoverUrl()).centerCrop().into(imageView);
            ((TextView) itemView.findViewById(R.id.text_view_name)).setText(info.getName());
            ((TextView) itemView.findViewById(R.id.text_view_count)).setText(info.getExposure() + "");
            ((TextView) itemView.findViewById(R.id.text_view_pass)).setText(info.getPass() + "");
            // The listener captures this row's info, so a recycled view always opens the video it
            // currently shows.
            itemView.setOnClickListener(v -> openVideo(info));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
