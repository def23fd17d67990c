/*
 * Shows one community topic with its paged comments in a six-column grid and lets the user add a
 * comment and like the topic or any comment. The topic comes from the intent, becomes the first
 * row of items, and stays there through every reload. loadComments fetches one page at a time, and
 * its mode argument selects which busy indicator to close and whether the page replaces or extends
 * the list. Likes flip the model locally right after the request is sent, and flip back if it
 * fails. pageNum, totalCount and items are shared by the refresh, load-more, send and resume
 * paths.
 */
package com.welnevia.motorcycle.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.TiezeCommonInfo;
import com.welnevia.motorcycle.mode.TiezeCommonReplyInfo;
import com.welnevia.motorcycle.mode.TiezeInfo;
import com.welnevia.motorcycle.mode.TotalTiezeCommonInfo;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.XEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityDetailActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {

    /**
     * Pull-down calls loadComments(2); pull-up loads the next page through onLoadMore.
     */
    @BindView(
            R.id.refreshLayout_community_detail_list)
    SmartRefreshLayout
            refreshLayout_community_detail_list;
    @BindView(
            R.id.list_community_detail)
    RecyclerView
            list_community_detail;
    @BindView(
            R.id.title_text)
    TextView
            title_text;
    @BindView(
            R.id.line_community_detail_bottom)
    View
            line_community_detail_bottom;
    /**
     * Input box for a new comment, read and cleared by sendComment.
     */
    @BindView(R.id.et_community_detail_bottom_pingjia)
    XEditText
            et_community_detail_bottom_pingjia;
    private Unbinder
            unbinder;
    /**
     * Renders items; it is created in setupViews, so it is null until onCreate has run that far.
     */
    private CommunityDetailAdapter
            adapter;
    /**
     * Wrapper around the topic from the intent, kept as its own object so the reloads can put the
     * same entry back at the head of items.
     */
    private
    ListMultipleEntity<TiezeInfo> topicEntity;
    /**
     * Trimmed text of the comment last sent; it is reassigned on each send.
     */
    private String
            commentText;
    /**
     * Backing list of the adapter, shared by reference. The first entry is the topic row, and the
     * load-more check and the span lookup depend on that. Comment rows follow it, or a single text
     * row when there are no comments.
     */
    private ArrayList<ListMultipleEntity>
            items =
            new ArrayList<>();
    /**
     * 1-based page sent as "num". It is reset to 1 before each full reload and raised by one for
     * each load-more.
     */
    private int
            pageNum =
            1;
    /**
     * Page size sent as "size"; it never changes.
     */
    private int
            pageSize =
            10;
    /**
     * Total comment count from the last successful response, compared against loaded rows to stop
     * load-more.
     */
    private int
            totalCount =
            0;
    /**
     * Lets onResume skip the reload that onCreate already started.
     */
    private boolean
            firstLoad =
            true;

    /**
     * Bound to both buttons through the click binding, so the view id picks the action. Sending
     * needs a logged-in user.
     */
    @OnClick({R.id.ll_community_detail_back, R.id.tv_community_detail_bottom_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_community_detail_back:
                // 返回
                this.finish();
                break;
            case R.id.tv_community_detail_bottom_send:
                // 发表评论
                if (UserPrefs.isLoginState(this)) {
                    // 已经登录
                    sendComment();
                } else {
                    showDialog();
                }
                break;
        }
    }

    /**
     * 发表评论
     */
    private void sendComment() {
        // Trimming means a comment made only of spaces counts as empty and is not sent.
        commentText = et_community_detail_bottom_pingjia.getText().toString().trim();

        if (TextUtils.isEmpty(commentText)) {
            showtoast("\u8bf7\u8f93\u5165\u8bc4\u8bba\u5185\u5bb9");
            return;
        }

        // The loading indicator is shown only after validation passes, so the early return needs
        // no hideloading.
        showloading("\u52a0\u8f7d\u4e2d......");

        // Body is {"content", "topicId"}; the id comes from the topic the page was opened with.
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("content", commentText);
            jsonData.put("topicId", topicEntity.getObject().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each outcome, whether a network error or a non-1 status, ends with hideloading, so the
        // indicator cannot stay open.
        HttpClient.postJson(this,
                     ApiUrls.topicCommentAltUrl,
                     jsonData.toString(),
                     new HttpCallbacks.ResponseCallback<String>() {
                         @Override
                         public void onError(Request call, Exception e) {
                             e.printStackTrace();
                             hideloading();
                             Toast.makeText(AppApplication.getInstance(),
                                            CommunityDetailActivity.this.getResources()
                                                    .getString(R.string.network_error),
                                            Toast.LENGTH_SHORT).show();
                         }

                         @Override
                         public void onResponse(String data) {
                             // A status code of 1 means success; any other value gets the same
                             // toast as a network error.
                             if (JsonUtils.getStatusCode(data) == 1) {
                                 hideloading();
                                 et_community_detail_bottom_pingjia.setText("");
                                 Toast.makeText(AppApplication.getInstance(),
                                                CommunityDetailActivity.this.getResources()
                                                        .getString(R.string.toast_send_success),
                                                Toast.LENGTH_SHORT).show();

                                 // After a successful post the list is rebuilt from page 1 in mode
                                 // 1, which shows the new comment and drops any later pages that
                                 // were loaded.
                                 pageNum = 1;
                                 loadComments(1);
                             } else {
                                 hideloading();
                                 Toast.makeText(AppApplication.getInstance(),
                                                CommunityDetailActivity.this.getResources()
                                                        .getString(R.string.network_error),
                                                Toast.LENGTH_SHORT).show();
                             }
                         }
                     },
                     this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_detail);
        unbinder = ButterKnife.bind(this);

        // 获取主贴信息
        ListMultipleEntity temp = (ListMultipleEntity) getIntent().getSerializableExtra("data");
        // The topic is re-wrapped as type 1, the type that CommunityDetailAdapter maps to the
        // topic layout, whatever type the sender used. Only its object is taken from the extra.
        topicEntity = new ListMultipleEntity<>(1, 6);

        topicEntity.setObject((TiezeInfo) temp.getObject());

        title_text.setText(getResources().getString(R.string.tiezi_detail));
        // Order matters: setupViews puts topicEntity into items before loadComments can clear and
        // rebuild the list.
        setupViews();
        initData();
        loadComments(1);
    }

    /**
     * Seeds items with the topic row, then attaches the adapter, grid and refresh listeners.
     */
    private void setupViews() {

        items.add(topicEntity);
        adapter = new CommunityDetailAdapter(items, this);

        // Six columns; each row's width is whatever its entity reports through getSpanSize.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        list_community_detail.setLayoutManager(gridLayoutManager);

        // The lookup reads items by adapter position, so it relies on items being the same list
        // the adapter holds.
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return items.get(position).getSpanSize();
            }
        });

        list_community_detail.setAdapter(adapter);

        // A refresh goes back to page 1 with mode 2, so only the pull indicator closes and no
        // loading dialog appears.
        refreshLayout_community_detail_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadComments(2);
            }
        });

        // Load-more runs only on an explicit pull, never automatically at the bottom of the list.
        refreshLayout_community_detail_list.setEnableAutoLoadMore(false);

        refreshLayout_community_detail_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // items also counts the topic row, so it is left out of the comparison. With
                // totalCount 10 and ten comments loaded, size is 11 and no further page is requested.
                if (items.size() - 1 >= totalCount) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNum++;
                    loadComments(3);
                }
            }
        });
    }

    private void initData() {
    }

    /**
     * 请求回贴列表数据
     *
     * @param mode 请求模式：1 首次加载，2 下拉刷新，其他为加载更多
     */
    private void loadComments(final int mode) {
        // Modes: 1 shows and later hides the loading dialog, 2 closes the pull-to-refresh header,
        // and any other value closes the load-more footer.
        if (mode == 1) {
            showloading("\u52a0\u8f7d\u4e2d......");
        }

        // Query: topicId, num (pageNum) and size (pageSize), plus userId when a user is stored.
        // userId lets the server fill in each comment's isLike for that user.
        HashMap<String, String> params =
                new HashMap<>();

        params.put("topicId", String.valueOf(topicEntity.getObject().getId()));
        params.put("num", String.valueOf(pageNum));
        params.put("size", String.valueOf(pageSize));

        User user = UserPrefs.getUser(CommunityDetailActivity.this);
        if (null != user) {
            params.put("userId", String.valueOf(user.getUserId()));
        }

        // Both callbacks end the indicator that matches the mode, so a refresh or load-more never
        // stays spinning.
        HttpClient.get(CommunityDetailActivity.this,
                     ApiUrls.topicCommentUrl,
                     params,
                     new HttpCallbacks.ResponseCallback<String>() {

                         @Override
                         public void onError(Request call, Exception e) {
                             e.printStackTrace();
                             // A failed load-more gives back its page increment. For example,
                             // pageNum 2 becomes 3 in onLoadMore and returns to 2 here, so the
                             // next pull asks for page 3 again.
                             if (mode == 1) {
                                 hideloading();
                             } else if (mode == 2) {
                                 refreshLayout_community_detail_list.finishRefresh();
                             } else {
                                 refreshLayout_community_detail_list.finishLoadMore();
                                 pageNum--;
                             }

                             // When items holds only the topic row, a type-2 entry is appended so
                             // that a text row shows under the topic instead of an empty area.
                             if (items.size() == 1) {
                                 items.add(new ListMultipleEntity(2, 6));
                                 adapter.notifyDataSetChanged();
                             }
                         }

                         @Override
                         public void onResponse(String data) {
                             if (JsonUtils.getStatusCode(data) == 1) {
                                 // The payload's data field is parsed as the page, with getItems()
                                 // as the total count and getData() as the comments.
                                 data = JsonUtils.getDataField(data);
                                 TotalTiezeCommonInfo totalTiezeCommonInfo =
                                         new Gson().fromJson(data, TotalTiezeCommonInfo.class);
                                 if (null != totalTiezeCommonInfo) {
                                     // totalCount is updated even when the comment list is null,
                                     // so the load-more check uses the newest total.
                                     totalCount = totalTiezeCommonInfo.getItems();
                                 }
                                 // A null page or a null comment list leaves items as they were,
                                 // in every mode.
                                 if (null != totalTiezeCommonInfo && null != totalTiezeCommonInfo.getData()) {
                                     // Modes 1 and 2 replace all comment rows by clearing the list
                                     // and putting the topic back at index 0 before the page is
                                     // added.
                                     if (mode == 1 || mode == 2) {
                                         items.clear();
                                         items.add(topicEntity);
                                         for (TiezeCommonInfo temp : totalTiezeCommonInfo
                                                 .getData()) {
                                             ListMultipleEntity<TiezeCommonInfo> listMultipleEntity =
                                                     new ListMultipleEntity<>(3, 6);
                                             listMultipleEntity.setObject(temp);
                                             items.add(listMultipleEntity);
                                             adapter.notifyDataSetChanged();
                                         }
                                     } else {
                                         // Load-more appends the page after the rows already
                                         // shown. With ten rows loaded and a second page of ten,
                                         // items grows from 11 to 21.
                                         for (TiezeCommonInfo temp : totalTiezeCommonInfo
                                                 .getData()) {
                                             ListMultipleEntity<TiezeCommonInfo> listMultipleEntity =
                                                     new ListMultipleEntity<>(3, 6);
                                             listMultipleEntity.setObject(temp);
                                             items.add(listMultipleEntity);
                                             adapter.notifyDataSetChanged();
                                         }
                                     }
                                 }
                             }

                             // Runs whatever the status code, so the indicator closes even when
                             // the server reports failure.
                             if (mode == 1) {
                                 hideloading();
                             } else if (mode == 2) {
                                 refreshLayout_community_detail_list.finishRefresh();
                             } else {
                                 refreshLayout_community_detail_list.finishLoadMore();
                             }

                             // Same placeholder rule as in onError. It also covers a refresh that
                             // returned an empty page, because that leaves items at size 1.
                             if (items.size() == 1) {
                                 items.add(new ListMultipleEntity(2, 6));
                                 adapter.notifyDataSetChanged();
                             }
                         }
                     });
    }

    /**
     * 评论点赞
     */
    private void likeComment(final TiezeCommonInfo commentInfo) {
        // The request is built from the state before the click flips it locally; see the like
        // listener in bindCommentHolder.
        showloading(getResources().getString(R.string.submitting));

        JSONObject likeData = new JSONObject();

        try {
            // Type "2" marks a comment like here, and type "3" marks a topic like in likeTopic.
            likeData.put("type", "2");
            likeData.put("id", String.valueOf(commentInfo.getId()));
            // Status asks for the opposite of the current state. isLike 2 means liked, so it sends
            // 1 (unlike); any other value sends 2 (like).
            likeData.put("status", commentInfo.getIsLike() == 2 ? String.valueOf(1) : String.valueOf(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // PATCH to the shared like endpoint, which likeTopic also uses.
        HttpClient.patchJsonWithUser(CommunityDetailActivity.this,
                     ApiUrls.topicListUrl,
                     likeData,
                     new HttpCallbacks.ResponseCallback<String>() {
                         @Override
                         public void onError(Request call, Exception e) {
                             hideloading();
                             Toast.makeText(AppApplication.getInstance(),
                                            CommunityDetailActivity.this.getResources()
                                                    .getString(R.string.likes_failed),
                                            Toast.LENGTH_SHORT).show();
                             // Undo the local flip that the click made.
                             commentInfo.setLikeNum(commentInfo.getIsLike() == 2
                                     ? commentInfo.getLikeNum() - 1 : commentInfo.getLikeNum() + 1);
                             // This comes after the count is restored, because the count branch
                             // reads the flag while it still holds the flipped value. For example,
                             // a flip from 1 to 2 with 5 likes to 6 is undone to 5 first, then the
                             // flag to 1.
                             commentInfo.setIsLike(commentInfo.getIsLike() == 2 ? 1 : 2);
                             adapter.notifyDataSetChanged();
                         }

                         @Override
                         public void onResponse(String response) {
                             // Any response, whatever its status code, keeps the local flip; only
                             // a transport error undoes it.
                             hideloading();
                         }
                     },
                     this);
    }

    /**
     * 帖子点赞
     */
    private void likeTopic(final TiezeInfo topicInfo) {
        // Same flow as likeComment, but it targets the topic object shared with topicEntity.
        showloading(getResources().getString(R.string.submitting));

        JSONObject likeData = new JSONObject();

        try {
            // Type "3" is sent for the topic; id and status follow the same rules as in
            // likeComment.
            likeData.put("type", "3");
            likeData.put("id", String.valueOf(topicInfo.getId()));
            // isLike 2 (liked) sends 1, anything else sends 2; this is read before the click
            // handler flips the flag.
            likeData.put("status", topicInfo.getIsLike() == 2 ? String.valueOf(1) : String.valueOf(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.patchJsonWithUser(CommunityDetailActivity.this,
                     ApiUrls.topicListUrl,
                     likeData,
                     new HttpCallbacks.ResponseCallback<String>() {
                         @Override
                         public void onError(Request call, Exception e) {
                             hideloading();
                             Toast.makeText(AppApplication.getInstance(),
                                            CommunityDetailActivity.this.getResources()
                                                    .getString(R.string.likes_failed),
                                            Toast.LENGTH_SHORT).show();
                             // Undo the local flip that the click made.
                             topicInfo.setLikeNum(topicInfo.getIsLike() == 2
                                     ? topicInfo.getLikeNum() - 1 : topicInfo.getLikeNum() + 1);
                             // As in likeComment, the count is restored before the flag so that
                             // the count branch sees the flipped state.
                             topicInfo.setIsLike(topicInfo.getIsLike() == 2 ? 1 : 2);
                             adapter.notifyDataSetChanged();
                         }

                         @Override
                         public void onResponse(String response) {
                             hideloading();
                         }
                     },
                     this);
    }

    /**
     * Opens the full-screen viewer on the tapped image, passing every image of the grid and the
     * tapped index.
     */
    @Override
    public void onClickNinePhotoItem(
            BGANinePhotoLayout bgaNinePhotoLayout,
            View itemView,
            int position,
            String pic,
            List<String> photos) {

        // The photos are copied into an ArrayList because Bundle.putStringArrayList accepts only
        // an ArrayList.
        ArrayList<String> temp = new ArrayList<String>();
        int pos = position;

        temp.addAll(photos);

        Bundle bundle =
                new Bundle();
        // PreImageActivity reads the keys "pos" and "list".
        bundle.putInt("pos", pos);
        bundle.putStringArrayList("list", temp);
        goToActivity(PreImageActivity.class, bundle);
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout bgaNinePhotoLayout, View view, int i, String s, List<String> list) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null until ButterKnife.bind has run in onCreate.
        if (null != unbinder) unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen after the first, such as coming back from the reply or image
        // screens, reloads page 1 in mode 1, so counts and replies changed elsewhere appear.
        if (!firstLoad) {
            pageNum = 1;
            loadComments(1);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Set only after the first onResume that follows onCreate, so that one skips reloading.
        firstLoad = false;
    }

    /**
     * Maps item type 1 to the topic layout, 2 to a text row and 3 to a comment layout. convert
     * hands each row to the activity's bind methods.
     */
    private class CommunityDetailAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> {

        public CommunityDetailAdapter(List<ListMultipleEntity> data, Context mContext) {
            super(data);
            addItemType(1, R.layout.item_tiezi_detail_topic_list);
            addItemType(2, R.layout.item_text_type);
            addItemType(3, R.layout.item_tiezi_detail_comment);
        }

        @Override
        protected void convert(@NonNull
                                 BaseViewHolder baseViewHolder, final ListMultipleEntity item) {
            // Switches on the holder's view type, which comes from the type the item was created
            // with.
            switch (baseViewHolder.getItemViewType()) {
                case 1:
                    bindTopicHolder(baseViewHolder, item);
                    break;
                // The text-row layout is shown as it is, with no data to bind.
                case 2:

                    break;
                case 3:
                    bindCommentHolder(baseViewHolder, item);
                    break;
            }

        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

    }

    /**
     * 帖子的item加载和数据的绑定
     */
    private void bindTopicHolder(BaseViewHolder baseViewHolder, final ListMultipleEntity item) {
        // All values come from topicEntity rather than from item; item is the same entry, since
        // only topicEntity is added as type 1.
        ImageView
                imageView_header =
                baseViewHolder.getView(R.id.iv_item_tiezi_detail_topic_head);
        TextView
                text_name =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_topic_name);
        TextView
                text_time =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_topic_time);
        TextView
                text_content =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_topic_content);
        BGANinePhotoLayout
                image_zone =
                baseViewHolder.getView(R.id.bga_item_tiezi_detail_topic_content_picture_container);
        TextView
                text_site =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_topic_site);

        LinearLayout
                ll_like =
                baseViewHolder.getView(R.id.ll_item_tiezi_detail_topic_like);
        ImageView
                iv_like =
                baseViewHolder.getView(R.id.iv_item_tiezi_detail_topic_like);
        TextView
                tv_like =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_topic_like_count);

        // Draws the author's avatar with a default image; the helper handles cropping and
        // fallback.
        ImageLoader2.loadCroppedImageWithDefault(AppApplication.getInstance(),
                                                  topicEntity.getObject().getUserImg(),
                                                  imageView_header);

        // The image grid is filled only when the topic has an image list; with a null list the
        // grid is left untouched.
        if (topicEntity.getObject().getImg() != null) {
            image_zone.setIsExpand(true);
            image_zone.setDelegate(this);
            image_zone.setData(topicEntity.getObject().getImg());
        }

        text_name.setText(topicEntity.getObject().getUserName());
        text_time.setText(topicEntity.getObject().getCreateTime());
        text_site.setText(topicEntity.getObject().getSite());
        text_content.setText(topicEntity.getObject().getContent());
        // The like count is formatted through the likes_num string resource.
        tv_like.setText(String.format(AppApplication.getInstance().getResources().getString(R.string.likes_num),
                                       topicEntity.getObject().getLikeNum()));
        // isLike 2 shows the selected like icon; any other value shows the plain icon.
        iv_like.setImageResource(topicEntity.getObject().getIsLike() == 2 ? R.mipmap.icon_zambia_select :
                                         R.mipmap.icon_zambia);
        // Tapping like needs a logged-in user. Otherwise the dialog is shown and nothing is sent.
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.isLoginState(CommunityDetailActivity.this)) {

                    // Called before the local flip, so the request carries the target status
                    // computed from the old flag.
                    likeTopic(topicEntity.getObject());

                    // 更新帖子点赞数据
                    if (topicEntity.getObject().getIsLike() == 2) {
                        topicEntity.getObject().setIsLike(1);
                        topicEntity.getObject().setLikeNum(topicEntity.getObject().getLikeNum() - 1);
                    } else {
                        topicEntity.getObject().setIsLike(2);
                        topicEntity.getObject().setLikeNum(topicEntity.getObject().getLikeNum() + 1);
                    }
                    // Rebinding all rows shows the new icon and count at once, before the server
                    // answers.
                    adapter.notifyDataSetChanged();
                } else {
                    showDialog();
                }
            }
        });
    }


    /**
     * 评论item的加载和评论数据的绑定
     */
    private
    void bindCommentHolder(
            BaseViewHolder baseViewHolder,
            final ListMultipleEntity contentEntity) {
        // Binds one comment row: author, text, reply and like counts, a preview of the first
        // reply, and click handlers.
        ImageView
                contentheader =
                baseViewHolder.getView(R.id.iv_item_tiezi_detail_comment_head);
        TextView
                text_commentName =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_comment_name);
        TextView
                text_commentText =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_comment_content);

        // 回复数
        LinearLayout
                ll_reply =
                baseViewHolder.getView(R.id.ll_item_tiezi_detail_comment_reply_count);
        TextView
                tv_reply =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_comment_reply_count);

        // 点赞区
        LinearLayout
                ll_like =
                baseViewHolder.getView(R.id.ll_item_tiezi_detail_like);
        ImageView
                iv_like =
                baseViewHolder.getView(R.id.iv_item_tiezi_detail_comment_like);
        TextView
                tv_like =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_comment_like_num);

        // 回复框区
        LinearLayout
                ll_reply_box =
                baseViewHolder.getView(R.id.ll_item_tiezi_detail_reply_box);
        TextView
                tv_replyName =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_reply_user);
        TextView
                tv_replyText =
                baseViewHolder.getView(R.id.tv_item_tiezi_detail_reply_content);

        //加载头像
        ImageLoader2.loadCroppedImageWithDefault(AppApplication.getInstance(),
                                                  ((TiezeCommonInfo) contentEntity
                                                          .getObject())
                                                          .getUserImg(),
                                                  contentheader);
        text_commentName.setText(((TiezeCommonInfo) contentEntity.getObject()).getUserName());
        text_commentText.setText(((TiezeCommonInfo) contentEntity.getObject()).getContent());
        // Counts are shown as plain numbers, unlike the topic's formatted like text.
        tv_reply.setText(((TiezeCommonInfo) contentEntity.getObject()).getReplyNum() + "");
        tv_like.setText(((TiezeCommonInfo) contentEntity.getObject()).getLikeNum() + "");

        // 回复消息框
        if (((TiezeCommonInfo) contentEntity.getObject()).getTopicCommentReplyList() != null
                && ((TiezeCommonInfo) contentEntity.getObject())
                .getTopicCommentReplyList()
                .size() > 0) {
            // Only the first reply is previewed, as "name:" followed by its text; the box is
            // hidden when the list is null or empty.
            ll_reply_box.setVisibility(View.VISIBLE);
            // The cast assumes each reply list entry is a TiezeCommonReplyInfo.
            TiezeCommonReplyInfo firstReply = (TiezeCommonReplyInfo) ((TiezeCommonInfo) contentEntity.getObject())
                    .getTopicCommentReplyList().get(0);
            tv_replyName.setText(firstReply.getFromUserName() + ":");
            tv_replyText.setText(firstReply.getContent());
        } else {
            ll_reply_box.setVisibility(View.GONE);
        }

        // The same icon rule as the topic: isLike 2 is selected.
        iv_like.setImageResource(((TiezeCommonInfo) contentEntity.getObject()).getIsLike() == 2
                                         ? R.mipmap.icon_zambia_select :
                                         R.mipmap.icon_zambia);

        // 点击事件：跳转到評論详情
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args =
                        new Bundle();
                // Passes the whole comment entity under "data" to CommunityReplyDetailActivity.
                args.putSerializable("data", contentEntity);
                goToActivity(CommunityReplyDetailActivity.class, args);
            }
        });

        // 点击事件：评论点赞
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.isLoginState(CommunityDetailActivity.this)) {

                    // Sent before the flip below, so likeComment computes the requested status
                    // from the old flag.
                    likeComment((TiezeCommonInfo) contentEntity.getObject());

                    // Optimistic toggle: liked (2) becomes 1 with one like less, and anything else
                    // becomes 2 with one like more. For example, isLike 1 with 4 likes becomes
                    // isLike 2 with 5.
                    if (((TiezeCommonInfo) contentEntity.getObject()).getIsLike() == 2) {
                        ((TiezeCommonInfo) contentEntity.getObject()).setIsLike(1);
                        ((TiezeCommonInfo) contentEntity.getObject())
                                .setLikeNum(((TiezeCommonInfo) contentEntity.getObject()).getLikeNum() - 1);
                    } else {
                        ((TiezeCommonInfo) contentEntity.getObject()).setIsLike(2);
                        ((TiezeCommonInfo) contentEntity.getObject())
                                .setLikeNum(((TiezeCommonInfo) contentEntity.getObject()).getLikeNum() + 1);
                    }
                    // Refreshes every row so the flipped icon and count show at once.
                    adapter.notifyDataSetChanged();

                } else {
                    showDialog();
                }
            }
        });
    }
}
