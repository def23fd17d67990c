/*
 * Binds BaseWebActivity's views. The constructor looks up each annotated view in the source view,
 * assigns it to the activity's field, and wires the back control to onClick through a debouncing
 * listener. unbind nulls those fields and the listener. It may run only once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.welnevia.motorcycle.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.welnevia.motorcycle.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  private View backView;

  @UiThread
  public BaseWebActivity_ViewBinding(final BaseWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, using the
    // quoted field name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.mLlNodata, "field 'mLlNodata'", LinearLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onClick'");
    // The back view is kept so unbind can remove its listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches any repeated unbind.
    this.target = null;

    target.mTvTitle = null;
    target.webView = null;
    target.progressbar = null;
    target.mLlNodata = null;
    target.bannerContainer = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
