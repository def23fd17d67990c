/*
 * Limits free question practice for users who have not paid. Each call with type 1 spends one free
 * use, counted in UserPrefs against the cap from getTimes. Once the uses run out, or for any other
 * type, it shows one shared confirm dialog that leads to the VIP page or to login. The static
 * limitDialog is cleared when the dialog is dismissed, so at most one such dialog is shown at a
 * time.
 */
package com.welnevia.motorcycle.util;

import android.app.Activity;
import android.content.Intent;

import com.welnevia.motorcycle.activity.Vip3Activity;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.ConfirmDialog;

/**
 * 非 VIP 的免费做题次数限制
 */
public class PermissionUtil {
    /**
     * Holds the dialog only while it is on screen, so a repeated check does not stack a second
     * one.
     */
    private static ConfirmDialog limitDialog;

    /**
     * 免费次数（Setting.times）未用完时记一次并返回 true；用完时弹出开通 VIP 的提示并返回 false。
     * type 1 为做题次数，与 functionUrl 上报的 type 1 相同。
     */
    public static boolean checkLimit(final Activity activity, ConfirmDialog exitDialog, int type,
                                     final AgreementDialog tipView) {
        // Only type 1 has a counter here; any other type goes straight to the dialog and returns
        // false.
        if (type == 1) {
            int used = UserPrefs.getCommentTime(activity);
            // For example, with a cap of 3 the calls at used 0, 1 and 2 return true and leave the
            // count at 3; the fourth call falls through to the dialog. The cap defaults to 0, so
            // no free use exists until one is saved.
            if (used < UserPrefs.getTimes(activity)) {
                UserPrefs.setCommentTime(used + 1, activity);
                return true;
            }
        }
        // A finishing activity cannot show a dialog, and a dialog already on screen needs no
        // second copy.
        if (activity.isFinishing() || (limitDialog != null && limitDialog.isShowing())) {
            return false;
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        // Any exit dialog is dismissed first so that two dialogs do not overlap.
        limitDialog = new ConfirmDialog(activity, "免费练习次数已用完，开通VIP即可无限练习", "退出", "开通VIP");
        // Back and outside taps cannot close it, so the user must choose either to exit or to open
        // VIP.
        limitDialog.setCancelable(false);
        limitDialog.setOnDismissListener(dialog -> limitDialog = null);
        limitDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (UserPrefs.isLoginState(activity)) {
                    activity.startActivity(new Intent(activity, Vip3Activity.class));
                } else {
                    AppUtils.showLoginDialog(tipView, activity);
                }
            }

            @Override
            public void onCancel() {
                // Choosing exit closes the page that asked for the practice.
                activity.finish();
            }
        });
        limitDialog.show();
        return false;
    }
}
