/*
 * Connects MyJiaKaoInfoListActivity to its layout. The constructor looks up the refresh layout,
 * the list and the title by id, requiring each to exist with the right type. It routes backLayout
 * clicks through a debouncing listener to onViewClicked.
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

public class MyJiaKaoInfoListActivity_ViewBinding implements Unbinder {
  private MyJiaKaoInfoListActivity target;

  private View backLayoutView;

  @UiThread
  public MyJiaKaoInfoListActivity_ViewBinding(final MyJiaKaoInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout_jiakao_list = Utils.findRequiredViewAsType(source, R.id.refreshLayout_jiakao_list, "field 'refreshLayout_jiakao_list'", SmartRefreshLayout.class);
    target.list_jiakao = Utils.findRequiredViewAsType(source, R.id.list_jiakao, "field 'list_jiakao'", RecyclerView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backLayoutView = view;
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
    MyJiaKaoInfoListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_jiakao_list = null;
    target.list_jiakao = null;
    target.title_text = null;

    // The back listener is removed and the view reference dropped, so the binding keeps no views
    // after unbind.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
