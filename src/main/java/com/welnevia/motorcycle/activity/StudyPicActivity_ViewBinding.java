/*
 * Connects StudyPicActivity's title text and list view to the activity's content view, and routes
 * clicks on return_back to onViewClicked. The clicked view is kept in returnBackView so that
 * unbind can detach its listener later.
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

public class StudyPicActivity_ViewBinding implements Unbinder {
  private StudyPicActivity target;

  private View returnBackView;

  @UiThread
  public StudyPicActivity_ViewBinding(final StudyPicActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onViewClicked'");
    returnBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.recycle = null;

    // Detaching the listener releases its hold on the activity, which it keeps through the final
    // target parameter.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
