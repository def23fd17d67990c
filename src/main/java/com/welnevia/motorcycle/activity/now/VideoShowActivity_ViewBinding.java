/*
 * Binds `VideoShowActivity`'s `mViewPager` and `tvPos` fields from the source view by id, failing
 * if either view is missing. `unbind` nulls both fields and clears the target, so a second
 * `unbind` throws.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class VideoShowActivity_ViewBinding implements Unbinder {
    private VideoShowActivity target;

    @UiThread
    public VideoShowActivity_ViewBinding(VideoShowActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager2.class);
        target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoShowActivity target = this.target;
        // The target is cleared on the first call, which makes a repeat call an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.tvPos = null;
    }
}
