/*
 * Bottom-anchored, full-width dialog that collects a comment and either posts it itself or hands
 * it to a caller. The constructor inflates the layout, binds the three views through ButterKnife,
 * and wires the clear and send buttons. The send button branches on type: type 1 goes to
 * postComment, and any other type goes to the CommentListener set by setListener. postComment
 * checks the input and the stored login state. A logged-in user's comment is sent to the server
 * and success is announced with a PingLunSuccess event, while a logged-out user gets an agreement
 * dialog that leads to the login screen or to a WeChat authorization request.
 */
package com.welnevia.motorcycle.view.pop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.PingLunSuccess;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PingLunPopWindow extends Dialog {
    /**
     * Inflated root view, used both as the dialog's content and as the source ButterKnife binds
     * the view fields from.
     */
    private View contentView;
    @BindView(R.id.ed_msg)
    EditText edMsg;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Read only when type is not 1; while it is null, tapping send for those types does nothing.
     */
    private CommentListener listener;
    /**
     * Host activity, kept for toasts, for starting the login screen and as the context of network
     * calls.
     */
    private Activity activity;

    public PingLunPopWindow(final Activity activity, final String subjectId, final int type, String replyName) {
        super(activity,R.style.MyPopDialog);
        this.activity=activity;
        contentView = LayoutInflater.from(activity).inflate(
                R.layout.pinglunwindow,null);
        // Must run before the listeners below are attached, since it fills edMsg, tvClear and
        // tvSend; without it those fields stay null.
        ButterKnife.bind(this, contentView);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The reply name changes only the hint; it is never added to the submitted text.
        if(!TextUtils.isEmpty(replyName)){
            edMsg.setHint("@回复"+replyName);
        }
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {//用户评论
                    postComment(subjectId);
                } else {
                    // Trims and rejects empty input the same way postComment does, but this branch
                    // never dismisses the dialog itself.
                    if (listener != null) {
                        String inputMsg = edMsg.getText().toString().trim();
                        if (TextUtils.isEmpty(inputMsg)) {
                            Toast.makeText(activity, "消息不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        listener.onSubmit(inputMsg);
                    }
                }
            }
        });
        setContentView(contentView);
        // A transparent background, bottom gravity and MATCH_PARENT width make the dialog sit
        // flush along the bottom edge of the screen.
        Window qqwindow=getWindow();
        qqwindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lps=qqwindow.getAttributes();
        qqwindow.setGravity(Gravity.BOTTOM);
        lps.width= WindowManager.LayoutParams.MATCH_PARENT;
        qqwindow.setAttributes(lps);
    }

    private void postComment( String subjectId) {
        String inputMsg = edMsg.getText().toString().trim();
        if (TextUtils.isEmpty(inputMsg)) {
            Toast.makeText(activity, "消息不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Login state is read from stored preferences, not checked with the server.
        if (UserPrefs.isLoginState(activity)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("subjectId", subjectId);
                jsonObject.put("content", edMsg.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callback runs after the dismiss below, so its toasts appear once the dialog is
            // already closed.
            HttpClient.postJsonWithUser(activity, ApiUrls.commentAddUrl, jsonObject, new HttpCallbacks.ResponseCallback<String>() {
                @Override
                public void onError(Request call, Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "发表失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    Toast.makeText(activity, "发表成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new PingLunSuccess());
                }
            }, "activity");
            // Dismisses as soon as the request is started rather than waiting for the response.
            dismiss();
            return;
        }
        // Logged-out path: the comment is not sent, so the user must tap send again after logging
        // in.
        AgreementDialog agreementDialog = new AgreementDialog(activity);
        agreementDialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onRefuse() {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }

            @Override
            public void onAgree() {
                // Agreeing starts WeChat authorization; the SDK delivers the answer to
                // WXEntryActivity.onResp, which completes the login.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                AppApplication.getInstance().getWxApi().sendReq(req);
            }
        });
        agreementDialog.show();
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }
}
