/*
 * Fills the seven view fields of a CouponAdapter ViewHolder from the row view it is given, and
 * nulls them again on unbind. Each lookup is by resource id, and a lookup fails if the id is
 * missing or the view has a different type. unbind may run only once per binding.
 */
package com.welnevia.motorcycle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCouponFun1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fun1, "field 'tvCouponFun1'", TextView.class);
    target.tvCouponFun2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fun2, "field 'tvCouponFun2'", TextView.class);
    // This field holds an ImageView even though its name suggests text.
    target.tvGuoqi = Utils.findRequiredViewAsType(source, R.id.tv_guoqi, "field 'tvGuoqi'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's child views.
    target.rlBg = null;
    target.tvNum = null;
    target.tvCouponFun1 = null;
    target.tvCouponFun2 = null;
    target.tvGuoqi = null;
    target.tvEndTime = null;
    target.tvRead = null;
  }
}
