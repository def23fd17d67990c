/*
 * Shows a centered dialog asking the user to accept the user agreement and privacy policy, with
 * links that open each document in BaseWebActivity. The layout and click wiring are set up in
 * onCreate, when the dialog is first shown. Accepting saves a flag through UserPrefs and posts
 * ApplyPermission(true) on the default EventBus before closing. Declining only posts
 * ApplyPermission(false) and leaves the dialog open for subscribers to handle.
 */
package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseWebActivity;
import com.welnevia.motorcycle.mode.ApplyPermission;
import com.welnevia.motorcycle.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

public class UserAgreementDialog extends Dialog {
    private Context context;

    public UserAgreementDialog(@NonNull Context context) {
        super(context, R.style.AccountDialog);
        this.context = context;
    }

    /**
     * Starts BaseWebActivity from the dialog's context, passing the page under the "url" and
     * "title" extras.
     */
    private void openWebPage(String currentUrl, String title) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("url", currentUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_alert);
        ButterKnife.bind(this);
        // With both cancel paths off, back presses and outside taps never close the dialog; only
        // the agree branch dismisses it.
        setCancelable(false); //点击外界不可取消
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }


    /**
     * All four views route here, and the id of the clicked view picks the branch.
     */
    @OnClick({R.id.user_agreement, R.id.privacy_policy, R.id.agree, R.id.disagree})
    public void onViewClicked(View view) {
        String currentUrl = "";
        String title;
        switch (view.getId()) {
            case R.id.user_agreement://用户协议
                currentUrl = "local";
                title = "用户协议";
                openWebPage(currentUrl, title);
                break;
            case R.id.privacy_policy://隐私政策
                currentUrl = "loca12";
                title = "隐私政策";
                openWebPage(currentUrl, title);
                break;
            case R.id.agree:
                UserPrefs.setShowUserAgreement(true, context);
                EventBus.getDefault().post(new ApplyPermission(true));
                dismiss();
                break;
            case R.id.disagree:
                EventBus.getDefault().post(new ApplyPermission(false));
                break;
        }
    }
}
