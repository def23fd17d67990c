/*
 * Assigns the four view fields of VideoVipDialog from its inflated layout and clears them on
 * unbind, which may run only once.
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

public class VideoVipDialog_ViewBinding implements Unbinder {
  private VideoVipDialog target;

  @UiThread
  public VideoVipDialog_ViewBinding(VideoVipDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class differs. The dialog sets its
    // click listeners right after binding, so tv_btn and iv_delete must be present.
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tvTile, "field 'tvTile'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTile = null;
    target.tvDesc = null;
    target.tvBtn = null;
    target.ivDelete = null;
  }
}
