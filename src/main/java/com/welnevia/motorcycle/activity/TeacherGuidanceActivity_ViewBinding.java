/*
 * Connects a TeacherGuidanceActivity to its inflated layout: the constructor resolves each bound
 * view by id into the activity's fields and sets debounced click listeners on the unlock text,
 * back and pay views, each forwarding the clicked view to onViewClicked. unbind clears those
 * fields and listeners and may run only once per instance.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.MyViewPager;

public class TeacherGuidanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private TeacherGuidanceActivity target;

  /**
   * Views carrying a click listener are held here so unbind can detach each one; tvUnLock is also
   * an activity field but is kept as well.
   */
  private View viewBack;

  private View viewTvUnLock;

  private View viewPay;

  @UiThread
  public TeacherGuidanceActivity_ViewBinding(final TeacherGuidanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout change fails here at bind time.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    // tvUnLock is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvUnLock, "field 'tvUnLock' and method 'onViewClicked'");
    target.tvUnLock = Utils.castView(view, R.id.tvUnLock, "field 'tvUnLock'", TextView.class);
    viewTvUnLock = view;
    // DebouncingOnClickListener drops a click arriving before the previous one has been
    // dispatched, so a quick double tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tlTabs, "field 'tlTabs'", SlidingTabLayout.class);
    target.vpExam = Utils.findRequiredViewAsType(source, R.id.vpExam, "field 'vpExam'", MyViewPager.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tvSlogan, "field 'tvSlogan'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTvText'", TextView.class);
    target.mLlpay = Utils.findRequiredViewAsType(source, R.id.mLlpay, "field 'mLlpay'", LinearLayout.class);
    target.mLlPay1 = Utils.findRequiredViewAsType(source, R.id.mLl_pay1, "field 'mLlPay1'", RelativeLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTeacherGuidanceFun1 = Utils.findRequiredViewAsType(source, R.id.tvTeacherGuidanceFun1, "field 'tvTeacherGuidanceFun1'", TextView.class);
    target.tvTeacherGuidanceFun2 = Utils.findRequiredViewAsType(source, R.id.tvTeacherGuidanceFun2, "field 'tvTeacherGuidanceFun2'", TextView.class);
    target.tvTeacherGuidanceFun3 = Utils.findRequiredViewAsType(source, R.id.tvTeacherGuidanceFun3, "field 'tvTeacherGuidanceFun3'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onViewClicked'");
    viewPay = view;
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
    TeacherGuidanceActivity target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tvUnLock = null;
    target.tlTabs = null;
    target.vpExam = null;
    target.tvSlogan = null;
    target.mTvText = null;
    target.mLlpay = null;
    target.mLlPay1 = null;
    target.coordinator = null;
    target.tvPrice = null;
    target.tvTeacherGuidanceFun1 = null;
    target.tvTeacherGuidanceFun2 = null;
    target.tvTeacherGuidanceFun3 = null;
    target.tvDiscountPrice = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    viewTvUnLock.setOnClickListener(null);
    viewTvUnLock = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
