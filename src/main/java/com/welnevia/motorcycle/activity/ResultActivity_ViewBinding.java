/*
 * Connects ResultActivity's layout to its code. The constructor looks up the title, message and
 * icon views and stores them in the activity's fields. It also gives the three buttons click
 * listeners that forward to onClick, and keeps each button so unbind can later remove its
 * listener. unbind may run only once; a second call throws.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View button2View;

  private View button1View;

  private View button3View;

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or if the view has a
    // different type.
    target.tvOkTilte = Utils.findRequiredViewAsType(source, R.id.tv_ok_tilte, "field 'tvOkTilte'", TextView.class);
    target.tvOkMsg = Utils.findRequiredViewAsType(source, R.id.tv_ok_msg, "field 'tvOkMsg'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button2, "method 'onClick'");
    button2View = view;
    // The debouncing listener suppresses a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'onClick'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "method 'onClick'");
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOkTilte = null;
    target.tvOkMsg = null;
    target.ivOk = null;

    // Removing the listeners stops the buttons from holding a reference to the activity.
    button2View.setOnClickListener(null);
    button2View = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button3View.setOnClickListener(null);
    button3View = null;
  }
}
