/*
 * Binds the title, pager and two buttons of AnsweringSkillsVipActivity by id, and routes clicks on
 * the previous, next and close views to its onViewClicked. The constructor fills the activity's
 * fields from the source view. unbind clears those fields and listeners, and it may run only once.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class AnsweringSkillsVipActivity_ViewBinding implements Unbinder {
    private AnsweringSkillsVipActivity target;

    /**
     * Clickable views are held here so that unbind can detach their listeners later.
     */
    private View btnPreviousView;
    private View btnNextView;
    /**
     * close is not bound to any activity field, so this is the only reference kept to it.
     */
    private View closeView;

    @UiThread
    public AnsweringSkillsVipActivity_ViewBinding(final AnsweringSkillsVipActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type; the quoted string names the field in that error.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'onViewClicked'");
        target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", Button.class);
        btnPreviousView = view;
        // DebouncingOnClickListener lets only the first of several rapid taps reach onViewClicked,
        // so a double tap does not page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        AnsweringSkillsVipActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.viewPager = null;
        target.btnPrevious = null;
        target.btnNext = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        btnPreviousView.setOnClickListener(null);
        btnPreviousView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
