/*
 * Binds `FindPasswordActivity` to its layout. The constructor looks up each required view by id,
 * assigns it to the matching activity field and, for the six clickable ids, sets a debouncing
 * listener that forwards to `onClick`. Each clickable view is also kept in a field here, so
 * `unbind` can remove its listener after nulling the activity's fields.
 */
package com.welnevia.motorcycle.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
    private FindPasswordActivity target;

    /**
     * Kept only so `unbind` can detach the click listeners, including `iv_back`, which has no
     * activity field.
     */
    private View imageRegPassShowView;
    private View imageRegPassDelView;
    private View ivRegView;
    private View buttonRegConfirmView;
    private View tvCodeView;
    private View ivBackView;

    @UiThread
    public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: it is found first, then
        // cast into the field, kept, and given its listener.
        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.editTextRegTel = Utils.findRequiredViewAsType(source, R.id.editTextRegTel, "field 'editTextRegTel'", EditText.class);
        target.imageRegTelDel = Utils.findRequiredViewAsType(source, R.id.imageRegTelDel, "field 'imageRegTelDel'", ImageView.class);
        target.editTextRegPassword = Utils.findRequiredViewAsType(source, R.id.editTextRegPassword, "field 'editTextRegPassword'", EditText.class);
        // The description string names both the field and the method, so a missing view reports
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.imageRegPassShow, "field 'imageRegPassShow' and method 'onClick'");
        target.imageRegPassShow = Utils.castView(view, R.id.imageRegPassShow, "field 'imageRegPassShow'", ImageView.class);
        imageRegPassShowView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // reset it, so a quick double tap reaches `onClick` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageRegPassDel, "field 'imageRegPassDel' and method 'onClick'");
        target.imageRegPassDel = Utils.castView(view, R.id.imageRegPassDel, "field 'imageRegPassDel'", ImageView.class);
        imageRegPassDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // `et_reg` and `et_habit` are plain fields with no click handling, so they are found and
        // cast in one call.
        target.etReg = Utils.findRequiredViewAsType(source, R.id.et_reg, "field 'etReg'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_reg, "field 'ivReg' and method 'onClick'");
        target.ivReg = Utils.castView(view, R.id.iv_reg, "field 'ivReg'", ImageView.class);
        ivRegView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtHabit = Utils.findRequiredViewAsType(source, R.id.et_habit, "field 'mEtHabit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.buttonRegConfirm, "field 'buttonRegConfirm' and method 'onClick'");
        target.buttonRegConfirm = Utils.castView(view, R.id.buttonRegConfirm, "field 'buttonRegConfirm'", Button.class);
        buttonRegConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back arrow is bound only to `onClick`, so no field is set for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPasswordActivity target = this.target;
        // The target is cleared on the first call, so calling `unbind` twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.editTextRegTel = null;
        target.imageRegTelDel = null;
        target.editTextRegPassword = null;
        target.imageRegPassShow = null;
        target.imageRegPassDel = null;
        target.etReg = null;
        target.ivReg = null;
        target.mEtHabit = null;
        target.buttonRegConfirm = null;
        target.tvCode = null;

        // Removing the listeners stops the views from holding references that forward to the
        // activity.
        imageRegPassShowView.setOnClickListener(null);
        imageRegPassShowView = null;
        imageRegPassDelView.setOnClickListener(null);
        imageRegPassDelView = null;
        ivRegView.setOnClickListener(null);
        ivRegView = null;
        buttonRegConfirmView.setOnClickListener(null);
        buttonRegConfirmView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
