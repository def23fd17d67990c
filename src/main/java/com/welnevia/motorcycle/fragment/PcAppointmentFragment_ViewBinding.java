/*
 * Fills PcAppointmentFragment's six view fields from the source view and clears them again on
 * unbind. Each lookup uses Utils.findRequiredViewAsType, which fails the bind if an id is missing
 * or the view has the wrong type. No click listeners are set, so unbind only has to null fields.
 * target shows whether the bindings are live.
 */
package com.welnevia.motorcycle.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class PcAppointmentFragment_ViewBinding implements Unbinder {
    private PcAppointmentFragment target;

    @UiThread
    public PcAppointmentFragment_ViewBinding(PcAppointmentFragment target, View source) {
        this.target = target;

        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.noitemImage = Utils.findRequiredViewAsType(source, R.id.noitem_image, "field 'noitemImage'", ImageView.class);
        target.noitemText = Utils.findRequiredViewAsType(source, R.id.noitem_text, "field 'noitemText'", TextView.class);
        target.noitemview = Utils.findRequiredViewAsType(source, R.id.noitem_view, "field 'noitemview'", LinearLayout.class);
        target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PcAppointmentFragment target = this.target;
        // target is null after the first unbind, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these nulled, the fragment's progress and error callbacks skip their work.
        target.progressbar = null;
        target.webView = null;
        target.noitemImage = null;
        target.noitemText = null;
        target.noitemview = null;
        target.flAd = null;
    }
}
