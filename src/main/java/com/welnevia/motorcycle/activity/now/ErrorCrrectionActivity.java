/*
 * Shows a form for reporting a problem with one question, sent as JSON to a correction endpoint.
 * Tapping one of four radio buttons sets errorType to a value from 1 to 4. The buttons are split
 * over two RadioGroups, and their checked-change listeners clear the other group, so the four act
 * as one choice. submitCorrection checks that a type and a message are present and posts them with
 * the subjectId extra from the launching Intent. A loading dialog shows until the call answers,
 * and only success closes the screen.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.view.LoadingDialog;
import com.welnevia.motorcycle.view.SingleToast;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 试题报错页面
 */

public class ErrorCrrectionActivity extends BaseActivity {



    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ed_msg)
    EditText edMsg;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Each group holds two of the four error-type buttons; the listeners set in initView make a
     * check in one group clear the other.
     */
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;
    @BindView(R.id.radioButton_answer_error)
    RadioButton radioButtonAnswerError;
    @BindView(R.id.radioButton_picerror)
    RadioButton radioButtonPicError;

    @BindView(R.id.radioButton_jiexicuowu)
    RadioButton radioButtonJeiXiCuoWu;

    @BindView(R.id.radioButton_text)
    RadioButton radioButtonTiGan;

    /**
     * The dialog is created in initView, so submitCorrection relies on initView having run.
     * errorType stays 0 until a radio button is clicked, and 0 blocks submission.
     */
    private LoadingDialog loadingDialog;
    //  1题干错误2答案错误3解析错误4图片错误
    private int errorType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_crrection);
        // Binding has to come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here stops it from staying attached to the closing activity if a
        // request is still pending.
        if(loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    /**
     * Ids written as raw numbers are compared the same way in the body. Radio clicks only record
     * the type; keeping the checked state in step is left to the group listeners.
     */
    @OnClick({2131296697, R.id.radioButton_text, R.id.radioButton_answer_error, R.id.radioButton_jiexicuowu, R.id.radioButton_picerror, 2131297149})
    public void onViewClicked(View view) {
        // The last button tapped decides the type sent: for example, tapping
        // radioButton_jiexicuowu sets 3, and a later tap on radioButton_text replaces it with 1.
        int i = view.getId();
        if (i == 2131296697) {
            // back button
            ErrorCrrectionActivity.this.finish();
        } else if (i == R.id.radioButton_text) {
            errorType = 1;
        } else if (i == R.id.radioButton_answer_error) {
            errorType = 2;
        } else if (i == R.id.radioButton_jiexicuowu) {
            errorType = 3;
        } else if (i == R.id.radioButton_picerror) {
            errorType = 4;
        } else if (i == 2131297149) {
            // submit button
            submitCorrection();

        }
    }

    private void submitCorrection() {

        // Because of trim, a message made only of spaces counts as empty and is rejected.
        String msg = edMsg.getText().toString().trim();
        // The type is checked before the text, so if neither is filled in, only the type prompt
        // appears.
        if (errorType == 0) {
            showtoast("请选择报错类型");
            return;
        } else if (TextUtils.isEmpty(msg)) {
            showtoast("请输入纠错内容");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // A missing subjectId extra gives null, and JSONObject.put with a null value leaves that
        // key out of the body.
        try {
            jsonObject.put("type", errorType);
            jsonObject.put("subjectId", getIntent().getStringExtra("subjectId"));
            jsonObject.put("desc", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is shown before the request and dismissed in both callbacks, so it covers the
        // whole wait.
        loadingDialog.show();
        HttpClient.postJson(ErrorCrrectionActivity.this, ApiUrls.correctionAddUrl, jsonObject.toString(), new HttpCallbacks.ResponseCallback() {
            @Override
            public void onError(Request response, Exception e) {
                loadingDialog.dismiss();
                // On failure the screen stays open with the input still there, so the user can
                // submit again.
                SingleToast.showText(ErrorCrrectionActivity.this, "提交失败，请重试").show();

            }

            @Override
            public void onResponse(Object response) {
                loadingDialog.dismiss();
                SingleToast.showText(ErrorCrrectionActivity.this, "提交成功").show();
                finish();
            }
        }, this);
    }

    private void initView() {

        titleText.setText("试题报错");
        edMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reads the whole field rather than using count, so it shows the full
                // length after every edit; typing the 12th character shows 12/300.
                int length = edMsg.getText().toString().length();
                tvNum.setText(String.format("%d/300", length));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        radioGroup1.setOnCheckedChangeListener(new RadioGroup1CheckedListener());
        radioGroup2.setOnCheckedChangeListener(new RadioGroup2CheckedListener());
        // The dialog is built once per screen with an empty message, and its close listener does
        // nothing here.
        loadingDialog = new LoadingDialog(this, "");
        loadingDialog.setOnCloseListener(new LoadingDialog.OnCloseListener() {
            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Clears radioGroup2 when radioButton_answer_error or radioButton_text becomes checked, so at
     * most one of the four buttons appears checked.
     */
    private class RadioGroup1CheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // A clearCheck from the other listener arrives here as id -1, which matches no case,
            // so the two listeners never clear each other back and forth.
            switch (i) {

                case R.id.radioButton_answer_error:
                    if (radioButtonAnswerError.isChecked()) {
                        radioGroup2.clearCheck();
                    }
                    break;

                case R.id.radioButton_text:
                    if (radioButtonTiGan.isChecked()) {
                        radioGroup2.clearCheck();
                    }
                    break;
            }
        }
    }

    /**
     * Works like the first listener in reverse: a check on radioButton_jiexicuowu or
     * radioButton_picerror clears radioGroup1.
     */
    private class RadioGroup2CheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {

                case R.id.radioButton_jiexicuowu:
                    if (radioButtonJeiXiCuoWu.isChecked()) {
                        radioGroup1.clearCheck();
                    }
                    break;
                case R.id.radioButton_picerror:
                    if (radioButtonPicError.isChecked()) {
                        radioGroup1.clearCheck();
                    }
                    break;
            }
        }
    }
}
