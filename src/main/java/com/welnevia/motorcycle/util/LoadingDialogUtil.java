/*
 * Builds a loading dialog entirely in code, with no layout file: a rounded translucent panel with
 * a spinner above a line of text. Creating it also shows it unless the context is a finishing
 * activity. The dialog is returned either way so the caller can later pass it to dismiss. show and
 * showDialog alias creation, while dismissDialog and closeDialog alias dismiss.
 */
package com.welnevia.motorcycle.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈加一行文字
 */
public class LoadingDialogUtil {

    /**
     * 创建并显示
     */
    public static Dialog createLoadingDialog(Context context, String message) {
        int padding = AppUtils.dp2px(20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // #CC000000 is black at about 80% opacity (0xCC out of 0xFF).
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(AppUtils.dp2px(8));
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setPadding(0, AppUtils.dp2px(10), 0, 0);
        // A null or empty message falls back to "加载中...".
        textView.setText(TextUtils.isEmpty(message) ? "加载中..." : message);
        layout.addView(textView);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Back can cancel the dialog, but taps outside the panel cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // The transparent window means only the rounded panel shows, not the default dialog
            // frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Non-activity contexts always show the dialog; an activity shows it only if it is not
        // finishing.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static Dialog show(Context context, String message) {
        return createLoadingDialog(context, message);
    }

    public static Dialog showDialog(Context context, String message) {
        return show(context, message);
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            // dismiss can throw when the owning window is already gone, and the catch keeps that
            // from reaching the caller.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dismissDialog(Dialog dialog) {
        dismiss(dialog);
    }

    public static void closeDialog(Dialog dialog) {
        dismiss(dialog);
    }
}
