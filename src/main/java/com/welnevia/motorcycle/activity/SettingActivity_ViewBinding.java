/*
 * Connects SettingActivity's layout to its code. The constructor stores three views in the
 * activity's fields and puts a click listener on ten rows, each forwarding to onViewClicked, which
 * picks the action by view id. Each clickable view is also kept in its own field so unbind can
 * detach its listener. The two account rows are both fields and click targets, so each is looked
 * up once and cast. The title is only a field, and the other eight rows only get listeners. unbind
 * clears the activity's fields and every listener, and may run only once.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as released.
   */
  private SettingActivity target;

  private View loginOutView;

  private View logoutView;

  private View aboutView;

  private View disclaimerView;

  private View userAgreementView;

  private View startView;

  private View privacyPolicyView;

  private View updateView;

  private View rateView;

  private View resetView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error about a missing view says
    // which binding needs it.
    view = Utils.findRequiredView(source, R.id.rl_login_out, "field 'mRlLoginOut' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before it is stored in mRlLoginOut.
    target.mRlLoginOut = Utils.castView(view, R.id.rl_login_out, "field 'mRlLoginOut'", RelativeLayout.class);
    loginOutView = view;
    // Each listener passes the tapped view itself, since onViewClicked tells the rows apart by
    // getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "field 'mRlLogout' and method 'onViewClicked'");
    target.mRlLogout = Utils.castView(view, R.id.rl_logout, "field 'mRlLogout'", RelativeLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title is not clickable, so it is only looked up and checked for its type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_disclaimer, "method 'onViewClicked'");
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_view, "method 'onViewClicked'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rate, "method 'onViewClicked'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset, "method 'onViewClicked'");
    resetView = view;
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
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's bound fields so it no longer refers to the views of a released layout.
    target.mRlLoginOut = null;
    target.mRlLogout = null;
    target.titleText = null;

    // Each stored row has its listener removed, which drops the listener's reference to the
    // activity, and is then forgotten.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    startView.setOnClickListener(null);
    startView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
