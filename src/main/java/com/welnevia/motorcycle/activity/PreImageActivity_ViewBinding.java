/*
 * Binds the image preview screen's views onto its activity. The constructor looks up the image
 * pager and title text in the source view, stores them on the target, and sends debounced clicks
 * on the back layout to the activity's onViewClicked. unbind is meant to run once after binding:
 * it clears those fields and the click listener, and a second call throws IllegalStateException.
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

public class PreImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private PreImageActivity target;

  private View backBtnView;

  @UiThread
  public PreImageActivity_ViewBinding(final PreImageActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPagerPreImage = Utils.findRequiredViewAsType(source, R.id.view_pager_pre_image, "field 'mViewPagerPreImage'", ViewPager.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backBtnView = view;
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
    PreImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerPreImage = null;
    target.title_text = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
