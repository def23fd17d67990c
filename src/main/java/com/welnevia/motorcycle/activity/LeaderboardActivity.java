/*
 * Shows a score ranking for the km value stored in UserPrefs. onCreate binds the views, builds a
 * RecyclerView adapter over the leaderBeans list, then requests scoreRankUrl. The response
 * callback parses the data field into LeaderBean objects and sorts them by score, high to low.
 * Equal scores are ordered by their time strings, shortest first, with timeFormatFor choosing each
 * parse pattern. The callback then refills leaderBeans with the non-negative scores and notifies
 * the adapter. bindItem draws the first three ranks as medal images and the rest as numbers, and
 * the back button finishes the activity.
 */
package com.welnevia.motorcycle.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.LeaderBean;
import com.welnevia.motorcycle.view.AgreementDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 排行榜（Ranking）
 */
public class LeaderboardActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate. They stay package-private because
     * LeaderboardActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.ll_null)
    LinearLayout llNull;

    /**
     * The response handler fills this list in place with clear and add, then calls
     * notifyDataSetChanged on the adapter that initView built over it.
     */
    private List<LeaderBean> leaderBeans = new ArrayList<>();
    private CommonRecyAdapter adapter;
    private AgreementDialog dialog;

    /**
     * Picks a SimpleDateFormat pattern from the shape of the time string, so "12分5秒" parses with
     * "mm分s秒" and "8秒" with "s秒". Returns null when the string has 分 but matches none of the
     * cases.
     */
    private SimpleDateFormat timeFormatFor(LeaderBean bean) {
        if (bean.getTimeStr().contains("分")) {
            // More than five characters with 分 is read as two-digit minutes and seconds, as in
            // "12分05秒" (6 characters).
            if (bean.getTimeStr().length() > 5) return new SimpleDateFormat("mm分ss秒");
            // Counts the characters before 分: "3分05秒" gives 1 and "12分5秒" gives 2.
            int minuteDigits = bean.getTimeStr()
                    .substring(0, bean.getTimeStr().indexOf("分"))
                    .length();
            if (minuteDigits >= 2 && bean.getTimeStr().length() == 5) return new SimpleDateFormat("mm分s秒");
            if (minuteDigits == 1 && bean.getTimeStr().length() == 5) return new SimpleDateFormat("m分ss秒");
            if (minuteDigits == 1 && bean.getTimeStr().length() == 4) return new SimpleDateFormat("m分s秒");
            return null;
        }
        // Without 分 the characters before 秒 are counted, so "8秒" gives 1 and the pattern s秒, while
        // "45秒" gives 2 and ss秒. A string with no 秒 makes indexOf return -1, and substring then
        // throws StringIndexOutOfBoundsException.
        int secondDigits = bean.getTimeStr()
                .substring(0, bean.getTimeStr().indexOf("秒"))
                .length();
        return secondDigits == 2 ? new SimpleDateFormat("ss秒") : new SimpleDateFormat("s秒");
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("kmType", UserPrefs.getKm(this));
        // An error in the request leaves the list empty and shows llNull.
        HttpClient.get(this, ApiUrls.scoreRankUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                llNull.setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(String response) {
                // Only status 1 is read as data. Any other code shows the info field as a toast
                // and leaves the list unchanged.
                if (JsonUtils.getStatusCode(response) == 1) {
                    String dataField = JsonUtils.getDataField(response);
                    List<LeaderBean> arrList = JsonUtils.fromJsonList(dataField, LeaderBean.class);
                    // The empty view is made visible here, after filtering below or on error, and
                    // never hidden again, because initData runs once per onCreate.
                    if (arrList == null || arrList.size() == 0) {
                        llNull.setVisibility(View.VISIBLE);
                    } else {
                        try {
                            // Returning -1 when o1 has the higher score puts high scores first, so
                            // 95 sorts before 90.
                            Collections.sort(arrList, new Comparator<LeaderBean>() {

                                @Override
                                public int compare(LeaderBean o1, LeaderBean o2) {
                                    if (o1.getScore() > o2.getScore()) {
                                        return -1;
                                    }
                                    else if (o1.getScore() == o2.getScore()) {
                                        // 如果分数相同，则比较完成时间，用时短者靠前
                                        SimpleDateFormat sdf1 = timeFormatFor(o1);
                                        SimpleDateFormat sdf2 = timeFormatFor(o2);

                                        // On equal scores the one with the later parsed time sorts
                                        // after. Equal times return 0.
                                        boolean o1Later = false;
                                        boolean o2Later = false;
                                        try {
                                            // Both directions are checked so that equal times give
                                            // 0. For score 90 with "3分5秒" against 90 with
                                            // "12分05秒", o1Later is false and o2Later is true, and
                                            // -1 puts the three-minute entry first.
                                            o1Later = sdf1.parse(o1.getTimeStr()).after(sdf2.parse(o2.getTimeStr()));
                                            o2Later = sdf2.parse(o2.getTimeStr()).after(sdf1.parse(o1.getTimeStr()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return 1;
                                        }
                                        if (o1Later) {
                                            return 1;
                                        } else if (o2Later) {
                                            return -1;
                                        } else {
                                            return 0;
                                        }
                                    }
                                    else {
                                        // A lower score than o2 sorts after it.
                                        return 1;
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Entries are filtered after sorting. Negative scores are dropped, and the
                        // empty view is shown if none remain.
                        leaderBeans.clear();
                        for (int i = 0; i < arrList.size(); i++) {
                            if (arrList.get(i).getScore() >= 0){
                                leaderBeans.add(arrList.get(i));
                            }
                        }
                        // leaderBeans now holds only non-negative scores in sorted order, so a
                        // row's position is its rank.
                        adapter.notifyDataSetChanged();
                        if (leaderBeans.isEmpty()) {
                            llNull.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    showtoast(JsonUtils.getInfoField(response));
                }

            }
        });
    }

    private void initView() {
        titleText.setText(getString(R.string.ranking));
        // Each row is inflated from item_leaderboard and wrapped in ViewHolder, whose constructor
        // binds its five views.
        adapter = new CommonRecyAdapter<LeaderBean>(this, leaderBeans, R.layout.item_leaderboard) {
            @Override
            protected ComViewHolder createViewHolder(View itemView, int viewType) {
                return new ViewHolder(itemView);
            }

            // Context.getDrawable(int) needs API 21 and Context.getColor(int) needs API 23, which
            // is why the NewApi check is suppressed.
            @SuppressLint("NewApi")
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position, LeaderBean item) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // The score is passed as the format argument of the ten_thousands_of_points
                // string.
                viewHolder.tvExamNum.setText(getString(R.string.ten_thousands_of_points,item.getScore()));
                // Positions 0 to 2 replace the number with a medal image, while position 5 shows
                // "6". Rows are recycled, so each branch sets both the text and the background.
                if (position == 0) {
                    Drawable icon = getDrawable(R.mipmap.img_orderresult_01);
                    if (icon != null) {
                        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                        viewHolder.tvPaiMing.setBackground(icon);
                        viewHolder.tvPaiMing.setText("");
                    }
                } else if (position == 1) {
                    Drawable icon = getDrawable(R.mipmap.img_orderresult_02);
                    if (icon != null) {
                        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                        viewHolder.tvPaiMing.setBackground(icon);
                        viewHolder.tvPaiMing.setText("");
                    }
                } else if (position == 2) {
                    Drawable icon = getDrawable(R.mipmap.img_orderresult_03);
                    if (icon != null) {
                        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                        viewHolder.tvPaiMing.setBackground(icon);
                        viewHolder.tvPaiMing.setText("");
                    }
                } else {
                    viewHolder.tvPaiMing.setText(String.valueOf(position + 1));
                    // Clearing the background removes a medal left by a recycled top-three row.
                    viewHolder.tvPaiMing.setBackground(null);
                }
                viewHolder.tvName.setText(item.getUserName());
                viewHolder.tvTime.setText(item.getTimeStr());
                // A null or empty URL sets the default avatar explicitly, so a recycled row does
                // not keep the previous user's picture.
                if (item.getUserImg()!=null&&!TextUtils.isEmpty(item.getUserImg())) {
                    ImageLoader2.loadImage(LeaderboardActivity.this, item.getUserImg(), viewHolder.ivIcon);
                }else {
                    viewHolder.ivIcon.setImageResource(R.mipmap.img_user);
                }
                // The time colour is set for both cases, accent for the first three rows, so
                // recycled rows are reset.
                viewHolder.tvTime.setTextColor(position<3 ? getColor(R.color.colorAccentDouble) : getColor(R.color.titleTextColor30));
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView runs before ButterKnife.bind so the ids resolve. initView runs before
        // initData because the response callback calls notifyDataSetChanged on the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Its fields are filled by LeaderboardActivity$ViewHolder_ViewBinding through ButterKnife.bind
     * in the constructor, so they must not be private.
     */
    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.tv_pai_ming)
        TextView tvPaiMing;
        @BindView(R.id.iv_icon)
        CircleImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_exam_num)
        TextView tvExamNum;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * LeaderboardActivity_ViewBinding routes only iv_back clicks here, and they close the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
