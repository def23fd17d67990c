/*
 * Shows one comment passed in through the intent, with its author, text and like count, above a
 * paged list of replies loaded from the server twenty at a time. The comment and the replies list
 * are shared state: the like toggle edits the comment's count and state optimistically and
 * restores them if the request fails, and sendReply adds a reply to the top of the list at once
 * and removes it again if posting fails or is refused. Replying and liking require a logged-in
 * user; otherwise a login or agreement dialog is shown instead.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.adapter.HuFuAdapter;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.CommentMode;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.MyListView;
import com.welnevia.motorcycle.view.SingleToast;
import com.welnevia.motorcycle.view.pop.CommentListener;
import com.welnevia.motorcycle.view.pop.PingLunPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MorePingLunActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivImage)
    CircleImageView ivImage;
    @BindView(R.id.tvHuDongName)
    TextView tvHuDongName;
    @BindView(R.id.tvHuDongMsg)
    TextView tvHuDongMsg;
    @BindView(R.id.tvDianZan)
    TextView tvDianZan;
    @BindView(R.id.listPingLun)
    MyListView listPingLun;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.ivPingLu)
    ImageView ivPingLu;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    private AgreementDialog loginDialog;
    /**
     * Number of the last requested reply page, starting at 1; onLoadMore raises it and a failed
     * later page lowers it again.
     */
    private int page = 1;  // 评论回复下拉分页

    private CommentMode.DataBean comment; //外层的评论实体类
    /**
     * Backing list of the HuFuAdapter; every change to it is followed by notifyDataSetChanged().
     */
    private List<CommentMode.DataBean.CommentReplyListBean> replies = new ArrayList<>();
    private HuFuAdapter adapter;

    /**
     * isLike 2 means liked here, so the request sends the target state: a comment with isLike 1
     * sends status "2" and one with isLike 2 sends "1".
     */
    private void onLikeClicked() {
        if (UserPrefs.isLoginState(this)) {
            JSONObject params = new JSONObject();
            try {
                params.put("commentId", comment.getId());
                params.put("status", comment.getIsLike() == 2 ? String.valueOf(1) : String.valueOf(2));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpClient.patchJsonWithUser(this, ApiUrls.commentThumbUpUrl, params, new HttpCallbacks.ResponseCallback<String>() {
                @Override
                public void onError(Request call, Exception e) {
                    // Undo the local flip made when the request was sent.
                    if (comment.getIsLike() == 2) {
                        // Running after the local flip, this restores the earlier state; for
                        // example 5 likes with isLike 1 became 6 with isLike 2 locally and go back
                        // to 5 with isLike 1.
                        comment.setLikeNum(comment.getLikeNum() - 1);
                        comment.setIsLike(1);
                    } else {
                        comment.setLikeNum(comment.getLikeNum() + 1);
                        comment.setIsLike(2);
                    }
                    updateLikeView();
                }

                @Override
                public void onResponse(String response) {
                    SingleToast.showText(MorePingLunActivity.this, "success");
                }
            }, this);

            // The count and icon change right after the request is started, without waiting for
            // the answer; the onError handler above undoes this.
            if (comment.getIsLike() == 2) {
                comment.setLikeNum(comment.getLikeNum() - 1);
                comment.setIsLike(1);
            } else {
                comment.setLikeNum(comment.getLikeNum() + 1);
                comment.setIsLike(2);
            }
            updateLikeView();

        } else {

            // Without a login, the agreement dialog offers two paths: refusing opens LoginActivity
            // and agreeing sends an authorization request through the application's SDK API.
            AgreementDialog agreementDialog = new AgreementDialog(MorePingLunActivity.this);
            agreementDialog.setListener(new AgreementDialog.AgreementListener() {
                @Override
                public void onRefuse() {
                    Intent intent = new Intent(MorePingLunActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onAgree() {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    AppApplication.getInstance().getWxApi().sendReq(req);
                }
            });
            agreementDialog.show();
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NewApi"})
    private void updateLikeView() {
        // Any isLike other than 1 shows the filled icon.
        tvDianZan.setText(AppUtils.formatCount(comment.getLikeNum()));
        Drawable drawable = getDrawable(comment.getIsLike() == 1 ? R.drawable.icon_dianzan : R.drawable.icon_dianzan_s);
        if (drawable != null) {
            // setCompoundDrawables draws only with bounds set, so the intrinsic size is applied
            // first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDianZan.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Asks for page number page with size 20 for the current comment; page 1 replaces the list and
     * later pages append to it.
     */
    private void loadReplies() {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", String.valueOf(comment.getId()));
        params.put("num", String.valueOf(page));
        params.put("size", String.valueOf(20));
        HttpClient.get(this, ApiUrls.commentReplySelectUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                // A failed later page is asked for again on the next load.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(String response) {

                // A first page replaces the list, so nothing loaded earlier is shown twice.
                if (page == 1) {
                    replies.clear();
                }

                List<CommentMode.DataBean.CommentReplyListBean> replyList =
                        JsonUtils.fromJsonList(JsonUtils.getDataField(response), CommentMode.DataBean.CommentReplyListBean.class);

                // An empty or unparsed page marks the end, so the refresh layout stops offering
                // load-more.
                if (replyList != null && replyList.size() > 0) {
                    replies.addAll(replyList);
                    adapter.notifyDataSetChanged();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NewApi"})
    private void initData() {

        Bundle extras = getIntent().getExtras();
        // comment is set only from the "data" extra, and loadReplies below reads comment.getId(),
        // so the screen depends on that extra being present.
        if (extras != null) {
            //评论
            comment = (CommentMode.DataBean) extras.getSerializable("data");
            ImageLoader2.loadImage(this, comment.getUserImg(), ivImage);
            tvHuDongName.setText(comment.getUserName());
            tvDianZan.setText(AppUtils.formatCount(comment.getLikeNum()));
            tvHuDongMsg.setText(comment.getContent());
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable drawable = getDrawable(comment.getIsLike() == 1 ? R.drawable.icon_dianzan : R.drawable.icon_dianzan_s);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDianZan.setCompoundDrawables(null, null, drawable, null);
            }
        }

        loadReplies();
    }

    @SuppressLint("NewApi")
    private void initView() {

        // 评论列表无需刷新
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        // The adapter and listeners must exist before initData, whose loadReplies callbacks notify
        // the adapter.
        adapter = new HuFuAdapter(this, replies);
        listPingLun.setAdapter(adapter);
        listPingLun.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tapping a reply first checks login, then opens the reply pop window; its submit
                // posts a type 2 reply to the tapped item and closes the window.
                if (!UserPrefs.isLoginState(MorePingLunActivity.this)) {
                    AppUtils.showLoginDialog(loginDialog, MorePingLunActivity.this);
                    return;
                }

                PingLunPopWindow popWindow = new PingLunPopWindow(MorePingLunActivity.this,
                        "", 2, String.valueOf(replies.get(position).getFromUserName()));
                popWindow.setListener(new CommentListener() {
                    @Override
                    public void onSubmit(String text) {

                        sendReply(position, text, 2);
                        popWindow.dismiss();
                    }
                });
                popWindow.show();
            }
        });

        // Leaves the title bar text empty.
        titleText.setText("");

    }

    /**
     * type 1 replies to the outer comment and ignores position; any other type replies to
     * replies.get(position) and copies that reply's comment id, id and sender. The body is built
     * from current user data, the request is started, and then a local item is placed at the top.
     */
    public void sendReply(int position, String content, int type) {
        JSONObject json = new JSONObject();
        try {
            if (type == 1) {
                json.put("commentId", comment.getId());
                json.put("replyId", comment.getId());
                json.put("toUser", comment.getUserId());
                json.put("replyType", "1");
            } else {
                json.put("commentId", replies.get(position).getCommentId());
                json.put("replyId", replies.get(position).getId());
                json.put("toUser", replies.get(position).getFromUser());
                json.put("replyType", "2");
            }
            json.put("toUserType", String.valueOf(2));

            // fromUser is included only when a stored user exists.
            if (UserPrefs.getUser(this) != null) {
                json.put("fromUser", UserPrefs.getUser(this).getUserId());
            }
            json.put("fromUserType", String.valueOf(2));
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This object is what the callbacks remove, so it has to be the same instance that is
        // added to the list further down.
        CommentMode.DataBean.CommentReplyListBean data = new CommentMode.DataBean.CommentReplyListBean();
        HttpClient.postJsonWithUser(this, ApiUrls.commentReplyUrl, json, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                // The reply was not posted, so it leaves the list again.
                replies.remove(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {
                // A refused reply was not saved either.
                if (JsonUtils.getStatusCode(response) != 1) {
                    replies.remove(data);
                    adapter.notifyDataSetChanged();
                }
            }
        }, this);


        data.setContent(content);

        if (UserPrefs.getUser(this) != null) {
            // The shown sender name is the user's name, or the phone number when the name is
            // empty.
            data.setFromUserName(!TextUtils.isEmpty(UserPrefs.getUser(MorePingLunActivity.this).getName()) ?
                    UserPrefs.getUser(MorePingLunActivity.this).getName() : UserPrefs.getUser(this).getPhone());
        }
        if (type == 2) {
            data.setToUserName(replies.get(position).getFromUserName());
            data.setReplyType(2);
        } else {
            data.setReplyType(1);
        }

        // 新回复插到列表最前面
        List<CommentMode.DataBean.CommentReplyListBean> list = replies;
        // Reversing, appending and reversing again puts the new item first: [a, b, c] becomes [c,
        // b, a], then [c, b, a, d], then [d, a, b, c].
        Collections.reverse(list);
        list.add(data);
        Collections.reverse(list);
        adapter.notifyDataSetChanged();
        // Both the list and the outer scroll view go to the top so the new reply is visible.
        listPingLun.setSelection(0);
        scroll.scrollTo(0, 0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before loading; loadReplies' onError moves it back when that page
        // fails.
        page++;
        loadReplies();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_ping_lun);
        ButterKnife.bind(this);

        initView();
        // initView runs first so the adapter and refresh listener exist when initData starts
        // loading.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the login dialog if one is held so it is not left open after the activity ends.
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog.cancel();
        }
    }

    /**
     * One handler serves three views and branches on the clicked view's id.
     */
    @OnClick({R.id.ivPingLu, R.id.tvDianZan, R.id.backArrow})
    public void onViewClicked(View view) {

        int i = view.getId();
        if (i == R.id.backArrow) {
            finish();
        } else if (i == R.id.tvDianZan) {
            onLikeClicked();
        } else if (i == R.id.ivPingLu) {
            if (!UserPrefs.isLoginState(this)) {
                AppUtils.showLoginDialog(loginDialog, MorePingLunActivity.this);
                return;
            }
            // Replies made from here target the outer comment as type 1, so position 0 is passed
            // but not used.
            PingLunPopWindow popWindow = new PingLunPopWindow(this, "", 2, String.valueOf(comment.getUserName()));
            popWindow.setListener(new CommentListener() {
                @Override
                public void onSubmit(String text) {

                    sendReply(0, text, 1);
                    popWindow.dismiss();
                }
            });
            popWindow.show();
        }
    }

}
