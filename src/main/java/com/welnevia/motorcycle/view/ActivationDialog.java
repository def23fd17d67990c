package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.welnevia.motorcycle.R;

/**
 * Asks for a VIP activation code and hands it to the listener, which sends it to the server.
 */
public class ActivationDialog extends Dialog {
    private OnActivateListener listener;
    private EditText codeView;

    public ActivationDialog(Context context, OnActivateListener listener) {
        super(context, R.style.dialog_transparent);
        this.listener = listener;
        setContentView(R.layout.dialog_activation);
        codeView = findViewById(R.id.et_activation_code);
        findViewById(R.id.tv_activation_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_activation_ok).setOnClickListener(v -> {
            String code = codeView.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(getContext(), "请输入激活码", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            if (this.listener != null) {
                this.listener.onActivate(code);
            }
        });
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Clears the code typed last time.
     */
    public void resetInput() {
        codeView.setText("");
    }

    /**
     * Closes the dialog and drops the listener, for when its host goes away.
     */
    public void release() {
        dismiss();
        listener = null;
    }

    public interface OnActivateListener {
        void onActivate(String code);
    }
}
