/*
 * Sells and opens the pre-exam paper. Users for whom UserPrefs.isFeatureAvailable is true are
 * forwarded to OneDaysActivity with type 3; others choose a payment method in ChoicePaymentDialog,
 * whose callback calls submitOrder. submitOrder posts the order, decrypts the returned data field,
 * and starts payment either through PayUtils.pay or through an Alipay PayTask on a worker thread.
 * The PayTask result comes back to the main thread via resultHandler. paymentDialog is shared by
 * the click handler, which creates it, and onActivityResult, which gives it a chosen discount.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.VipPrivilegeActivity;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.mode.PayAil;
import com.welnevia.motorcycle.mode.PaySuccess;
import com.welnevia.motorcycle.util.CryptoUtils;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.PayUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.ChoicePaymentDialog;

import okhttp3.Request;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TestPaperActivity extends BaseActivity {
    @BindView(R.id.titleText)
    TextView titleText;
    private ChoicePaymentDialog paymentDialog;
    private AgreementDialog loadingDialog;

    /**
     * Receives the result map from PayTask.payV2. It is built with the no-argument constructor
     * while the activity is created, so handleMessage runs on that thread's looper, the main
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@SuppressLint("HandlerLeak") Message msg) {
            HashMap<String, String> aa = (HashMap<String, String>) msg.obj;
            PayAil payAil = JsonUtils.fromJson(aa.get("result"), PayAil.class);
            // Only a parsed reply that has a trade response is examined. Code "10000" posts
            // PaySuccess(1) on the default EventBus, then opens VipPrivilegeActivity and finishes.
            if(payAil != null && payAil.getAlipay_trade_app_pay_response() != null){
                if(payAil.getAlipay_trade_app_pay_response().getCode().equals("10000")){
                    EventBus.getDefault().post(new PaySuccess(1));
                    goToActivity(VipPrivilegeActivity.class);
                    finish();
                }
                Toast.makeText(TestPaperActivity.this,
                        getResources().getString(R.string.pay_failed), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * A discountHouseId of -1 leaves the key out of the request. productId is always 1; type 1
     * pays through PayUtils.pay, while any other type uses PayTask.
     */
    private void submitOrder(int discountHouseId, int type){
        JSONObject jsonObject = new JSONObject();
        try {
            if (discountHouseId != -1) {
                jsonObject.put("discountHouseId", discountHouseId);
            }
            jsonObject.put("productId", 1);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJson(this, ApiUrls.orderAltUrl, jsonObject.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                // The loading indicator is hidden on error and on response alike, pairing with the
                // showloading call made before submitOrder.
                hideloading();
            }

            @Override
            public void onResponse(String response) {
                hideloading();
                String aa = JsonUtils.getDataField(response);
                try {
                    // The order info arrives as a comma-separated byte list and is decrypted with the private key
                    String[] bb = aa.split(",");
                    byte[] cc = new byte[bb.length];
                    for (int i = 0; i < bb.length; i++) {
                        cc[i] = Byte.parseByte(bb[i]);
                    }
                    String bs = "YOUR_RSA_PRIVATE_KEY";
                    String ff = new String(CryptoUtils.decrypt(cc, bs));
                    aa = ff;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TestPaperActivity.this,
                            getString(R.string.pay_order_id_invalid), Toast.LENGTH_LONG).show();
                }
                if(type == 1){
                    PayUtils.pay(TestPaperActivity.this, aa);
                }else{
                    // aa is reassigned above, so the lambda needs this effectively final copy.
                    final String payInfo = aa;
                    // payV2 runs off the main thread, and its result map is posted to
                    // resultHandler for the UI work.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(TestPaperActivity.this);
                        Map<String, String> result = alipay.payV2(payInfo, true);
                        Message msg = new Message();
                        msg.obj = result;
                        resultHandler.sendMessage(msg);
                    };
                    new Thread(payRunnable).start();
                }
            }
        }, this);
    }

    /**
     * Users who already have the feature never stay here: they go straight to OneDaysActivity with
     * type 3 and this screen finishes.
     */
    private void initView() {
        titleText.setText("考前密卷");
        if(UserPrefs.isFeatureAvailable(this)){
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            goToActivity(OneDaysActivity.class, bundle);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int i, int i1, @Nullable Intent data) {
        super.onActivityResult(i, i1, data);
        // Only result code 404 with an Intent applies a discount, and missing extras arrive as -1.
        // paymentDialog is assigned only when the result button opens it, so it must exist before
        // such a result comes back.
        if (i1 == 404 && data != null) {
            int discountId = data.getIntExtra("id", -1);
            int sad = data.getIntExtra("price", -1);
            paymentDialog.setDiscountPrice(sad);
            paymentDialog.setDiscountId(discountId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_paper);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.back, R.id.result})
    public void onViewClicked(View view) {
        // back breaks out to the finish() below. result returns early for the login or payment
        // dialog; otherwise it opens OneDaysActivity and falls through to finish(). Other ids
        // return without finishing.
        switch (view.getId()) {
            case R.id.back:
                break;
            case R.id.result:
                if(!UserPrefs.isLoginState(this)){
                    showDialog();
                    return;
                }
                if(!UserPrefs.isFeatureAvailable(this)) {
                    // A fresh dialog is built on each click, and that instance is the one
                    // onActivityResult later updates.
                    paymentDialog = new ChoicePaymentDialog(this, false, 45.0F);
                    paymentDialog.setOnPayListener((discountHouseId, type) -> {
                        showloading("");
                        submitOrder(discountHouseId, type);
                    });
                    paymentDialog.show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                goToActivity(OneDaysActivity.class, bundle);
                break;
            default:
                return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }
}
