/*
 * Robolectric tests that drive the app through its account screens against the test server that
 * AppHost starts. Most of them seed a users row with account, walk the UI with tap, type and
 * logIn, then check toasts, the screen text, the login state and token in UserPrefs, and the
 * server rows. They cover password login, registration with an image captcha, password reset,
 * WeChat sign-in, the VIP expiry on the my tab, profile and avatar edits, logout, account
 * cancellation, and the two ways the server ends a session.
 */
package com.welnevia.motorcycle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.welnevia.motorcycle.activity.SettingActivity;
import com.welnevia.motorcycle.activity.now.MyInfoActivity;
import com.welnevia.motorcycle.activity.user.FindPasswordActivity;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.activity.user.RegActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.WXUserInfo;
import com.welnevia.motorcycle.util.Md5Utils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: log in, register, reset the password, WeChat, the "my" header, profile, log out, cancel, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppHost {

    /** An account on the server stand-in, password 123456, security answer 骑行. */
    private static Map<String, Object> account(String phone) {
        // Adds a users row to the test server and returns that same map, which tests later change
        // (isPay, outOfDate, token) to alter what the server reports. The password is kept as the
        // MD5 hex of 123456, the same form signInElsewhere sends.
        Map<String, Object> u = new LinkedHashMap<>();
        // The id and name come from the characters after the seventh: a phone ending 0001 gives
        // userId 9001 and name 车友0001. A non-digit tail would throw NumberFormatException.
        u.put("userId", 9000 + Integer.parseInt(phone.substring(7)));
        u.put("phone", phone);
        u.put("password", Md5Utils.md5Hex("123456"));
        u.put("habit", "骑行");
        u.put("name", "车友" + phone.substring(7));
        u.put("desc", "");
        u.put("sex", 0);
        u.put("city", "");
        u.put("img", "");
        u.put("isPay", 0);
        u.put("outOfDate", "");
        server.table("users").add(u);
        return u;
    }

    /** Starts the app (agreement accepted, question bank current), then "my" tab, login chooser, account login. */
    private void openLogin() {
        // The agreement box is ticked before the account-login choice is tapped.
        launchCurrent().tap("rl_my").tap("立即登录").tap("ctv_dialog_agreement").tap("账号密码登录");
        assertEquals(LoginActivity.class, top().getClass());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        account("13700000001").put("desc", "周末骑行爱好者");
        openLogin();
        // The wrong password comes first: the app reports 密码错误 and stays logged out. The right one
        // then stores the token that the server saved in the row.
        logIn("13700000001", "654321");
        assertEquals("密码错误", toast());
        assertFalse(UserPrefs.isLoginState(app()));
        logIn("13700000001", "123456");
        assertTrue(UserPrefs.isLoginState(app()));
        assertEquals(row("users", "phone", "13700000001").get("token"), UserPrefs.getToken(app()));
        assertShows("车友0001", "周末骑行爱好者");
    }

    @Test
    public void unknownPhoneRegistersWithTheImageCaptcha() {
        openLogin();
        // An unregistered phone makes the app offer registration, and 是 leads to RegActivity.
        logIn("13900000001", "123456");
        assertShows("该手机号尚未注册");
        tap("是");
        assertEquals(RegActivity.class, top().getClass());
        // abc has three characters, below the 6 to 20 the app requires, so the first submit fails
        // even with the right captcha.
        type("editText_reg_password", "abc").type("et_reg_habit", "篮球").tap("tv_code");
        String code = server.captcha("13900000001");
        type("et_reg", code).tap("button_reg_confirm");
        assertEquals("密码长度应为6~20位", toast());
        type("editText_reg_password", "abc123").type("et_reg", "x" + code).tap("button_reg_confirm");
        assertEquals("验证码错误", toast());
        assertNull(row("users", "phone", "13900000001"));
        // After iv_reg is tapped, the captcha is read from the server again before it is typed.
        tap("iv_reg");
        type("et_reg", server.captcha("13900000001")).tap("button_reg_confirm");
        assertEquals(LoginActivity.class, top().getClass());
        // Registration returns to the login screen with the phone already in its field; EditText
        // contents show in brackets.
        assertShows("[13900000001]");
        type("edittext_password", "abc123").tap("btn_login").closeRedEnvelope();
        assertTrue(UserPrefs.isLoginState(app()));
        // A newly registered user's default name is 摩友 plus the last four digits.
        assertShows("摩友0001");
    }

    @Test
    public void resetAForgottenPassword() {
        account("13700000002");
        openLogin();
        tap("忘记密码");
        assertEquals(FindPasswordActivity.class, top().getClass());
        type("editTextRegTel", "13700000002").tap("tv_code");
        type("editTextRegPassword", "654321").type("et_habit", "骑行").type("et_reg", server.captcha("13700000002"))
                .tap("buttonRegConfirm");
        assertEquals("密码已重置，请重新登录", toast());
        assertEquals(LoginActivity.class, top().getClass());
        logIn("13700000002", "654321");
        assertTrue(UserPrefs.isLoginState(app()));
    }

    @Test
    public void logInWithWeChat() {
        UserPrefs.setSubjectVersion(1000, app());
        launch();
        tap("agree").tap("rl_my").tap("立即登录").tap("ctv_dialog_agreement").tap("微信登录");
        // WeChat is not installed under Robolectric, so the button only toasts, and the test then
        // plays WeChat's part itself.
        assertEquals("请先安装微信", toast());
        // WeChat answers in WXEntryActivity; its code then signs in at wxLoginUrl with the WeChat user
        open(WXEntryActivity.class, new Intent());
        WXUserInfo info = new Gson().fromJson("{unionid:'oUnion42',nickname:'骑士阿明',headimgurl:''}", WXUserInfo.class);
        ((WXEntryActivity) top()).loginWithWeChat(info);
        settle();
        closeRedEnvelope();
        assertEquals("登录成功", toast());
        // The WeChat user is stored with its unionid in the phone field.
        assertEquals(row("users", "phone", "oUnion42").get("token"), UserPrefs.getToken(app()));
        assertShows("骑士阿明");
    }

    @Test
    public void myTabShowsTheVipExpiryUntilItLapses() {
        Map<String, Object> u = account("13700000003");
        u.put("isPay", 1);
        u.put("outOfDate", "2099-06-30 00:00:00");
        openLogin();
        logIn("13700000003", "123456");
        assertShows("车友0003", "VIP有效期：2099-06-30");
        // Moving the expiry into the past, then going to settings and back, makes the app refresh
        // the user, drop the VIP flag and hide the expiry.
        u.put("outOfDate", "2020-06-30 00:00:00");
        tap("setting").back();
        assertEquals("您的会员已过期", toast());
        assertFalse(UserPrefs.isVip(app()));
        assertFalse(screen().contains("VIP有效期"));
    }

    @Test
    public void editTheProfile() throws Exception {
        Map<String, Object> u = account("13700000004");
        openLogin();
        logIn("13700000004", "123456");
        tap("rl_index").tap("chaper_test_rl").tap("tv_edit");
        assertEquals(MyInfoActivity.class, top().getClass());
        assertShows("车友0004");
        tap("btnName").type("et_note", "山路骑士").tap("confirm");
        assertShows("山路骑士");
        tap("btnSex").tap("女");
        tap("btnLocation").tap("杭州");
        assertShows("女", "杭州");
        // The server gets sex 2 for 女 and the city as the code 330100 rather than its name.
        assertEquals(Arrays.asList("山路骑士", 2, "330100"), Arrays.asList(u.get("name"), u.get("sex"), u.get("city")));
        // the avatar: the picker hands back a photo, which goes up to the Qiniu stand-in
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap("btnAvatar");
        // A small temp file is handed back as the chosen photo, and only its bytes are checked
        // after the upload.
        File photo = File.createTempFile("avatar", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        ArrayList<String> chosen = new ArrayList<>(Arrays.asList(photo.getPath()));
        assertEquals(BGAPhotoPickerActivity.class, top().getClass());
        // The result is set before finish, so when settle removes the finished picker, AppHost
        // hands it to the screen that started it.
        top().setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", chosen));
        top().finish();
        settle();
        String img = String.valueOf(u.get("img"));
        // The new avatar URL lies under ApiUrls.cdnUrl, and fetching it returns exactly the bytes
        // written.
        assertTrue(img, img.startsWith(ApiUrls.cdnUrl) && img.endsWith(".png"));
        try (InputStream in = new URL(img).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void logOutThenCancelTheAccount() {
        account("13700000005");
        openLogin();
        logIn("13700000005", "123456");
        tap("setting");
        assertEquals(SettingActivity.class, top().getClass());
        tap("rl_login_out").tap("是");
        assertEquals("退出登录成功", toast());
        assertFalse(UserPrefs.isLoginState(app()));
        // Logging out also removes the token from the server row.
        assertFalse(row("users", "phone", "13700000005").containsKey("token"));
        back();
        assertShows("立即登录");
        tap("立即登录").tap("ctv_dialog_agreement").tap("账号密码登录");
        logIn("13700000005", "123456");
        tap("setting").tap("rl_logout").tap("是");
        assertEquals("注销成功", toast());
        // Cancelling deletes the row itself and leaves an empty token in UserPrefs.
        assertNull(row("users", "phone", "13700000005"));
        assertFalse(UserPrefs.isLoginState(app()));
        assertEquals("", UserPrefs.getToken(app()));
    }

    @Test
    public void rejectedOrReplacedTokenEndsTheSession() throws Exception {
        Map<String, Object> u = account("13700000006");
        openLogin();
        logIn("13700000006", "123456");
        // the token expired on the server: the next call answers 401 and the app asks for a new login
        u.put("token", "expired");
        tap("setting");
        // Going to settings and back is what makes that next call, after which the login screen is
        // on top with the token emptied.
        back();
        assertEquals(LoginActivity.class, top().getClass());
        assertFalse(UserPrefs.isLoginState(app()));
        assertEquals("", UserPrefs.getToken(app()));
        logIn("13700000006", "123456");
        assertTrue(UserPrefs.isLoginState(app()));
        // the account signs in on another device: the server answers status -100
        signInElsewhere("13700000006", "123456");
        // The profile edit is the first call after the other sign-in: it fails with 修改失败, ends the
        // session, and the server keeps sex 0.
        tap("rl_index").tap("chaper_test_rl").tap("tv_edit").tap("btnSex").tap("男");
        assertEquals("修改失败", toast());
        assertFalse(UserPrefs.isLoginState(app()));
        assertEquals(0, u.get("sex"));
    }
}
