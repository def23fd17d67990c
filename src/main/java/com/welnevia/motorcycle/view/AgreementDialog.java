/*
 * Shows a consent dialog for the user agreement and privacy policy, sized to 80% of the screen
 * width. The view is built in onCreate through initView, so the buttons and listeners exist only
 * once the dialog is first shown. Agree and refuse both require the consent box to be ticked; each
 * then reports to the AgreementListener, if one is set, and dismisses. The two link texts open
 * BaseWebActivity with a url extra and a title extra, leaving the dialog open underneath.
 */
package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseWebActivity;

public class AgreementDialog extends Dialog {
    private TextView agreeButton;
    private TextView refuseButton;
    private TextView userAgreementLink;
    private TextView privacyPolicyLink;
    private CheckedTextView agreeCheckBox;
    /**
     * Receives the user's choice; while null, agree and refuse report nothing and leave the dialog
     * open.
     */
    private AgreementListener listener;
    private Context context;
    /**
     * While false, initView lets the back key and outside touches cancel the dialog; true would
     * keep it up until a button closes it.
     */
    private boolean forceShow = false;

    public AgreementDialog(Context context) {
        super(context, R.style.dialog_transparent);
        this.context = context;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_agreement, null);
        agreeButton = view.findViewById(R.id.btn_login_submit);
        refuseButton = view.findViewById(R.id.btn_dialog_agreement_refuse);
        userAgreementLink = view.findViewById(R.id.tv_dialog_agreement_link);
        privacyPolicyLink = view.findViewById(R.id.tv_dialog_privacy_link);
        agreeCheckBox = view.findViewById(R.id.ctv_dialog_agreement);
        setContentView(view);

        setCanceledOnTouchOutside(forceShow ? false : true);
        setCancelable(forceShow ? false : true);

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unticked box blocks the choice with a long toast and keeps the dialog open.
                if (!agreeCheckBox.isChecked()) {
                    Toast.makeText(context, "请详细阅读并同意用户协议", Toast.LENGTH_LONG).show();
                    return;
                }
                if (listener != null) {
                    listener.onAgree();
                    // Dismissal comes after the callback, so the listener runs while the dialog is
                    // still showing.
                    dismiss();
                }
            }
        });

        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusing is gated by the same tick as agreeing, so the box must be ticked before
                // either button does anything.
                if (!agreeCheckBox.isChecked()) {
                    Toast.makeText(context, "请详细阅读并同意用户协议", Toast.LENGTH_LONG).show();
                    return;
                }
                if (listener != null) {
                    listener.onRefuse();
                    dismiss();
                }
            }
        });

        userAgreementLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BaseWebActivity.class);
                intent.putExtra("url", "local");
                intent.putExtra("title", "用户协议");
                context.startActivity(intent);
            }
        });

        privacyPolicyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BaseWebActivity.class);
                intent.putExtra("url", "loca12");
                intent.putExtra("title", "隐私政策");
                context.startActivity(intent);
            }
        });

        // CheckedTextView does not toggle itself on click, so the checked state is flipped by hand
        // here.
        agreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
            }
        });

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Integer arithmetic multiplies before dividing; a 1080-pixel-wide screen gives 1080*8/10
        // = 864 pixels.
        params.width = displayMetrics.widthPixels * 8 / 10;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The attributes must be written back for the new width and wrap-content height to reach
        // the window.
        getWindow().setAttributes(params);
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public interface AgreementListener {
        void onRefuse();

        void onAgree();
    }
}
