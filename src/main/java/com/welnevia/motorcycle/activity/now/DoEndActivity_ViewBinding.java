/*
 * Connects DoEndActivity's nine bound fields to views found under a source view, and routes clicks
 * on four views into its single onViewClicked. It passes the clicked view so the handler can
 * switch on its id. Each click view is kept in its own field so unbind can detach its listener
 * later. unbind clears the fields and listeners once; a second call throws because target is
 * already null.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.welnevia.motorcycle.R;

public class DoEndActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so it also serves as the flag that rejects
   * a repeated unbind.
   */
  private DoEndActivity target;

  private View backView;

  private View randomView;

  private View studyPicView;

  private View errorView;

  @UiThread
  public DoEndActivity_ViewBinding(final DoEndActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field name, when the id is missing or the view is
    // of another type, so a layout mismatch shows up at bind time.
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.tvDoEndFun1 = Utils.findRequiredViewAsType(source, R.id.tv_doEndFun_1, "field 'tvDoEndFun1'", TextView.class);
    target.tvDoEndFun2 = Utils.findRequiredViewAsType(source, R.id.tv_doEndFun_2, "field 'tvDoEndFun2'", TextView.class);
    target.tvDoEndFun3 = Utils.findRequiredViewAsType(source, R.id.tv_doEndFun_3, "field 'tvDoEndFun3'", TextView.class);
    target.tvDoEndFun4 = Utils.findRequiredViewAsType(source, R.id.tv_doEndFun_4, "field 'tvDoEndFun4'", TextView.class);
    target.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
    target.tvDoEndFunDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_doEndFun_desc1, "field 'tvDoEndFunDesc1'", TextView.class);
    target.tvDoEndFun5 = Utils.findRequiredViewAsType(source, R.id.tv_doEndFun_5, "field 'tvDoEndFun5'", TextView.class);
    target.tvDoEndFun6 = Utils.findRequiredViewAsType(source, R.id.tv_doEndFun_6, "field 'tvDoEndFun6'", TextView.class);
    // The same local view variable is reused for each of the four click targets. The assignment to
    // a field right after each lookup is what keeps a handle for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell the four sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_random, "method 'onViewClicked'");
    randomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_study_pic, "method 'onViewClicked'");
    studyPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error, "method 'onViewClicked'");
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donutProgress = null;
    target.tvDoEndFun1 = null;
    target.tvDoEndFun2 = null;
    target.tvDoEndFun3 = null;
    target.tvDoEndFun4 = null;
    target.progressBarH = null;
    target.tvDoEndFunDesc1 = null;
    target.tvDoEndFun5 = null;
    target.tvDoEndFun6 = null;

    // Listeners are removed before the fields are dropped, so the detached views no longer call
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    randomView.setOnClickListener(null);
    randomView = null;
    studyPicView.setOnClickListener(null);
    studyPicView = null;
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
