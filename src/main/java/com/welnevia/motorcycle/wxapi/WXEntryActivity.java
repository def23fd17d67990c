/*
 * Receives WeChat SDK callbacks and turns a successful authorization into an app login through a
 * chain of asynchronous requests. onCreate hands the launching intent to the shared SDK instance,
 * which calls onResp. An OK response yields a code; requestAccessToken exchanges it for a token
 * and openid, and requestUserInfo fetches the profile. loginWithWeChat then logs in against the
 * app server and stores the result in UserPrefs. Every failure along the chain shows a toast and
 * finishes the activity without a transition animation.
 */
package com.welnevia.motorcycle.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.Md5Utils;
import com.welnevia.motorcycle.mode.AccessToken;
import com.welnevia.motorcycle.mode.LoginSuccessInfo;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.mode.WXUserInfo;
import com.welnevia.motorcycle.config.ApiUrls;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import okhttp3.Request;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Application-wide SDK instance, the same one PingLunPopWindow uses to send the authorization
     * request.
     */
    private IWXAPI api;

    /**
     * Exchanges the one-time authorization code for an access token and openid using the
     * authorization_code grant.
     */
    private void requestAccessToken(String code) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("appid", "YOUR_WECHAT_APP_ID");
        requestMap.put("secret", "YOUR_WECHAT_APP_SECRET");
        requestMap.put("code", code);
        requestMap.put("grant_type", "authorization_code");
        HttpClient.get(WXEntryActivity.this, "https://api.weixin.qq.com/sns/oauth2/access_token", requestMap, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                Toast.makeText(WXEntryActivity.this, "网络开小差，请检查网络", Toast.LENGTH_SHORT).show();
                finish();
                WXEntryActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onResponse(String response) {
                AccessToken accessToken = JsonUtils.fromJson2(response, AccessToken.class);
                // requestUserInfo needs both values, so a null result or either field missing ends
                // the flow here.
                if (accessToken != null && accessToken.getAccess_token() != null && accessToken.getOpenid() != null) {
                    requestUserInfo(accessToken.getAccess_token(), accessToken.getOpenid());
                } else {
                    Toast.makeText(WXEntryActivity.this, "微信登录失败，请使用账号登录", Toast.LENGTH_SHORT).show();
                    finish();
                    WXEntryActivity.this.overridePendingTransition(0, 0);
                }
            }
        });
    }

    /**
     * Fetches the profile for the token and openid pair; only a null parse result counts as
     * failure, so fields inside WXUserInfo may still be empty.
     */
    private void requestUserInfo(String token, String openId) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("access_token", token);
        requestMap.put("openid", openId);
        HttpClient.get(WXEntryActivity.this, "https://api.weixin.qq.com/sns/userinfo", requestMap, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                Toast.makeText(WXEntryActivity.this, "网络开小差，请检查网络", Toast.LENGTH_SHORT).show();
                finish();
                WXEntryActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onResponse(String response) {
                final WXUserInfo wxUserInfo = JsonUtils.fromJson2(response, WXUserInfo.class);
                if (wxUserInfo == null) {
                    Toast.makeText(WXEntryActivity.this, "微信登录失败，请使用账号登录", Toast.LENGTH_SHORT).show();
                    finish();
                    WXEntryActivity.this.overridePendingTransition(0, 0);
                    return;
                }
                loginWithWeChat(wxUserInfo);
            }
        });
    }

    /**
     * Logs into the app server with profile data. The unionid is sent as phone and its MD5 hex as
     * password, and the nickname fills both userName and habit.
     */
    public void loginWithWeChat(final WXUserInfo wxUserInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", wxUserInfo.getUnionid());
        map.put("userName", wxUserInfo.getNickname());
        map.put("habit", wxUserInfo.getNickname());
        map.put("userImg", wxUserInfo.getHeadimgurl());
        // An empty unionid or a null hash stops the login before any request is made, since no
        // password can be built.
        if (!TextUtils.isEmpty(wxUserInfo.getUnionid()) && Md5Utils.md5Hex(wxUserInfo.getUnionid()) != null) {
            map.put("password", Md5Utils.md5Hex(wxUserInfo.getUnionid()));
        } else {
            Toast.makeText(WXEntryActivity.this, "微信登录失败，请使用账号登录", Toast.LENGTH_SHORT).show();
            finish();
            WXEntryActivity.this.overridePendingTransition(0, 0);
            return;
        }

        HttpClient.postForm(this, ApiUrls.wxLoginUrl, map, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                Toast.makeText(WXEntryActivity.this, "网络开小差，请检查网络", Toast.LENGTH_SHORT).show();
                finish();
                WXEntryActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onResponse(String response) {
                // A status code of 1 means success; any other value takes the else branch.
                int ok = JsonUtils.getStatusCode(response);
                if (ok == 1) {
                    // Image and name come from the WeChat profile, while token, phone and the VIP
                    // flag come from the server's data field.
                    UserPrefs.setLoginState(true, WXEntryActivity.this);
                    UserPrefs.setUserImg(wxUserInfo.getHeadimgurl(),WXEntryActivity.this);
                    UserPrefs.setUserName(wxUserInfo.getNickname(),WXEntryActivity.this);
                    String result = JsonUtils.getDataField(response);
                    User user = JsonUtils.fromJson2(result, User.class);
                    String token = user.getToken();
                    String phone = user.getPhone();
                    int isPay = user.getIsPay();
                    boolean isVip = false;
                    // isPay 1 or 3 counts as VIP; for example, isPay 2 or 0 stores false.
                    if (isPay == 1 || isPay == 3) {
                        isVip = true;
                    }
                    UserPrefs.setUser(result, WXEntryActivity.this);
                    UserPrefs.setVip(isVip, WXEntryActivity.this);
                    UserPrefs.setPhone(phone, WXEntryActivity.this);
                    UserPrefs.setToken(token, WXEntryActivity.this);
                    UserPrefs.setOtherLogin(false,WXEntryActivity.this);
                    // Posted only after every preference is written, so subscribers to
                    // LoginSuccessInfo can read the stored login at once.
                    EventBus.getDefault().post(new LoginSuccessInfo(true));
                    Toast.makeText(WXEntryActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    finish();
                    WXEntryActivity.this.overridePendingTransition(0, 0);
                } else {
                    Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    finish();
                    WXEntryActivity.this.overridePendingTransition(0, 0);
                }
            }
        }, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_call);
        api = AppApplication.getInstance().getWxApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of type 2 close the activity at once, with no toast and no transition
        // override.
        if(resp.getType()== 2){
            finish();
            return;
        }
        // The listed error codes fall into the default branch with any other code; only ERR_OK
        // continues the login. It is placed after default, but case order does not matter in a
        // Java switch.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
            default:
                Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
                WXEntryActivity.this.overridePendingTransition(0, 0);
                break;
            case BaseResp.ErrCode.ERR_OK:
                // On ERR_OK the response is cast to SendAuth.Resp to read the authorization code.
                String code = ((SendAuth.Resp) resp).code;
                requestAccessToken(code);
                break;
        }
    }
}
