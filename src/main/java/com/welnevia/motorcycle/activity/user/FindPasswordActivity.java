/*
 * Resets a password from four inputs: phone, new password, the `habit` answer and a verification
 * code read from an image. Entering 11 characters in the phone field selects `tvCode` and shows
 * `ivReg`. Tapping either one posts the phone number, reads the response body on a background
 * thread, decodes it into a bitmap and displays it in `ivReg`. Confirm runs `validateInputs`,
 * which fills the `phone`, `password`, `habit` and `verifyCode` fields that `submitPasswordReset`
 * sends, so it must run first. A status of 1 opens the login screen and closes this one.
 */
package com.welnevia.motorcycle.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import okhttp3.Request;
import okhttp3.Response;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPasswordActivity extends BaseActivity {


    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.editTextRegTel)
    EditText editTextRegTel;
    @BindView(R.id.imageRegTelDel)
    ImageView imageRegTelDel;
    @BindView(R.id.editTextRegPassword)
    EditText editTextRegPassword;
    @BindView(R.id.imageRegPassShow)
    ImageView imageRegPassShow;
    @BindView(R.id.imageRegPassDel)
    ImageView imageRegPassDel;
    @BindView(R.id.et_reg)
    EditText etReg;
    @BindView(R.id.iv_reg)
    ImageView ivReg;
    @BindView(R.id.buttonRegConfirm)
    Button buttonRegConfirm;
    @BindView(R.id.et_habit)
    EditText mEtHabit;

    /**
     * Toggled by the eye icon to switch the password field between hidden and visible input.
     */
    private boolean passwordVisible = false;
    /**
     * Filled by `validateInputs` just before submit; `sendVerifyCode` also sets `phone`, trimmed.
     */
    private String phone;
    private String password;
    private String verifyCode;
    private String habit;


    @BindView(R.id.tv_code)
    TextView tvCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The callback is typed to the raw Response so the body can be read as image bytes instead of
     * text.
     */
    private void sendVerifyCode() {
        showloading("获取验证码中.....");
        phone = editTextRegTel.getText().toString().trim();

        // `tvCode` is selected only while the phone field holds exactly 11 characters, so a
        // shorter or longer entry sends nothing.
        if (!tvCode.isSelected()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonWithUser(this, ApiUrls.retrieveValidateCodeUrl, jsonObject, new HttpCallbacks.ResponseCallback<Response>() {
            @Override
            public void onResponse(Response response) {
                hideloading();
                InputStream inputStream = response.body().byteStream();

                // The body stream is read on a new thread, and only the view update is posted back
                // to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            byte[] bs = RegActivity.readStream(inputStream);
                            // A null byte array leaves the previous image in place.
                            if (bs != null) {
                                Bitmap bit = BitmapFactory.decodeByteArray(bs, 0, bs.length);
                                // The Thread object is used only as a Runnable; `runOnUiThread`
                                // calls its `run`, which runs the inner runnable on the UI thread.
                                runOnUiThread(new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivReg.setImageBitmap(bit);
                                    }
                                }));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onError(Request call, Exception e) {
                hideloading();
                showtoast("获取失败");
            }
        }, this);

    }

    /**
     * Checks the fields in order, storing each value and showing a toast for the first one that is
     * empty or invalid. For example, a valid phone with an empty password stops there and never
     * checks `habit` or the code.
     */
    public boolean validateInputs() {
        phone = editTextRegTel.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showtoast("手机号不能为空");
            return false;
        }
        if (!PhoneUtils.isPhoneNumber(editTextRegTel.getText().toString())) {
            showtoast("请输入正确的手机号码");
            return false;
        }
        password = editTextRegPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showtoast("密码不能为空");
            return false;
        }
        habit = mEtHabit.getText().toString();
        if (TextUtils.isEmpty(habit)) {
            showtoast("请输入最爱的运动");
            return false;
        }
        verifyCode = etReg.getText().toString();
        if(TextUtils.isEmpty(verifyCode)) {
            showtoast("验证码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Sends the password as its MD5 hex digest. Any server message is shown as a toast, and only
     * status 1 moves to login; any other status keeps the screen open.
     */
    public void submitPasswordReset() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("habit",habit);

            jsonObject.put("password", Md5Utils.md5Hex(password));
            jsonObject.put("code", verifyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonWithUser(this, ApiUrls.findPasswordUrl,
                jsonObject, new HttpCallbacks.ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        int status = JsonUtils.getStatusCode(response);
                        String message = JsonUtils.getInfoField(response);
                        if (!TextUtils.isEmpty(message)) {
                            showtoast(message);
                        }
                        if (status == 1) {
                            goToActivity(LoginActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Request call, Exception e) {
                        e.printStackTrace();
                        showtoast("找回密码失败");
                    }
                }, this);
    }

    public void initView() {
        buttonRegConfirm.setText(getResources().getString(R.string.alert_sure));
        titleText.setText("找回密码");

        editTextRegTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = editTextRegTel.getText().toString().length();
                // Exactly 11 characters enables the code request and shows the image view; any
                // other length disables it and hides the image.
                if (length == 11) {
                    tvCode.setSelected(true);
                    ivReg.setVisibility(View.VISIBLE);
                } else {
                    tvCode.setSelected(false);
                    ivReg.setVisibility(View.GONE);
                    ImageLoader2.loadImage(FindPasswordActivity.this, "", ivReg);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextRegPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = editTextRegPassword.getText().toString();
                // The delete and eye icons show only while the password field has text.
                if (!TextUtils.isEmpty(text) && text.length() > 0) {
                    imageRegPassDel.setVisibility(View.VISIBLE);
                    imageRegPassShow.setVisibility(View.VISIBLE);
                } else {
                    imageRegPassDel.setVisibility(View.GONE);
                    imageRegPassShow.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_reg, R.id.imageRegPassShow, R.id.imageRegPassDel,
            R.id.buttonRegConfirm, R.id.tv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // `sendVerifyCode` does its own selection check, so tapping the image retries only
            // while the phone length is 11.
            case R.id.iv_reg:
                sendVerifyCode();
                break;
            case R.id.tv_code:
                if (tvCode.isSelected()) {
                    sendVerifyCode();
                }
                break;
            case R.id.imageRegPassShow:
                passwordVisible = !passwordVisible;
                // Visible mode uses the visible-password variation and hidden mode uses the
                // password variation, with the eye icon changed to match.
                int inputType = passwordVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                imageRegPassShow.setImageResource(passwordVisible ? R.drawable.ic_pwd_eye_open : R.drawable.ic_pwd_eye_close);
                editTextRegPassword.setInputType(inputType);
                editTextRegPassword.postInvalidate();
                // Puts the cursor back at the end of the text after the input type changes.
                editTextRegPassword.setSelection(editTextRegPassword.getText().length());
                break;
            case R.id.imageRegPassDel:
                editTextRegPassword.setText("");
                break;
            case R.id.buttonRegConfirm:
                if (validateInputs()) {
                    submitPasswordReset();
                }
                break;
            default:
                break;
        }

    }
}
