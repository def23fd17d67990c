/*
 * Connects CommunityReplyDetailActivity to its layout. The constructor looks up each bound view in
 * source by id, assigns it to the activity's field, and routes the back and commit buttons to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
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
import com.welnevia.motorcycle.view.XEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityReplyDetailActivity_ViewBinding implements Unbinder {
  private CommunityReplyDetailActivity target;

  /**
   * Kept only so unbind can detach the listener set on it.
   */
  private View viewBack;

  private View viewCommit;

  @UiThread
  public CommunityReplyDetailActivity_ViewBinding(final CommunityReplyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type.
    target.refreshLayout_community_reply_detail_list = Utils.findRequiredViewAsType(source, R.id.refreshLayout_community_reply_detail_list, "field 'refreshLayout_community_reply_detail_list'", SmartRefreshLayout.class);
    target.list_community_reply_detail = Utils.findRequiredViewAsType(source, R.id.list_community_reply_detail, "field 'list_community_reply_detail'", RecyclerView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // The divider is a plain View, so it is looked up without a type check.
    target.line_community_reply_detail_bottom = Utils.findRequiredView(source, R.id.line_community_reply_detail_bottom, "field 'line_community_reply_detail_bottom'");
    target.et_community_reply_detail_bottom_pingjia = Utils.findRequiredViewAsType(source, R.id.et_community_reply_detail_bottom_pingjia, "field 'et_community_reply_detail_bottom_pingjia'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.icon_back_btn_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores taps that come in before the main thread has finished with
    // the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_pingjia, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityReplyDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_community_reply_detail_list = null;
    target.list_community_reply_detail = null;
    target.title_text = null;
    target.line_community_reply_detail_bottom = null;
    target.et_community_reply_detail_bottom_pingjia = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
