/*
 * Wires TestPaperActivity to its layout. titleText is looked up by id, and both the back and
 * result views send their clicks to the activity's onViewClicked(View), which tells them apart by
 * id. unbind clears the field and both listeners, and refuses a second call.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class TestPaperActivity_ViewBinding implements Unbinder {
  private TestPaperActivity target;

  private View viewBack;

  private View viewResult;

  @UiThread
  public TestPaperActivity_ViewBinding(final TestPaperActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.result, "method 'onViewClicked'");
    viewResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewResult.setOnClickListener(null);
    viewResult = null;
  }
}
