/*
 * Shows the answering-skills pages in a ViewPager and sells VIP access to see all of them. A VIP
 * user gets four AnswerSkillFragment pages with previous and next buttons; a non-VIP user gets one
 * page whose next button opens a payment dialog. A chosen payment goes through requestPayment,
 * which creates an order on the server and decodes the returned order string. The order then goes
 * either to PayUtils or to Alipay on a worker thread, whose result comes back through payHandler.
 * onResume rebuilds the pages when the VIP flag stored in UserPrefs has changed since they were
 * built.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.VipPrivilegeActivity;
import com.welnevia.motorcycle.adapter.ExamFragmentAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.fragment.AnswerSkillFragment;
import com.welnevia.motorcycle.mode.PayAil;
import com.welnevia.motorcycle.mode.PaySuccess;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.PayUtils;
import com.welnevia.motorcycle.util.RsaUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.ChoicePaymentDialog;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AnsweringSkillsVipActivity extends BaseActivity {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btnPrevious)
    Button btnPrevious;
    @BindView(R.id.btnNext)
    Button btnNext;
    /**
     * Page fragments in pager order; initView appends to this list, so it must be cleared before
     * the pages are rebuilt.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ExamFragmentAdapter pagerAdapter;
    private ChoicePaymentDialog paymentDialog;
    //当前页
    private int currentPosition;
    //总页数
    private int pageCount;


    /**
     * Created while the activity is constructed on the main thread, so this Handler runs
     * handleMessage on the main thread, where views and toasts may be touched, even though the
     * Alipay result is posted from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the Map that PayTask.payV2 returned; its "result" entry holds the JSON
            // text that JsonUtils parses into PayAil.
            HashMap<String, String> m = (HashMap<String, String>) msg.obj;
            String result = m.get("result");
            PayAil ali = JsonUtils.fromJson(result, PayAil.class);
            // Nothing happens when the result cannot be parsed or carries no trade response.
            if(ali != null && ali.getAlipay_trade_app_pay_response() != null){
                // Only a code equal to the compared string marks the user as VIP, posts
                // PaySuccess(1) on EventBus, opens VipPrivilegeActivity and closes this screen.
                if (ali.getAlipay_trade_app_pay_response().getCode().equals("10000")) {
                    UserPrefs.setVip(true, AnsweringSkillsVipActivity.this);
                    EventBus.getDefault().post(new PaySuccess(1));
                    goToActivity(VipPrivilegeActivity.class);
                    finish();
                }
                Toast.makeText(AnsweringSkillsVipActivity.this, getResources().getString(R.string.not_pay), Toast.LENGTH_LONG).show();
            }
        }
    };

    private void initPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Kept so that the previous and next buttons in onViewClicked can step relative to
                // the selected page.
                currentPosition = position;
                if (UserPrefs.isVip(AnsweringSkillsVipActivity.this)) {
                    //VIP：第一页隐藏上一页，最后一页隐藏下一页
                    if (currentPosition == 0) {
                        btnPrevious.setVisibility(View.GONE);
                    } else if (currentPosition == 3) {
                        // Index 3 is the last of the four pages built when pageCount is 4.
                        btnNext.setVisibility(View.GONE);
                    } else {
                        btnNext.setVisibility(View.VISIBLE);
                        btnPrevious.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-VIP pager has a single page, so only the unlock button is offered.
                    btnPrevious.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                    btnNext.setText("VIP解锁查看更多");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 请求服务器创建支付订单信息
     */
    private void requestPayment(int voucherId, int type) {
        // The request body carries discountHouseId only when a voucher was picked (voucherId -1
        // means none), a fixed productId of 1, and the payment type chosen in the dialog.
        JSONObject jsonObject = new JSONObject();
        try {
            if (voucherId != -1) {
                jsonObject.put("discountHouseId", voucherId);
            }
            jsonObject.put("productId", 1);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks call hideloading, which ends the loading indicator that the payment
        // listener shows before it calls this method.
        HttpClient.postJsonWithUser(this, ApiUrls.orderAltUrl, jsonObject, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                hideloading();
            }

            @Override
            public void onResponse(String response) {
                hideloading();
                // The data field arrives as comma-separated signed byte values, e.g. "12,-5,7"
                // becomes {12, -5, 7}; a value outside -128..127 or a non-number makes
                // Byte.parseByte throw, and the catch then shows the toast.
                String secretKey = JsonUtils.getData(response);
                try {
                    String[] data = secretKey.split(",");
                    byte[] bys = new byte[data.length];
                    for (int i = 0; i < data.length; i++) {
                        bys[i] = Byte.parseByte(data[i]);
                    }
                    // The parsed bytes are decrypted with RsaUtils, and the resulting text becomes
                    // the order string used below.
                    secretKey = new String(RsaUtils.decrypt(bys, "YOUR_RSA_PRIVATE_KEY"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(AnsweringSkillsVipActivity.this, getString(R.string.request_confirm_system_hint), Toast.LENGTH_LONG).show();
                }

                // Type 1 hands the decoded order to PayUtils.pay; every other type goes to Alipay.
                if (type == 1) {
                    PayUtils.pay(AnsweringSkillsVipActivity.this, secretKey);
                } else {
                    // Copied into a new local because the lambda may capture only effectively
                    // final variables, and secretKey is reassigned above.
                    String orderInfo = secretKey;
                    //支付宝支付
                    Runnable payRunnable = () -> {
                        // PayTask.payV2 blocks until the payment flow ends, so it runs on this new
                        // thread and its result map travels back through payHandler.
                        PayTask alipay = new PayTask(AnsweringSkillsVipActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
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


    private void initView() {
        titleText.setText("做题技巧");

        // Page 0 has no previous page, so this button starts hidden for every user.
        btnPrevious.setVisibility(View.GONE);
        if (UserPrefs.isVip(this)) {
            btnNext.setText("下一页");
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText("VIP解锁查看更多");
        }
        // Each fragment receives its index as the "position" argument; pageCount must already be
        // set, which is why onCreate assigns it before calling initView.
        for (int i = 0; i < pageCount; i++) {
            AnswerSkillFragment fragment = new AnswerSkillFragment();
            fragments.add(fragment);
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
        }
        pagerAdapter = new ExamFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answering_skills_vip);
        ButterKnife.bind(this);
        // Four pages for VIP users and one otherwise; initView reads this value to size the pager.
        pageCount = UserPrefs.isVip(this) ? 4 : 1;
        initView();
        initPageListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int newPageCount = UserPrefs.isVip(this) ? 4 : 1;
        // Pages are rebuilt only on a change, e.g. a purchase that turns 1 into 4 while this
        // screen was paused; otherwise the existing pages are kept.
        if (newPageCount != pageCount) {
            pageCount = newPageCount;
            fragments.clear();
            initView();
        }
        initPageListener();
    }

    @OnClick({R.id.btnPrevious, R.id.btnNext, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPrevious:
                // ViewPager clamps an index outside its pages, so stepping past either end leaves
                // the current page in place.
                viewPager.setCurrentItem(currentPosition - 1);
                break;
            case R.id.btnNext:
                // A non-VIP user on the first page takes the purchase path: the payment dialog
                // when logged in, otherwise showDialog is called.
                if (!UserPrefs.isVip(this) && viewPager.getCurrentItem() == 0) {
                    if (UserPrefs.isLogin(this)) {
                        //显示支付信息
                        paymentDialog = new ChoicePaymentDialog(this, true, 45.0f);
                        // The listener supplies the chosen voucher id and payment type; loading is
                        // shown before the order request, and the dialog is dismissed at once
                        // without waiting for the reply.
                        paymentDialog.setOnPayListener((voucherId, type) -> {
                            showloading("");
                            requestPayment(voucherId, type);
                            paymentDialog.dismiss();
                        });
                        paymentDialog.show();
                    } else {
                        showDialog();
                    }
                } else {
                    viewPager.setCurrentItem(currentPosition + 1);
                }
                break;
            case R.id.close:
                finish();
                break;
        }
    }
}
