/*
 * Wires the twelve view fields of UpdateSubjectDialog from the inflated layout and releases them
 * again. The constructor resolves each id in source and stores the view on the dialog. unbind
 * clears them and may be called only once.
 */
package com.welnevia.motorcycle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class UpdateSubjectDialog_ViewBinding implements Unbinder {
  private UpdateSubjectDialog target;

  @UiThread
  public UpdateSubjectDialog_ViewBinding(UpdateSubjectDialog target, View source) {
    // The target is kept so unbind can reach the same dialog.
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has a different class, and
    // the quoted text names the field in that error. The dialog sets its listeners right after
    // binding, so every lookup must succeed first.
    target.tvFun = Utils.findRequiredViewAsType(source, R.id.tv_fun, "field 'tvFun'", TextView.class);
    target.tvUpDate = Utils.findRequiredViewAsType(source, R.id.tv_up_date, "field 'tvUpDate'", TextView.class);
    target.tvFun2 = Utils.findRequiredViewAsType(source, R.id.tv_fun2, "field 'tvFun2'", TextView.class);
    target.llFun1 = Utils.findRequiredViewAsType(source, R.id.ll_fun1, "field 'llFun1'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvUpdateFun1 = Utils.findRequiredViewAsType(source, R.id.tv_update_fun1, "field 'tvUpdateFun1'", TextView.class);
    target.tvUpdateFun2 = Utils.findRequiredViewAsType(source, R.id.tv_update_fun2, "field 'tvUpdateFun2'", TextView.class);
    target.tvUpdateFun3 = Utils.findRequiredViewAsType(source, R.id.tv_update_fun3, "field 'tvUpdateFun3'", TextView.class);
    target.tvUpdateFun4 = Utils.findRequiredViewAsType(source, R.id.tv_update_fun4, "field 'tvUpdateFun4'", TextView.class);
    target.llFun2 = Utils.findRequiredViewAsType(source, R.id.ll_fun2, "field 'llFun2'", LinearLayout.class);
    target.tvUpDate1 = Utils.findRequiredViewAsType(source, R.id.tv_up_date1, "field 'tvUpDate1'", TextView.class);
    target.ivEedEnvelopeClose = Utils.findRequiredViewAsType(source, R.id.iv_eed_envelope_close, "field 'ivEedEnvelopeClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateSubjectDialog target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the dialog's references to its views, so dialog methods that use
    // them must not run after unbind.
    target.tvFun = null;
    target.tvUpDate = null;
    target.tvFun2 = null;
    target.llFun1 = null;
    target.progress = null;
    target.tvUpdateFun1 = null;
    target.tvUpdateFun2 = null;
    target.tvUpdateFun3 = null;
    target.tvUpdateFun4 = null;
    target.llFun2 = null;
    target.tvUpDate1 = null;
    target.ivEedEnvelopeClose = null;
  }
}
