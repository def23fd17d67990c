/*
 * Finds the refresh layout and list by the exam2 ids in the inflated view and stores them in
 * ExamThreeFragment's fields. unbind nulls both fields and drops the fragment reference.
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

public class ExamThreeFragment_ViewBinding implements Unbinder {
  private ExamThreeFragment target;

  @UiThread
  public ExamThreeFragment_ViewBinding(ExamThreeFragment target, View source) {
    this.target = target;

    target.refreshLayout_exam2_list = Utils.findRequiredViewAsType(source, R.id.refreshLayout_exam2_list, "field 'refreshLayout_exam2_list'", SmartRefreshLayout.class);
    target.list_exam2 = Utils.findRequiredViewAsType(source, R.id.list_exam2, "field 'list_exam2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamThreeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_exam2_list = null;
    target.list_exam2 = null;
  }
}
