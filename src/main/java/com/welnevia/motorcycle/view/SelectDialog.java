/*
 * Presents a bottom-anchored, full-width choice between two text options and reports the tapped
 * one to a listener. The layout is inflated and bound in onCreate, so the bound fields stay null
 * until the dialog is first created. A tap passes the option's displayed text and a numeric code
 * to the listener, then dismisses the dialog.
 */
package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;

public class SelectDialog extends Dialog {
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;

    private OnSelectListener listener;

    private Context context;

    public SelectDialog(@NonNull Context context) {
        super(context, 2131755570);
        this.context = context;
    }

    /**
     * Called from onCreate after the content view is set. Width matches the parent, height wraps
     * the content, margins are zero, and gravity pins the window to the bottom edge.
     */
    private void applyWindowLayout() {
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.horizontalMargin = 0.0F;
        layoutParams.verticalMargin = 0.0F;
        window.setWindowAnimations(2131755589);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(2131493018, null);

        ButterKnife.bind(this, view);

        setCancelable(true);
        setContentView(view);
        applyWindowLayout();
    }

    @OnClick({R.id.tv_man, R.id.tv_woman})
    public void onViewClicked(View view) {
        // tv_man reports code 1 and tv_woman reports code 2, each with the text currently shown in
        // that view.
        switch (view.getId()) {
            case R.id.tv_man:
                // Without a listener the click returns before dismiss, so the dialog stays open.
                if (listener == null) {
                    return;
                }

                listener.onSelect(tvMan.getText().toString(), 1);
                dismiss();
                break;
            case R.id.tv_woman:
                if (listener == null) {
                    return;
                }

                listener.onSelect(tvWoman.getText().toString(), 2);
                dismiss();
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect(String sex, int defaultValue);
    }
}
