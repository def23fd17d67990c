/*
 * Shows a dialog with a spinner and an optional text, and reports its showing and its closing to
 * listeners. The hooks read the fields only when they fire, so a listener can be set any time
 * before the show or dismiss.
 */
package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnevia.motorcycle.R;

/**
 * A spinner with a text. The loading listener hears when it is shown, the close listener when it
 * goes away (dismissed, or the back key).
 */
public class LoadingDialog extends Dialog {
    private LoadingListener loadingListener;
    private OnCloseListener closeListener;

    public LoadingDialog(Context context, String text) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_loading);
        TextView textView = findViewById(R.id.tv_loading_text);
        textView.setText(text);
        // A null or empty text hides the label, leaving the spinner alone.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // A touch outside does not close it, but the back key still cancels, and a cancel ends in
        // the dismiss hook below.
        setCanceledOnTouchOutside(false);
        setOnShowListener(dialog -> {
            if (loadingListener != null) {
                loadingListener.onShow();
            }
        });
        // A later setOnDismissListener call would replace this hook, and closeListener would no
        // longer hear of closing.
        setOnDismissListener(dialog -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
        });
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface LoadingListener {
        void onShow();
    }

    public interface OnCloseListener {
        void onClose();
    }
}
