/*
 * Binds the pager, counter and title views of ColorBlindnessActivity2 by id, and sends clicks on
 * the close view to its no-argument onViewClicked; unbind reverses this and may be called only
 * once.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.MyViewPager;

public class ColorBlindnessActivity2_ViewBinding implements Unbinder {
    private ColorBlindnessActivity2 target;

    /**
     * close has no activity field, so this reference is kept only to remove its listener in
     * unbind.
     */
    private View closeView;

    @UiThread
    public ColorBlindnessActivity2_ViewBinding(final ColorBlindnessActivity2 target, View source) {
        this.target = target;

        View view;
        // The view must be a MyViewPager, not just any ViewPager, or binding throws.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        // Debouncing lets only the first of several rapid taps reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColorBlindnessActivity2 target = this.target;
        // target is nulled by the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvNum = null;
        target.titleText = null;

        // The listener is removed so the close view no longer calls into the activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
