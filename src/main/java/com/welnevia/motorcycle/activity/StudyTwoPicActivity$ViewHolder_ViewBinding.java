/*
 * Binds StudyTwoPicActivity's grid cell holder from a cell view: iv_icon as an ImageView and
 * tv_desc as a TextView. unbind nulls target before clearing both fields, so it works once and a
 * second call throws IllegalStateException.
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

public class StudyTwoPicActivity$ViewHolder_ViewBinding implements Unbinder {
  private StudyTwoPicActivity.ViewHolder target;

  @UiThread
  public StudyTwoPicActivity$ViewHolder_ViewBinding(StudyTwoPicActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTwoPicActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvDesc = null;
  }
}
