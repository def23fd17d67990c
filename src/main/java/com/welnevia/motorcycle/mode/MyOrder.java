package com.welnevia.motorcycle.mode;

/**
 * The order list reply; its rows are DataBean.
 */
public class MyOrder {
    /**
     * One order: its number, time, amount, expiry and payment type (1 WeChat, 2 Alipay).
     */
    public static class DataBean {
        private String orderId;
        private String time;
        private int sum;
        private String stopTime;
        private int type;

        public String getOrderId() {
            return orderId;
        }

        public String getTime() {
            return time;
        }

        public int getSum() {
            return sum;
        }

        public String getStopTime() {
            return stopTime;
        }

        public int getType() {
            return type;
        }
    }
}
