/*
 * Connects a CommunityFragment to the views inside a root view, and later disconnects it. The
 * constructor looks up required views by id and assigns the refresh layout, the list and the
 * address text to the fragment's fields. It also attaches debounced click listeners that call
 * clickAddress and clickPublish. The two clicked views are kept in fields so that unbind can
 * remove their listeners afterwards.
 */
package com.welnevia.motorcycle.fragment;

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

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  /**
   * Holds the address view found in the constructor, so that unbind can remove the listener set on
   * it there.
   */
  private View signAddressView;

  private View publishView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout_community_list = Utils.findRequiredViewAsType(source, R.id.refreshLayout_community_list, "field 'refreshLayout_community_list'", SmartRefreshLayout.class);
    target.list_community = Utils.findRequiredViewAsType(source, R.id.list_community, "field 'list_community'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_address, "field 'tv_sign_address' and method 'clickAddress'");
    target.tv_sign_address = Utils.castView(view, R.id.tv_sign_address, "field 'tv_sign_address'", TextView.class);
    // The same view serves both as the tv_sign_address field and as the click target, so only one
    // lookup is needed.
    signAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'clickPublish'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPublish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_community_list = null;
    target.list_community = null;
    target.tv_sign_address = null;

    // Detaching the listeners stops later clicks from calling into a fragment that is no longer
    // bound.
    signAddressView.setOnClickListener(null);
    signAddressView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
