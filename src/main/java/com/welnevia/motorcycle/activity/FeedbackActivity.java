/*
 * Lets the user send a feedback text. Submit checks that the trimmed text is not empty, sends it
 * with a fixed title through HttpClient.get to the feedback URL, and shows the message from the
 * reply. The screen closes only when the reply's status code is 1. The back view closes the screen
 * without sending anything.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;

import okhttp3.Request;

import java.util.HashMap;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.edtFeedback)
    EditText mEdtFeedback;
    @BindView(R.id.titleText)
    TextView mTvTitleText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492919);
        // Binding must come after setContentView, because the binding looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        mTvTitleText.setText("意见反馈");
    }

    @OnClick({R.id.tv_submit, R.id.leftbtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Because of the trim, text of only spaces counts as empty. For example, "   "
                // shows the hint toast and no request is sent.
                if (TextUtils.isEmpty(mEdtFeedback.getText().toString().trim())){
                    showtoast("请输入补充说明，1000字以内");
                    return;
                }
                submitFeedback();
                break;
            case R.id.leftbtn:
                finish();
                break;
        }
    }

    private  void  submitFeedback(){
        // The loading dialog opened here is closed in both callbacks, so it is closed whether the
        // request fails or gets a reply.
        showloading("提交中....");
        HashMap<String,String>map = new HashMap<>();
        // The same trimmed text that passed the empty check is sent.
        map.put("feedback",mEdtFeedback.getText().toString().trim());
        map.put("title","计算机四级");
        HttpClient.get(this, ApiUrls.addFeedbackUrl, map, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                hideloading();
                showtoast("提交失败，请检查网络后重试");
            }

            @Override
            public void onResponse(String response) {
                hideloading();
                showtoast(JsonUtils.getInfoField(response));
                
                // The info message is shown for every reply. Any status other than 1 leaves the
                // screen open with the text still in place, so the user can submit again.
                if (JsonUtils.getStatusCode(response)==1){
                    finish();
                }
            }
        });
    }
}
