/*
 * Looks up the five ShareDialog views by id in a source view and assigns them to the dialog's
 * fields, then nulls those fields on unbind. No listeners are attached.
 */
package com.welnevia.motorcycle.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if the id is missing or the view is not a TextView.
    target.tvWeChart = Utils.findRequiredViewAsType(source, R.id.tv_we_chart, "field 'tvWeChart'", TextView.class);
    target.tvWeCharts = Utils.findRequiredViewAsType(source, R.id.tv_we_charts, "field 'tvWeCharts'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQQ'", TextView.class);
    target.tvQQS = Utils.findRequiredViewAsType(source, R.id.tv_qqs, "field 'tvQQS'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeChart = null;
    target.tvWeCharts = null;
    target.tvQQ = null;
    target.tvQQS = null;
    target.tvClear = null;
  }
}
