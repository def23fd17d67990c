/*
 * Shows one image category as a three-column grid with a caption under each image. The category's
 * type and title arrive as extras from StudyPicActivity. initData requests the images for that
 * type from subjectIconUrl and replaces dataList, and the adapter built in initView draws from
 * that same list. Tapping an image hands the whole list and the tapped index to
 * StudyPicInfoActivity for paging.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudyTwoPicActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private CommonRecyAdapter picAdapter;
    /**
     * One list shared by the adapter, the response callback and the click handler; the response
     * replaces its contents rather than adding to them.
     */
    private List<PicBean.Data> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_study_pic_two);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent and the grid stays empty.
        if (bundle == null) {
            return;
        }
        int type = bundle.getInt("type");
        showloading("");
        HashMap<String, String> parmas = new HashMap<>();
        // The request always sends num=1 and size=30; this screen never asks with other values.
        parmas.put("num", String.valueOf(1));
        parmas.put("size", String.valueOf(30));
        parmas.put("type", String.valueOf(type));
        HttpClient.get(this, ApiUrls.subjectIconUrl, parmas, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                Log.e("StudyTwoPicActivity", "image list request failed", e);
                // The loading indicator is hidden on both the error and the response path, so a
                // failed request does not leave it showing.
                hideloading();
            }

            @Override
            public void onResponse(String json) {
                hideloading();
                if (JsonUtils.getStatusCode(json) == 1) {
                    // The list sits one level deeper than in StudyPicActivity's response, so
                    // getDataField is applied twice.
                    List<PicBean.Data> tempList = JsonUtils.fromJsonList(JsonUtils.getDataField(JsonUtils.getDataField(json)), PicBean.Data.class);
                    // Clearing first means a repeated response replaces the grid instead of
                    // duplicating it.
                    dataList.clear();
                    dataList.addAll(tempList);
                    picAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        titleText.setText(getIntent().getStringExtra("title"));
        picAdapter = new CommonRecyAdapter<PicBean.Data>(this, dataList, 2131493103) {

            @Override
            protected ComViewHolder createViewHolder(View view, int viewType) {
                return new ViewHolder(view);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position, final PicBean.Data item) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.tvDesc.setText(item.getName());
                ImageLoader2.loadImage(StudyTwoPicActivity.this, item.getUrl(), viewHolder.ivIcon);
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        recycle.setLayoutManager(gridLayoutManager);
        recycle.setAdapter(picAdapter);
        // position is the tapped item's index in dataList, which StudyPicInfoActivity uses as its
        // starting page; dataList is an ArrayList, so the Serializable cast holds.
        picAdapter.setItemClickListener(new ComViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putSerializable("data", (Serializable) dataList);
                goToActivity(StudyPicInfoActivity.class, bundle);

            }
        });

    }

    @OnClick(R.id.return_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Grid cell holder: the image and its caption.
     */
    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
