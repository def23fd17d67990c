/*
 * Shows a paged list of links in a pull-to-refresh RecyclerView and lets the user open or like
 * each row. loadData fetches one page from customLinksUrl using the shared pageNum and pageSize.
 * Its type argument decides how the UI is settled afterwards: 1 for the first load with a loading
 * dialog, 2 for pull-to-refresh, anything else for load-more. Parsed items are wrapped in
 * ListMultipleEntity and written into entities, which is the list the adapter displays. Row clicks
 * go through bindItem, which changes the row's JiaKaoInfo locally and reports the open or the like
 * to the server.
 */
package com.welnevia.motorcycle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.base.BaseWebActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.JiaKaoInfo;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.TotalJiaKaoInfo;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJiaKaoInfoListActivity extends BaseActivity {
    @BindView(R.id.refreshLayout_jiakao_list)
    SmartRefreshLayout refreshLayout_jiakao_list;


    @BindView(R.id.list_jiakao)
    RecyclerView list_jiakao;
    @BindView(R.id.title_text)
    TextView title_text;



    /**
     * Backing list shared with the adapter. loadData clears it or appends to it in place, and each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<ListMultipleEntity> entities = new ArrayList<>();//数据


    private Unbinder unbinder;
    private JiaKaoAdapter adapter;
    /**
     * pageNum is the page last requested. lastPageNum saves it across a refresh so that a failed
     * refresh can put it back.
     */
    private int pageNum = 1;
    private int lastPageNum = 1;
    private int pageSize = 10;
    /**
     * Item count reported by the server, compared with entities.size() to decide whether load-more
     * has anything left. It stays 0 until a response parses to an object.
     */
    private int total = 0;

    /**
     * The url is appended to ApiUrls.baseUrl, so callers pass a path relative to it. Both values
     * reach BaseWebActivity as the "title" and "url" extras.
     */
    private void startWebActivity(String title, String url) {
        Intent intent = new Intent(this, BaseWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", ApiUrls.baseUrl + url);
        startActivity(intent);
    }

    private void initView() {
        adapter = new JiaKaoAdapter(entities, this);
        // Six-column grid. The span lookup below lets each entity decide how many of the six
        // columns its row covers.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        list_jiakao.setLayoutManager(layoutManager);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return entities.get(position).getSpanSize();
            }
        });
        list_jiakao.setAdapter(adapter);

        refreshLayout_jiakao_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 but remembers the current page. If you are on page 3
                // and the refresh fails, loadData(2) puts pageNum back to 3 rather than leaving it
                // at 1.
                lastPageNum = pageNum;
                pageNum = 1;
                loadData(2);
            }
        });
        // Load-more runs only on an explicit pull, not automatically when the list end is reached.
        refreshLayout_jiakao_list.setEnableAutoLoadMore(false);
        refreshLayout_jiakao_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When every reported item is already loaded, no request is made and the footer
                // shows no more data. While total is still 0 this holds even for an empty list.
                if (entities.size() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // pageNum is advanced before the request, and loadData(3) steps it back if the
                    // page does not load. For example it goes 2 -> 3 -> 2 on failure.
                    ++pageNum;
                    loadData(3);
                }
            }
        });
    }

    private void loadData(int type) {
        // Only the first load uses the blocking dialog. Refresh and load-more rely on the refresh
        // layout's own indicators, which the callbacks below must finish.
        if (type == 1) {
            showloading("");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "10");
        params.put("num", String.valueOf(pageNum));
        params.put("size", String.valueOf(pageSize));
        User user = UserPrefs.getUser(this);
        // userId is sent only when a user is stored; otherwise the request goes out without it.
        if (user != null) {
            params.put("userId", String.valueOf(user.getUserId()));
        }
        HttpClient.get(this, ApiUrls.customLinksUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                // Each branch undoes what its caller started: the dialog for type 1, the refresh
                // indicator and the saved page for type 2, and the page increment for any other
                // type.
                if (type == 1) {
                    hideloading();
                } else if (type == 2) {
                    pageNum = lastPageNum;
                    refreshLayout_jiakao_list.finishRefresh();
                } else {
                    pageNum--;
                    refreshLayout_jiakao_list.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response) {
                boolean loaded = false;
                // A page counts as loaded only when the code is 1 and the parsed body has a
                // non-null data list. An empty list still counts, so a refresh that returns
                // nothing clears the rows.
                if (JsonUtils.getCode(response) == 1) {
                    String data = JsonUtils.getData(response);
                    Gson gson = new Gson();
                    TotalJiaKaoInfo messageInfo = gson.fromJson(data, TotalJiaKaoInfo.class);
                    // total keeps its previous value when parsing yields no object.
                    total = messageInfo == null ? total : messageInfo.getItems();
                    if (messageInfo != null && messageInfo.getData() != null) {
                        loaded = true;
                        // The first load and a refresh replace the rows; load-more appends after
                        // the existing ones.
                        if (type == 1 || type == 2) {
                            entities.clear();
                        }
                        for (JiaKaoInfo info : messageInfo.getData()) {
                            ListMultipleEntity entity = new ListMultipleEntity(1, 6);
                            entity.setObject(info);
                            entities.add(entity);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // Settles the UI as onError does, but rolls the page back only when nothing was
                // loaded. For example, a code other than 1 after load-more moved from 2 to 3
                // returns pageNum to 2.
                if (type == 1) {
                    hideloading();
                } else if (type == 2) {
                    if (!loaded) {
                        pageNum = lastPageNum;
                    }
                    refreshLayout_jiakao_list.finishRefresh();
                } else {
                    if (!loaded) {
                        pageNum--;
                    }
                    refreshLayout_jiakao_list.finishLoadMore();
                }
            }
        });
    }

    //点赞
    private void toggleLike(final JiaKaoInfo info) {
        // The status sent is read from isLike before the click flips it: an item at 2 sends "1",
        // and any other value sends "2". bindItem calls this method before doing its local flip.
        showloading(getResources().getString(R.string.getData));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("linkId", info.getId());
            jsonObject.put("status", info.getIsLike() == 2 ? String.valueOf(1)
                    : String.valueOf(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response body is ignored. The caller has already changed the like count locally, and
        // an error shows a toast and undoes that change.
        HttpClient.patchJsonWithUser(MyJiaKaoInfoListActivity.this, ApiUrls.commentThumbUpUrl, jsonObject,
                new HttpCallbacks.ResponseCallback<String>() {

                    @Override
                    public void onError(Request call, Exception e) {
                        hideloading();
                        Toast.makeText(AppApplication.getContext(), getResources().getString(R.string.network_error), Toast.LENGTH_LONG).show();
                        // Undo the local flip that the click made.
                        info.setLikeNum(info.getIsLike() == 2
                                ? info.getLikeNum() - 1 : info.getLikeNum() + 1);
                        // The count is restored before isLike because it reads the flipped isLike.
                        // Example: an item at isLike 1 with 5 likes is set to 2 and 6 by the
                        // click; on error the count returns to 5 and then isLike returns to 1.
                        info.setIsLike(info.getIsLike() == 2 ? 1 : 2);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String s) {
                        hideloading();
                    }
                }, MyJiaKaoInfoListActivity.this);
    }

    /**
     * Sends only the link id to the exposure URL while a loading dialog is shown. Both outcomes
     * just close the dialog, so the exposure count that the click already raised locally is kept
     * either way.
     */
    private void reportView(final JiaKaoInfo info) {
        showloading(getResources().getString(R.string.getData));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("linkId", info.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.patchJsonWithUser(MyJiaKaoInfoListActivity.this, ApiUrls.customLinkExposureUrl, jsonObject,
                new HttpCallbacks.ResponseCallback<String>() {

                    @Override
                    public void onError(Request call, Exception e) {
                        hideloading();
                    }

                    @Override
                    public void onResponse(String s) {
                        hideloading();
                    }
                }, MyJiaKaoInfoListActivity.this);
    }

    private void bindItem(BaseViewHolder baseViewHolder, final ListMultipleEntity entity) {

        ImageView img_cover = baseViewHolder.getView(R.id.img_cover);
        TextView text_title = baseViewHolder.getView(R.id.text_title);
        ImageView img_source = baseViewHolder.getView(R.id.img_source);
        TextView text_exposure = baseViewHolder.getView(R.id.text_exposure);
        ImageView img_like = baseViewHolder.getView(R.id.img_like);
        LinearLayout ly_like = baseViewHolder.getView(R.id.ly_like);
        TextView like_text = baseViewHolder.getView(R.id.like_text);
        baseViewHolder.getView(R.id.ly_content);

        // The same mipmap serves as placeholder and error image, and the cover is fit-centered
        // into img_cover.
        RequestBuilder requestBuilder = Glide.with(AppApplication.getContext()).load(((JiaKaoInfo) entity.getObject()).getCover());
        requestBuilder.error(R.mipmap.no_avatar_2);
        requestBuilder.placeholder(R.mipmap.no_avatar_2);
        requestBuilder.fitCenter();
        requestBuilder.into(img_cover);

        text_title.setText(((JiaKaoInfo) entity.getObject()).getTitle());
        text_exposure.setText(String.format(getString(R.string.ad_exposure_text), ((JiaKaoInfo) entity.getObject()).getExposureNum()));
        like_text.setText("" + ((JiaKaoInfo) entity.getObject()).getLikeNum());
        // An isLike of 2 counts as liked, matching toggleLike and the click handler below; any
        // other value shows the empty icon.
        img_like.setImageResource(((JiaKaoInfo) entity.getObject()).getIsLike() == 2 ? R.mipmap.icon_dz_y : R.mipmap.icon_dz_n);

        // A click on the whole row opens the link, reports it, and raises the shown exposure count
        // by one without waiting for the server.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWebActivity(((JiaKaoInfo) entity.getObject()).getTitle(), ((JiaKaoInfo) entity.getObject()).getUrl());
                reportView((JiaKaoInfo) entity.getObject());
                ((JiaKaoInfo) entity.getObject()).setExposureNum(((JiaKaoInfo) entity.getObject()).getExposureNum() + 1);
                adapter.notifyDataSetChanged();
            }
        });
        ly_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liking needs a login. Without one, showDialog is called and the item is left
                // unchanged.
                if (UserPrefs.isLoggedIn(MyJiaKaoInfoListActivity.this)) {
                    //点赞
                    toggleLike((JiaKaoInfo) entity.getObject());
                    // toggleLike has already read the pre-click state, so this flip only switches
                    // isLike between 2 and 1 and moves the count by one.
                    if (((JiaKaoInfo) entity.getObject()).getIsLike() == 2) {
                        //如果已点赞则点赞数-1
                        ((JiaKaoInfo) entity.getObject()).setIsLike(1);
                        ((JiaKaoInfo) entity.getObject()).setLikeNum(((JiaKaoInfo) entity.getObject()).getLikeNum() - 1);
                    } else {
                        ((JiaKaoInfo) entity.getObject()).setIsLike(2);
                        //如果未点赞则点赞数+1
                        ((JiaKaoInfo) entity.getObject()).setLikeNum(((JiaKaoInfo) entity.getObject()).getLikeNum() + 1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showDialog();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myjiakao_list);
        // ButterKnife fills the view fields here. It must run before title_text is used and before
        // initView touches the list and the refresh layout.
        unbinder = ButterKnife.bind(this);
        title_text.setText(getResources().getString(R.string.my_jiakao));
        initView();

        // Runs after initView because the response callback uses adapter and
        // refreshLayout_jiakao_list.
        loadData(1);


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields and detaches the back click listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.backLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
        }
    }

    /**
     * Registers a single item type with layout item_jiakao_info. convert binds only that type
     * through bindItem, so a row of any other type would get no binding.
     */
    private class JiaKaoAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> {
        public JiaKaoAdapter(List<ListMultipleEntity> data, Context context) {
            super(data);
            addItemType(1, R.layout.item_jiakao_info);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ListMultipleEntity listMultipleEntity) {
            switch (baseViewHolder.getItemViewType()) {
                case 1:
                    bindItem(baseViewHolder, listMultipleEntity);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }
    }
}
