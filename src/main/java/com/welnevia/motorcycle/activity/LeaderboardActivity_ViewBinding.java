/*
 * Finds the leaderboard screen's title, list and empty-state views by id and stores them in the
 * activity's fields. It also routes clicks on iv_back to onViewClicked. unbind clears those fields
 * and removes the click listener.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class LeaderboardActivity_ViewBinding implements Unbinder {
  private LeaderboardActivity target;

  private View backView;

  @UiThread
  public LeaderboardActivity_ViewBinding(final LeaderboardActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // backView is kept so unbind can detach the listener, which holds the activity through target.
    backView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one is handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.recycle = null;
    target.llNull = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
