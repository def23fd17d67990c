/*
 * Shows a message dialog with either one confirm button or a confirm and cancel pair, filled from
 * strings given at construction. The strings are held until onCreate, which inflates the layout,
 * applies each non-empty one over the layout's own text, switches the button row for single-button
 * mode and sizes the window to three quarters of the screen width. All button clicks go to
 * onClick, which maps them to the ConfirmListener; onClick never dismisses the dialog.
 */
package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnevia.motorcycle.R;

public class MessageDialog extends Dialog implements View.OnClickListener {
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView onlyConfirmButton;
    private Context context;
    private ConfirmListener listener;
    /**
     * True shows only the lone confirm button and also makes the dialog uncancellable by the back
     * key or outside touch, so the user must answer through the button.
     */
    private boolean singleButtonMode;
    private String title;
    private String message;
    private String confirmText;
    private String cancelText;
    private TextView titleView;
    private TextView messageView;
    private View divider;
    private LinearLayout buttonLayout;

    /**
     * Null or empty texts are allowed; onCreate then keeps whatever the layout shows for that
     * view.
     */
    public MessageDialog(Context context, @NonNull String message, String title, String confirmText, String cancelText, boolean singleButton) {
        super(context, R.style.dialog_transparent);
        this.context = context;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.singleButtonMode = singleButton;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Both confirm ids reach onConfirm: one is the confirm of the two-button row, the other
        // the lone button of single-button mode.
        switch (view.getId()) {
            case R.id.tv_dialog_loading_cancel:
                // With no listener set, clicks do nothing and the dialog stays open.
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_dialog_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.tv_dialog_loading_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_layout, null);
        buttonLayout = view.findViewById(R.id.ll_dialog_button_layout);
        confirmButton = view.findViewById(R.id.tv_dialog_confirm);
        cancelButton = view.findViewById(R.id.tv_dialog_loading_cancel);
        onlyConfirmButton = view.findViewById(R.id.tv_dialog_loading_confirm);
        titleView = view.findViewById(R.id.tv_dialog_title);
        messageView = view.findViewById(R.id.tv_dialog_message);
        divider = view.findViewById(R.id.dialog_divider);
        setContentView(view);
        getCurrentFocus();
        setCanceledOnTouchOutside(singleButtonMode ? false : true);
        setCancelable(singleButtonMode ? false : true);
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            // One confirm text labels both confirm buttons, since only one of them is visible at a
            // time.
            onlyConfirmButton.setText(confirmText);
            confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        // The divider is shown only with the lone button and hidden with the two-button row.
        if (singleButtonMode) {
            buttonLayout.setVisibility(View.GONE);
            onlyConfirmButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            onlyConfirmButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying before dividing keeps 3/4 from truncating to zero; a 1080-pixel-wide screen
        // gives 1080*3/4 = 810 pixels.
        params.width = displayMetrics.widthPixels * 3 / 4;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // All three buttons share this dialog as their listener, and onClick tells them apart by
        // view id.
        onlyConfirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
