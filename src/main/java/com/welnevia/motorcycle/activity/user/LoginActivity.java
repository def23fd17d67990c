/*
 * Phone-and-password login screen: it checks the two fields, posts the phone and an MD5 hash of
 * the password to the login endpoint, and on status 1 it stores login state, token, phone and VIP
 * flag in UserPrefs, passes the user to AppApplication, posts a LoginSuccessInfo on EventBus and
 * closes. Status 2 offers to switch to RegActivity with the typed number, and other statuses toast
 * the server's info text. Text watchers keep the phoneFilled/passwordFilled flags and the clear
 * icons in step with the fields, and updateLoginButton turns those flags into the button's
 * opacity. The WeChat icon sends a SendAuth request instead, and the screen also closes when any
 * successful LoginSuccessInfo reaches its main-thread subscriber.
 */
package com.welnevia.motorcycle.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.mode.LoginSuccessInfo;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.Md5Utils;
import com.welnevia.motorcycle.util.PhoneUtils;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.ConfirmDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener: initView registers it on the login button, both links, both
 * clear icons and the WeChat icon, and onClick tells them apart by view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.edittext_tel)
    EditText editTextTel;
    @BindView(R.id.edittext_password)
    EditText editTextPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.textview_regnow)
    TextView textViewRegNow;
    @BindView(R.id.image_password_del)
    ImageView imagePasswordDel;
    @BindView(R.id.image_tel_del)
    ImageView imageTelDel;
    @BindView(R.id.textview_forget_password)
    TextView textViewForgetPassword;
    @BindView(R.id.leftbtn)
    RelativeLayout leftbtn;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.iv_weChart)
    ImageView ivWeChart;

    /**
     * Written by validateInput; login reads the text fields again rather than using these copies.
     */
    private String phone;
    private String password;
    private ConfirmDialog confirmDialog;
    /**
     * Set by initView for a number passed in the extras and by the phone watcher afterwards;
     * updateLoginButton is its only reader.
     */
    private boolean phoneFilled = false;          // 记录用户是否已填写手机号
    private boolean passwordFilled = false;       // 记录用户是否已填写密码


    /**
     * Checks in a fixed order and toasts only the first failure, so a blank phone hides any
     * password problem; for example "123" passes the empty check but fails PhoneUtils and shows
     * login_phone_error. The phone is trimmed but the password is not, so a password of spaces
     * counts as filled.
     */
    private boolean validateInput() {

        phone = editTextTel.getText().toString().trim();
        password = editTextPassword.getText().toString();

        String message = null;

        if (TextUtils.isEmpty(phone)) {
            message = "电话号码不能为空";
        } else if (!PhoneUtils.isValidPhone(phone)) {
            message = getString(R.string.login_phone_error);
        } else if (TextUtils.isEmpty(password)) {
            message = getString(R.string.login_password_error);
        } else {
            return true;
        }

        showtoast(message);

        return false;
    }

    private void login() {

        if (!validateInput()) {
            return;
        }

        // The loading indicator appears only after validation passes, and both callbacks below
        // hide it again.
        showloading("正在登录");

        JSONObject postdata = new JSONObject();

        try {
            // The password is hashed with Md5Utils before it leaves the device; the phone is
            // trimmed just as validateInput trimmed it.
            postdata.put("password", Md5Utils.md5Hex(editTextPassword.getText().toString()));
            postdata.put("phone", editTextTel.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJson(LoginActivity.this, ApiUrls.loginUrl, postdata.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {

                hideloading();

                // The status code read from the response chooses the branch: 1 is a successful
                // login, 2 an unregistered number, anything else an error whose text comes from
                // the info field.
                int statusCode = JsonUtils.getStatusCode(response);

                switch (statusCode) {

                    case 1:
                        UserPrefs.setLoginState(true, LoginActivity.this);
                        String data = JsonUtils.getDataField(response);
                        // The user is parsed from the response's data field, and that same data
                        // string is then handed to applySetting.
                        User user = JsonUtils.fromJson2(data, User.class);
                        String token = user.getToken();
                        String phone = user.getPhone();
                        // VIP is stored as true only when isPay is exactly 1; 0, 2 or any other
                        // value stores false.
                        UserPrefs.setVip(user.getIsPay() == 1, LoginActivity.this);
                        UserPrefs.setPhone(phone, LoginActivity.this);
                        UserPrefs.setToken(token, LoginActivity.this);
                        // Clears the flag that initView checks, so the next login screen does not
                        // repeat the "logged in on another device" toast.
                        UserPrefs.setOtherLogin(false, LoginActivity.this);
                        AppApplication.getInstance().updateUser(user);
                        AppApplication.getInstance().applySetting(data);

                        // Informs every EventBus subscriber of the login before this screen
                        // closes.
                        EventBus.getDefault().post(new LoginSuccessInfo(true));
                        UserPrefs.setGetLogin(true, LoginActivity.this);
                        JSONObject postdatas = new JSONObject();
                        // The city id is added only when UserPrefs holds a saved city; without
                        // one, an empty JSON object "{}" is posted.
                        City city = UserPrefs.getCity1(LoginActivity.this);

                        if (city != null) {

                            try {
                                postdatas.put("city", city.getId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // Fire-and-forget: both callbacks are empty, and finish() runs right after
                        // the request is queued without waiting for it. Because this call sits
                        // inside the anonymous callback, the trailing this refers to that callback
                        // object, not to the activity.
                        HttpClient.postJson(LoginActivity.this, ApiUrls.userInfoCityUrl, postdatas.toString(), new HttpCallbacks.ResponseCallback<String>() {
                            @Override
                            public void onResponse(String response) {

                            }

                            @Override
                            public void onError(Request call, Exception e) {

                            }
                        }, this);
                        finish();
                        break;


                    case 2:
                        // Status 2 offers registration rather than showing an error toast.
                        showNotRegisteredDialog();
                        break;

                    default:
                        showtoast(JsonUtils.getInfoField(response));
                        break;
                }

            }

            @Override
            public void onError(Request call, Exception e) {
                hideloading();
            }

        }, this);

    }

    /**
     * Both flags true gives a clickable, fully opaque button; otherwise it is made unclickable at
     * half opacity.
     */
    private void updateLoginButton() {

        if (phoneFilled && passwordFilled) {
            btnLogin.setClickable(true);
            btnLogin.setAlpha(1.0f);
        } else {
            btnLogin.setClickable(false);
            btnLogin.setAlpha(0.5f);
        }
    }

    private void initView() {
        // The back button in the title bar is hidden on this screen.
        leftbtn.setVisibility(View.GONE);
        titleText.setText("登录");

        // The other-device flag set elsewhere is shown as a long toast; the successful login path
        // clears it.
        if (UserPrefs.isOtherLogin(this)) {
            Toast.makeText(this, "该账号在其他设备登录，需要重新登录！", Toast.LENGTH_LONG).show();
        }

        btnLogin.setOnClickListener(this);
        // The button starts clickable but at half opacity; only a later updateLoginButton call
        // changes either state.
        btnLogin.setClickable(true);
        btnLogin.setAlpha(0.5f);

        textViewForgetPassword.setOnClickListener(this);

        textViewRegNow.setOnClickListener(this);
        imageTelDel.setOnClickListener(this);
        imagePasswordDel.setOnClickListener(this);
        ivWeChart.setOnClickListener(this);


        // A "phone" extra, as RegActivity sends after registering, prefills the number. The text
        // is set before the watchers are attached, so no watcher fires and phoneFilled must be set
        // here by hand.
        Bundle data = getIntent().getExtras();

        if (data != null) {
            String tel = data.getString("phone");
            if (!TextUtils.isEmpty(tel)) {
                editTextTel.setText(tel);
                phoneFilled = true;
            }

        }

        editTextTel.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // While the number has text, its clear icon is shown and the password's is hidden,
                // so only the field being edited offers a clear icon.
                String numberString = editTextTel.getText().toString();

                if (!TextUtils.isEmpty(numberString) && numberString.length() > 0) {
                    if (imageTelDel != null) {
                        imageTelDel.setVisibility(View.VISIBLE);
                    }
                    // 只显示正在编辑的输入框的删除按钮
                    if (imagePasswordDel != null) {
                        imagePasswordDel.setVisibility(View.GONE);
                    }

                } else {
                    if (imageTelDel != null)
                        imageTelDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every non-empty edit re-evaluates the button through updateLoginButton.
                if (editTextTel.getText().length() > 0) {
                    phoneFilled = true;
                    updateLoginButton();
                } else {
                    phoneFilled = false;
                }

            }

        });

        editTextTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Gaining focus shows the clear icon only when the field already has text; losing
                // focus always hides it.
                if (hasFocus) {
                    String number1 = editTextTel.getText().toString();

                    if (TextUtils.isEmpty(number1))
                        return;
                    if (imageTelDel != null) {
                        imageTelDel.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (imageTelDel != null) {
                        imageTelDel.setVisibility(View.GONE);
                    }
                }
            }
        });


        editTextPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String pwd = editTextPassword.getText().toString();

                if (!TextUtils.isEmpty(pwd) && pwd.length() > 0) {
                    if (imagePasswordDel != null)
                        imagePasswordDel.setVisibility(View.VISIBLE);
                    // 只显示正在编辑的输入框的删除按钮
                    if (imageTelDel != null)
                        imageTelDel.setVisibility(View.GONE);
                } else {
                    if (imagePasswordDel != null)
                        imagePasswordDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Mirrors the phone watcher for the password flag.
                if (editTextPassword.getText().length() > 0) {

                    passwordFilled = true;
                    updateLoginButton();

                } else {
                    passwordFilled = false;
                }

            }

        });



        editTextPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Same focus rule as the phone field: the icon shows only on focus with text and
                // hides when focus leaves.
                if (hasFocus) {
                    if (editTextPassword.length() <= 0)
                        return;

                    if (imagePasswordDel != null)
                        imagePasswordDel.setVisibility(View.VISIBLE);

                } else {
                    if (imagePasswordDel != null)
                        imagePasswordDel.setVisibility(View.GONE);

                }
            }
        });

    }

    /**
     * Offers to register the rejected number. The dialog is kept in a field so onDestroy can
     * dismiss it if the activity closes while it is showing.
     */
    public void showNotRegisteredDialog() {
        confirmDialog = new ConfirmDialog(this, getString(R.string.user_not_reg), "否", "是");
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // On confirm, the password is cleared and the trimmed phone goes to RegActivity as
                // the "tel" extra, which RegActivity.initView reads to prefill its field; this
                // screen then closes.
                editTextPassword.setText("");
                Intent intent = new Intent(LoginActivity.this, RegActivity.class);
                intent.putExtra("tel", editTextTel.getText().toString().trim());
                startActivity(intent);
                overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel() {
                // Cancel only closes the dialog and leaves both fields as they were.
                confirmDialog.dismiss();

            }
        });
        confirmDialog.show();
    }

    /**
     * Runs on the main thread for every LoginSuccessInfo, whatever posted it, and closes the
     * screen when the event is non-null and reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginWeChartSuccess(LoginSuccessInfo loginSuccessInfo) {

        if (loginSuccessInfo != null && loginSuccessInfo.isSuccessful()) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.textview_forget_password:
                // The forgot-password and register links both open the new screen with a forward
                // animation and close this one, so back does not return here.
                Intent intent = new Intent(LoginActivity.this, FindPasswordActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                finish();
                break;

            case R.id.textview_regnow:
                intent = new Intent(LoginActivity.this, RegActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                finish();
                break;

            case R.id.image_password_del:
                // The clear icons empty their field; the watcher then sees empty text and clears
                // the matching filled flag.
                editTextPassword.setText("");
                imagePasswordDel.setVisibility(View.GONE);
                break;

            case R.id.image_tel_del:
                editTextTel.setText("");
                imageTelDel.setVisibility(View.GONE);
                break;
            case R.id.iv_weChart:    //微信登陆按钮
                // Asks WeChat for authorization with the snsapi_userinfo scope through the
                // app-wide API object. Nothing in this class handles the reply; the screen closes
                // only when a successful LoginSuccessInfo arrives.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                AppApplication.getInstance().getWxApi().sendReq(req);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before initView, which reads every bound view.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open so its window does not outlive the activity.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
}
