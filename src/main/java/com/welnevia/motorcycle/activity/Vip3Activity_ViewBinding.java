/*
 * Binds Vip3Activity's annotated fields to views in the inflated layout and routes clicks on
 * btnPay, llPay and close to onViewClicked. The constructor looks up each view by id and fails at
 * once if a required one is missing or has the wrong type. unbind nulls those fields and detaches
 * the listeners, and it works only once, because it clears target first.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welnevia.motorcycle.R;

public class Vip3Activity_ViewBinding implements Unbinder {
  private Vip3Activity target;

  /**
   * The three click-source views are kept so unbind can remove their listeners.
   */
  private View viewBtnPay;

  private View viewLlPay;

  private View viewClose;

  @UiThread
  public Vip3Activity_ViewBinding(final Vip3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap on pay
    // normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tvNormalPrice, "field 'tvNormalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.llPay, "field 'llPay'", LinearLayout.class);
    viewLlPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.collapsing_vip = Utils.findRequiredViewAsType(source, R.id.collapsing_vip, "field 'collapsing_vip'", CollapsingToolbarLayout.class);
    target.vpExam = Utils.findRequiredViewAsType(source, R.id.vpExam, "field 'vpExam'", ViewPager.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", SlidingTabLayout.class);
    // close is looked up only for its click; the activity has no field for it, so viewClose is the
    // binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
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
    Vip3Activity target = this.target;
    // Because target is nulled right after this check, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDiscountPrice = null;
    target.tvPrice = null;
    target.btnPay = null;
    target.tvPrice1 = null;
    target.tvNormalPrice = null;
    target.llPay = null;
    target.collapsing_vip = null;
    target.vpExam = null;
    target.mTitleLayout = null;

    // Removing the listeners stops these views from holding the anonymous classes that capture the
    // activity.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewLlPay.setOnClickListener(null);
    viewLlPay = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
