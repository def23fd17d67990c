package com.welnevia.motorcycle.mode;

/**
 * The Alipay result JSON; code "10000" in the response means paid.
 */
public class PayAil {
    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
