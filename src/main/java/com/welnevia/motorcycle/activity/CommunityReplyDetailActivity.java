/*
 * Shows one community comment as a header row above a paged list of its replies, and lets a
 * logged-in user post a reply or toggle a like on that comment. The comment arrives as a
 * serialized entity in the intent: onCreate copies its object into topicEntity, sets up the grid
 * list and fetches page one. loadReplies handles all three fetch modes and keeps the items list
 * ordered with the comment first and replies after it, adding a placeholder row when no reply is
 * present. sendReply and likeComment send changes to the server. After a reply is posted the first
 * page is reloaded, while a like is applied locally at once and reverted if the request fails.
 */
package com.welnevia.motorcycle.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.TiezeCommonInfo;
import com.welnevia.motorcycle.mode.TiezeCommonReplyInfo;
import com.welnevia.motorcycle.mode.TotalTiezeCommonReplyInfo;
import com.welnevia.motorcycle.view.XEditText;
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

/**
 * Relies on BaseActivity for showloading, hideloading and showDialog; the annotated views are
 * filled by ButterKnife.bind in onCreate and released in onDestroy.
 */
public class CommunityReplyDetailActivity extends BaseActivity {

    private Unbinder unbinder;
    @BindView(R.id.refreshLayout_community_reply_detail_list)
    SmartRefreshLayout refreshLayout_community_reply_detail_list;
    @BindView(R.id.list_community_reply_detail)
    RecyclerView list_community_reply_detail;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.line_community_reply_detail_bottom)
    View line_community_reply_detail_bottom;
    @BindView(R.id.et_community_reply_detail_bottom_pingjia)
    XEditText et_community_reply_detail_bottom_pingjia;

    /**
     * Rows of the list, read by position by both the adapter and the span lookup; from initList
     * on, index 0 holds topicEntity and later rows are replies or the placeholder.
     */
    private ArrayList<ListMultipleEntity> items = new ArrayList<>();
    /**
     * The comment shown at the top; its object supplies the id for every request and is edited in
     * place by likes and by a posted reply.
     */
    private ListMultipleEntity<TiezeCommonInfo> topicEntity;
    private ReplyAdapter adapter;
    /**
     * 1-based page index sent as num; raised before a load more, lowered again if that load fails,
     * and reset to 1 for refresh and after a reply.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Reply total reported by the server, compared with the number of reply rows to stop load
     * more; keeps its old value when the response data parses to null.
     */
    private int totalItems = 0;
    private String replyContent;
    /**
     * Reply-count label of the comment row, captured each time bindTopic runs so sendReply can
     * raise the visible number; null until the comment row has been bound.
     */
    private TextView replyNumText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492901);
        unbinder = ButterKnife.bind(this);
        // The caller must pass the comment entity under "data"; without that extra, data is null
        // and the getObject call below throws a NullPointerException.
        ListMultipleEntity<TiezeCommonInfo> data = (ListMultipleEntity<TiezeCommonInfo>)getIntent().getSerializableExtra("data");
        // Only the object is kept; the header row is a fresh entity built with 1 and 6, whatever
        // the passed entity held.
        topicEntity = new ListMultipleEntity<>(1, 6);
        topicEntity.setObject(data.getObject());
        title_text.setText(getResources().getString(2131689585));
        // initList must run before loadReplies, because the response handlers use adapter and the
        // refresh layout.
        initList();
        loadReplies(1);
    }

    private void initList() {
        items.add(topicEntity);
        adapter = new ReplyAdapter(items, this);
        // The grid has 6 spans and each row takes the span its entity reports, so an entity
        // reporting 6 fills a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,6);
        list_community_reply_detail.setLayoutManager(layoutManager);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Looks up by adapter position in items, which works because the adapter is given
                // this same list and no header view is added.
                ListMultipleEntity multipleItem = items.get(position);
                return multipleItem.getSpanSize();
            }
        });
        list_community_reply_detail.setAdapter(adapter);
        refreshLayout_community_reply_detail_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts from page one, and the response then replaces every row
                // after the comment.
                pageNum = 1;
                loadReplies(2);
            }
        });
        // Load more runs only on an explicit pull, not when the list is scrolled to its end.
        refreshLayout_community_reply_detail_list.setEnableAutoLoadMore(false);
        refreshLayout_community_reply_detail_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The comment row is not counted. Once the list holds at least totalItems
                // reply rows, no further page is requested.
                if (items.size() - 1 >= totalItems) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Example with totalItems 25 and pages of 10: 11 rows give 10 < 25, so page 2
                    // loads; after page 3 there are 26 rows, and 25 >= 25 ends loading.
                    pageNum += 1;
                    loadReplies(3);
                }
            }
        });
    }

    // mode: 1 = first load with loading dialog, 2 = pull to refresh, 3 = load more
    private void loadReplies(final int mode) {
        // Only the first load shows the dialog; modes 2 and 3 rely on the refresh layout's own
        // header and footer.
        if (mode == 1) {
            showloading("");
        }
        HashMap<String, String> params = new HashMap<>();
        // The id comes from the header entity, so every page asks for replies to the same comment.
        params.put("topicCommentId", String.valueOf(topicEntity.getObject().getId()));
        params.put("num", String.valueOf(pageNum));
        params.put("size", String.valueOf(pageSize));
        HttpClient.get(CommunityReplyDetailActivity.this, ApiUrls.topicCommentReplyUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                if (mode == 3) {
                    // A failed load more gives its page back, so the next pull asks for the same
                    // page again.
                    pageNum -= 1;
                }
                // Each mode closes only the indicator it opened: the dialog, the refresh header or
                // the load-more footer.
                if (mode == 1) {
                    hideloading();
                } else if (mode == 2) {
                    refreshLayout_community_reply_detail_list.finishRefresh();
                } else {
                    refreshLayout_community_reply_detail_list.finishLoadMore();
                }
                // With only the comment row left, a placeholder entity built with 2 and 6 is
                // appended, so the list shows more than the comment alone.
                if (items.size() == 1) {
                    items.add(new ListMultipleEntity(2, 6));
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResponse(String response) {
                int code = JsonUtils.getStatusCode(response);
                // A status other than 1 counts as failure: no row changes, and a load more gives
                // its page back.
                if (code != 1 && mode == 3) {
                    pageNum -= 1;
                }
                if (code == 1) {
                    String data = JsonUtils.getDataField(response);
                    TotalTiezeCommonReplyInfo replyInfo = new Gson().fromJson(data, TotalTiezeCommonReplyInfo.class);
                    // totalItems follows the latest successful page, so a change in the server's
                    // count also moves the point where load more stops.
                    totalItems = replyInfo == null ? totalItems : replyInfo.getItems();
                    if (replyInfo != null && replyInfo.getData() != null) {
                        // First load and refresh rebuild the list from the comment plus this page;
                        // load more appends, so rows from earlier pages stay.
                        if (mode == 1 || mode == 2) {
                            items.clear();
                            items.add(topicEntity);
                            for (TiezeCommonReplyInfo info : replyInfo.getData()) {
                                ListMultipleEntity<TiezeCommonReplyInfo> replyEntity = new ListMultipleEntity<>(3, 6);
                                replyEntity.setObject(info);
                                items.add(replyEntity);
                                // Notifies once per added reply; an empty page notifies nothing
                                // here, and the size check below then adds the placeholder.
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            for (TiezeCommonReplyInfo info : replyInfo.getData()) {
                                ListMultipleEntity<TiezeCommonReplyInfo> replyEntity = new ListMultipleEntity<>(3, 6);
                                replyEntity.setObject(info);
                                items.add(replyEntity);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                if (mode == 1) {
                    hideloading();
                } else if (mode == 2) {
                    refreshLayout_community_reply_detail_list.finishRefresh();
                } else {
                    refreshLayout_community_reply_detail_list.finishLoadMore();
                }
                // Runs after any response, including a failed status, so a first load that returns
                // no replies still gets the placeholder.
                if (items.size() == 1) {
                    items.add(new ListMultipleEntity(2, 6));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void sendReply() {
        // Empty text sends nothing and shows no message.
        replyContent = et_community_reply_detail_bottom_pingjia.getText().toString();
        if (TextUtils.isEmpty(replyContent)) {
            return;
        }
        showloading("");
        JSONObject params = new JSONObject();
        try {
            params.put("content", replyContent);
            // replyId and topicCommentId both carry the comment's id and toUser carries its
            // author, so every reply posted here targets the comment itself.
            params.put("replyId", topicEntity.getObject().getId());
            params.put("replyType", "1");
            params.put("toUser", topicEntity.getObject().getUserId());
            params.put("topicCommentId", topicEntity.getObject().getId());
        } catch (JSONException e) {
            // A failure while building the JSON is only logged; the request is still sent with
            // whatever fields were already put.
            e.printStackTrace();
        }
        HttpClient.postJsonWithUser(CommunityReplyDetailActivity.this, ApiUrls.topicCommentReplyAltUrl,
                params,new HttpCallbacks.ResponseCallback<String>() {

            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                hideloading();
                // A network failure keeps the typed text, so the user can send it again.
                Toast.makeText(AppApplication.getInstance(),getResources().getString(2131689567),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                int code = JsonUtils.getStatusCode(response);
                if (code == 1) {
                    hideloading();
                    et_community_reply_detail_bottom_pingjia.setText("");
                    Toast.makeText(AppApplication.getInstance(), getResources().getString(2131689568),
                            Toast.LENGTH_SHORT).show();
                    // Raises the shown reply count by one without a refetch, in the comment too so
                    // the reload below keeps it. If the label is not a number, it is left as it was.
                    try {
                        int preNum = Integer.parseInt(replyNumText.getText().toString());
                        replyNumText.setText(String.valueOf(preNum + 1));
                        topicEntity.getObject().setReplyNum(preNum + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hideKeyboard();
                    // Reloading in mode 1 rebuilds the list from page one so the new reply
                    // appears; the loading dialog hidden above is shown again for this reload.
                    pageNum = 1;
                    loadReplies(1);
                } else {
                    // A failed status keeps the typed text and leaves the reply count and the list
                    // unchanged.
                    hideloading();
                    Toast.makeText(AppApplication.getInstance(),getResources().getString(2131689567),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } , CommunityReplyDetailActivity.this);
    }

    /**
     * Called from the like click handler before the local toggle, so data still holds the state
     * from before the click when the params are built.
     */
    private void likeComment(TiezeCommonInfo data) {
        showloading(getResources().getString(2131689791));
        JSONObject params = new JSONObject();
        try {
            params.put("type", "2");
            params.put("id", String.valueOf(data.getId()));
            // status is 1 when getIsLike() is 2, and 2 for any other value.
            params.put("status", data.getIsLike() == 2 ? String.valueOf(1) : String.valueOf(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.patchJsonWithUser(CommunityReplyDetailActivity.this, ApiUrls.topicListUrl, params,
                new HttpCallbacks.ResponseCallback<String>() {

            @Override
            public void onError(Request call, Exception e) {
                hideloading();
                // The click handler has already toggled data by now, so this branch undoes it.
                // Example: a liked comment with 5 likes shows not-liked with 4 after the click; on
                // failure isLike is 1, so 2 and 5 are restored.
                if (data.getIsLike() == 2) {
                    data.setIsLike(1);
                    data.setLikeNum(data.getLikeNum() - 1);
                } else {
                    data.setIsLike(2);
                    data.setLikeNum(data.getLikeNum() + 1);
                }
                adapter.notifyDataSetChanged();
                Toast.makeText(AppApplication.getInstance(), getResources().getString(2131689725), Toast
                        .LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                // Any server response, whatever its status, keeps the local toggle.
                hideloading();
            }
        }, CommunityReplyDetailActivity.this);
    }


    /**
     * Binds the comment row from topicEntity's object rather than from item, and records its
     * reply-count view in replyNumText.
     */
    private void bindTopic(BaseViewHolder helper, final ListMultipleEntity item) {
        ImageView headIcon = helper.getView(R.id.iv_item_top_comment);
        TextView userName = helper.getView(R.id.tv_name_item_top_comment);
        TextView content = helper.getView(R.id.tv_content_item_top_comment);
        LinearLayout replyLayout = helper.getView(R.id.layout_reply_item_top_comment);
        replyNumText = helper.getView(R.id.tv_reply_btn_item_top_comment);
        LinearLayout likeLayout = helper.getView(R.id.layout_like_item_top_comment);
        ImageView likeIcon = helper.getView(R.id.iv_like_btn_item_top_comment);
        TextView likeText = helper.getView(R.id.tv_like_btn_item_top_comment);
        // Tapping the reply area focuses the bottom input and opens the keyboard; login is checked
        // only when the reply is sent.
        replyLayout.setOnClickListener(v -> showKeyboard(et_community_reply_detail_bottom_pingjia));

        ImageLoader2.loadCroppedImageWithDefault(AppApplication.getInstance(), topicEntity.getObject().getUserImg(),
                headIcon);
        userName.setText(topicEntity.getObject().getUserName());
        content.setText(topicEntity.getObject().getContent());
        replyNumText.setText(topicEntity.getObject().getReplyNum() + "");
        likeText.setText(topicEntity.getObject().getLikeNum() + "");
        // One of two drawables, chosen by whether getIsLike() is 2.
        likeIcon.setImageResource(topicEntity.getObject().getIsLike() == 2 ? 2131624044 : 2131624043);

        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.isLoginState(CommunityReplyDetailActivity.this)) {
                    // likeComment reads the state before the toggle below runs, so its status
                    // matches the click; the toggle then shows the result at once without waiting
                    // for the server.
                    likeComment(topicEntity.getObject());
                    if (topicEntity.getObject().getIsLike() == 2) {
                        topicEntity.getObject().setIsLike(1);
                        topicEntity.getObject().setLikeNum(topicEntity.getObject().getLikeNum() - 1);
                    } else {
                        topicEntity.getObject().setIsLike(2);
                        topicEntity.getObject().setLikeNum(topicEntity.getObject().getLikeNum() + 1);
                    }
                    // Rebinding every row redraws the like count and icon from the updated object.
                    adapter.notifyDataSetChanged();
                } else {
                    showDialog();
                }
            }
        });
    }

    /**
     * Casts the row's object to TiezeCommonReplyInfo, so only reply rows may be bound here; shows
     * the sender's image and name and the reply text.
     */
    private void bindReply(BaseViewHolder helper, ListMultipleEntity item) {
        ImageView headIcon = helper.getView(R.id.iv_item_comment_reply);
        TextView userName = helper.getView(R.id.tv_name_item_comment_reply);
        TextView content = helper.getView(R.id.tv_content_item_comment_reply);

        ImageLoader2.loadCroppedImageWithDefault(AppApplication.getInstance(), ((TiezeCommonReplyInfo) item.getObject
                ()).getFromUserImg(), headIcon);
        userName.setText(((TiezeCommonReplyInfo) item.getObject()).getFromUserName());
        content.setText(((TiezeCommonReplyInfo) item.getObject()).getContent());
    }

    /**
     * Maps each row to one of three layouts by view type: 1 is the comment, 2 a row with a fixed
     * error text, and 3 a reply.
     */
    private class ReplyAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> {

        public ReplyAdapter(List<ListMultipleEntity> data, Context context) {
            super(data);
            addItemType(1, 2131493060);
            addItemType(2, 2131493058);
            addItemType(3, 2131493061);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ListMultipleEntity item) {
            switch (helper.getItemViewType()) {
                case 1:
                    bindTopic(helper, item);
                    break;
                case 2:
                    TextView errorText = helper.getView(R.id.tv_item_error);
                    errorText.setText(getResources().getText(2131689851));
                    break;
                case 3:
                    bindReply(helper, item);
            }
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }
    }

    /**
     * 关闭软键盘
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        View view = getWindow().peekDecorView();
        // peekDecorView returns null before the window has a decor view, and in that case nothing
        // is hidden.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public void showKeyboard(EditText keyBoardEditText) {
        //设置可获得焦点
        keyBoardEditText.setFocusable(true);
        keyBoardEditText.requestFocus();
        //获得焦点 光标出现
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(keyBoardEditText, 0);

        // Clearing FLAG_ALT_FOCUSABLE_IM and asking for an always-visible input state keep the
        // keyboard up for this window after showSoftInput.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views and click listeners set by ButterKnife.bind; the binding throws if it
        // is unbound a second time.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.icon_back_btn_back, R.id.btn_commit_pingjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back_btn_back:
                finish();
                break;
            case R.id.btn_commit_pingjia:
                // Sending requires login; otherwise BaseActivity's showDialog runs and nothing is
                // sent.
                if (UserPrefs.isLoginState(CommunityReplyDetailActivity.this)) {
                    sendReply();
                } else {
                    showDialog();
                }
                break;
        }
    }
}
