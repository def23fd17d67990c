/*
 * Static helpers used across screens: pixel conversion and text formatting, clipboard copy,
 * launching WeChat, opening links in-app or in a browser, and gating actions behind login.
 * runWithLogin either runs the action or shows AgreementDialog. That dialog's buttons lead to
 * LoginActivity or start a WeChat authorization through the application's API object.
 */
package com.welnevia.motorcycle.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.WeChatrDialog;

/**
 * 常用小工具：尺寸换算、格式化、复制、登录弹窗、打开链接
 */
public class AppUtils {

    public static int dp2px(int dp) {
        // Uses the system display density and adds 0.5 before truncating, so it rounds: 3 dp at
        // density 1.5 is 4.5 + 0.5 = 5 px, while 10 dp gives 15.5, truncated to 15.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    /**
     * 0.76 → "76%"
     */
    public static String formatPercent(float value) {
        // Math.round on the scaled float gives an int, so 0.5 becomes "50%" with no decimals.
        return Math.round(value * 100) + "%";
    }

    /**
     * 一万及以上显示为“1.2万”
     */
    public static String formatCount(int count) {
        if (count >= 10000) {
            // Prints one decimal: 12345 gives 1.2345, shown as "1.2万", and 10000 shows "1.0万".
            return String.format("%.1f万", count / 10000f);
        }
        return String.valueOf(count);
    }

    /**
     * 1 男，2 女
     */
    public static String getSexText(int sex) {
        // Any value other than 1 or 2, including 0, gives "未设置".
        return sex == 1 ? "男" : sex == 2 ? "女" : "未设置";
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service, nothing is copied and no toast shows.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 关闭弹窗并打开微信
     */
    public static void jumpToApp(Context context, Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Null when WeChat has no launchable entry on this device, which is treated as not
        // installed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Starting an activity from a non-activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * isNative 为 1 时在应用内网页打开（相对地址加 ApiUrls.baseUrl），否则交给浏览器
     */
    public static void openLink(Activity activity, int isNative, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (isNative == 1) {
            // Relative paths get ApiUrls.baseUrl in front, and anything starting with "http"
            // (including https) is used as is. The null title lets the page show its own.
            AppLinker.openWeb(activity, url.startsWith("http") ? url : ApiUrls.baseUrl + url, null);
            return;
        }
        try {
            // Any other isNative value hands the link to whatever app handles ACTION_VIEW; if none
            // is available, a toast shows instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开链接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 已登录时执行 action，否则弹出登录框
     */
    public static void runWithLogin(AgreementDialog dialog, Activity activity, Runnable action) {
        // Checks UserPrefs.isLoginState, not isLogin.
        if (UserPrefs.isLoginState(activity)) {
            action.run();
        } else {
            showLoginDialog(dialog, activity);
        }
    }

    /**
     * 登录框：拒绝按钮去账号登录，同意按钮用微信登录
     */
    public static void showLoginDialog(AgreementDialog dialog, final Context context) {
        // Reuses the caller's dialog when one is given and replaces its listener on each call, so
        // one dialog instance can serve repeated login prompts.
        final AgreementDialog loginDialog = dialog != null ? dialog : new AgreementDialog(context);
        loginDialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onRefuse() {
                context.startActivity(new Intent(context, LoginActivity.class));
                loginDialog.dismiss();
            }

            @Override
            public void onAgree() {
                // When WeChat is missing, the dialog stays open so the user can still pick account
                // login.
                if (!AppLinker.isWeChatInstalled(context)) {
                    Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // Sends the authorization request through the application's shared WeChat API
                // object. The dialog closes right after sending, before any reply arrives.
                AppApplication.getInstance().getWxApi().sendReq(req);
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    public static void showWeChatDialog(WeChatrDialog dialog, Activity activity) {
        (dialog != null ? dialog : new WeChatrDialog(activity)).show();
    }
}
