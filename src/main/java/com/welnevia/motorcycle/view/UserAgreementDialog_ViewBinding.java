/*
 * Attaches click handlers to the four agreement-dialog views, each forwarding to onViewClicked
 * with the view that was tapped, and detaches them on unbind. References to the four views are
 * kept only so unbind can remove the listeners.
 */
package com.welnevia.motorcycle.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class UserAgreementDialog_ViewBinding implements Unbinder {
  private UserAgreementDialog target;

  private View userAgreementView;

  private View privacyPolicyView;

  private View agreeView;

  private View disagreeView;

  @UiThread
  public UserAgreementDialog_ViewBinding(UserAgreementDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has finished with
    // the previous one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "method 'onViewClicked'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disagree, "method 'onViewClicked'");
    disagreeView = view;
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
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops later taps from reaching a dialog that is no longer bound.
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
  }
}
