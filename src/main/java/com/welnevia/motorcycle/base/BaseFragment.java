/*
 * Base fragment giving subclasses shared helpers: starting activities with a slide-in transition,
 * showing one reused toast, a loading dialog and a login-choice dialog. onCreateView hands the
 * fragment arguments, not the saved state, down the createContentView, createView,
 * onCreateContentView chain. That chain returns null unless a subclass overrides one step. Both
 * dialogs are held in fields, so repeat calls reuse or replace them. onDestroy cancels the HTTP
 * requests tagged with this fragment and dismisses both dialogs.
 */
package com.welnevia.motorcycle.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.util.AppLinker;
import com.welnevia.motorcycle.util.LoadingDialogUtil;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.SingleToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public abstract class BaseFragment extends Fragment {
    private SingleToast toast;
    private Dialog loadingDialog;
    // Builds the fragment's view; receives the fragment arguments instead of the saved state
    // Subclasses override one of createContentView, createView or onCreateContentView.
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        return createView(inflater, container, arguments);
    }
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        return onCreateContentView(inflater, container, arguments);
    }
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        return null;
    }
    /**
     * Each start helper calls overridePendingTransition right after startActivity, so the new
     * screen slides in from the right while this one holds. getActivity() must be non-null, so
     * these helpers only work while the fragment is attached.
     */
    public void startActivityAnimated(Class u) {
        startActivity(new Intent(getActivity(),u));
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
    }
    public void startActivityForResultAnimated(Class u,int requestCode) {
        startActivityForResult(new Intent(getActivity(),u),requestCode);
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
    }
    /**
     * Null extras are skipped, so openActivity(u, null) behaves like startActivityAnimated, except
     * that the Intent is built from getContext.
     */
    public void startActivityWithExtras(Class u, Bundle b) {
        Intent quert = new Intent(getContext(),u);
        if(b!=null)quert.putExtras(b);
        startActivity(quert);
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
    }
    public void openActivity(Class u) {
        startActivityAnimated(u);
    }
    public void openActivity(Class u, Bundle b) {
        startActivityWithExtras(u, b);
    }
    public void openActivityWithBundle(Class u, Bundle b) {
        startActivityWithExtras(u, b);
    }
    public void openActivityForResult(Class u, int requestCode) {
        startActivityForResultAnimated(u, requestCode);
    }
    public void hideLoading() {
        dismissLoading();
    }
    public void showMessage(String str) {
        showToast(str);
    }
    public void showLogin() {
        showLoginDialog();
    }
    public void toLogin() {
        startActivityAnimated(LoginActivity.class);
    }
    /**
     * Only a showing dialog is closed and cleared. A dialog that was created but is not showing
     * stays in the field, and a later showLoading keeps it instead of creating a new one.
     */
    public void dismissLoading() {
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            LoadingDialogUtil.closeDialog(loadingDialog);
            loadingDialog=null;
        }
    }
    private AgreementDialog loginDialog;
    /**
     * Any earlier login dialog is dismissed first, so the field holds at most one.
     */
    public void showLoginDialog(){
        if(loginDialog!=null)loginDialog.dismiss();
        loginDialog=new AgreementDialog(getActivity());
        loginDialog.setListener(new AgreementDialog.AgreementListener() {
            // Refusing the quick option falls back to the LoginActivity screen and then closes the
            // dialog.
            @Override
            public void onRefuse() {
                startActivityAnimated(LoginActivity.class);
                loginDialog.dismiss();
            }

            @Override
            public void onAgree() {
                // When WeChat is not installed, only a short toast appears and the dialog stays
                // open, so the user can still pick the other option.
                if (!AppLinker.isWeChatInstalled(getActivity())) {
                    Toast.makeText(getActivity(), "请先安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends an authorization request through the app-wide WeChat API object. No reply
                // is handled in this fragment.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                AppApplication.getInstance().getWxApi().sendReq(req);
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    public void showLoading(String text) {
        // A dialog is created only when none is held, so the text of a second call is ignored
        // while one exists.
        if(loadingDialog == null){
            loadingDialog= LoadingDialogUtil.createLoadingDialog(getActivity(),text);
        }
    }
    public void showToast(String str) {
        // One SingleToast is created lazily per fragment and reused for every later message.
        if (toast == null) toast=new SingleToast(getActivity());
        toast.setText(str);
        toast.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, getArguments());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment itself is the tag, so only requests whose Request tag equals this fragment
        // are cancelled, for example those sent with tag set to this.
        HttpCallbacks.getInstance().cancel(this);
        dismissLoading();
        // dismissLoading clears the field only when the dialog was showing; this line also drops a
        // dialog that is not showing.
        if (loadingDialog!=null) loadingDialog=null;
        if(loginDialog!=null){
            loginDialog.dismiss();
            loginDialog=null;
        }

    }
}
