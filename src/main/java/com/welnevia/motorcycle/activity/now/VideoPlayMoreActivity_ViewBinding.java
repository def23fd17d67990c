/*
 * Connects VideoPlayMoreActivity's title, grid and refresh layout to their views, throwing if any
 * id is missing or has the wrong type, and sends iv_return clicks to the no-argument
 * onViewClicked. Only the return view is kept, since its listener is the one unbind has to remove.
 * unbind then nulls the activity's fields and rejects a second call.
 */
package com.welnevia.motorcycle.activity.now;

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

public class VideoPlayMoreActivity_ViewBinding implements Unbinder {
  private VideoPlayMoreActivity target;

  private View backView;

  @UiThread
  public VideoPlayMoreActivity_ViewBinding(final VideoPlayMoreActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This view is used only for its click, so it is looked up without a cast and not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    this.target = null;

    target.titleText = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
