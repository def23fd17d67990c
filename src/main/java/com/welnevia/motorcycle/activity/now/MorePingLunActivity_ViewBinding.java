/*
 * Generated ButterKnife binder for MorePingLunActivity: the constructor fills nine view fields
 * from the content view and wires the like text, the comment icon and the back arrow to the same
 * onViewClicked(View) handler, which tells them apart by id. It keeps its own references to those
 * three clickable views so unbind() can remove their listeners after nulling the activity's
 * fields. unbind() can run once; a second call throws.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MorePingLunActivity_ViewBinding implements Unbinder {
  private MorePingLunActivity target;

  /**
   * Kept separately from the activity's field so the listener can still be removed after the field
   * is nulled.
   */
  private View ivPingLuView;

  private View tvDianZanView;

  /**
   * The back arrow has no field in the activity, so this is the only reference to it.
   */
  private View backArrowView;

  @UiThread
  public MorePingLunActivity_ViewBinding(final MorePingLunActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the layout lacks the id or holds a view of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", CircleImageView.class);
    target.tvHuDongName = Utils.findRequiredViewAsType(source, R.id.tvHuDongName, "field 'tvHuDongName'", TextView.class);
    target.tvHuDongMsg = Utils.findRequiredViewAsType(source, R.id.tvHuDongMsg, "field 'tvHuDongMsg'", TextView.class);
    // tvDianZan is both a field and a click target, so it is looked up once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tvDianZan, "field 'tvDianZan' and method 'onViewClicked'");
    target.tvDianZan = Utils.castView(view, R.id.tvDianZan, "field 'tvDianZan'", TextView.class);
    tvDianZanView = view;
    // The clicked view is passed through so the shared handler can branch on its id; the
    // debouncing listener drops a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listPingLun = Utils.findRequiredViewAsType(source, R.id.listPingLun, "field 'listPingLun'", MyListView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPingLu, "field 'ivPingLu' and method 'onViewClicked'");
    target.ivPingLu = Utils.castView(view, R.id.ivPingLu, "field 'ivPingLu'", ImageView.class);
    ivPingLuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // Only a click handler is bound for the back arrow, so the lookup is not cast to a type.
    view = Utils.findRequiredView(source, R.id.backArrow, "method 'onViewClicked'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePingLunActivity target = this.target;
    // target was nulled by the first unbind(), so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.ivImage = null;
    target.tvHuDongName = null;
    target.tvHuDongMsg = null;
    target.tvDianZan = null;
    target.listPingLun = null;
    target.titleText = null;
    target.ivPingLu = null;
    target.scroll = null;

    // Removing each listener frees the views from the anonymous listeners that hold the activity.
    tvDianZanView.setOnClickListener(null);
    tvDianZanView = null;
    ivPingLuView.setOnClickListener(null);
    ivPingLuView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
