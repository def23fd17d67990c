/*
 * Wires a StudyTwoPicActivity to its layout: the constructor looks up the title text and recycler
 * view by id and writes them into the activity's fields, then sets a debounced click listener on
 * the back view that calls onViewClicked. unbind reverses this and may run only once.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class StudyTwoPicActivity_ViewBinding implements Unbinder {
  private StudyTwoPicActivity target;

  private View viewBack;

  @UiThread
  public StudyTwoPicActivity_ViewBinding(final StudyTwoPicActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The back view is bound only for its click, so it is held in viewBack rather than on the
    // activity, letting unbind detach the listener; a missing id throws IllegalStateException at
    // bind time.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTwoPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.recycle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
