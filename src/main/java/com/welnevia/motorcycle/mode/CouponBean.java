package com.welnevia.motorcycle.mode;

/**
 * One coupon of the user. Status 1 is usable, 3 is expired; sum is its amount in yuan.
 */
public class CouponBean {
    private int id;
    private int status;
    private String startTime;
    private String stopTime;
    private int sum;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public int getSum() {
        return sum;
    }
}
