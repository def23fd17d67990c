/*
 * Binds the ErrorCrrectionActivity layout by assigning nine view fields on the activity and giving
 * six views debounced click listeners that all call onViewClicked. Four of those six are the radio
 * buttons, which are also fields. The other two are found by raw id and kept here only so they can
 * be unbound. unbind clears the fields and removes every listener, and it can run only once,
 * because a second call throws.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class ErrorCrrectionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; afterwards null marks the bindings as cleared.
     */
    private ErrorCrrectionActivity target;

    /**
     * These views are kept so unbind can detach their listeners; backView and submitView have no
     * field on the activity.
     */
    private View radioButtonTiGanView;
    private View radioButtonAnswerErrorView;
    private View radioButtonJeiXiCuoWuView;
    private View radioButtonPicErrorView;
    private View backView;
    private View submitView;

    @UiThread
    public ErrorCrrectionActivity_ViewBinding(final ErrorCrrectionActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field in its message, if the id is missing or the view
        // has another type, so a layout mismatch shows up at bind time.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.edMsg = Utils.findRequiredViewAsType(source, R.id.ed_msg, "field 'edMsg'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
        target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
        // Each radio button gets both a field and a click listener. The click sets errorType in
        // the activity, separately from the RadioGroup checked-change listeners that initView
        // attaches.
        view = Utils.findRequiredView(source, R.id.radioButton_text, "field 'radioButtonTiGan' and method 'onViewClicked'");
        target.radioButtonTiGan = Utils.castView(view, R.id.radioButton_text, "field 'radioButtonTiGan'", RadioButton.class);
        radioButtonTiGanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radioButton_answer_error, "field 'radioButtonAnswerError' and method 'onViewClicked'");
        target.radioButtonAnswerError = Utils.castView(view, R.id.radioButton_answer_error, "field 'radioButtonAnswerError'", RadioButton.class);
        radioButtonAnswerErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radioButton_jiexicuowu, "field 'radioButtonJeiXiCuoWu' and method 'onViewClicked'");
        target.radioButtonJeiXiCuoWu = Utils.castView(view, R.id.radioButton_jiexicuowu, "field 'radioButtonJeiXiCuoWu'", RadioButton.class);
        radioButtonJeiXiCuoWuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radioButton_picerror, "field 'radioButtonPicError' and method 'onViewClicked'");
        target.radioButtonPicError = Utils.castView(view, R.id.radioButton_picerror, "field 'radioButtonPicError'", RadioButton.class);
        radioButtonPicErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These raw ids must match the ones onViewClicked compares against; otherwise a click
        // reaches the handler and no branch runs.
        view = Utils.findRequiredView(source, 2131296697, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297149, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before nulling the field lets unbind keep working on the
        // activity while a repeated call throws.
        ErrorCrrectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.edMsg = null;
        target.tvNum = null;
        target.radioGroup1 = null;
        target.radioGroup2 = null;
        target.radioButtonTiGan = null;
        target.radioButtonAnswerError = null;
        target.radioButtonJeiXiCuoWu = null;
        target.radioButtonPicError = null;

        // Removing each listener releases the anonymous class that captures target, so the views
        // stop keeping the activity reachable.
        radioButtonTiGanView.setOnClickListener(null);
        radioButtonTiGanView = null;
        radioButtonAnswerErrorView.setOnClickListener(null);
        radioButtonAnswerErrorView = null;
        radioButtonJeiXiCuoWuView.setOnClickListener(null);
        radioButtonJeiXiCuoWuView = null;
        radioButtonPicErrorView.setOnClickListener(null);
        radioButtonPicErrorView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
