/*
 * Looks up tv_funname in a cell's view, assigns it to the holder's mTvFunname, and clears it again
 * on unbind.
 */
package com.welnevia.motorcycle.view;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class TabPopWind$FuncationHodler_ViewBinding implements Unbinder {
  private TabPopWind.FuncationHodler target;

  @UiThread
  public TabPopWind$FuncationHodler_ViewBinding(TabPopWind.FuncationHodler target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CheckedTextView; the quoted text names the
    // field in that error.
    target.mTvFunname = Utils.findRequiredViewAsType(source, R.id.tv_funname, "field 'mTvFunname'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPopWind.FuncationHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFunname = null;
  }
}
