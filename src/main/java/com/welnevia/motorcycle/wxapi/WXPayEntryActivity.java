/*
 * Receives WeChat Pay results and reports them to the rest of the app. The SDK delivers each
 * result through handleIntent to onResp. On success it marks the user VIP in UserPrefs and posts a
 * PaySuccess event; on cancel or communication error it shows a toast. Those three outcomes finish
 * the activity, while other codes leave the result screen open until the back area is tapped.
 */
package com.welnevia.motorcycle.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.PaySuccess;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, View.OnClickListener {

    private IWXAPI api;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PayResp payResp;
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_pay_call);
        ButterKnife.bind(this);
        tvTitle.setText("支付结果");
        rlBack.setOnClickListener(this);
        // Unlike WXEntryActivity, this builds its own SDK instance from the app id instead of
        // using the shared one.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    /**
     * When the existing activity receives another intent, the new result is dispatched to onResp;
     * setIntent keeps getIntent current.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The cast assumes every response arriving here is a payment response.
        payResp = (PayResp) baseResp;
        // Codes other than these three match no case, so the activity stays open.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The VIP flag is stored from the SDK result alone, before the event is posted, so
                // PaySuccess subscribers already see it.
                UserPrefs.setVip(true, WXPayEntryActivity.this);
                PaySuccess paySuccess = new PaySuccess(1);
                EventBus.getDefault().post(paySuccess);
                mRlVip.setVisibility(View.VISIBLE);
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showtoast("支付取消");
                mRlVip.setVisibility(View.GONE);
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                showtoast("支付失败");
                mRlVip.setVisibility(View.GONE);
                finish();
                break;
        }
    }

    /**
     * Only rlBack registers this listener, so any click that reaches it closes the screen.
     */
    @Override
    public void onClick(View view) {
        finish();
    }
}
