/*
 * Binds the views of ColorBlindnessActivity by id, wires the next button and the close view to its
 * onViewClicked(View), and clears both the fields and the listeners in unbind.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class ColorBlindnessActivity_ViewBinding implements Unbinder {
    private ColorBlindnessActivity target;

    /**
     * tv_bun_next is both a field and a click target, so its view is held here for unbind; close
     * is only a click target.
     */
    private View tvBunNextView;
    private View closeView;

    @UiThread
    public ColorBlindnessActivity_ViewBinding(final ColorBlindnessActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.tvColorFun1 = Utils.findRequiredViewAsType(source, R.id.tv_color_fun1, "field 'tvColorFun1'", TextView.class);
        target.tvColorFun2 = Utils.findRequiredViewAsType(source, R.id.tv_color_fun2, "field 'tvColorFun2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bun_next, "field 'tvBunNext' and method 'onViewClicked'");
        // castView checks that the view already found for the listener is a TextView, so one
        // lookup serves both the field and the click.
        target.tvBunNext = Utils.castView(view, R.id.tv_bun_next, "field 'tvBunNext'", TextView.class);
        tvBunNextView = view;
        // Debouncing stops a quick double tap from launching the next screen twice before finish
        // takes effect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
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
        ColorBlindnessActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.tvColorFun1 = null;
        target.tvColorFun2 = null;
        target.tvBunNext = null;
        target.tvImage = null;

        // Listeners are removed so these views no longer call into the activity.
        tvBunNextView.setOnClickListener(null);
        tvBunNextView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
