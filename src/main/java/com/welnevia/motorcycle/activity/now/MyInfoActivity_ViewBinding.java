/*
 * Binds MyInfoActivity's views and clicks: the constructor looks up six views into the activity's
 * fields and gives six buttons a debouncing listener that forwards to onViewClicked, and unbind
 * undoes both. The findRequired lookups fail at bind time if an id is missing or has the wrong
 * view type, rather than leaving a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
    private MyInfoActivity target;

    /**
     * Buttons holding listeners, kept so unbind can detach them; the last three buttons are held
     * in loopViews instead, whose length 3 must match the id array in the constructor's loop.
     */
    private View view2131296697;
    private View view2131296990;
    private View view2131296976;
    private View[] loopViews = new View[3];

    @UiThread
    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tvBrief, "field 'tvBrief'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296697 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSex, "method 'onViewClicked'");
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLocation, "method 'onViewClicked'");
        view2131296976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        int i = 0;
        // i fills loopViews in this array's order, so unbind detaches exactly these three buttons.
        for (int id : new int[] {R.id.btnAvatar, R.id.btnName, R.id.btnBrief}) {
            view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
            loopViews[i++] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the references between the views and the
        // activity once unbound.
        target.ivAvatar = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvLocation = null;
        target.tvBrief = null;
        target.titleText = null;

        view2131296697.setOnClickListener(null);
        view2131296697 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
        view2131296976.setOnClickListener(null);
        view2131296976 = null;
        for (int j = 0; j < loopViews.length; j++) {
            loopViews[j].setOnClickListener(null);
            loopViews[j] = null;
        }
    }
}
