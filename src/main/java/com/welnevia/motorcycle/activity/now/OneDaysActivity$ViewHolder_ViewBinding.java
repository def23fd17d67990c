/*
 * Attaches the number, title and description text views of a OneDaysActivity.ViewHolder row to
 * their layout ids on construction, and nulls them on unbind. It must be built on the UI thread
 * with an inflated row that contains all three ids.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class OneDaysActivity$ViewHolder_ViewBinding implements Unbinder {
  private OneDaysActivity.ViewHolder target;

  @UiThread
  public OneDaysActivity$ViewHolder_ViewBinding(OneDaysActivity.ViewHolder target, View view) {
    this.target = target;

    target.tvDyaFun1 = Utils.findRequiredViewAsType(view, R.id.tv_dya_fun1, "field 'tvDyaFun1'", TextView.class);
    target.tvDayFun2 = Utils.findRequiredViewAsType(view, R.id.tv_day_fun2, "field 'tvDayFun2'", TextView.class);
    target.tvDayFun3 = Utils.findRequiredViewAsType(view, R.id.tv_day_fun3, "field 'tvDayFun3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneDaysActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind throw rather than silently succeed.
    this.target = null;

    target.tvDyaFun1 = null;
    target.tvDayFun2 = null;
    target.tvDayFun3 = null;
  }
}
