/*
 * Connects TypeCommunityActivity to its layout. The constructor looks up the list, the refresh
 * layout and the title by id, failing if any of them is missing, and sends clicks on the back view
 * to onViewClicked. unbind reverses this by clearing those fields and the click listener.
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

public class TypeCommunityActivity_ViewBinding implements Unbinder {
  private TypeCommunityActivity target;

  private View goBackView;

  @UiThread
  public TypeCommunityActivity_ViewBinding(final TypeCommunityActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout_type_community_list = Utils.findRequiredViewAsType(source, R.id.refreshLayout_type_community_list, "field 'refreshLayout_type_community_list'", SmartRefreshLayout.class);
    target.list_type_community = Utils.findRequiredViewAsType(source, R.id.list_type_community, "field 'list_type_community'", RecyclerView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goBack, "method 'onViewClicked'");
    goBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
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
    TypeCommunityActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_type_community_list = null;
    target.list_type_community = null;
    target.title_text = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
