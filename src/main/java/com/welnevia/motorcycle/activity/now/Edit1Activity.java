/*
 * Edits one field of the user's profile. The launcher passes a screen title, the current value and
 * the key of the field, and the screen fills the input with the current value. Confirming posts a
 * one-entry JSON object, key mapped to the typed value, to the profile edit endpoint. On status
 * code 1 the screen returns the new value and the key to the caller as a result and closes. An
 * empty entry, a failed request or any other code only shows a toast.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class Edit1Activity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView titleText;

    @BindView(R.id.et_note)
    EditText etNote;

    /**
     * Extras: name holds the current value, name1 the field key, and title the label used in the
     * heading and in messages. The screen is started for a result with request code 888, and on
     * success the caller receives result code 9999.
     */
    public static void start(Activity activity, String title, String content, String key) {
        Intent starter = new Intent(activity, Edit1Activity.class);
        starter.putExtra("name", content);
        starter.putExtra("name1", key);
        starter.putExtra("title", title);
        activity.startActivityForResult(starter, 888);
    }

    /**
     * The input is trimmed first, so text made only of spaces counts as empty and is not sent.
     */
    private void saveInput() {
        String note = etNote.getText().toString().trim();
        if (TextUtils.isEmpty(note)){
            showtoast(getIntent().getStringExtra("title") + "不能为空");
        }else{
            submitUpdate(getIntent().getStringExtra("name1"), note);
        }
    }

    /**
     * Shows a loading indicator, which both callbacks hide. The key becomes the JSON property
     * name, so key k with value v gives the body {"k":"v"}.
     */
    public void submitUpdate(String key, String value) {
        showloading("");
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJson(this, ApiUrls.userInfoEditUrl, object.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                showtoast("修改失败");
                hideloading();
            }

            @Override
            public void onResponse(String response) {
                hideloading();
                // Only code 1 counts as success. The result intent carries the saved value under
                // name and the key under nameKey, so the caller can tell which field changed.
                int code = JsonUtils.getStatusCode(response);
                if (code == 1) {
                    showtoast("修改成功");
                    Intent intent = new Intent();
                    intent.putExtra("name", value);
                    intent.putExtra("nameKey", getIntent().getStringExtra("name1"));
                    setResult(9999, intent);
                    finish();
                } else {
                    showtoast("修改失败");
                }
            }
        }, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_1);
        ButterKnife.bind(this);
        // The heading puts a fixed prefix before the title extra.
        titleText.setText("修改" + getIntent().getStringExtra("title"));
        etNote.setText(getIntent().getStringExtra("name"));
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            //EditTextView已输入的文字
            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit and only shows a toast. The text stays as typed, so
                // each further keystroke past the limit shows the toast again.
                if (etNote.getText().toString().length() > 9) {
                    showtoast("最多输入10个字符");
                }
            }
        });
    }

    @OnClick({R.id.backlayout, R.id.confirm})
    public void onViewClicked(View view) {
        // backlayout closes the screen without setting a result, and confirm validates the input
        // and submits it.
        switch (view.getId()) {
            case R.id.backlayout:
                finish();
                break;
            case R.id.confirm:
                saveInput();
                break;
        }
    }
}
