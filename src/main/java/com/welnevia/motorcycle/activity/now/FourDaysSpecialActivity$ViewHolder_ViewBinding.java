/*
 * Generated ButterKnife binder for one row holder of the four-days list: the constructor fills the
 * holder's two text views and image view from the row view, and unbind() nulls them again. It is
 * created when the holder's constructor calls ButterKnife.bind(this, view).
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class FourDaysSpecialActivity$ViewHolder_ViewBinding implements Unbinder {
  private FourDaysSpecialActivity.ViewHolder target;

  @UiThread
  public FourDaysSpecialActivity$ViewHolder_ViewBinding(FourDaysSpecialActivity.ViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout lacks this id or it is not a TextView.
    target.tvHowDay = Utils.findRequiredViewAsType(source, R.id.tvHowDay, "field 'tvHowDay'", TextView.class);
    target.tvFourDaysFun = Utils.findRequiredViewAsType(source, R.id.tvFourDaysFun, "field 'tvFourDaysFun'", TextView.class);
    target.ivFourDaysFun1 = Utils.findRequiredViewAsType(source, R.id.ivFourDaysFun1, "field 'ivFourDaysFun1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourDaysSpecialActivity.ViewHolder target = this.target;
    // Nulling target first makes any later unbind() throw here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHowDay = null;
    target.tvFourDaysFun = null;
    target.ivFourDaysFun1 = null;
  }
}
