/*
 * Binds the list screen's XRecyclerView and title TextView to PulibcListAct fields, and sends
 * back-button clicks through a debounced listener to its onClick. The constructor throws if the
 * layout lacks any of these ids or a view has another type. unbind clears both fields and detaches
 * the back button's listener, and it throws IllegalStateException on a second call.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welnevia.motorcycle.R;

public class PulibcListAct_ViewBinding implements Unbinder {
  private PulibcListAct target;

  /**
   * Kept only so unbind can detach the back button's listener, since the activity has no field for
   * that view.
   */
  private View viewBackBtn;

  @UiThread
  public PulibcListAct_ViewBinding(final PulibcListAct target, View source) {
    this.target = target;

    View view;
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", XRecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    viewBackBtn = view;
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
    PulibcListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
    target.titleText = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
