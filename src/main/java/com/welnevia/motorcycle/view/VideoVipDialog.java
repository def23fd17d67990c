/*
 * Shows a centered, non-cancellable dialog over an Activity that either sends the user to
 * Vip3Activity or closes the Activity. The constructor takes an Activity because both buttons call
 * finish on it.
 */
package com.welnevia.motorcycle.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.Vip3Activity;

public class VideoVipDialog extends Dialog {
    @BindView(R.id.tvTile)
    TextView tvTile;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    public VideoVipDialog(@NonNull Activity context) {
        super(context, R.style.company_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_vip, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // Width is 80% of the display width, truncated: a 1080-pixel display gives 864.
        int with = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (with * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Starts Vip3Activity, finishes the calling Activity, then dismisses the dialog.
        tvBtn.setOnClickListener(v -> {
            context.startActivity(new Intent(context, Vip3Activity.class));
            context.finish();
            dismiss();
        });
        // The close icon finishes the Activity; the dialog has no other way to close.
        ivDelete.setOnClickListener(v -> {
            context.finish();
            dismiss();
        });
    }
}
