package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevia.motorcycle.R;

/**
 * Message dialog with a cancel and a confirm button, or the confirm button alone. A tap tells the
 * listener (confirm: onConfirm and onFirstButton; cancel: onCancel and onSecondButton). With two
 * buttons the listener closes the dialog; the single button closes it itself.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private ConfirmListener listener;
    private boolean single;

    /**
     * The message with a cancelText button on the left and a confirmText button on the right.
     */
    public ConfirmDialog(Context context, String message, String cancelText, String confirmText) {
        this(context, message, confirmText, false, false, null);
        ((TextView) findViewById(R.id.tv_confirm_cancel)).setText(cancelText);
    }

    public ConfirmDialog(Context context, String message, String buttonText, boolean single) {
        this(context, message, buttonText, single, false, null);
    }

    /**
     * single leaves only the buttonText button; showTitle shows title above the message.
     */
    public ConfirmDialog(Context context, String message, String buttonText, boolean single, boolean showTitle, String title) {
        super(context, R.style.dialog_transparent);
        this.single = single;
        setContentView(R.layout.dialog_confirm);
        TextView titleView = findViewById(R.id.tv_confirm_title);
        titleView.setVisibility(showTitle && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(message);
        TextView confirmView = findViewById(R.id.tv_confirm_ok);
        confirmView.setText(buttonText);
        confirmView.setOnClickListener(this);
        View cancelView = findViewById(R.id.tv_confirm_cancel);
        cancelView.setVisibility(single ? View.GONE : View.VISIBLE);
        cancelView.setOnClickListener(this);
        // 80% of the screen width.
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setOnButtonClickListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            if (view.getId() == R.id.tv_confirm_ok) {
                listener.onConfirm();
                listener.onFirstButton();
            } else {
                listener.onCancel();
                listener.onSecondButton();
            }
        }
        if (single) {
            dismiss();
        }
    }

    /**
     * Callers override the pair they use: onConfirm/onCancel or onFirstButton/onSecondButton.
     */
    public interface ConfirmListener {
        default void onConfirm() {
        }

        default void onCancel() {
        }

        default void onFirstButton() {
        }

        default void onSecondButton() {
        }
    }
}
