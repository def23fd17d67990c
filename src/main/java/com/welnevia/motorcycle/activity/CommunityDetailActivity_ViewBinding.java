/*
 * Wires CommunityDetailActivity's fields and clicks to its layout and releases them again. The
 * constructor looks up each required view in source, stores it on the target, and attaches click
 * listeners to the back and send views that both forward to onViewClicked. unbind then clears the
 * fields and listeners, and it may be called only once per binding.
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

public class CommunityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks this binding as already released.
     */
    private CommunityDetailActivity target;

    /**
     * Kept so that unbind can remove the click listeners it set.
     */
    private View backView;
    private View sendView;

    @UiThread
    public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout_community_detail_list = Utils.findRequiredViewAsType(source,
                R.id.refreshLayout_community_detail_list, "field 'refreshLayout_community_detail_list'", SmartRefreshLayout.class);
        target.list_community_detail = Utils.findRequiredViewAsType(source, R.id.list_community_detail, "field 'list_community_detail'", RecyclerView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.line_community_detail_bottom = Utils.findRequiredView(source, R.id.line_community_detail_bottom, "field 'line_community_detail_bottom'");
        target.et_community_detail_bottom_pingjia = Utils.findRequiredViewAsType(source, R.id.et_community_detail_bottom_pingjia, "field 'et_community_detail_bottom_pingjia'", XEditText.class);
        // Both clickable views route to the same onViewClicked, which chooses the action by view
        // id.
        view = Utils.findRequiredView(source, R.id.ll_community_detail_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops repeated clicks that arrive too close together, which
        // limits duplicate sends.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_community_detail_bottom_send, "method 'onViewClicked'");
        sendView = view;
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
        CommunityDetailActivity target = this.target;
        // A second unbind throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout_community_detail_list = null;
        target.list_community_detail = null;
        target.title_text = null;
        target.line_community_detail_bottom = null;
        target.et_community_detail_bottom_pingjia = null;

        // Removing the listeners drops their references to the activity along with the views.
        backView.setOnClickListener(null);
        backView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
