/*
 * Checks the support jobs from the my tab, which openMyTab reaches before each test. Feedback
 * lands in the host server's notes table as a row with a kind and a fields map. The update test
 * calls the version check itself and then waits for its dialog.
 */
package com.welnevia.motorcycle;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import com.welnevia.motorcycle.activity.AboutActivity;
import com.welnevia.motorcycle.activity.AdActivity;
import com.welnevia.motorcycle.activity.FeedbackActivity;
import com.welnevia.motorcycle.activity.MainActivity;
import com.welnevia.motorcycle.activity.SettingActivity;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.mode.AdEvent;
import com.welnevia.motorcycle.util.FileUtils;
import com.welnevia.motorcycle.view.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The support jobs: feedback, customer service, the official account, settings, the APK update and the ad page. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends AppHost {

    /** Starts past the agreement and the question-bank update, on the "my" tab. */
    @Before
    public void openMyTab() {
        launchCurrent().tap("rl_my");
    }

    @Test
    public void feedbackIsSentAndAnEmptyTextRefused() {
        tap("suggestion");
        assertEquals(FeedbackActivity.class, top().getClass());
        assertShows("意见反馈");
        // The row count is read first so the refused submission and the accepted one can be told
        // apart.
        int notes = server.table("notes").size();
        // Text of only spaces counts as empty and is refused without adding a row.
        type("edtFeedback", "   ").tap("tv_submit");
        assertEquals("请输入补充说明，1000字以内", toast());
        assertEquals(notes, server.table("notes").size());
        // Leading and trailing spaces are trimmed before sending, as the stored field shows.
        type("edtFeedback", " 题目解析太少 ").tap("tv_submit");
        assertEquals("提交成功，感谢您的反馈", toast());
        assertEquals(MainActivity.class, top().getClass());
        // The new row sits at the index of the old count.
        Map<String, Object> sent = server.table("notes").get(notes);
        assertEquals("feedback", sent.get("kind"));
        assertEquals("题目解析太少", ((Map<?, ?>) sent.get("fields")).get("feedback"));
    }

    @Test
    public void customerServiceShowsTheQqNumber() {
        tap("btnyj");
        assertShows("dialog ConfirmDialog", "请添加我们的QQ：123456789进行联系");
        tap("确定");
        assertShows("问题反馈");
    }

    @Test
    public void officialAccountIsCopiedFromTheServerSettings() {
        tap("about_rl");
        // the account name comes from the settings that MainActivity fetched at start
        assertShows("dialog WeChatrDialog", "摩托驾考助手", "复制公众号");
        tap("tv_btn");
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The account name is copied even though WeChat is then reported as not installed.
        assertEquals("摩托驾考助手", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("请先安装微信", toast());
    }

    @Test
    public void settingsOpenAboutDisclaimerAgreementAndCheckForUpdates() throws Exception {
        tap("setting");
        assertEquals(SettingActivity.class, top().getClass());
        tap("rl_about");
        assertEquals(AboutActivity.class, top().getClass());
        assertShows("摩托车驾考", "版本号：1.0");
        back();
        // Each entry holds the row id, the page title and the asset the WebView must load.
        for (String[] page : new String[][] {{"rl_disclaimer", "免责声明", "mzsm.html"}, {"rl_user_agreement", "用户协议", "agreement.html"}}) {
            tap(page[0]);
            assertShows(page[1]);
            WebView web = top().findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + page[2], shadowOf(web).getLastLoadedUrl());
            // Opening the asset throws if the file isn't among the app's assets, so the loaded URL
            // must point at a real file.
            app().getAssets().open(page[2]).close();
            back();
        }
        tap("rl_update");
        // The server reports no newer version.
        assertEquals("暂无更新", toast());
    }

    @Test
    public void updateDialogDownloadsTheNewApk() {
        tap("setting");
        // Granting storage permission lets the download write the APK with no permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // nothing in the app calls the version check; it runs as its base activity has it
        ((BaseActivity) top()).checkVersionTask();
        // Waits for the update dialog for up to 50 settle rounds; if it never shows, the next
        // assertion fails.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof MessageDialog); i++) settle();
        assertShows("dialog MessageDialog", "修复已知问题 优化答题体验", "立即更新");
        assertEquals("发现新版本", ((TextView) window().findViewById(R.id.tv_dialog_title)).getText().toString());
        tap("立即更新");
        File apk = new File(FileUtils.getAppDirPath("update"), "motorcycle_2.apk");
        // A non-empty file at this path shows the download ran, and the settings screen stays on
        // top.
        assertTrue(apk.length() > 0);
        assertEquals(SettingActivity.class, top().getClass());
    }

    @Test
    public void adEventOpensTheAdPage() {
        // Posting an AdEvent on the default bus while MainActivity runs must bring the ad page to
        // the front; 跳过 returns to MainActivity.
        EventBus.getDefault().post(new AdEvent(1));
        settle();
        assertEquals(AdActivity.class, top().getClass());
        tap("跳过");
        assertEquals(MainActivity.class, top().getClass());
    }
}
