/*
 * Connects the views of ExamTitleActivity's layout to its fields and sends clicks on six views to
 * its onClick(View) method. The constructor looks up every required view in the given source view,
 * stores it on the activity and attaches a click listener where a method is bound. Unbind reverses
 * this: it empties the activity's view fields and detaches the listeners. The binding can be
 * cleared only once.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class ExamTitleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private ExamTitleActivity target;

  /**
   * The clickable views are held here as well as on the activity because three of them (tv_stjj,
   * tv_pare, tv_parctj) have no activity field. Without these, unbind would have no handle for
   * removing their listeners.
   */
  private View viewLeftbtn;

  private View viewTvEdit;

  private View viewLlMj;

  private View viewTvStjj;

  private View viewTvPare;

  private View viewTvParctj;

  @UiThread
  public ExamTitleActivity_ViewBinding(final ExamTitleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type. The quoted description is used in that error message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // One lookup serves both the field and the listener: findRequiredView fetches the view,
    // castView checks its type for the field, and the same view object receives the click handler.
    view = Utils.findRequiredView(source, R.id.leftbtn, "field 'leftbtn' and method 'onClick'");
    target.leftbtn = Utils.castView(view, R.id.leftbtn, "field 'leftbtn'", RelativeLayout.class);
    viewLeftbtn = view;
    // Each of the six listeners passes the clicked view on, so the activity's single onClick can
    // branch on its id. The debouncing listener drops a click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tvCx'", TextView.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
    target.mtfs = Utils.findRequiredViewAsType(source, R.id.tv_allzf, "field 'mtfs'", TextView.class);
    target.tvZjs = Utils.findRequiredViewAsType(source, R.id.tv_zjs, "field 'tvZjs'", TextView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mj, "field 'llMj' and method 'onClick'");
    target.llMj = Utils.castView(view, R.id.ll_mj, "field 'llMj'", LinearLayout.class);
    viewLlMj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click and sets no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_stjj, "method 'onClick'");
    viewTvStjj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pare, "method 'onClick'");
    viewTvPare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parctj, "method 'onClick'");
    viewTvParctj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTitleActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call fails even if a step below throws.
    this.target = null;

    target.titleText = null;
    target.mTvType = null;
    target.leftbtn = null;
    target.tvCx = null;
    target.tvTs = null;
    target.mtfs = null;
    target.tvZjs = null;
    target.tvIcon = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvEdit = null;
    target.llMj = null;

    // Removing the listeners means the views no longer keep the anonymous listeners, and through
    // them the activity, reachable.
    viewLeftbtn.setOnClickListener(null);
    viewLeftbtn = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewLlMj.setOnClickListener(null);
    viewLlMj = null;
    viewTvStjj.setOnClickListener(null);
    viewTvStjj = null;
    viewTvPare.setOnClickListener(null);
    viewTvPare = null;
    viewTvParctj.setOnClickListener(null);
    viewTvParctj = null;
  }
}
