package com.welnevia.motorcycle.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.now.CouponActivity;

import java.text.DecimalFormat;

/**
 * Pays for VIP with WeChat (pay type 1) or Alipay (2). The coupon row opens the coupon list for a
 * result (code 404, extras "id" and "price"); the host passes them back through setDiscountId and
 * setDiscountPrice (or setCouponId and setPrice), and the coupon's amount comes off the price.
 * Without a coupon the id handed to the listener is -1.
 */
public class ChoicePaymentDialog extends OpenVipTypeDialog {
    private float price;
    private int discountPrice;
    private int couponId = -1;
    private OnPayListener listener;

    /**
     * showDetail shows the line telling what VIP unlocks; price is the full price in yuan.
     */
    public ChoicePaymentDialog(Context context, boolean showDetail, float price) {
        super(context);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        this.price = price;
        tvOpenVipDetail.setVisibility(showDetail ? View.VISIBLE : View.GONE);
        showPrice();
    }

    /**
     * The amount of the chosen coupon.
     */
    public void setPrice(int discountPrice) {
        this.discountPrice = discountPrice;
        showPrice();
    }

    public void setDiscountPrice(int discountPrice) {
        setPrice(discountPrice);
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setDiscountId(int discountId) {
        this.couponId = discountId;
    }

    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

    public void setOnCommitListener(OnPayListener listener) {
        this.listener = listener;
    }

    private void showPrice() {
        String text = "￥" + new DecimalFormat("0.##").format(price - discountPrice);
        tvWxPrice.setText(text);
        tvZfbPrice.setText(text);
        tvCoupon.setText(discountPrice > 0 ? "-￥" + discountPrice : "去选择");
    }

    @Override
    void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.btn_wx:
            case R.id.btn_zfb:
                if (listener != null) {
                    listener.onPay(couponId, view.getId() == R.id.btn_wx ? 1 : 2);
                }
                break;
            case R.id.rl_coupon:
                if (getOwnerActivity() != null) {
                    getOwnerActivity().startActivityForResult(
                            new Intent(getOwnerActivity(), CouponActivity.class).putExtra("type", 1), 404);
                }
                break;
        }
    }

    public interface OnPayListener {
        void onPay(int couponId, int payType);
    }
}
