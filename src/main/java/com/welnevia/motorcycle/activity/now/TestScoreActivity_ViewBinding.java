/*
 * Binds TestScoreActivity's testResRecycle field to the R.id.testResRecycle view and clears it in
 * unbind. It sets no click listeners, and a second unbind throws.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class TestScoreActivity_ViewBinding implements Unbinder {
  private TestScoreActivity target;

  @UiThread
  public TestScoreActivity_ViewBinding(TestScoreActivity target, View source) {
    this.target = target;

    target.testResRecycle = Utils.findRequiredViewAsType(source, R.id.testResRecycle, "field 'testResRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestScoreActivity target = this.target;
    // target is nulled before the field is cleared, so this check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testResRecycle = null;
  }
}
