/*
 * Binds ViewHolder2's single image field from the tv_icon view, cast to ImageView. unbind clears
 * target first and then the field, so the binding is single-use and a second unbind throws
 * IllegalStateException.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class StudyPicActivity$ViewHolder2_ViewBinding implements Unbinder {
  private StudyPicActivity.ViewHolder2 target;

  @UiThread
  public StudyPicActivity$ViewHolder2_ViewBinding(StudyPicActivity.ViewHolder2 target,
      View source) {
    this.target = target;

    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPicActivity.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIcon = null;
  }
}
