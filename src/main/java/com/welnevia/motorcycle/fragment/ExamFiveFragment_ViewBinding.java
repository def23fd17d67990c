/*
 * Connects an ExamFiveFragment to the views inside a root view, and later disconnects it. The
 * constructor finds the required refresh layout and list by id and assigns them to the fragment's
 * fields. unbind clears those fields and the stored target, and can run only once.
 */
package com.welnevia.motorcycle.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamFiveFragment_ViewBinding implements Unbinder {
  private ExamFiveFragment target;

  @UiThread
  public ExamFiveFragment_ViewBinding(ExamFiveFragment target, View source) {
    this.target = target;

    target.refreshLayout_exam5_list = Utils.findRequiredViewAsType(source, R.id.refreshLayout_exam5_list, "field 'refreshLayout_exam5_list'", SmartRefreshLayout.class);
    target.list_exam5 = Utils.findRequiredViewAsType(source, R.id.list_exam5, "field 'list_exam5'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFiveFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_exam5_list = null;
    target.list_exam5 = null;
  }
}
