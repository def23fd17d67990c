/*
 * Shows the stored user's own community posts in a paged, refreshable grid list and lets them
 * open, like, delete or preview the images of each post. loadPosts fetches one page at a time from
 * the self-topic endpoint into the shared entities list, and CommunityAdapter renders that list;
 * pageNum and totalCount decide whether another page is requested. Tapping a row opens the detail
 * screen and reports a view, the like button sends the opposite like state while toggling the
 * local count at once, and a long press opens a delete confirmation. The result from the publish
 * screen is handled in onActivityResult.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.TypeUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.TiezeInfo;
import com.welnevia.motorcycle.mode.TotalTiezeInfo;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.view.ConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BGANinePhotoLayout.Delegate so the photo grid in each post row can call back into
 * onClickExpand and onClickNinePhotoItem below.
 */
public class MyCommunityActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {


    private Unbinder unbinder;
    CommunityAdapter adapter;

    /**
     * The adapter is built over this same list, so loadPosts and the click handlers change it in
     * place and then call notifyDataSetChanged to redraw.
     */
    ArrayList<ListMultipleEntity> entities = new ArrayList<>();


    @BindView(R.id.refreshLayout_my_community_list)
    SmartRefreshLayout refreshLayout_my_community_list;
    @BindView(R.id.list_my_community)
    RecyclerView list_my_community;
    @BindView(R.id.title_text)
    TextView title_text;

    /**
     * One-based page number sent with the next request; pull to refresh resets it to 1 and load
     * more increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total number of posts reported by the server, kept from the last successful response and
     * used to stop paging.
     */
    private int totalCount = 0;
    /**
     * Held in a field so onDestroy can dismiss a delete confirmation that is still open.
     */
    ConfirmDialog dialog;

    private void initView() {
        adapter = new CommunityAdapter(entities, this);

        // Six spans per row; each entity's getSpanSize chooses how many of the six it covers, so a
        // span size of 6 fills a whole row.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        list_my_community.setLayoutManager(manager);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return entities.get(position).getSpanSize();
            }
        });

        list_my_community.setAdapter(adapter);

        refreshLayout_my_community_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to the first page; mode 2 clears the old entries once the new page arrives.
                pageNum = 1;
                loadPosts(2);
            }
        });
        refreshLayout_my_community_list.setEnableAutoLoadMore(false);
        refreshLayout_my_community_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With totalCount 23 and pageSize 10, paging asks for page 2 at 10 entries and
                // page 3 at 20, and makes no request once 23 are held.
                if (entities.size() >= totalCount) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNum += 1;
                    loadPosts(3);
                }
            }
        });
    }

    // mode: 1 first load, 2 pull to refresh, 3 load more
    private void loadPosts(final int mode) {
        // Only the first load shows the blocking loader; the other modes end the refresh layout's
        // own state in the callbacks.
        if (mode == 1) {
            showloading("");
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(pageNum));
        params.put("size", String.valueOf(pageSize));
        User user = UserPrefs.getUser(this);

        // Without a stored user, no userId parameter is sent.
        if (user != null) {
            params.put("userId", String.valueOf(user.getUserId()));
        }
        HttpClient.get(this, ApiUrls.selfTopicUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();

                // Each mode ends the indicator it started, on failure as well as on success.
                if (mode == 1) {
                    hideloading();
                } else if (mode == 2) {
                    refreshLayout_my_community_list.finishRefresh();

                } else {
                    refreshLayout_my_community_list.finishLoadMore();
                    pageNum -= 1;
                }

                // Keeps at least one entry so the adapter still has a row to show after a failed
                // request.
                if (entities.size() == 0) {
                    entities.add(new ListMultipleEntity(2, 6));
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {
                // Anything other than status 1 leaves the list untouched, but the indicators below
                // are still ended.
                if (JsonUtils.getStatusCode(response) == 1) {
                    String data = JsonUtils.getDataField(response);
                    Gson gson = new Gson();
                    TotalTiezeInfo info = gson.fromJson(data, TotalTiezeInfo.class);

                    // A body that parses to null keeps the previous total rather than resetting it
                    // to zero.
                    totalCount = (info == null) ?  totalCount : info.getItems();

                    if (info != null && info.getData() != null) {
                        // Clearing only after a usable response means a failed refresh keeps the
                        // posts already shown; load more (mode 3) appends.
                        if (mode == 1 || mode == 2) {
                            entities.clear();
                        }
                        for (TiezeInfo item : info.getData()) {
                            ListMultipleEntity entity = new ListMultipleEntity(1, 6);
                            entity.setObject(item);
                            entities.add(entity);
                        }
                    }
                } else if (mode == 3) {
                    pageNum -= 1;
                }

                if (mode == 1) {
                    hideloading();
                } else if (mode == 2) {
                    refreshLayout_my_community_list.finishRefresh();
                } else {
                    refreshLayout_my_community_list.finishLoadMore();
                }

                if (entities.size() == 0) {
                    entities.add(new ListMultipleEntity(2, 6));
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends a like toggle for one post; the caller changes isLike and likeNum itself, so success
     * only hides the loader and failure hides it and shows a toast.
     */
    private void requestLike(TiezeInfo info) {
        showloading(getResources().getString(R.string.to_submit));

        JSONObject params = new JSONObject();
        try {
            params.put("type", "3");
            params.put("id", String.valueOf(info.getId()));
            // request the opposite of the current like state
            params.put("status", info.getIsLike() == 2 ? String.valueOf(1) : String.valueOf(2));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.patchJsonWithUser(this, ApiUrls.topicListUrl, params, new HttpCallbacks.ResponseCallback<String>() {

            @Override
            public void onError(Request call, Exception e) {
                hideloading();
                Toast.makeText(AppApplication.getInstance(), MyCommunityActivity.this.getResources().getString(R.string.handle_fail), Toast.LENGTH_SHORT).show();
                // Undo the local flip that the click made.
                info.setLikeNum(info.getIsLike() == 2
                        ? info.getLikeNum() - 1 : info.getLikeNum() + 1);
                info.setIsLike(info.getIsLike() == 2 ? 1 : 2);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {
                hideloading();
            }
        }, this);
    }

    /**
     * Reports that a post was opened, sending its id as topicId; both outcomes only hide the
     * loader.
     */
    private void reportView(TiezeInfo info) {

        showloading(getResources().getString(R.string.to_submit));

        JSONObject params = new JSONObject();
        try {
            params.put("topicId", String.valueOf(info.getId()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.patchJsonWithUser(this, ApiUrls.topicShowUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                hideloading();
            }

            @Override
            public void onResponse(String response) {
                hideloading();
            }
        }, this);
    }

    /**
     * Fills one post row from the TiezeInfo held in the entity and wires its tap, long press and
     * like handlers.
     */
    private void bindPost(BaseViewHolder holder, final ListMultipleEntity entity) {
        ImageView imageView_post_head = holder.getView(R.id.imageView_post_head);
        TextView textView_post_username = holder.getView(R.id.textView_post_username);
        TextView textView_post_time = holder.getView(R.id.textView_post_time);
        TextView textView_post_type = holder.getView(R.id.textView_post_type);

        TextView site_text = holder.getView(R.id.site_text);
        TextView textView_post_comment = holder.getView(R.id.textView_post_comment);
        BGANinePhotoLayout photoLayout = holder.getView(R.id.photoLayout);
        LinearLayout post_like = holder.getView(R.id.post_like);
        ImageView imageView_uplike = holder.getView(R.id.imageView_uplike);
        TextView tv_uplikes = holder.getView(R.id.tv_uplikes);

        LinearLayout post_comment = holder.getView(R.id.post_comment);
        TextView tv_comments = holder.getView(R.id.tv_comments);

        ImageLoader2.loadCroppedImageWithDefault(AppApplication.getInstance(), ((TiezeInfo) entity.getObject()).getUserImg(), imageView_post_head);

        textView_post_username.setText(((TiezeInfo) entity.getObject()).getUserName());
        textView_post_time.setText(((TiezeInfo) entity.getObject()).getCreateTime());
        site_text.setText(((TiezeInfo) entity.getObject()).getSite());
        textView_post_comment.setText(((TiezeInfo) entity.getObject()).getContent());

        // The photo grid is only set when the post has images, with this activity as its delegate
        // for image taps.
        if (((TiezeInfo) entity.getObject()).getImg() != null) {
            photoLayout.setIsExpand(true);
            photoLayout.setDelegate(this);
            photoLayout.setData(((TiezeInfo) entity.getObject()).getImg());
        } else {
            photoLayout.setData(new ArrayList<String>());
        }
        tv_uplikes.setText(((TiezeInfo) entity.getObject()).getLikeNum() + "");
        tv_comments.setText(((TiezeInfo) entity.getObject()).getReplyNum() + "");

        // An isLike of 2 means liked, matching the toggle in requestLike and the like handler
        // below.
        imageView_uplike.setImageResource(((TiezeInfo) entity.getObject()).getIsLike() == 2 ? R.drawable.list_icon_liked : R.drawable.list_icon_like);
        textView_post_type.setText(TypeUtils.getTypeLabel(((TiezeInfo) entity.getObject()).getType()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", entity);

                goToActivity(CommunityDetailActivity.class, bundle);

                // The view counter is raised locally right after the report is sent, so the list
                // shows the new count without reloading.
                reportView((TiezeInfo) entity.getObject());
                ((TiezeInfo) entity.getObject()).setExposureNum(((TiezeInfo) entity.getObject()).getExposureNum() + 1);
                adapter.notifyDataSetChanged();
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            // Each long press creates a new dialog and replaces the field, whose listener is given
            // this post's entity for deletion.
            dialog = new ConfirmDialog(MyCommunityActivity.this, getString(R.string.confirm_del_hint), getString(R.string.cancel), getString(R.string.confirm_del));
            dialog.setListener(new DeleteCommunityListener(MyCommunityActivity.this, entity));
            dialog.show();
            return true;
        });

        post_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserPrefs.isLoginState(MyCommunityActivity.this)) {

                    // requestLike runs before the local toggle so it reads the state from before
                    // the tap: with isLike 2 and likeNum 5 it sends status 1, then the row shows
                    // isLike 1 and likeNum 4.
                    requestLike((TiezeInfo) entity.getObject());

                    if (((TiezeInfo) entity.getObject()).getIsLike() == 2) {
                        ((TiezeInfo) entity.getObject()).setIsLike(1);
                        ((TiezeInfo) entity.getObject()).setLikeNum(((TiezeInfo) entity.getObject()).getLikeNum() - 1);
                    } else {
                        ((TiezeInfo) entity.getObject()).setIsLike(2);
                        ((TiezeInfo) entity.getObject()).setLikeNum(((TiezeInfo) entity.getObject()).getLikeNum() + 1);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // Not logged in: no request is sent and the like state is unchanged.
                    showDialog();
                }
            }
        });

    }

    /**
     * Left empty, so this photo grid callback does nothing.
     */
    @Override
    public void onClickExpand(BGANinePhotoLayout bgaNinePhotoLayout, View view, int i, String s, List<String> list) {

    }

    /**
     * Opens the image preview at the tapped position; the list is copied into an ArrayList because
     * Bundle.putStringArrayList requires one.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout bgaNinePhotoLayout, View view, int i, String s, List<String> list) {
        ArrayList<String> imgList = new ArrayList<>();
        imgList.addAll(list);

        Bundle bundle = new Bundle();
        bundle.putInt("pos", i);
        bundle.putStringArrayList("list", imgList);

        goToActivity(PreImageActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1001 pairs with the PublishActivity launch in onViewClicked; only result
        // code 1002 from it reaches the refresh layout.
        if (requestCode == 1001 && resultCode == 1002) {
            refreshLayout_my_community_list.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_community);

        // Views are bound before anything else here touches title_text or the list fields, which
        // stay null until then.
        unbinder = ButterKnife.bind(this);

        title_text.setText(getResources().getString(R.string.menu_pushlish));

        // initView must run before loadPosts because the request callbacks call the adapter.
        initView();

        loadPosts(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the bound view fields and click listeners set up at bind time.
        if (unbinder != null) {
            unbinder.unbind();
        }

        // Closes a confirmation dialog left open so it does not outlive the activity window.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }


    /**
     * Renders two view types from the shared list: type 1 is a post row filled by bindPost, type 2
     * uses the loading tip layout with the no-more-messages text.
     */
    class CommunityAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> {

        public CommunityAdapter(List<ListMultipleEntity> data, Context context) {
            super(data);

            this.addItemType(1, R.layout.need_discuss_item_view);
            this.addItemType(2, R.layout.loading_tip);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ListMultipleEntity entity) {
            switch (holder.getItemViewType()) {
                case 1:
                    bindPost(holder, entity);
                    break;

                case 2:
                    TextView view = holder.getView(R.id.loading_tip_text);
                    view.setText(MyCommunityActivity.this.getResources().getText(R.string.no_more_message));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }
    }

    @OnClick({R.id.back_layout, R.id.right_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;

            case R.id.right_layout:
                // The request code 1001 is what onActivityResult checks for when the publish
                // screen returns.
                goToActivity(PublishActivity.class, 1001);
                break;
        }
    }

}
