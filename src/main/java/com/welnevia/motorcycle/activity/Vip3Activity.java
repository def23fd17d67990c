/*
 * Shows the VIP membership sales screen: prices read from UserPrefs, a four-page tabbed pager of
 * privilege fragments under a collapsing toolbar, and a pay button. Tapping pay sends a logged-out
 * user to AgreementDialog, and shows ChoicePaymentDialog to a logged-in user whose
 * isFeatureEnabled flag is false. That dialog's listener calls requestPayOrder with the chosen
 * discount id and pay type. requestPayOrder posts the order and decrypts the returned data, then
 * passes it to PayUtils for type 1 or to the Alipay PayTask on a worker thread for other types.
 * Alipay results come back through payHandler on the main thread, and on code 10000 the user is
 * marked VIP and moved to VipPrivilegeActivity.
 */
package com.welnevia.motorcycle.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.Base3Activity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.PayUtils;
import com.welnevia.motorcycle.util.CryptoUtils;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.fragment.VipFourFragment;
import com.welnevia.motorcycle.fragment.VipOneFragment;
import com.welnevia.motorcycle.fragment.VipThreeFragment;
import com.welnevia.motorcycle.fragment.VipTwoFragment;
import com.welnevia.motorcycle.mode.PayAil;
import com.welnevia.motorcycle.mode.PaySuccess;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.ChoicePaymentDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class Vip3Activity extends Base3Activity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.llPay)
    LinearLayout llPay;
    /**
     * Page titles indexed by pager position; getPageTitle reads this array directly, so its length
     * must match the four fragments added in initView.
     */
    private String tabTitles[] = {"考试特权", "精学特权", "服务特权","退费保障"};

    @BindView(R.id.tvNormalPrice)
    TextView tvNormalPrice;
    @BindView(R.id.tvPrice1)
    TextView tvPrice1;
    @BindView(R.id.collapsing_vip)
    CollapsingToolbarLayout collapsing_vip;
    @BindView(R.id.vpExam)
    ViewPager vpExam;
    @BindView(R.id.mTitleLayout)
    SlidingTabLayout mTitleLayout;
    /**
     * Pages backing the ViewPager adapter; initView clears the list before adding four, so running
     * it again does not duplicate pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private AgreementDialog loginDialog;
    /**
     * Assigned only when a logged-in user taps pay; onActivityResult writes the chosen discount
     * into it.
     */
    private ChoicePaymentDialog paymentDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkFont(this, false);

        // ButterKnife.bind must follow setContentView so the bound views exist, and initView must
        // follow bind because it dereferences those fields.
        setContentView(R.layout.activity_vip3);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Posts an order for product 1 and starts the chosen payment. A discountId of -1 means no
     * discount, so discountHouseId is left out of the body. weChatAndAilPay 1 selects PayUtils and
     * any other value selects Alipay. Both callbacks hide the loading indicator that the pay
     * listener showed before calling here.
     */
    private void requestPayOrder(int discountId, int weChatAndAilPay) {
        JSONObject jo = new JSONObject();
        try {
            if (discountId != -1) {
                jo.put("discountHouseId", discountId);
            }
            jo.put("productId", 1);

            jo.put("type", weChatAndAilPay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonWithUser(this, ApiUrls.orderAltUrl, jo, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                hideloading();
                // 请求网络失败
            }

            @Override
            public void onResponse(String result) {
                hideloading();
                String encryptDataString = JsonUtils.getDataField(result);
                try {
                    // The data field is a comma-separated list of signed byte values: "12,-3,45"
                    // becomes the bytes {12, -3, 45}. A value outside -128..127, a non-number or a
                    // null field throws, which lands in the catch below.
                    String[] byteStrings = encryptDataString.split(",");
                    byte[] byteArray = new byte[byteStrings.length];
                    for (int i = 0; i < byteStrings.length; i++) {
                        byteArray[i] = Byte.parseByte(byteStrings[i]);
                    }
                    // 解密
                    encryptDataString = new String(CryptoUtils.decrypt(byteArray, "YOUR_RSA_PRIVATE_KEY"));
                } catch (Exception e1) {
                    // On failure a toast is shown, but the flow below still runs, with
                    // encryptDataString unchanged from the raw field value.
                    e1.printStackTrace();
                    Toast.makeText(Vip3Activity.this, getString(R.string.toast_error_load_json), Toast.LENGTH_LONG).show();
                }
                // Copied into a final local because encryptDataString is reassigned above, so the
                // Alipay lambda cannot capture it directly.
                final String otu_trade_od = encryptDataString;
                if (weChatAndAilPay == 1) {
                    // 调用微信支付
                    PayUtils.startPay(Vip3Activity.this, otu_trade_od);
                } else {
                    // 调用支付宝支付
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(Vip3Activity.this);
                        Map<String, String> result1 = alipay.payV2(otu_trade_od, true);

                        // The result map travels in msg.obj, and payHandler casts it back to
                        // HashMap.
                        Message msg = new Message();
                        msg.obj = result1;
                        payHandler.sendMessage(msg);
                    };

                    // payV2 blocks until the payment flow ends, so it runs on its own thread and
                    // only the result is handed back to the main thread.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                }
            }
        }, this);
    }

    /**
     * Created during field initialisation on the main thread, so it uses the main Looper, and
     * handleMessage can start activities and show toasts. It acts only on success: any other code,
     * or a result that fails to parse, leaves the screen open with no message.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@SuppressLint("HandlerLeak") Message msg) {

            HashMap<String, String> result = (HashMap<String, String>) msg.obj;
            // The "result" entry holds a JSON string that is parsed into PayAil, and only a
            // response code of "10000" counts as success below.
            PayAil payResult = JsonUtils.fromJson2(result.get("result"), PayAil.class);
            if (payResult != null && payResult.getAlipay_trade_app_pay_response() != null &&
                    payResult.getAlipay_trade_app_pay_response().getCode().equals("10000")) {
                // Marks the user as VIP locally and broadcasts PaySuccess(1) on EventBus before
                // leaving for VipPrivilegeActivity.
                UserPrefs.setVip(true, Vip3Activity.this);
                EventBus.getDefault().post(new PaySuccess(1));
                goToActivity(VipPrivilegeActivity.class);
                finish();
                Toast.makeText(Vip3Activity.this, getResources().getString(R.string.vip_success), Toast.LENGTH_LONG).show();
            }
        }
    };

    @SuppressLint({"UseCompatLoadingForDrawables", "NewApi"})
    private void initView() {
        // Both prices come from values already stored in UserPrefs; nothing is fetched here.
        tvDiscountPrice.setText("特惠价  " + UserPrefs.getMoney(this));
        tvPrice.setText("原价￥" + UserPrefs.getJiaMoney(this));
        // Sets the toolbar's minimum height to the status bar height plus 50 px, so it fits under
        // the translucent status bar set in onCreate.
        toolbar.setMinimumHeight(StatusBarUtils.getStatusBarHeight(this) + 50);
        Paint mPaint = tvNormalPrice.getPaint();
        //设置中划线
        mPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice1.setText("限时优惠￥" + UserPrefs.getMoney(this));
        tvNormalPrice.setText("￥"+UserPrefs.getJiaMoney(this));
        fragments.clear();
        fragments.add(new VipOneFragment());
        fragments.add(new VipTwoFragment());
        fragments.add(new VipThreeFragment());
        fragments.add(new VipFourFragment());
        // getItem returns the same instances from the fragments list each time instead of creating
        // new ones, and page titles come from tabTitles by the same index.
        vpExam.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Must follow setAdapter, because the tab strip builds its tabs from the pager's adapter
        // count and titles and rejects a pager without an adapter.
        mTitleLayout.setViewPager(vpExam);
        mTitleLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab jumps to its page without animation.
                vpExam.setCurrentItem(position, false);
            }

            public void onPageSelected(int position) {

            }
        });
        // The title appears in both states of the collapsing header. The calls below set its
        // colours, the black scrim shown when the header is collapsed, and centred alignment when
        // collapsed.
        collapsing_vip.setTitle("VIP权益");
        //设置扩张时候字体颜色
        collapsing_vip.setExpandedTitleColor(getResources().getColor(R.color.white_a));
        //设置闭合时候字体颜色
        collapsing_vip.setCollapsedTitleTextColor(Color.rgb(255, 255, 255));
        //设置顶部颜色
        collapsing_vip.setContentScrimColor(Color.parseColor("#000000"));
        //设置toolbar标题在中间
        collapsing_vip.setCollapsedTitleGravity(Gravity.CENTER);
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 404 and an intent counts as a returned discount choice. A
        // missing id or price extra falls back to -1, and an id of -1 later means no discount in
        // requestPayOrder.
        if (resultCode == 404 && data != null) {
            int discountId = data.getIntExtra("id", -1);
            int money = data.getIntExtra("price", -1);
            paymentDialog.setPrice(money);
            paymentDialog.setDiscountId(discountId);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loginDialog is created only in showDialog, so it stays null unless a logged-out user has
        // tapped pay.
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation, so a login or flag change made while this
        // screen was hidden redirects as soon as it returns.
        if (UserPrefs.isLoginState(this)
                && UserPrefs.isFeatureEnabled(this)) {
            goToActivity(VipPrivilegeActivity.class);
            finish();
        }
    }

    @OnClick({R.id.llPay, R.id.btnPay,R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.llPay:
            case R.id.btnPay:
                // Logged-in users whose feature flag is already on get no dialog at all;
                // logged-out users get the agreement dialog instead of payment.
                if (UserPrefs.isLoginState(this)) {
                    if (!UserPrefs.isFeatureEnabled(this)) {
                        // A new dialog is built on each tap. Its listener shows loading before
                        // calling requestPayOrder, whose callbacks hide it.
                        paymentDialog = new ChoicePaymentDialog(this, false, 45.0F);
                            paymentDialog.setOnPayListener((discountId, weChatAndAilPay) -> {
                            showloading("");
                                // 请求订单
                                requestPayOrder(discountId, weChatAndAilPay);
                            });
                            paymentDialog.show();
                    }
                } else {
                    showDialog();
                }
                break;
        }
    }

    /**
     * Both choices dismiss the dialog but keep the field set, so onDestroy can still clear it.
     * Agreeing sends a WeChat SendAuth request for the snsapi_userinfo scope through the
     * application-wide API object.
     */
    public void showDialog() {
        loginDialog = new AgreementDialog(this);
        loginDialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onRefuse() {
                goToActivity(LoginActivity.class);
                loginDialog.dismiss();

            }

            @Override
            public void onAgree() {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                AppApplication.getInstance().getWxApi().sendReq(req);
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }
}
