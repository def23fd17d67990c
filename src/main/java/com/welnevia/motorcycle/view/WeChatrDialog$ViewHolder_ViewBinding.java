/*
 * Points the grid cell holder's tvTitle field at the R.id.tv_title TextView inside the cell view,
 * and clears that reference on unbind.
 */
package com.welnevia.motorcycle.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class WeChatrDialog$ViewHolder_ViewBinding implements Unbinder {
  private WeChatrDialog.ViewHolder target;

  @UiThread
  public WeChatrDialog$ViewHolder_ViewBinding(WeChatrDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatrDialog.ViewHolder target = this.target;
    // Clearing target means a second unbind finds it null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
