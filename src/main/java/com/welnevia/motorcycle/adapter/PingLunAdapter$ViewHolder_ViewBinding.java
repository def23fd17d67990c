/*
 * Binds the eight view fields of a comment-row holder to the views of an inflated row, and clears
 * them again on unbind. The constructor looks up each field by id and requires the view to exist
 * with the given type, so a missing or mistyped view fails at bind time with a message naming the
 * field. unbind can succeed only once, because it nulls the stored target before nulling the
 * holder's fields.
 */
package com.welnevia.motorcycle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PingLunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PingLunAdapter.ViewHolder target;

  @UiThread
  public PingLunAdapter$ViewHolder_ViewBinding(PingLunAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvHuDongName = Utils.findRequiredViewAsType(source, R.id.tv_huDong_name, "field 'tvHuDongName'", TextView.class);
    target.tvHuDongMsg = Utils.findRequiredViewAsType(source, R.id.tv_huDong_msg, "field 'tvHuDongMsg'", TextView.class);
    target.ivPingLu = Utils.findRequiredViewAsType(source, R.id.iv_pinglu, "field 'ivPingLu'", ImageView.class);
    target.tvDianZan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianZan'", TextView.class);
    target.listPingLun = Utils.findRequiredViewAsType(source, R.id.list_ping_lun, "field 'listPingLun'", MyListView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llFun = Utils.findRequiredViewAsType(source, R.id.ll_fun, "field 'llFun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingLunAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's views are all null, so any later use of the holder must bind it
    // again first.
    target.ivImage = null;
    target.tvHuDongName = null;
    target.tvHuDongMsg = null;
    target.ivPingLu = null;
    target.tvDianZan = null;
    target.listPingLun = null;
    target.tvMore = null;
    target.llFun = null;
  }
}
