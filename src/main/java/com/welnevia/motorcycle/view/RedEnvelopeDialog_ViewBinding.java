/*
 * Assigns the five views of a RedEnvelopeDialog layout to the dialog's fields by id and clears
 * them again in unbind. No click listeners are set here. The dialog attaches its own listeners in
 * its constructor, right after binding.
 */
package com.welnevia.motorcycle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class RedEnvelopeDialog_ViewBinding implements Unbinder {
  private RedEnvelopeDialog target;

  @UiThread
  public RedEnvelopeDialog_ViewBinding(RedEnvelopeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested type, and the
    // message names the field.
    target.ivEedEnvelopeClose = Utils.findRequiredViewAsType(source, R.id.iv_eed_envelope_close, "field 'ivEedEnvelopeClose'", ImageView.class);
    target.tvDoEndFunDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_do_end_fun_desc2, "field 'tvDoEndFunDesc2'", TextView.class);
    target.tvDoEndFun2 = Utils.findRequiredViewAsType(source, R.id.tv_do_end_fun2, "field 'tvDoEndFun2'", TextView.class);
    target.tvRedFunDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_red_fun_desc1, "field 'tvRedFunDesc1'", TextView.class);
    target.ivRedFun = Utils.findRequiredViewAsType(source, R.id.iv_red_fun, "field 'ivRedFun'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopeDialog target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEedEnvelopeClose = null;
    target.tvDoEndFunDesc2 = null;
    target.tvDoEndFun2 = null;
    target.tvRedFunDesc1 = null;
    target.ivRedFun = null;
  }
}
