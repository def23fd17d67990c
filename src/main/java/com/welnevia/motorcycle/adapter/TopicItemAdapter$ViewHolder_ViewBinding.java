/*
 * Wires a TopicItemAdapter row holder to its two TextViews and releases them: the constructor
 * finds each required view by id in the row and stores it on the holder, and unbind sets both back
 * to null.
 */
package com.welnevia.motorcycle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class TopicItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicItemAdapter.ViewHolder target;

  @UiThread
  public TopicItemAdapter$ViewHolder_ViewBinding(TopicItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPosNum = Utils.findRequiredViewAsType(source, R.id.tvPosNum, "field 'tvPosNum'", TextView.class);
    target.tvNameDsc = Utils.findRequiredViewAsType(source, R.id.tvNameDsc, "field 'tvNameDsc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicItemAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosNum = null;
    target.tvNameDsc = null;
  }
}
