/*
 * Puts the views of MyFragment's layout into the fragment's fields and sends clicks on
 * twenty-three views to target.onClick, then undoes all of it in unbind. The constructor looks up
 * each view in source by id, and Utils fails the bind if a required view is missing or has the
 * wrong type. Each view that takes clicks gets a DebouncingOnClickListener and is kept in a
 * private field so unbind can detach that listener. target doubles as the "still bound" flag, so
 * unbind may run only once per binding.
 */
package com.welnevia.motorcycle.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled. It is set in the constructor and cleared on the first
     * unbind, so a non-null value means the bindings are live.
     */
    private MyFragment target;

    /**
     * Views that carry a click listener, kept only so unbind can remove it. vip2View through
     * ivVipView also back fields on the fragment, while clickView1 to clickView19 are bound for
     * clicks alone.
     */
    private View vip2View;
    private View kemuSiView;
    private View kemuYiView;
    private View ivVipView;
    private View clickView1;
    private View clickView2;
    private View clickView3;
    private View clickView4;
    private View clickView5;
    private View clickView6;
    private View clickView7;
    private View clickView8;
    private View clickView9;
    private View clickView10;
    private View clickView11;
    private View clickView12;
    private View clickView13;
    private View clickView14;
    private View clickView15;
    private View clickView16;
    private View clickView17;
    private View clickView18;
    private View clickView19;

    /**
     * Each lookup passes a description that Utils puts into its exception when the view is missing
     * or mistyped. A layout without, say, R.id.tv_type therefore fails here at bind time, not
     * later with a NullPointerException in the fragment.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;
        // Holder reused for every view that takes clicks. Each view is looked up once, cast when
        // it also backs a field, stored for unbind and then given a listener.
        View view;

        // Display-only fields, bound by type with no listener, so unbind only needs to null them.
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // The field vipsj is bound to R.id.vip_time; the names differ, so search by id when
        // changing the layout.
        target.vipsj = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipsj'", TextView.class);
        target.tvBjb = Utils.findRequiredViewAsType(source, R.id.tv_bjb, "field 'tvBjb'", TextView.class);
        target.tvCtjl = Utils.findRequiredViewAsType(source, R.id.tv_ctjl, "field 'tvCtjl'", TextView.class);
        target.tvWdsc = Utils.findRequiredViewAsType(source, R.id.tv_wdsc, "field 'tvWdsc'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // findRequiredView followed by castView, rather than findRequiredViewAsType, because the
        // same untyped view is also needed as a click target.
        view = Utils.findRequiredView(source, R.id.vip2, "field 'vip2' and method 'onClick'");
        target.vip2 = Utils.castView(view, R.id.vip2, "field 'vip2'", TextView.class);
        vip2View = view;
        // The debouncing listener ignores a click until the previous one has been handled on the
        // main thread, so a quick double tap reaches onClick once. Every click view here ends in
        // the same target.onClick, which must tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The head image is a field only and gets no listener, so there is nothing to detach for
        // it in unbind.
        target.mIvHead = Utils.findRequiredViewAsType(source,  R.id.iv_head, "field 'mIvHead'", ImageView.class);
        // Same three steps as vip2: bind the field, remember the view for unbind, attach the
        // shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_kemu_si, "field 'mTvKemuSi' and method 'onClick'");
        target.mTvKemuSi = Utils.castView(view, R.id.tv_kemu_si, "field 'mTvKemuSi'", TextView.class);
        kemuSiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kemu_yi, "field 'mTvKemuyi' and method 'onClick'");
        target.mTvKemuyi = Utils.castView(view, R.id.tv_kemu_yi, "field 'mTvKemuyi'", TextView.class);
        kemuYiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // lin1 is looked up by a raw numeric id, not an R.id constant. Because the field is a
        // plain View, no cast is needed.
        target.lin1 = Utils.findRequiredView(source, 2131296699, "field 'lin1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        // Six numbered labels, bound as TextViews with no listener.
        target.tvMyFun1 = Utils.findRequiredViewAsType(source, R.id.tv_my_fun_1, "field 'tvMyFun1'", TextView.class);
        target.tvMyFun2 = Utils.findRequiredViewAsType(source, R.id.tv_my_fun_2, "field 'tvMyFun2'", TextView.class);
        target.tvMyFun3 = Utils.findRequiredViewAsType(source, R.id.tv_my_fun_3, "field 'tvMyFun3'", TextView.class);
        target.tvMyFun4 = Utils.findRequiredViewAsType(source, R.id.tv_my_fun_4, "field 'tvMyFun4'", TextView.class);
        target.tvMyFun5 = Utils.findRequiredViewAsType(source, R.id.tv_my_fun_5, "field 'tvMyFun5'", TextView.class);
        target.tvMyFun6 = Utils.findRequiredViewAsType(source, R.id.tv_my_fun_6, "field 'tvMyFun6'", TextView.class);

        // mIvVip follows the vip2 pattern but is cast to ImageView.
        view = Utils.findRequiredView(source, R.id.iv_vip, "field 'mIvVip' and method 'onClick'");
        target.mIvVip = Utils.castView(view, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        ivVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, views are bound only for clicks, each by a raw numeric id, with no
        // fragment field. If any of these ids is absent from the layout, construction throws even
        // though the fragment never reads that view.
        view = Utils.findRequiredView(source, 2131296989, "method 'onClick'");
        clickView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296971, "method 'onClick'");
        clickView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296700, "method 'onClick'");
        clickView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296995, "method 'onClick'");
        clickView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296957, "method 'onClick'");
        clickView5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296988, "method 'onClick'");
        clickView6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296701, "method 'onClick'");
        clickView7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296703, "method 'onClick'");
        clickView8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297574, "method 'onClick'");
        clickView9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297576, "method 'onClick'");
        clickView10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297577, "method 'onClick'");
        clickView11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296949, "method 'onClick'");
        clickView12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296980, "method 'onClick'");
        clickView13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296983, "method 'onClick'");
        clickView14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297478, "method 'onClick'");
        clickView15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297479, "method 'onClick'");
        clickView16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297470, "method 'onClick'");
        clickView17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297469, "method 'onClick'");
        clickView18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last click-only view. Any click view added here needs its own field and a matching
        // remove-and-null pair at the end of unbind, or its listener is never detached.
        view = Utils.findRequiredView(source, 2131296991, "method 'onClick'");
        clickView19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up. It first rejects a repeat call, then nulls the
     * fragment's fields so the fragment stops holding the old view tree, then detaches each
     * listener and drops each stored view.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binder stops referencing the fragment and the guard above trips
        // on any later call.
        this.target = null;

        // After this the fields are null, so fragment code that can run after the view is
        // destroyed must check them before use.
        target.userName = null;
        target.tvAccount = null;
        target.tvDesc = null;
        target.vipsj = null;
        target.tvBjb = null;
        target.tvCtjl = null;
        target.tvWdsc = null;
        target.tvType = null;
        target.vip2 = null;
        target.mIvHead = null;
        target.mTvKemuSi = null;
        target.mTvKemuyi = null;
        target.lin1 = null;
        target.line2 = null;
        target.tvMyFun1 = null;
        target.tvMyFun2 = null;
        target.tvMyFun3 = null;
        target.tvMyFun4 = null;
        target.tvMyFun5 = null;
        target.tvMyFun6 = null;

        target.mIvVip = null;

        // Each anonymous listener captured target. Removing it means a view that outlives this
        // binding can no longer call onClick on the fragment.
        vip2View.setOnClickListener(null);
        vip2View = null;
        kemuSiView.setOnClickListener(null);
        kemuSiView = null;
        kemuYiView.setOnClickListener(null);
        kemuYiView = null;
        ivVipView.setOnClickListener(null);
        ivVipView = null;
        // The click-only views have no fragment field, so removing the listener and nulling the
        // reference is the only cleanup they get.
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        clickView3.setOnClickListener(null);
        clickView3 = null;
        clickView4.setOnClickListener(null);
        clickView4 = null;
        clickView5.setOnClickListener(null);
        clickView5 = null;
        clickView6.setOnClickListener(null);
        clickView6 = null;
        clickView7.setOnClickListener(null);
        clickView7 = null;
        clickView8.setOnClickListener(null);
        clickView8 = null;
        clickView9.setOnClickListener(null);
        clickView9 = null;
        clickView10.setOnClickListener(null);
        clickView10 = null;
        clickView11.setOnClickListener(null);
        clickView11 = null;
        clickView12.setOnClickListener(null);
        clickView12 = null;
        clickView13.setOnClickListener(null);
        clickView13 = null;
        clickView14.setOnClickListener(null);
        clickView14 = null;
        clickView15.setOnClickListener(null);
        clickView15 = null;
        clickView16.setOnClickListener(null);
        clickView16 = null;
        clickView17.setOnClickListener(null);
        clickView17 = null;
        clickView18.setOnClickListener(null);
        clickView18 = null;
        clickView19.setOnClickListener(null);
        clickView19 = null;
    }
}
