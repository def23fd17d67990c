/*
 * Generated ButterKnife binder for FourDaysActivity: the constructor looks up the title, banner,
 * list and refresh layout views in the given root and stores them in the activity's fields, then
 * routes back-arrow clicks to onViewClicked(). unbind() is the matching teardown and works only
 * once per binder, since it clears the stored target before nulling the fields and detaching the
 * click listener.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FourDaysActivity_ViewBinding implements Unbinder {
  private FourDaysActivity target;

  private View backArrowView;

  @UiThread
  public FourDaysActivity_ViewBinding(final FourDaysActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, using the quoted
    // description in the message, so a layout change fails here at bind time.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.backArrow, "method 'onViewClicked'");
    backArrowView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap on
    // back calls onViewClicked() once.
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
    FourDaysActivity target = this.target;
    // A second unbind() call hits this check because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivBanner = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // The listener is detached before the reference is dropped, so the view no longer holds the
    // anonymous listener and, through it, the activity.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
