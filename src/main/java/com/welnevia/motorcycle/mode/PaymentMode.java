/*
 * Pairs an int paymentImg with a paymentText string; they start at 0 and null because the class
 * declares no constructor.
 */
package com.welnevia.motorcycle.mode;

public class PaymentMode {
    private int paymentImg;
    private String paymentText;

    public int getPaymentImg() {
        return paymentImg;
    }

    public String getPaymentText() {
        return paymentText;
    }

    public void setPaymentImg(int paymentImg) {
        this.paymentImg = paymentImg;
    }

    public void setPaymentText(String paymentText) {
        this.paymentText = paymentText;
    }
}
