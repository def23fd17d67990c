/*
 * Sells an upgrade on a sales screen. The screen shows prices from AppPrefs and a benefit list
 * built from three string arrays, then fills a testimonial list from CommentLoader. onCreate binds
 * the views, builds the adapters in initViews, and only then fills the lists, because both lists
 * need their adapters first. Tapping the price button, the view with the raw id, or a benefit row
 * opens ChoicePaymentDialog for logged-in users; otherwise showDialog runs. The chosen option goes
 * to submitOrder, which posts the order, RSA-decrypts the reply and starts payment. Payment type 1
 * goes to PayUtils; other types go through a PayTask thread whose result comes back to payHandler.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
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
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.activity.VipPrivilegeActivity;
import com.welnevia.motorcycle.adapter.DaTIJiQiaoXueYuanAdapter;
import com.welnevia.motorcycle.adapter.DaTiJiQiaoQuanYiAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.util.AppPrefs;
import com.welnevia.motorcycle.util.CommentLoader;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.PayUtils;
import com.welnevia.motorcycle.util.RsaUtils;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.mode.PayAil;
import com.welnevia.motorcycle.mode.PaySuccess;
import com.welnevia.motorcycle.mode.VipCommentBean;
import com.welnevia.motorcycle.mode.VipQuanYiMode;
import com.welnevia.motorcycle.mode.XueYuanMode;
import com.welnevia.motorcycle.view.ChoicePaymentDialog;
import com.welnevia.motorcycle.view.LoadingDialog;
import com.welnevia.motorcycle.view.MyListView;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AnsweringSkillsActivity extends BaseActivity {
    @BindView(R.id.list_vip_quan_yi)
    MyListView listVipQuanYi;
    @BindView(R.id.list_xue_yuan)
    MyListView listXueYuan;
    @BindView(R.id.tv_yuan_jia)
    TextView tvYuanJia;
    @BindView(R.id.tv_gou_mai)
    TextView tvGouMai;
    @BindView(R.id.tv_xue_yuan)
    TextView tvXueYuan;
    @BindView(R.id.tv_xue_yuan_lin1)
    View tvXueYuanLin1;
    @BindView(R.id.tv_xue_yuan_lin2)
    View tvXueYuanLin2;
    @BindView(R.id.tv_vip)
    TextView tvVip;

    private ChoicePaymentDialog paymentDialog;

    private DaTiJiQiaoQuanYiAdapter vipQuanYiAdapter;
    private List<VipQuanYiMode> vipQuanYiList = new ArrayList<>();

    private LoadingDialog loadingDialog;

    private DaTIJiQiaoXueYuanAdapter xueYuanAdapter;
    private List<XueYuanMode> xueYuanList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 404 carries a coupon choice: extras "id" and "price", each defaulting to -1
        // when absent. paymentDialog must already exist from an earlier purchase tap for these to
        // be applied.
        if (resultCode == 404) {
            if (data != null) {
                int id = data.getIntExtra("id", -1);
                int price = data.getIntExtra("price", -1);
                paymentDialog.setPrice(price);
                paymentDialog.setCouponId(id);
            }
        }
    }

    /**
     * code = 10000 表示支付成功
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(@SuppressLint("HandlerLeak") Message msg) {

            // msg.obj is the map returned by payV2 in submitOrder, and its "result" entry holds
            // the JSON parsed into PayAil.
            Map<String, String> result = (HashMap<String, String>) msg.obj;

            String payResult = result.get("result");

            PayAil payAil = JsonUtils.fromJson(payResult, PayAil.class);

            if (payAil != null) {
                if (payAil.getAlipay_trade_app_pay_response() != null) {
                    // On success, the VIP flag is stored and PaySuccess(1) is broadcast before
                    // moving to VipPrivilegeActivity and closing this screen.
                    if (payAil.getAlipay_trade_app_pay_response().getCode().equals("10000")) {
                        AppPrefs.setVip(true, AnsweringSkillsActivity.this);
                        EventBus.getDefault().post(new PaySuccess(1));
                        goToActivity(VipPrivilegeActivity.class);
                        finish();
                    }
                    // Shown whenever a trade response is present, whether or not the code was
                    // "10000".
                    Toast.makeText(AnsweringSkillsActivity.this, getResources().getString(R.string.pay_result), Toast
                            .LENGTH_LONG).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answering_skill);
        StatusBarUtils.setStatusBar(this);
        ButterKnife.bind(this);
        initViews();
        loadVipQuanYiList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every return to the foreground, including after an external payment screen
        // closes, so a user already flagged as skills VIP is moved to the VIP version of this
        // screen.
        if (AppPrefs.isSkillsVip(this)) {
            goToActivity(AnsweringSkillsVipActivity.class);
            finish();
        }
    }

    private void loadXueYuanComments() {
        CommentLoader.loadComments(this, 5, new CommentLoader.CommentCallback() {
            @Override
            public void onSuccess(List<VipCommentBean> comments) {
                // A non-empty result replaces any earlier rows. An empty one hides the heading,
                // both divider views and the list together. Errors are ignored, which leaves the
                // list empty but visible.
                if (comments.size() > 0) {
                    xueYuanList.clear();
                    for (VipCommentBean comment : comments) {
                        xueYuanList.add(new XueYuanMode(comment.getImg(), comment.getName(), comment.getContent()));
                    }
                    xueYuanAdapter.notifyDataSetChanged();
                } else {
                    tvXueYuan.setVisibility(View.GONE);
                    tvXueYuanLin1.setVisibility(View.GONE);
                    tvXueYuanLin2.setVisibility(View.GONE);
                    listXueYuan.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void loadVipQuanYiList() {
        // The three arrays are read in parallel by index. The loop length comes from the titles,
        // so contents and keys need at least as many entries. For example, 4 titles give 4 rows
        // from indexes 0 to 3.
        String[] danBiaoTis = getResources().getStringArray(R.array.datiji_tile_array);
        String[] contents = getResources().getStringArray(R.array.datiji_content_array);
        String[] keys = getResources().getStringArray(R.array.datiji_key_array);

        for (int i = 0; i < danBiaoTis.length; i++) {
            vipQuanYiList.add(new VipQuanYiMode(danBiaoTis[i], contents[i], keys[i]));
        }
        vipQuanYiAdapter.notifyDataSetChanged();

        // Comments load only after the benefit list is filled and refreshed.
        loadXueYuanComments();
    }

    private void initViews() {
        tvVip.setText("￥" + AppPrefs.getVipPrice(this) + "元立即开通");
        tvGouMai.setText("特惠价  " + AppPrefs.getVipPrice(this));
        tvYuanJia.setText("原价￥" + AppPrefs.getOriginalPrice(this));
        // The original price is drawn struck through so it reads as the crossed-out price next to
        // the offer price.
        tvYuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        vipQuanYiAdapter = new DaTiJiQiaoQuanYiAdapter(this, vipQuanYiList);
        listVipQuanYi.setAdapter(vipQuanYiAdapter);

        xueYuanAdapter = new DaTIJiQiaoXueYuanAdapter(this, xueYuanList);
        listXueYuan.setAdapter(xueYuanAdapter);

        // Same purchase flow as onViewClicked, except that this pay listener also dismisses the
        // dialog after submitting the order.
        vipQuanYiAdapter.setListener(() -> {
            if (AppPrefs.isLogin(this)) {
                paymentDialog = new ChoicePaymentDialog(this, true, 45);
                paymentDialog.setOnPayListener((houseId, payType) -> {
                    showloading("");
                    submitOrder(houseId, payType);
                    paymentDialog.dismiss();
                });
                paymentDialog.show();
            } else {
                showDialog();
            }
        });
    }

    /**
     * The price button and the view with the raw numeric id share one purchase path, and the back
     * button just closes the screen.
     */
    @OnClick({R.id.btn_back, R.id.tv_vip, 2131297520})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_vip:
            case 2131297520:
                if (AppPrefs.isLogin(this)) {
                    paymentDialog = new ChoicePaymentDialog(this, true, 45);
                    paymentDialog.setOnPayListener((houseId, payType) -> {
                        showloading("");
                        submitOrder(houseId, payType);
                    });
                    paymentDialog.show();
                } else {
                    showDialog();
                }
                break;
        }
    }

    private void submitOrder(int couponId, int type) {
        JSONObject object = new JSONObject();
        try {
            // A coupon id of -1, the default from onActivityResult or the dialog, means no coupon,
            // so discountHouseId is left out of the body.
            if (couponId != -1) {
                object.put("discountHouseId", couponId);
            }
            object.put("productId", 1);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJson(this, ApiUrls.orderAltUrl, object.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                hideloading();
            }

            @Override
            public void onResponse(String data) {
                // The loading indicator is hidden on both the error and the response path before
                // any further work.
                hideloading();
                String decryptData = JsonUtils.extractData(data);

                try {
                    // The order arrives as comma-separated bytes encrypted with RSA
                    String[] strings = decryptData.split(",");
                    byte[] bytes = new byte[strings.length];
                    for (int i = 0; i < strings.length; i++) {
                        bytes[i] = Byte.parseByte(strings[i]);
                    }
                    String privateKey = "YOUR_RSA_PRIVATE_KEY";
                    byte[] bytes1 = RsaUtils.decrypt(bytes, privateKey);

                    // The decrypted bytes become the order string using the platform default
                    // charset, which is UTF-8 on Android.
                    decryptData = new String(bytes1);

                } catch (Exception e) {
                    // If decoding or decryption fails, a failure toast appears, decryptData keeps
                    // the undecrypted extracted text, and the code still goes on to the payment
                    // step.
                    e.printStackTrace();
                    Toast.makeText(AnsweringSkillsActivity.this, getString(R.string.pay_fail), Toast.LENGTH_LONG)
                            .show();
                }

                final String finalData = decryptData;

                // Payment type 1 goes to PayUtils. Every other type uses PayTask.payV2, which
                // blocks until its payment UI returns, so it runs on its own thread and passes the
                // result map to payHandler.
                if (type == 1) {
                    PayUtils.pay(AnsweringSkillsActivity.this, finalData);
                } else {
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(AnsweringSkillsActivity.this);

                        Map<String, String> result = alipay.payV2(finalData, true);

                        Message msg = new Message();
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        }, this);
    }
}
