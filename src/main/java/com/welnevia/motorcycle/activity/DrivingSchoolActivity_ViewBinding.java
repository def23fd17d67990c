/*
 * Connects DrivingSchoolActivity to its layout. Each tab label is found once and serves both as
 * the activity's field and as a click target, the pager is only a field, and the back button is
 * only a click target. Every click goes through onViewClicked, which tells the views apart by id.
 * unbind clears the fields and listeners and throws if it is called again.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.MyViewPager;

public class DrivingSchoolActivity_ViewBinding  implements Unbinder {
  private DrivingSchoolActivity target;

  /**
   * Held so unbind can detach the listeners set on these views.
   */
  private View viewDrivingFun1;

  private View viewDrivingFun2;

  private View viewBack;

  @UiThread
  public DrivingSchoolActivity_ViewBinding(final DrivingSchoolActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_driving_fun1, "field 'tvDrivingFun1' and method 'onViewClicked'");
    // castView checks the type of the view already found, so each tab is looked up only once for
    // both its field and its listener.
    target.tvDrivingFun1 = Utils.castView(view, R.id.tv_driving_fun1, "field 'tvDrivingFun1'", TextView.class);
    viewDrivingFun1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving_fun2, "field 'tvDrivingFun2' and method 'onViewClicked'");
    target.tvDrivingFun2 = Utils.castView(view, R.id.tv_driving_fun2, "field 'tvDrivingFun2'", TextView.class);
    viewDrivingFun2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager is only a field, so it has no click listener to clear.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.icon_back_btn_driving, "method 'onViewClicked'");
    viewBack = view;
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
    DrivingSchoolActivity target = this.target;
    // Stops a second unbind from running against bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrivingFun1 = null;
    target.tvDrivingFun2 = null;
    target.viewPager = null;

    viewDrivingFun1.setOnClickListener(null);
    viewDrivingFun1 = null;
    viewDrivingFun2.setOnClickListener(null);
    viewDrivingFun2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
