/*
 * Binds the three fields of StudyPicActivity's section row holder from a row view: the title text,
 * the nested RecyclerView and the outer LinearLayout. Each lookup takes an id from the row layout
 * and casts the view to the field's type.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class StudyPicActivity$ViewHolder_ViewBinding implements Unbinder {
  private StudyPicActivity.ViewHolder target;

  @UiThread
  public StudyPicActivity$ViewHolder_ViewBinding(StudyPicActivity.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPicActivity.ViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycle = null;
    target.llAll = null;
  }
}
