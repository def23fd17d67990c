/*
 * Connects OneDaysActivity's banner, list and title fields to views in the activity layout, and
 * routes clicks on the back view to onViewClicked, which finishes the activity. Every one of these
 * ids must exist in the content view. unbind reverses the work: it nulls the fields, removes the
 * click listener and drops its view reference, and a second call throws because the target is
 * already null.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class OneDaysActivity_ViewBinding implements Unbinder {
  private OneDaysActivity target;

  /**
   * Kept so that unbind can remove the listener it attached.
   */
  private View titleBackView;

  @UiThread
  public OneDaysActivity_ViewBinding(final OneDaysActivity target, View source) {
    this.target = target;

    View view;
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.Title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Title_back, "method 'onViewClicked'");
    titleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // back reaches onViewClicked once.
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
    OneDaysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.recyclerView = null;
    target.titleText = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
