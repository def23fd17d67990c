/*
 * Wires the views of an OpenVipTypeDialog layout into the dialog's fields and sends clicks on four
 * of them to the dialog's single onViewClicked handler. The constructor looks up each view by id
 * in the given source view. It fails at once if a view is missing or has the wrong type. unbind
 * reverses every step and may be called only once, so the four clickable views are also kept here
 * for removing their listeners.
 */
package com.welnevia.motorcycle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class OpenVipTypeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private OpenVipTypeDialog target;

  /**
   * Kept apart from the dialog's own field because unbind nulls the dialog fields first and still
   * needs these references to detach the listeners.
   */
  private View btnWxView;

  private View btnZfbView;

  private View rlCouponView;

  private View ivCancelView;

  @UiThread
  public OpenVipTypeDialog_ViewBinding(OpenVipTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the layout
    // lacks the id, so a layout change surfaces when the dialog is built rather than on a later
    // click.
    view = Utils.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = Utils.castView(view, R.id.btn_wx, "field 'btnWx'", LinearLayout.class);
    btnWxView = view;
    // All four clickable views share onViewClicked, which must tell them apart by view id. The
    // debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zfb, "field 'btnZfb' and method 'onViewClicked'");
    target.btnZfb = Utils.castView(view, R.id.btn_zfb, "field 'btnZfb'", LinearLayout.class);
    btnZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and type-checked in one call and need no reference
    // kept here.
    target.ivOpenVipTittle = Utils.findRequiredViewAsType(source, R.id.iv_open_vip_tittle, "field 'ivOpenVipTittle'", ImageView.class);
    target.tvOpenVipDetail = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_detail, "field 'tvOpenVipDetail'", TextView.class);
    target.rvIconList = Utils.findRequiredViewAsType(source, R.id.rv_icon_list, "field 'rvIconList'", RecyclerView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWxPrice = Utils.findRequiredViewAsType(source, R.id.tv_wx_price, "field 'tvWxPrice'", TextView.class);
    target.tvZfbPrice = Utils.findRequiredViewAsType(source, R.id.tv_zfb_price, "field 'tvZfbPrice'", TextView.class);
    target.llHasCoupon = Utils.findRequiredViewAsType(source, R.id.ll_has_coupon, "field 'llHasCoupon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipTypeDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWx = null;
    target.btnZfb = null;
    target.rlCoupon = null;
    target.ivOpenVipTittle = null;
    target.tvOpenVipDetail = null;
    target.rvIconList = null;
    target.tvCoupon = null;
    target.ivCancel = null;
    target.tvWxPrice = null;
    target.tvZfbPrice = null;
    target.llHasCoupon = null;

    // Detaching drops the anonymous listeners, which capture the dialog, from views that may
    // outlive this binding.
    btnWxView.setOnClickListener(null);
    btnWxView = null;
    btnZfbView.setOnClickListener(null);
    btnZfbView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
