/*
 * Finds the five row views of a leaderboard item in the given source view and stores them in the
 * ViewHolder's fields. unbind reverses this by setting them to null. The fields are assigned
 * directly, so they must stay visible within this package.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaderboardActivity$ViewHolder_ViewBinding implements Unbinder {
  private LeaderboardActivity.ViewHolder target;

  @UiThread
  public LeaderboardActivity$ViewHolder_ViewBinding(LeaderboardActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or has another
    // type. A layout change therefore shows up as soon as a row is created.
    target.tvPaiMing = Utils.findRequiredViewAsType(source, R.id.tv_pai_ming, "field 'tvPaiMing'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExamNum = Utils.findRequiredViewAsType(source, R.id.tv_exam_num, "field 'tvExamNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardActivity.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaiMing = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvExamNum = null;
    target.tvTime = null;
  }
}
