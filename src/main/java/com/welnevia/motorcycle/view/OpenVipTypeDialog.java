package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;

/**
 * The open-VIP sheet at the bottom of the screen: a WeChat and an Alipay row with their prices, a
 * coupon row and a close icon. On its own it only closes; ChoicePaymentDialog gives the rows their
 * work.
 */
public class OpenVipTypeDialog extends Dialog {
    LinearLayout btnWx;
    LinearLayout btnZfb;
    RelativeLayout rlCoupon;
    ImageView ivOpenVipTittle;
    TextView tvOpenVipDetail;
    RecyclerView rvIconList;
    TextView tvCoupon;
    ImageView ivCancel;
    TextView tvWxPrice;
    TextView tvZfbPrice;
    LinearLayout llHasCoupon;

    public OpenVipTypeDialog(Context context) {
        super(context, R.style.dialog_transparent);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_vip_type, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.iv_cancel) {
            dismiss();
        }
    }
}
