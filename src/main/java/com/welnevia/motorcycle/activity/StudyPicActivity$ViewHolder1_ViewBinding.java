/*
 * Fills ViewHolder1's image and description fields from a source view and clears them again. The
 * constructor looks up iv_icon and tv_desc and casts each to its field's type. unbind nulls target
 * before clearing the fields, so it works once and a second call throws IllegalStateException.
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

public class StudyPicActivity$ViewHolder1_ViewBinding implements Unbinder {
  private StudyPicActivity.ViewHolder1 target;

  @UiThread
  public StudyPicActivity$ViewHolder1_ViewBinding(StudyPicActivity.ViewHolder1 target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPicActivity.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvDesc = null;
  }
}
