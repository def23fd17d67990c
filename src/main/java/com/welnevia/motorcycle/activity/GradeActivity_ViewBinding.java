/*
 * Connects GradeActivity's list, title, count views and no-data view to its fields, and sends
 * clicks on the back and rank views to onClick(View), which branches on the view id. Unbind
 * empties the six fields and detaches both listeners, and it can succeed only once.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welnevia.motorcycle.R;

public class GradeActivity_ViewBinding implements Unbinder {
  private GradeActivity target;

  /**
   * The two clickable views have no fields on the activity, so they are held here for unbind to
   * remove their listeners.
   */
  private View viewLeftbtn;

  private View viewGoRank;

  @UiThread
  public GradeActivity_ViewBinding(final GradeActivity target, View source) {
    this.target = target;

    View view;
    // All six field lookups run before any listener is attached. A missing id or a wrong view type
    // throws IllegalStateException before any click handler exists.
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", XRecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_goodCount, "field 'tvGoodCount'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tvTotalCount'", TextView.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
    target.tvMostscore = Utils.findRequiredViewAsType(source, R.id.tv_mostscore, "field 'tvMostscore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onClick'");
    viewLeftbtn = view;
    // Both listeners call the same onClick with the clicked view. The debouncing listener drops a
    // second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_rank, "method 'onClick'");
    viewGoRank = view;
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
    GradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeated unbind throw at the null check
    // above.
    this.target = null;

    target.recyview = null;
    target.titleText = null;
    target.tvGoodCount = null;
    target.tvTotalCount = null;
    target.mLlNodata = null;
    target.tvMostscore = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    viewLeftbtn.setOnClickListener(null);
    viewLeftbtn = null;
    viewGoRank.setOnClickListener(null);
    viewGoRank = null;
  }
}
