/*
 * Turns the server's order JSON into a WeChat PayReq, registers the order's app id with the WeChat
 * SDK and sends the request. It stops with a toast when the JSON is bad or WeChat is not
 * installed.
 */
package com.welnevia.motorcycle.util;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * 微信支付：用服务器下单返回的参数调起微信，结果在 WXPayEntryActivity 中返回
 */
public class PayUtils {

    public static void pay(Activity activity, String orderJson) {
        PayReq req = new PayReq();
        try {
            JSONObject order = new JSONObject(orderJson);
            // getString throws on a missing field, so any absent required key lands in the catch;
            // only package has a default.
            req.appId = order.getString("appid");
            req.partnerId = order.getString("partnerid");
            req.prepayId = order.getString("prepayid");
            req.packageValue = order.optString("package", "Sign=WXPay");
            req.nonceStr = order.getString("noncestr");
            req.timeStamp = order.getString("timestamp");
            req.sign = order.getString("sign");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "订单信息有误，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The API object is created for the app id taken from the order, not a fixed one.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        api.sendReq(req);
    }

    /**
     * Alias of pay.
     */
    public static void startPay(Activity activity, String orderJson) {
        pay(activity, orderJson);
    }
}
