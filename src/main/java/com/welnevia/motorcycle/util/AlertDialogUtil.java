/*
 * Builds and shows a two-button system dialog with the given title, message and button labels.
 * Each button tap is forwarded to the matching ConfirmDialogListener method, along with the dialog
 * and the button id.
 */
package com.welnevia.motorcycle.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 系统样式的提示框：取消按钮回调 onNegativeClick，确认按钮回调 onPositiveClick
 */
public class AlertDialogUtil {

    public static void show(Activity activity, String message, String title, String cancelText,
                            String confirmText, final ConfirmDialogListener listener) {
        // Skips showing when there is no activity or it is finishing, which avoids attaching a
        // dialog to a window that is going away. In that case the listener is never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Not cancelable, so back and outside taps do nothing and the dialog closes only through
        // one of its two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegativeClick(dialog, which);
                    }
                })
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositiveClick(dialog, which);
                    }
                })
                .show();
    }

    /**
     * Same as show, with the same argument order.
     */
    public static void showAlertDialog(Activity activity, String message, String title, String cancelText,
                                       String confirmText, ConfirmDialogListener listener) {
        show(activity, message, title, cancelText, confirmText, listener);
    }
}
