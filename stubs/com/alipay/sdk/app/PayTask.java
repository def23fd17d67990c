// Stands in for the Alipay SDK's PayTask: no payment is made here, every order comes back unpaid (trade failed, code 40004).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        HashMap<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"40004\",\"msg\":\"Business Failed\",\"sub_msg\":\"订单未支付\"}}");
        result.put("memo", "订单支付失败");
        return result;
    }
}
