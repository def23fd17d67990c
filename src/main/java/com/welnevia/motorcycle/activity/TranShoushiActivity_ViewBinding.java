/*
 * Binds TranShoushiActivity's title text and makes the back view call the no-argument onClick;
 * unbind releases the field and listener once, throwing IllegalStateException on a second call.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class TranShoushiActivity_ViewBinding implements Unbinder {
  private TranShoushiActivity target;

  private View viewBack;

  @UiThread
  public TranShoushiActivity_ViewBinding(final TranShoushiActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is ignored because onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TranShoushiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail at the check above.
    this.target = null;

    target.titleText = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
