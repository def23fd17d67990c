/*
 * Handles the two buttons of a ConfirmDialog: confirm dismisses it and starts CouponActivity from
 * the dialog's context, while cancel only dismisses it.
 */
package com.welnevia.motorcycle.activity;

import android.content.Intent;

import com.welnevia.motorcycle.activity.now.CouponActivity;
import com.welnevia.motorcycle.view.ConfirmDialog;

/**
 * 领取红包后的提示框：“去看看”关闭提示并打开我的优惠券，“取消”只关闭提示。host 是发起请求的对象，只为与调用处对应，不使用。
 */
public class CouponDialogListener implements ConfirmDialog.ConfirmListener {
    private final ConfirmDialog dialog;

    /**
     * host is accepted but never stored.
     */
    public CouponDialogListener(Object host, ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        // Uses the dialog's context after dismissing it; the Intent carries no extras.
        dialog.getContext().startActivity(new Intent(dialog.getContext(), CouponActivity.class));
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
