/*
 * Binds the views of an ErrorAndCollectActivity layout to the activity's fields and sends clicks
 * on seven of those views to its single onViewClicked handler. The constructor finds each view
 * under the given source root and casts it to the field's type. It also keeps every clickable view
 * in a private field, which unbind later uses to detach the listeners. The constructor has to run
 * on the UI thread before the activity reads its bound fields, and unbind can succeed only once.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class ErrorAndCollectActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; after that, null marks the bindings as cleared and
     * makes a second unbind throw.
     */
    private ErrorAndCollectActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; clickView has no
     * matching field on the activity.
     */
    private View rlBackView;
    private View tvErrorView;
    private View tvCollectView;
    private View tvDoStudyView;
    private View tvAllErrorOrCollectView;
    private View tvGongLueView;
    private View clickView;

    @UiThread
    public ErrorAndCollectActivity_ViewBinding(final ErrorAndCollectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method from the description string, if the
        // id is missing under source, so a layout without this view fails at bind time rather than
        // later with a null.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        // castView checks that the found view really is a RelativeLayout before assigning it; a
        // different type also fails here.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Every click is debounced by the listener and then passed to one shared handler, so
        // onViewClicked has to tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
        target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
        tvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        tvCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and type-checked in one call and are not kept
        // here, because there is no listener to remove later.
        target.tvErrorOrCollectNum = Utils.findRequiredViewAsType(source, 2131297203, "field 'tvErrorOrCollectNum'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", TextView.class);
        target.ivJueQiaIcon = Utils.findRequiredViewAsType(source, R.id.iv_jueqiaicon, "field 'ivJueQiaIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_do_study, "field 'tvDoStudy' and method 'onViewClicked'");
        target.tvDoStudy = Utils.castView(view, R.id.tv_do_study, "field 'tvDoStudy'", TextView.class);
        tvDoStudyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvErrorOrCollectTitle = Utils.findRequiredViewAsType(source, R.id.tv_error_or_collect_title, "field 'tvErrorOrCollectTitle'", TextView.class);
        target.tvErrorOrCollectDesc = Utils.findRequiredViewAsType(source, R.id.tv_error_or_collect_desc, "field 'tvErrorOrCollectDesc'", TextView.class);
        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_error_or_collect, "field 'tvAllErrorOrCollect' and method 'onViewClicked'");
        target.tvAllErrorOrCollect = Utils.castView(view, R.id.tv_all_error_or_collect, "field 'tvAllErrorOrCollect'", TextView.class);
        tvAllErrorOrCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gonglue, "field 'tvGongLue' and method 'onViewClicked'");
        target.tvGongLue = Utils.castView(view, R.id.tv_gonglue, "field 'tvGongLue'", TextView.class);
        tvGongLueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view that is only bound to the click handler
        view = Utils.findRequiredView(source, 2131296941, "method 'onViewClicked'");
        clickView = view;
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
        // Copying target to a local before clearing the field lets the rest of unbind reach the
        // activity while a repeated call sees null and throws.
        ErrorAndCollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields stops it from holding onto views after the bindings
        // end; the activity must not use them past this point.
        target.rlBack = null;
        target.tvError = null;
        target.tvCollect = null;
        target.tvErrorOrCollectNum = null;
        target.tvType = null;
        target.tvTodayNum = null;
        target.ivJueQiaIcon = null;
        target.tvDoStudy = null;
        target.tvErrorOrCollectTitle = null;
        target.tvErrorOrCollectDesc = null;
        target.tvTitleType = null;
        target.tvAllErrorOrCollect = null;
        target.tvGongLue = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer keep the activity reachable.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        tvDoStudyView.setOnClickListener(null);
        tvDoStudyView = null;
        tvAllErrorOrCollectView.setOnClickListener(null);
        tvAllErrorOrCollectView = null;
        tvGongLueView.setOnClickListener(null);
        tvGongLueView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
