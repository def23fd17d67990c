/*
 * Binds the single title TextView of a list row to a PulibcListAct.TitleHodler and clears it on
 * unbind. Binding throws if the row layout lacks tv_title or that view is not a TextView, and a
 * second unbind throws IllegalStateException.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class PulibcListAct$TitleHodler_ViewBinding implements Unbinder {
  private PulibcListAct.TitleHodler target;

  @UiThread
  public PulibcListAct$TitleHodler_ViewBinding(PulibcListAct.TitleHodler target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PulibcListAct.TitleHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
