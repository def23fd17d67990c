/*
 * Two callbacks, one per AlertDialogUtil button, each given the dialog and the platform button id.
 */
package com.welnevia.motorcycle.util;

import android.content.DialogInterface;

/**
 * AlertDialogUtil 的按钮回调
 */
public interface ConfirmDialogListener {
    void onPositiveClick(DialogInterface dialog, int which);

    void onNegativeClick(DialogInterface dialog, int which);
}
