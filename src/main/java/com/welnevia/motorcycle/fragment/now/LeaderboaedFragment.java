/*
 * Shows exam scores ranked for the subject stored in UserPrefs. onCreateView sets the empty label
 * and a RecyclerView whose adapter binds rank, name, score, time and avatar from leaders, then
 * calls loadRank. A successful response replaces leaders and sorts them with the highest score
 * first. The adapter is then notified, and the empty label shows when no rows are left.
 */
package com.welnevia.motorcycle.fragment.now;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.LeaderBean;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 排行榜：当前科目的模拟考试成绩排名（scoreRankUrl，kmType），分数高的在前。
 */
public class LeaderboaedFragment extends Fragment {
    /**
     * Backing list for the adapter; loadRank clears and refills it in place.
     */
    private List<LeaderBean> leaders = new ArrayList<>();
    private RecyclerView list;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_list, container, false);
        emptyView = view.findViewById(R.id.screens_list_empty);
        emptyView.setText("暂无排行");
        list = view.findViewById(R.id.screens_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new CommonRecyAdapter<LeaderBean>(getActivity(), leaders, R.layout.item_leaderboard) {
            @Override
            protected ComViewHolder createViewHolder(View itemView, int viewType) {
                return new ComViewHolder(itemView) {
                };
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position, LeaderBean item) {
                // The rank is the row index plus one, so it depends on leaders being sorted before
                // the adapter is notified; equal scores still get different ranks.
                View itemView = holder.itemView;
                ((TextView) itemView.findViewById(R.id.tv_pai_ming)).setText(String.valueOf(position + 1));
                ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getUserName());
                ((TextView) itemView.findViewById(R.id.tv_exam_num)).setText(getString(R.string.ten_thousands_of_points, item.getScore()));
                ((TextView) itemView.findViewById(R.id.tv_time)).setText(item.getTimeStr());
                ImageView icon = itemView.findViewById(R.id.iv_icon);
                // Users with no avatar URL get the bundled placeholder image.
                if (TextUtils.isEmpty(item.getUserImg())) {
                    icon.setImageResource(R.mipmap.img_user);
                } else {
                    ImageLoader2.loadImage(getActivity(), item.getUserImg(), icon);
                }
            }
        });
        loadRank();
        return view;
    }

    private void loadRank() {
        HashMap<String, String> params = new HashMap<>();
        // The subject key is read from UserPrefs and sent as kmType.
        params.put("kmType", UserPrefs.getKm(getActivity()));
        HttpClient.get(getActivity(), ApiUrls.scoreRankUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                // On failure the empty label shows, but any rows already loaded stay in the list.
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response) {
                // Cleared before the status check, so a reply that is not a success ends with an
                // empty list and a visible empty label.
                leaders.clear();
                if (JsonUtils.getStatusCode(response) == 1) {
                    List<LeaderBean> data = JsonUtils.fromJsonList(JsonUtils.getDataField(response), LeaderBean.class);
                    if (data != null) {
                        leaders.addAll(data);
                    }
                    // b minus a sorts the highest score first; scores 80, 95 and 90 become 95, 90,
                    // 80.
                    leaders.sort((a, b) -> b.getScore() - a.getScore());
                }
                // The adapter is fetched from the RecyclerView because no field holds it.
                list.getAdapter().notifyDataSetChanged();
                emptyView.setVisibility(leaders.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
