/*
 * Fills the three row views of a GradeActivity.TitleHodler from its item view. TitleHodler's
 * constructor reaches this through ButterKnife.bind(this, v). No click handlers are bound, so the
 * class holds no view references of its own, and unbind only empties the holder's fields.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class GradeActivity$TitleHodler_ViewBinding implements Unbinder {
  private GradeActivity.TitleHodler holder;

  @UiThread
  public GradeActivity$TitleHodler_ViewBinding(GradeActivity.TitleHodler holder, View source) {
    this.holder = holder;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a
    // mismatched row layout fails when the holder is created.
    holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    holder.mTextNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'mTextNum'", TextView.class);
    holder.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeActivity.TitleHodler holder = this.holder;
    // Unbinding the same holder a second time throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTvTitle = null;
    holder.mTextNum = null;
    holder.mIvArrow = null;
  }
}
