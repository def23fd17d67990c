/*
 * Fills PingLunPopWindow's three view fields from its inflated layout and nulls them again on
 * unbind; the ButterKnife.bind call in the dialog's constructor creates it.
 */
package com.welnevia.motorcycle.view.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class PingLunPopWindow_ViewBinding implements Unbinder {
  private PingLunPopWindow target;

  @UiThread
  public PingLunPopWindow_ViewBinding(PingLunPopWindow target, View source) {
    this.target = target;

    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.edMsg = Utils.findRequiredViewAsType(source, R.id.ed_msg, "field 'edMsg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws, because target is cleared before the fields are nulled.
    PingLunPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClear = null;
    target.tvSend = null;
    target.edMsg = null;
  }
}
