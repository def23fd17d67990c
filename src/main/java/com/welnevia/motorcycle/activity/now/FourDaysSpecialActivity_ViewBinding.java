/*
 * Generated ButterKnife binder for FourDaysSpecialActivity: the constructor assigns the title text
 * and the RecyclerView from the content view and sends back-arrow clicks to onViewClicked(), and
 * unbind() reverses all of it once. The activity's onCreate depends on this binding being done
 * before it touches those two fields.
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

public class FourDaysSpecialActivity_ViewBinding implements Unbinder {
  private FourDaysSpecialActivity target;

  private View backArrowView;

  @UiThread
  public FourDaysSpecialActivity_ViewBinding(final FourDaysSpecialActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or it has another type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backArrow, "method 'onViewClicked'");
    backArrowView = view;
    // The debouncing listener ignores a click that comes too soon after the last one, so finish()
    // is not called twice in a row.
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
    FourDaysSpecialActivity target = this.target;
    // The stored target is cleared first, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.recycle = null;

    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
