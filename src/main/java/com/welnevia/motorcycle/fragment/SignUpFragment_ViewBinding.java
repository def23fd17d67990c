/*
 * Connects SignUpFragment's views by id. The constructor sets the refresh layout, the list and the
 * address label, and routes debounced taps on the label to clickAddress. unbind clears those
 * fields and the click listener. The fragment reference doubles as a one-use flag, so a second
 * unbind throws IllegalStateException.
 */
package com.welnevia.motorcycle.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignUpFragment_ViewBinding implements Unbinder {

    private SignUpFragment fragment;
    private View addressView;

    @UiThread
    public SignUpFragment_ViewBinding(final SignUpFragment fragment, View view) {
        this.fragment = fragment;
        fragment.refreshLayout_sign_list = Utils.findRequiredViewAsType(view, R.id.refreshLayout_sign_list, "field 'refreshLayout_sign_list'", SmartRefreshLayout.class);
        fragment.list_sign = Utils.findRequiredViewAsType(view, R.id.list_sign, "field 'list_sign'", RecyclerView.class);
        // The address view is kept so unbind can remove its click listener later.
        View view2 = Utils.findRequiredView(view, R.id.tv_sign_address, "field 'tv_sign_address' and method 'clickAddress'");
        fragment.tv_sign_address = Utils.castView(view2, R.id.tv_sign_address, "field 'tv_sign_address'", TextView.class);
        addressView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so that a second unbind fails the null check above.
        fragment = null;

        target.refreshLayout_sign_list = null;
        target.list_sign = null;
        target.tv_sign_address = null;

        addressView.setOnClickListener(null);
        addressView = null;
    }
}
