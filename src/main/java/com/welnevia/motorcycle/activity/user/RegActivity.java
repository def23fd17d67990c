/*
 * Registration screen. Typing exactly 11 characters of phone enables a captcha request, and the
 * image bytes it returns are decoded off the main thread and shown in ivReg. checkInput validates
 * phone, password length, favourite sport and code, storing them in fields that register then
 * posts with an MD5-hashed password, so register relies on a preceding true result from
 * checkInput. Any non-empty reply has its data field stored as the token, and LoginActivity opens
 * with the phone prefilled.
 */
package com.welnevia.motorcycle.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.Md5Utils;
import com.welnevia.motorcycle.util.PhoneUtils;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.UserPrefs;

import okhttp3.Request;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class RegActivity extends BaseActivity {

    @BindView(R.id.edittext_reg_tel)
    EditText editTextRegTel;
    @BindView(R.id.edittext_reg_password)
    EditText editTextRegPassword;
    @BindView(R.id.button_reg_confirm)
    Button buttonRegConfirm;
    @BindView(R.id.et_reg)
    EditText etReg;
    @BindView(R.id.iv_reg)
    ImageView ivReg;
    @BindView(R.id.image_reg_pass_del)
    ImageView imageRegPassDel;
    @BindView(R.id.image_reg_pass_show)
    ImageView imageRegPassShow;
    @BindView(R.id.image_reg_tel_del)
    ImageView imageRegTelDel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.et_habit)
    EditText mEtHabit;

    /**
     * phone, password, habit and code are copied from the form by checkInput, and register sends
     * these copies.
     */
    private String phone;
    private String password;
    private boolean passwordVisible = false;
    private String code;
    private String habit;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Shows the loading indicator, then sends the request only when tvCode is selected, which the
     * phone watcher allows only for an 11-character number.
     */
    private void requestVerifyCode() {
        showloading("获取验证码中.....");
        phone = editTextRegTel.getText().toString().trim();

        if (tvCode.isSelected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("phone", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callback takes the raw OkHttp Response so the body can be read as image bytes
            // instead of text.
            HttpClient.postJson(this, ApiUrls.captchaUrl, jsonObject.toString(), new HttpCallbacks.ResponseCallback<Response>() {
                @Override
                public void onResponse(final Response response) {
                    hideloading();
                    // Reading and decoding run on a new thread; only setImageBitmap goes back
                    // through runOnUiThread.
                    final InputStream stream = response.body().byteStream();

                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                /*将图片输入流转换成字节输出流再转换成字节数组*/
                                byte[] getData = readStream(stream);
                                if (getData != null) {
                                    // decodeByteArray returns null for bytes it cannot decode, and
                                    // that null is passed to setImageBitmap.
                                    final Bitmap bitmap = BitmapFactory.decodeByteArray(getData, 0, getData.length);
                                    /*将图片显示在UI控件上*/
                                    runOnUiThread(new Thread(new Runnable() {
                                        public void run() {
                                            ivReg.setImageBitmap(bitmap);
                                        }
                                    }));
                                }
                            } catch (Exception e) {
                                // A read failure is only printed; the captcha image stays as it
                                // was.
                                e.printStackTrace();
                            }

                        }
                    }).start();

                }

                @Override
                public void onError(Request call, Exception e) {
                    // Failure hides the indicator and toasts a short "fetch failed" message.
                    hideloading();
                    showtoast("获取失败");
                }
            }, RegActivity.this);
        }

    }

    /**
     * 将图片输入流转换成字节输出流再转换成字节数组
     */
    public static byte[] readStream(InputStream inputStream) throws IOException {

        // Copies in 1024-byte chunks until read returns -1; a 2500-byte body arrives as reads of
        // at most 1024 bytes, such as 1024, 1024 and 452. The input is closed in finally even if a
        // read throws, and closing the ByteArrayOutputStream has no effect, so toByteArray still
        // returns all bytes.
        byte[] buffer = new byte[1024];

        int len = 0;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            while ((len = inputStream.read(buffer)) != -1) {

                bos.write(buffer, 0, len);

            }

            bos.close();
        } finally {
            inputStream.close();
        }

        return bos.toByteArray();

    }

    /**
     * Checks run in order and only the first failure is toasted. Passwords of 6 to 20 characters
     * pass: 5 or 21 characters fail, while 6 and 20 succeed.
     */
    public boolean checkInput() {

        String errorMessage = null;
        phone = editTextRegTel.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            errorMessage = "手机号不能为空";
        } else if (!PhoneUtils.isValidPhone(editTextRegTel.getText().toString())) {
            errorMessage = "请输入正确的手机号码";
        } else if (TextUtils.isEmpty(editTextRegPassword.getText().toString())) {
            errorMessage = "密码不能为空";
        } else if (editTextRegPassword.getText().toString().length() < 6
                || editTextRegPassword.getText().toString().length() > 20) {
            errorMessage = "密码长度应为6~20位";
        } else {

            // password and habit are stored only after the phone and password checks pass, and
            // code only after habit is non-empty.
            password = editTextRegPassword.getText().toString();
            habit = mEtHabit.getText().toString();
            if (TextUtils.isEmpty(habit)) {
                errorMessage = "请输入最爱的运动";
            } else {
                code = etReg.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    return true;
                }
                errorMessage = "验证码不能为空";
            }


        }

        showtoast(errorMessage);
        return false;
    }

    /**
     * Uses the fields checkInput filled; the password is hashed with Md5Utils before sending.
     */
    public void register() {
        JSONObject jsonObject = new JSONObject();


        try {
            jsonObject.put("phone", phone);
            jsonObject.put("habit", habit);
            jsonObject.put("password", Md5Utils.md5Hex(password));
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        HttpClient.postJson(this, ApiUrls.registerUrl, jsonObject.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                hideloading();

                // Any non-empty response is taken as success: its data field becomes the saved
                // token and the user moves to the login screen.
                if (!TextUtils.isEmpty(response)) {

                    String data = JsonUtils.getDataField(response);
                    UserPrefs.setToken(data, RegActivity.this);
                    Bundle bundle = new Bundle();
                    // The "phone" key matches what LoginActivity.initView reads to prefill its
                    // number.
                    bundle.putString("phone", phone);
                    goToActivity(LoginActivity.class, bundle);
                    finish();

                }
            }

            @Override
            public void onError(Request call, Exception e) {
                hideloading();
                showtoast("注册失败");
                e.printStackTrace();
            }

        }, this);

    }

    public void initView() {
        titleText.setText("注册");

        editTextRegTel.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String numberString = editTextRegTel.getText().toString();

                // Exactly 11 characters selects tvCode and shows the captcha image; any other
                // length hides the image, deselects tvCode and has ImageLoader2 load into ivReg
                // with an empty address.
                if (!TextUtils.isEmpty(numberString) && numberString.length() == 11) {
                    tvCode.setSelected(true);
                    ivReg.setVisibility(View.VISIBLE);

                } else {
                    ivReg.setVisibility(View.GONE);
                    tvCode.setSelected(false);
                    ImageLoader2.loadImage(RegActivity.this, "", ivReg);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        editTextRegPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String pwd = editTextRegPassword.getText().toString();

                // Any password text shows both the clear icon and the visibility toggle; empty
                // text hides both.
                if (!TextUtils.isEmpty(pwd) && pwd.length() > 0) {
                    imageRegPassDel.setVisibility(View.VISIBLE);
                    imageRegPassShow.setVisibility(View.VISIBLE);
                } else {
                    imageRegPassDel.setVisibility(View.GONE);
                    imageRegPassShow.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // A "tel" extra from LoginActivity's not-registered dialog prefills the phone. Here the
        // watcher is already attached, so an 11-character number enables the captcha request at
        // once.
        phone = getIntent().getStringExtra("tel");
        if (!TextUtils.isEmpty(phone)) {
            editTextRegTel.setText(phone);
        }
    }

    /**
     * ButterKnife wires this handler to every view id listed in the annotation.
     */
    @OnClick({R.id.leftbtn, R.id.iv_reg, R.id.image_reg_pass_show, R.id.image_reg_pass_del, R.id.button_reg_confirm, R.id.tv_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_reg_pass_del:
                editTextRegPassword.setText("");
                break;

            case R.id.image_reg_pass_show:
                // Each tap flips visibility, switching between the visible-password and
                // hidden-password input types and their matching icons.
                passwordVisible = !passwordVisible;

                if (passwordVisible) {
                    editTextRegPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imageRegPassShow.setImageResource(R.drawable.password_show);

                } else {
                    editTextRegPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imageRegPassShow.setImageResource(R.drawable.password_hide);
                }

                editTextRegPassword.postInvalidate();
                // The cursor goes back to the end of the text after the input type changes.
                editTextRegPassword.setSelection(editTextRegPassword.getText().length());
                break;

            case R.id.button_reg_confirm:
                if (checkInput()) {
                    //进行注册
                    register();
                }
                break;
            case R.id.tv_code:  //获取验证码
                // The text link asks for a code only while selected; tapping the image always
                // calls requestVerifyCode, which applies the same selected check itself.
                if (tvCode.isSelected()) {
                    requestVerifyCode();
                }

                break;
            case R.id.iv_reg:  //获取验证码
                requestVerifyCode();
                break;
            case R.id.leftbtn:
                // Back opens LoginActivity with no prefilled phone and closes this screen.
                goToActivity(LoginActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        // Binding must come before initView, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        initView();
    }

}
