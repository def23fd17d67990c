/*
 * Fills FsgaActivity's title and about text fields from the source view and wires a click on
 * leftbtn to the activity's onClick. Unbind empties the fields, detaches the listener and fails if
 * called twice.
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

public class FsgaActivity_ViewBinding implements Unbinder {
  private FsgaActivity target;

  /**
   * Kept so that unbind can detach the listener, since the back view has no field on the activity.
   */
  private View viewLeftbtn;

  @UiThread
  public FsgaActivity_ViewBinding(final FsgaActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onClick'");
    viewLeftbtn = view;
    // The activity's onClick takes no parameters, so the clicked view p0 is dropped. The
    // debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FsgaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the null check and throws.
    this.target = null;

    target.titleText = null;
    target.mTvAbout = null;

    viewLeftbtn.setOnClickListener(null);
    viewLeftbtn = null;
  }
}
