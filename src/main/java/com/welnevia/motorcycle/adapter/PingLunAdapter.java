/*
 * Renders a list of comments and handles like and reply actions on them, each row showing an
 * avatar, name, text, like count and an embedded list of replies. getView styles each row from the
 * saved font size and night-mode setting and fills it from the comment at that position. It also
 * wires the handlers: the like button flips the like state on the server and in memory, while the
 * reply button and reply entries open a pop-up through the Reply*Listener classes, whose submit
 * ends in sendReply. sendReply posts the reply and shows it at once at the head of the comment's
 * reply list, trimmed to five. Comment objects in the shared list are changed in place, and the
 * adapter or row is refreshed afterwards.
 */
package com.welnevia.motorcycle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.now.MorePingLunActivity;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.CommentMode;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.MyListView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PingLunAdapter extends BaseAdapter {

    /**
     * Read by the listener classes in this package for login checks and dialogs; they cast it to
     * Activity to open the reply pop-up, so it must be an Activity.
     */
    Context context;
    /**
     * Holds the caller's list itself, so like counts and reply lists changed here are visible to
     * the caller; null is allowed and counts as empty.
     */
    List<CommentMode.DataBean> comments;

    public PingLunAdapter(Context context, List<CommentMode.DataBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
        return comments != null ? comments.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @SuppressLint({"NewApi", "UseCompatLoadingForDrawables"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a layout is inflated and a holder attached as its tag only when no
        // old view is offered, otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2131493087, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //字体颜色设置
        holder.tvHuDongName.setTextColor(context.getResources().getColor(2131099884));
        // Font setting 1 gives name 14 and message 14 dip, 2 gives 14 and 15, and any other value
        // gives 14 and 16; only the message size varies.
        int fontSize = UserPrefs.getFontSize(context);
        if (fontSize == 1) {
            holder.tvHuDongName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.tvHuDongMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else if (fontSize == 2) {
            holder.tvHuDongName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.tvHuDongMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            holder.tvHuDongName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.tvHuDongMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        //夜间模式
        if (UserPrefs.isNightMode(context)) {
            // Both branches set the message colour and the action bar background, so a recycled
            // row never keeps the style of the mode it was last drawn in.
            holder.tvHuDongMsg.setTextColor(context.getResources().getColor(2131099884));
            holder.llFun.setBackgroundColor(context.getResources().getColor(2131099886));
        } else {
            holder.tvHuDongMsg.setTextColor(context.getResources().getColor(2131099930));
            holder.llFun.setBackground(context.getDrawable(2131230833));
        }
        CommentMode.DataBean comment = comments.get(position);
        // A null entry skips filling and listener wiring, so the row is only styled.
        if (comment != null) {
            ImageLoader2.loadImageWithDefault(context, comment.getUserImg(), holder.ivImage);
            holder.tvHuDongName.setText(comment.getUserName());
            holder.tvHuDongMsg.setText(comment.getContent());
            holder.tvDianZan.setText(AppUtils.formatCount(comment.getLikeNum()));
            // A new reply adapter is made on every bind around the comment's own reply list, so
            // changes sendReply makes to that list are what it shows.
            HuFuAdapter huFuAdapter = new HuFuAdapter(context, comment.getCommentReplyList());
            holder.listPingLun.setAdapter(huFuAdapter);
            // The reply list must be non-null here; an empty one hides the embedded list.
            if (comment.getCommentReplyList().size() == 0) {
                holder.listPingLun.setVisibility(View.GONE);
            } else {
                holder.listPingLun.setVisibility(View.VISIBLE);
            }
            // isMoreReply of 1 hides the more-replies link; any other value shows it.
            if (comment.getIsMoreReply() == 1) {
                holder.tvMore.setVisibility(View.GONE);
            } else {
                holder.tvMore.setVisibility(View.VISIBLE);
            }
            // Opens the full reply screen with the whole comment passed as a Serializable under
            // "data"; the listener is replaced on every bind, so it always uses the current row's
            // comment.
            holder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle data = new Bundle();
                    data.putSerializable("data", comment);
                    context.startActivity(new Intent(context, MorePingLunActivity.class).putExtras(data));
                }
            });
            // isLike 1 picks one icon and any other value the other; the like handler below treats
            // 2 as liked.
            if (comment.getIsLike() == 1) {
                //进行未选择
                @SuppressLint({"NewApi", "LocalSuppress"}) Drawable drawableLike = context.getDrawable(2131624074);
                if (drawableLike != null) {
                    // setCompoundDrawables draws nothing useful without bounds, so the icon is
                    // sized to its minimum width and height first.
                    drawableLike.setBounds(0, 0, drawableLike.getMinimumWidth(), drawableLike.getMinimumHeight());
                    holder.tvDianZan.setCompoundDrawables(null, null, drawableLike, null);
                }
            } else {
                //进行选择
                @SuppressLint({"NewApi", "LocalSuppress"}) Drawable drawableLike = context.getDrawable(2131624075);
                if (drawableLike != null) {
                    drawableLike.setBounds(0, 0, drawableLike.getMinimumWidth(), drawableLike.getMinimumHeight());
                    holder.tvDianZan.setCompoundDrawables(null, null, drawableLike, null);
                }
            }

            holder.tvDianZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged-in users flip the like; others get the agreement dialog.
                    if (UserPrefs.isLoginState(context)) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("commentId", comment.getId());
                            // status is the state to move to: 1 when the comment is liked now
                            // (isLike 2), otherwise 2.
                            object.put("status", comment.getIsLike() == 2 ? String.valueOf(1) : String.valueOf(2));
                        } catch (JSONException e) {
                            // If a put fails, the request is still sent with whatever fields were
                            // already added.
                            e.printStackTrace();
                        }
                        // The local flip below runs right after this call returns, without waiting
                        // for either callback.
                        HttpClient.patchJsonWithUser(context, ApiUrls.commentThumbUpUrl, object, new HttpCallbacks.ResponseCallback<String>() {
                            @Override
                            public void onError(Request call, Exception e) {
                                // The error path applies the same flip again; if it runs after the
                                // local flip it restores the old state, e.g. isLike 2 with 5 likes
                                // becomes 1 with 4 locally and returns to 2 with 5 here.
                                if (comment.getIsLike() == 2) {
                                    comment.setLikeNum(comment.getLikeNum() - 1);
                                    comment.setIsLike(1);
                                } else {
                                    comment.setLikeNum(comment.getLikeNum() + 1);
                                    comment.setIsLike(2);
                                }
                                PingLunAdapter.this.notifyDataSetChanged();
                            }

                            @Override
                            public void onResponse(String response) {

                            }
                        }, context);
                        // Local flip: liked (2) becomes 1 with one fewer like; any other state
                        // becomes 2 with one more.
                        if (comment.getIsLike() == 2) {
                            comment.setLikeNum(comment.getLikeNum() - 1);
                            comment.setIsLike(1);
                        } else {
                            comment.setLikeNum(comment.getLikeNum() + 1);
                            comment.setIsLike(2);
                        }
                        // Redraws every row so the count and icon follow the new state.
                        notifyDataSetChanged();
                    } else {
                        // Refusing the agreement opens the login screen; agreeing sends an auth
                        // request with user-info scope through the application's WX API object.
                        AgreementDialog dialog = new AgreementDialog(context);
                        dialog.setListener(new AgreementDialog.AgreementListener() {
                            @Override
                            public void onRefuse() {
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            }

                            @Override
                            public void onAgree() {
                                final SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                AppApplication.getInstance().getWxApi().sendReq(req);
                            }
                        });
                        dialog.show();
                    }

                }
            });
            // The reply listeners keep this comment, row position and holder so a submitted reply
            // can update this row directly.
            holder.listPingLun.setOnItemClickListener(new ReplyItemClickListener(this, comment, position, holder));
            holder.ivPingLu.setOnClickListener(new ReplyButtonClickListener(this, comment, position, holder));
        }
        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields through the generated binding
     * class, which requires each view to be present in the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_huDong_name)
        TextView tvHuDongName;
        @BindView(R.id.tv_huDong_msg)
        TextView tvHuDongMsg;
        @BindView(R.id.iv_pinglu)
        ImageView ivPingLu;
        @BindView(R.id.tv_dianzan)
        TextView tvDianZan;
        @BindView(R.id.list_ping_lun)
        MyListView listPingLun;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.ll_fun)
        LinearLayout llFun;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 向帖子添加回复
     *
     * @param type 1代表为帖子回复，2为评论回复
     */
    public void sendReply(int replyposition, int position, String msg, ViewHolder holder, int type) {
        //回复到服务器
        JSONObject object = new JSONObject();
        try {
            // Type 1 replies to the comment itself, using its id as both commentId and replyId and
            // its author as toUser; type 2 targets reply number replyposition inside it, using
            // that reply's commentId, id and sender.
            if (type == 1) {
                object.put("commentId", comments.get(position).getId());
                object.put("replyId", comments.get(position).getId());
                object.put("toUser", comments.get(position).getUserId());
                object.put("replyType", String.valueOf(1));
            } else {
                object.put("commentId", comments.get(position).getCommentReplyList().get(replyposition).getCommentId());
                object.put("replyId", comments.get(position).getCommentReplyList().get(replyposition).getId());
                object.put("toUser", comments.get(position).getCommentReplyList().get(replyposition).getFromUser());
                object.put("replyType", String.valueOf(2));
            }
            // Both user types are sent as 2; fromUser is left out when no user is stored.
            object.put("toUserType", String.valueOf(2));
            if (UserPrefs.getUser(context) != null) {
                object.put("fromUser", UserPrefs.getUser(context).getUserId());
            }
            object.put("fromUserType", String.valueOf(2));
            object.put("content", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Created before the post so the error callback can later remove this reply from the list.
        CommentMode.DataBean.CommentReplyListBean item = new CommentMode.DataBean.CommentReplyListBean();
        HttpClient.postJson(context, ApiUrls.commentReplyUrl, object.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                // On failure the locally shown reply is removed again and all rows are redrawn.
                comments.get(position).getCommentReplyList().remove(item);
                PingLunAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {

            }
        }, context);
        // The local copy is filled right after the post call; the sender name falls back to the
        // phone number when the stored name is empty, and stays unset when no user is stored.
        item.setContent(msg);
        if (UserPrefs.getUser(context) != null) {
            if (!TextUtils.isEmpty(UserPrefs.getUser(context).getName())) {
                item.setFromUserName(UserPrefs.getUser(context).getName());
            } else {
                item.setFromUserName(UserPrefs.getUser(context).getPhone());
            }
        }
        //评论回复
        if (type == 2) {
            // The addressee is the sender of the chosen reply for type 2 and the comment author
            // for type 1.
            item.setToUserName(comments.get(position).getCommentReplyList().get(replyposition).getFromUserName());
            //1代表对帖子的回复，2代表回复的回复
            item.setReplyType(2);
        } else {
            item.setToUserName(comments.get(position).getUserName());
            item.setReplyType(1);
        }
        //将回复现显示在界面上
        List<CommentMode.DataBean.CommentReplyListBean> replyListBeans = comments.get(position).getCommentReplyList();
        //先将List反转，然后将收到的内容放在第一个，最后再次反转。
        Collections.reverse(replyListBeans);
        // Example: [a,b,c] reversed is [c,b,a], appended gives [c,b,a,new], and reversed back
        // gives [new,a,b,c].
        replyListBeans.add(item);
        Collections.reverse(replyListBeans);

        // With five or more entries the list is cut in place to its first five and the
        // more-replies link is shown; e.g. five old replies plus the new one leave the new reply
        // and the four newest old ones.
        if (replyListBeans.size() >= 5) {
            holder.tvMore.setVisibility(View.VISIBLE);
            // The sub-list is copied before clear, because a subList view of the same list would
            // be emptied along with it.
            List<CommentMode.DataBean.CommentReplyListBean> list = new ArrayList<>(replyListBeans.subList(0, 5));
            replyListBeans.clear();
            replyListBeans.addAll(list);
        }
        // Setting a new adapter on this holder's embedded list refreshes just this row without
        // redrawing the outer list.
        HuFuAdapter adapter = new HuFuAdapter(context, replyListBeans);
        holder.listPingLun.setAdapter(adapter);
    }
}
