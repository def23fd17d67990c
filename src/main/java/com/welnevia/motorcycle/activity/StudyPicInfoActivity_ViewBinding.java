/*
 * Binds StudyPicInfoActivity's title text and ViewPager from its content view and sends debounced
 * clicks on return_back to onViewClicked, which finishes the activity. unbind is single-use: it
 * clears target first, so a second call throws IllegalStateException. It then nulls both fields
 * and removes the click listener, so the view no longer holds the activity.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class StudyPicInfoActivity_ViewBinding implements Unbinder {
  private StudyPicInfoActivity target;

  private View returnBackView;

  @UiThread
  public StudyPicInfoActivity_ViewBinding(final StudyPicInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onViewClicked'");
    returnBackView = view;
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
    StudyPicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.viewPager = null;

    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
