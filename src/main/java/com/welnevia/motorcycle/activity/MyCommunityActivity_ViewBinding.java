/*
 * Binds MyCommunityActivity's annotated view fields and its onViewClicked handler to views found
 * in the given source view, and undoes those bindings on unbind.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCommunityActivity_ViewBinding implements Unbinder {
  private MyCommunityActivity target;

  /**
   * Both clickable views are kept so unbind can clear their listeners.
   */
  private View backView;

  private View rightView;

  @UiThread
  public MyCommunityActivity_ViewBinding(final MyCommunityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has the wrong type.
    target.refreshLayout_my_community_list = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my_community_list, "field 'refreshLayout_my_community_list'", SmartRefreshLayout.class);
    target.list_my_community = Utils.findRequiredViewAsType(source, R.id.list_my_community, "field 'list_my_community'", RecyclerView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backView = view;
    // Both the back and the right view route to the same onViewClicked, which switches on the view
    // id; the debouncing listener skips rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommunityActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_my_community_list = null;
    target.list_my_community = null;
    target.title_text = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
