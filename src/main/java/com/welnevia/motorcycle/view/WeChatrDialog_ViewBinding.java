/*
 * Looks up the dialog's four required views by id in the inflated layout, stores them into its
 * fields, and nulls them all on unbind. findRequiredViewAsType throws when an id is absent or the
 * view has a different type.
 */
package com.welnevia.motorcycle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class WeChatrDialog_ViewBinding implements Unbinder {
  private WeChatrDialog target;

  @UiThread
  public WeChatrDialog_ViewBinding(WeChatrDialog target, View source) {
    this.target = target;

    // The quoted field name serves only to build the error message when the lookup fails.
    target.tvDialogFun3 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_fun_3, "field 'tvDialogFun3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.ivEedEnvelopeClose = Utils.findRequiredViewAsType(source, R.id.iv_eed_envelope_close, "field 'ivEedEnvelopeClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatrDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogFun3 = null;
    target.recyclerView = null;
    target.tvBtn = null;
    target.ivEedEnvelopeClose = null;
  }
}
