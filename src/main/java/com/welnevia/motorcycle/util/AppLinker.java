/*
 * Static entry points that send the user elsewhere. Most open an in-app web page in
 * BaseWebActivity, either at a fixed address or at a named page under the server's page/ path.
 * Others open the settings screen, WeChat or the dialer, or copy text. openWeb is the shared path
 * and passes the address and title as intent extras; openPage only adds the page prefix.
 */
package com.welnevia.motorcycle.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.welnevia.motorcycle.activity.SettingActivity;
import com.welnevia.motorcycle.base.BaseWebActivity;
import com.welnevia.motorcycle.config.ApiUrls;

/**
 * 打开其他页面、网页、拨号、微信等入口
 */
public class AppLinker {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String SERVICE_PHONE = "123456789";
    /**
     * Built once from ApiUrls.baseUrl when the class loads. openPage appends a page name, so
     * "exam" becomes baseUrl + "page/exam".
     */
    private static final String PAGE_URL = ApiUrls.baseUrl + "page/";

    public static boolean isWeChatInstalled(Context context) {
        // Asks PackageManager for the package; a NameNotFoundException means it is not installed.
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 应用内网页；title 为 null 时显示网页自己的标题。合作页面放在自己的服务器 page/ 下
     */
    static void openWeb(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, BaseWebActivity.class);
        // Uses the extras "url" and "title". A null title is stored too, which per the note above
        // leaves the page's own title.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    private static void openPage(Activity activity, String page) {
        openWeb(activity, PAGE_URL + page, null);
    }

    public static void openUserAgreement(Activity activity) {
        // Passes the string as the url extra as it stands, with no page/ prefix.
        openWeb(activity, "local", "用户协议");
    }

    public static void openPrivacyAgreement(Activity activity) {
        openWeb(activity, "loca12", "隐私政策");
    }

    /**
     * 注销账户在设置页
     */
    public static void openDeleteAccount(Activity activity) {
        // Opens no web page; this starts SettingActivity directly.
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public static void openSignature(Activity activity) {
        openPage(activity, "signature");
    }

    public static void openUsuallyQuestions(Activity activity) {
        // Unlike openPage, this sets a fixed title instead of using the page's own.
        openWeb(activity, PAGE_URL + "33", "常见问题");
    }

    /**
     * 打开微信添加客服
     */
    public static void addFriend(Activity activity) {
        // A null dialog means jumpToApp only launches WeChat, and it shows a toast when WeChat is
        // not installed.
        AppUtils.jumpToApp(activity, null);
    }

    /**
     * 复制公众号名称
     */
    public static void copy(Activity activity) {
        // Copies the value UserPrefs.getCommentName returns; the toast appears only when a
        // clipboard service exists.
        AppUtils.copyText(activity, UserPrefs.getCommentName(activity));
    }

    public static void dial(Activity activity) {
        try {
            // ACTION_DIAL only fills the number into the dialer, so no call permission is needed.
            // The toast covers devices with no dialer.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法拨打电话", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openKaoshiXiazai(Activity activity) {
        openPage(activity, "kaoshixiazai");
    }

    public static void openEkaoYifeng(Activity activity) {
        openPage(activity, "ekaoyifeng");
    }

    public static void openMoniGuankao(Activity activity) {
        openPage(activity, "moniguankao");
    }

    public static void openKoudaiBanli(Activity activity) {
        openPage(activity, "koudaibanli");
    }

    public static void openMonth24(Activity activity) {
        openPage(activity, "month24");
    }

    public static void openCloudStudy(Activity activity) {
        openPage(activity, "cloudstudy");
    }

    public static void openShiyongjiaocheng(Activity activity) {
        openPage(activity, "shiyongjiaocheng");
    }

    public static void openDaoluyishi(Activity activity) {
        openPage(activity, "daoluyishi");
    }

    public static void openExam(Activity activity) {
        openPage(activity, "exam");
    }

    public static void openDrill(Activity activity) {
        openPage(activity, "drill");
    }

    public static void openAi(Activity activity) {
        openPage(activity, "ai");
    }

    public static void openExamine(Activity activity) {
        openPage(activity, "examine");
    }

    public static void openFirstLink(Activity activity) {
        // The numbered link methods map to fixed page names, so openFirstLink opens page/finance.
        openPage(activity, "finance");
    }

    public static void openSecondLink(Activity activity) {
        openPage(activity, "new_car");
    }

    public static void openThirdLink(Activity activity) {
        openPage(activity, "old_car");
    }

    public static void openFourthLink(Activity activity) {
        openPage(activity, "repair");
    }
}
