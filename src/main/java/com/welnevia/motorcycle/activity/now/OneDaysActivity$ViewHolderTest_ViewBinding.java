/*
 * Attaches the three text views of a OneDaysActivity.ViewHolderTest row to their layout ids when
 * constructed, and detaches them on unbind. The constructor runs on the UI thread against an
 * inflated row, and each id must exist in that row or the lookup fails naming the field.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class OneDaysActivity$ViewHolderTest_ViewBinding implements Unbinder {
  private OneDaysActivity.ViewHolderTest target;

  @UiThread
  public OneDaysActivity$ViewHolderTest_ViewBinding(OneDaysActivity.ViewHolderTest target,
      View view) {
    this.target = target;

    target.tvItemTittle = Utils.findRequiredViewAsType(view, R.id.tv_item_tittle, "field 'tvItemTittle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvToTest = Utils.findRequiredViewAsType(view, R.id.tv_to_test, "field 'tvToTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneDaysActivity.ViewHolderTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields so that a second unbind trips the check above.
    this.target = null;

    target.tvItemTittle = null;
    target.tvDetail = null;
    target.tvToTest = null;
  }
}
