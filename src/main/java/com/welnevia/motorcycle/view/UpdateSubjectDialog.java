/*
 * Shows a centered, non-cancellable dialog that offers a question-bank update for the current
 * month. While the caller runs the update it switches to a progress bar, and afterwards it shows
 * the per-subject results. The caller sets an OnUpdateListener, does the work when startUpdate is
 * called, reports progress through setProgress and finishes with showResult. Without a listener
 * the update button does nothing.
 */
package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;

import java.util.Calendar;

public class UpdateSubjectDialog extends Dialog {
    @BindView(R.id.tv_fun)
    TextView tvFun;
    @BindView(R.id.tv_up_date)
    TextView tvUpDate;
    @BindView(R.id.tv_fun2)
    TextView tvFun2;
    @BindView(R.id.ll_fun1)
    LinearLayout llFun1;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_update_fun1)
    TextView tvUpdateFun1;
    @BindView(R.id.tv_update_fun2)
    TextView tvUpdateFun2;
    @BindView(R.id.tv_update_fun3)
    TextView tvUpdateFun3;
    @BindView(R.id.tv_update_fun4)
    TextView tvUpdateFun4;
    @BindView(R.id.ll_fun2)
    LinearLayout llFun2;
    @BindView(R.id.tv_up_date1)
    TextView tvUpDate1;
    @BindView(R.id.iv_eed_envelope_close)
    ImageView ivEedEnvelopeClose;

    private Context context;
    private OnUpdateListener listener;

    public UpdateSubjectDialog(@NonNull Context context) {
        super(context, R.style.update_subject_dialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_layout, null);
        setContentView(view);
        setCancelable(false);
        ButterKnife.bind(this, view);
        // Dialog width is 70% of the display width, truncated: a 1080-pixel display gives 756.
        int with = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (with * 0.7);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added: January gives 1.
        int moth = calendar.get(Calendar.MONTH) + 1;
        tvFun.setText(context.getResources().getString(R.string.update_head, moth));

        // Hides the offer section and shows the progress bar before handing off, so the bar is
        // visible while the listener works.
        tvUpDate.setOnClickListener(v -> {
            if (listener != null) {
                llFun1.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                listener.startUpdate();
            }
        });
        // Since the dialog is not cancellable, this icon and tvUpDate1 are the only ways it
        // closes.
        ivEedEnvelopeClose.setOnClickListener(v -> dismiss());
        tvUpDate1.setOnClickListener(v -> dismiss());
    }

    /**
     * 更新结果
     */
    public void showResult(int sub1, int sub4) {
        // Swaps the progress bar for the result section. sub1 fills the first two lines and sub4
        // the last two.
        progress.setVisibility(View.GONE);
        llFun2.setVisibility(View.VISIBLE);
        tvFun2.setText("更新完成，祝练习愉快早日拿本");
        tvUpdateFun1.setText(context.getResources().getString(R.string.update_sub1, sub1));
        tvUpdateFun2.setText(context.getResources().getString(R.string.update_ques, sub1));
        tvUpdateFun3.setText(context.getResources().getString(R.string.update_sub4, sub4));
        tvUpdateFun4.setText(context.getResources().getString(R.string.update_ques1, sub4));
    }

    public void setListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateListener {

        public void startUpdate();
    }

    /**
     * Passes the value straight to the ProgressBar, which clamps it to its range.
     */
    public void setProgress(int progress) {
        this.progress.setProgress(progress);
    }
}
