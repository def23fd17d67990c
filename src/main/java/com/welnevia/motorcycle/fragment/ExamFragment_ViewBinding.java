/*
 * ButterKnife binding for ExamFragment: the constructor looks up the pager, tab layout and address
 * label in the inflated view and attaches a click handler that calls clickAddress. unbind reverses
 * this by nulling the fragment's fields and removing the click listener.
 */
package com.welnevia.motorcycle.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.MyViewPager;

public class ExamFragment_ViewBinding implements Unbinder {
  private ExamFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View viewSignAddress;

  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    target.vpExam = Utils.findRequiredViewAsType(source, R.id.vp_exam, "field 'vpExam'", MyViewPager.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'mTitleLayout'", SlidingTabLayout.class);
    // One lookup serves both the field and the click binding, then castView checks the type.
    view = Utils.findRequiredView(source, R.id.tv_sign_address, "field 'tv_sign_address' and method 'clickAddress'");
    target.tv_sign_address = Utils.castView(view, R.id.tv_sign_address, "field 'tv_sign_address'", TextView.class);
    viewSignAddress = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap opens one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpExam = null;
    target.mTitleLayout = null;
    target.tv_sign_address = null;

    viewSignAddress.setOnClickListener(null);
    viewSignAddress = null;
  }
}
