/*
 * Fills the single reply-text field of a HuFuAdapter ViewHolder from the row view by resource id,
 * and nulls it on unbind, which may run only once.
 */
package com.welnevia.motorcycle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class HuFuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuFuAdapter.ViewHolder target;

  @UiThread
  public HuFuAdapter$ViewHolder_ViewBinding(HuFuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvHuiFuMsg = Utils.findRequiredViewAsType(source, R.id.tv_hui_fu_msg, "field 'tvHuiFuMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuFuAdapter.ViewHolder target = this.target;
    // target becomes null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHuiFuMsg = null;
  }
}
