/*
 * Shows image categories as a vertical list of titled sections, each holding a four-column grid of
 * images. initData fetches every image from subjectIconHomeUrl and splits the images into groups
 * by their type field, one group for each title in the study_pic_group string array. initView
 * builds the outer adapter over groupList, and each bound section builds its own inner adapter.
 * Tapping an image opens StudyTwoPicActivity with that section's title and type. initView must run
 * before initData so that the response can notify an adapter that already exists.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.welnevia.motorcycle.mode.PicBean;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudyPicActivity extends BaseActivity {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private CommonRecyAdapter picAdapter;
    /**
     * Shared by the outer adapter and the response callback. The list is only ever appended to,
     * and initData runs once, from onCreate.
     */
    private List<PicBean> groupList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_study_pic);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        HashMap<String, String> parmas = new HashMap<>();
        HttpClient.get(this, ApiUrls.subjectIconHomeUrl, parmas, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                Toast.makeText(StudyPicActivity.this, getString(R.string.toast_network_request_failure), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String json) {
                // Only a status code of 1 counts as success; any other code leaves the list
                // unchanged.
                if (JsonUtils.getStatusCode(json) == 1) {
                    List<PicBean.Data> dataList = JsonUtils.fromJsonList(JsonUtils.getDataField(json), PicBean.Data.class);
                    String[] name = getResources().getStringArray(R.array.study_pic_group);
                    // An empty response adds no sections, but the adapter is still notified.
                    if (dataList.size() > 0) {
                        // Group i (0-based) takes every item whose type equals i + 1, keeping
                        // server order. With three titles and item types 1, 3, 1, group 0 gets two
                        // items, group 1 none, and group 2 one. An item whose type falls outside 1
                        // to the title count lands in no group.
                        for (int i = 0; i < name.length; i++) {
                            List<PicBean.Data> tempList = new ArrayList<>();
                            for (int z = 0; z < dataList.size(); z++) {
                                if(dataList.get(z).getType()==(i+1)){
                                    tempList.add(dataList.get(z));
                                }
                            }
                            // A group is added even when it is empty, so every title appears as a
                            // section.
                            groupList.add(new PicBean(name[i], tempList));
                        }
                    }
                    picAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    private void initView() {
        titleText.setText(getString(R.string.study_title_2));
        picAdapter = new CommonRecyAdapter<PicBean>(this, groupList, R.layout.item_study_pic) {
            @Override
            protected ComViewHolder createViewHolder(View view, int viewType) {
                return new ViewHolder(view);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, final int position, final PicBean item) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.tvTitle.setText(item.getTitle());
                // A fresh inner adapter is built over the section's items each time a row is
                // bound, so a recycled row never keeps an earlier section's images.
                CommonRecyAdapter picAdapter1 = new CommonRecyAdapter<PicBean.Data>(StudyPicActivity.this, item.getData(), R.layout.item_study_pic1) {
                    @Override
                    protected ComViewHolder createViewHolder(View view, int viewType) {
                        return new ViewHolder2(view);
                    }

                    @Override
                    public void bindItem(RecyclerView.ViewHolder holder, int position, final PicBean.Data item) {
                        ViewHolder2 viewHolder = (ViewHolder2) holder;
                        ImageLoader2.loadImage(StudyPicActivity.this, item.getUrl(), viewHolder.tvIcon);
                    }
                };
                GridLayoutManager gridLayoutManager = new GridLayoutManager(StudyPicActivity.this, 4);
                viewHolder.recycle.setLayoutManager(gridLayoutManager);
                viewHolder.recycle.setAdapter(picAdapter1);
                // The listener uses the outer PicBean item, not the inner one. The tapped position
                // is ignored, and the type comes from the first image, which every image in the
                // section shares because grouping is by type. A click needs an item, so get(0) is
                // never reached for an empty section.
                picAdapter1.setItemClickListener(new ComViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putInt("type", item.getData().get(0).getType());
                        goToActivity(StudyTwoPicActivity.class, bundle);
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(picAdapter);
    }

    @OnClick(R.id.return_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Row holder for one section: its title, its nested grid and the row container.
     */
    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.recycle)
        RecyclerView recycle;
        @BindView(R.id.ll_all)
        LinearLayout llAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder2 extends ComViewHolder {
        @BindView(R.id.tv_icon)
        ImageView tvIcon;

        ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 extends ComViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        /**
         * Built with a null view and no ButterKnife.bind call, so its fields are filled only
         * through StudyPicActivity$ViewHolder1_ViewBinding.
         */
        protected ViewHolder1() {
            super(null);
        }
    }

}
