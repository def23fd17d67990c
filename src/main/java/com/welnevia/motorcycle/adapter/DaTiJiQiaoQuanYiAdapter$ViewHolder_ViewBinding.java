/*
 * Binds the four text views of a list-row holder by finding each id in the row view, and can later
 * clear those fields again. The constructor does all lookups at once, and unbind works only once:
 * after the first call the stored target is null, so a second call throws.
 */
package com.welnevia.motorcycle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class DaTiJiQiaoQuanYiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DaTiJiQiaoQuanYiAdapter.ViewHolder target;

  @UiThread
  public DaTiJiQiaoQuanYiAdapter$ViewHolder_ViewBinding(DaTiJiQiaoQuanYiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in that error.
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvNameContentTop = Utils.findRequiredViewAsType(source, R.id.tv_name_content_top, "field 'tvNameContentTop'", TextView.class);
    target.tvNameContentBottom = Utils.findRequiredViewAsType(source, R.id.tv_name_content_bottom, "field 'tvNameContentBottom'", TextView.class);
    target.tvBtnViP = Utils.findRequiredViewAsType(source, R.id.tv_btn_vip, "field 'tvBtnViP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaTiJiQiaoQuanYiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.tvNameLeft = null;
    target.tvNameContentTop = null;
    target.tvNameContentBottom = null;
    target.tvBtnViP = null;
  }
}
