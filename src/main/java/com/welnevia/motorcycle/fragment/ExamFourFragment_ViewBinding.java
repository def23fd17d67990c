/*
 * Sets the fragment's refresh layout and list fields by id from the inflated view, failing if
 * either view is missing or of another type, and sets both to null on unbind.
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

public class ExamFourFragment_ViewBinding implements Unbinder {
  private ExamFourFragment target;

  @UiThread
  public ExamFourFragment_ViewBinding(ExamFourFragment target, View source) {
    this.target = target;

    target.refreshLayout_exam1_list = Utils.findRequiredViewAsType(source, R.id.refreshLayout_exam1_list, "field 'refreshLayout_exam1_list'", SmartRefreshLayout.class);
    target.list_exam1 = Utils.findRequiredViewAsType(source, R.id.list_exam1, "field 'list_exam1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFourFragment target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_exam1_list = null;
    target.list_exam1 = null;
  }
}
