/*
 * Connects FeedbackActivity's text field and title to its fields and sends clicks on the submit
 * and back views to onClick(View), which branches on the view id. Unbind empties both fields and
 * detaches both listeners, and a second unbind throws.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Neither clickable view has a field on the activity, so these two references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View viewTvSubmit;

  private View viewLeftbtn;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, before any listener is attached.
    target.mEdtFeedback = Utils.findRequiredViewAsType(source, R.id.edtFeedback, "field 'mEdtFeedback'", EditText.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onClick'");
    viewLeftbtn = view;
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
    FeedbackActivity target = this.target;
    // The binding can be cleared only once. Calling it again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtFeedback = null;
    target.mTvTitleText = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLeftbtn.setOnClickListener(null);
    viewLeftbtn = null;
  }
}
