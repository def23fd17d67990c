/*
 * Binds AnsweringSkillsActivity's annotated fields and click handler to a view tree. The
 * constructor looks up each view by id, type-checks it and assigns it into the activity. It hooks
 * three views to onViewClicked through debouncing listeners and keeps those three views so unbind
 * can detach them. unbind clears every field and listener, and a second call fails.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.MyListView;

public class AnsweringSkillsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AnsweringSkillsActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View tvVipView;

    private View backView;

    private View payView;

    @UiThread
    public AnsweringSkillsActivity_ViewBinding(AnsweringSkillsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted description names the field in that error.
        target.listVipQuanYi = Utils.findRequiredViewAsType(source, R.id.list_vip_quan_yi, "field 'listVipQuanYi'", MyListView.class);
        target.listXueYuan = Utils.findRequiredViewAsType(source, R.id.list_xue_yuan, "field 'listXueYuan'", MyListView.class);
        target.tvYuanJia = Utils.findRequiredViewAsType(source, R.id.tv_yuan_jia, "field 'tvYuanJia'", TextView.class);
        target.tvGouMai = Utils.findRequiredViewAsType(source, R.id.tv_gou_mai, "field 'tvGouMai'", TextView.class);
        target.tvXueYuan = Utils.findRequiredViewAsType(source, R.id.tv_xue_yuan, "field 'tvXueYuan'", TextView.class);
        target.tvXueYuanLin1 = Utils.findRequiredView(source, R.id.tv_xue_yuan_lin1, "field 'tvXueYuanLin1'");
        target.tvXueYuanLin2 = Utils.findRequiredView(source, R.id.tv_xue_yuan_lin2, "field 'tvXueYuanLin2'");
        View view;
        // tv_vip is looked up once. It is cast to TextView for the field and also kept as a plain
        // View for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
        target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
        tvVipView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The raw numeric id must match the one listed in the activity's @OnClick annotation and
        // switch, or the click will reach no case.
        view = Utils.findRequiredView(source, 2131297520, "method 'onViewClicked'");
        payView = view;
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
        AnsweringSkillsActivity target = this.target;
        // The target is copied locally and nulled first, so a repeat call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listVipQuanYi = null;
        target.listXueYuan = null;
        target.tvYuanJia = null;
        target.tvGouMai = null;
        target.tvXueYuan = null;
        target.tvXueYuanLin1 = null;
        target.tvXueYuanLin2 = null;
        target.tvVip = null;

        // The listeners capture the activity, so they are removed to stop the views from keeping
        // it reachable after unbinding.
        tvVipView.setOnClickListener(null);
        tvVipView = null;
        backView.setOnClickListener(null);
        backView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
