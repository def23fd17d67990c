/*
 * Fills the icon, name and description fields of a DaTIJiQiaoXueYuanAdapter ViewHolder from the
 * row view by resource id, and nulls them again on unbind. A lookup fails if the id is absent or
 * the view has the wrong type, and a second unbind throws.
 */
package com.welnevia.motorcycle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class DaTIJiQiaoXueYuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DaTIJiQiaoXueYuanAdapter.ViewHolder target;

  @UiThread
  public DaTIJiQiaoXueYuanAdapter$ViewHolder_ViewBinding(DaTIJiQiaoXueYuanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaTIJiQiaoXueYuanAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so this guard makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's child views.
    target.ivIcon = null;
    target.tvName = null;
    target.tvDesc = null;
  }
}
