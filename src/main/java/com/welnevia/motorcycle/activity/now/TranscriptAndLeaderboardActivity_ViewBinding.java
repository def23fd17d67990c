/*
 * Wires TranscriptAndLeaderboardActivity to its layout. The constructor looks up each view under
 * source, stores the two tabs, the edit button and the pager into the activity's fields, and
 * routes clicks on tv_grades, tv_leaderboard, tv_ed and iv_back to onViewClicked. The four
 * clickable views are kept in fields so that unbind can detach their listeners and drop the
 * activity reference; a second unbind then throws.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class TranscriptAndLeaderboardActivity_ViewBinding implements Unbinder {
  private TranscriptAndLeaderboardActivity target;

  private View gradesView;

  private View leaderboardView;

  private View editView;

  private View backView;

  @UiThread
  public TranscriptAndLeaderboardActivity_ViewBinding(final TranscriptAndLeaderboardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_grades, "field 'tvGrades' and method 'onViewClicked'");
    target.tvGrades = Utils.castView(view, R.id.tv_grades, "field 'tvGrades'", TextView.class);
    gradesView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leaderboard, "field 'tvLeaderboard' and method 'onViewClicked'");
    target.tvLeaderboard = Utils.castView(view, R.id.tv_leaderboard, "field 'tvLeaderboard'", TextView.class);
    leaderboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's initView later sets its own listener on this view, replacing this one.
    view = Utils.findRequiredView(source, R.id.tv_ed, "field 'tvEd' and method 'onViewClicked'");
    target.tvEd = Utils.castView(view, R.id.tv_ed, "field 'tvEd'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no click handling, so it is not kept for unbind.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TranscriptAndLeaderboardActivity target = this.target;
    // target is cleared before the fields so that a repeated unbind fails at once instead of
    // nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrades = null;
    target.tvLeaderboard = null;
    target.tvEd = null;
    target.viewPager = null;

    // Removing the listeners stops these views from holding the activity through target.
    gradesView.setOnClickListener(null);
    gradesView = null;
    leaderboardView.setOnClickListener(null);
    leaderboardView = null;
    editView.setOnClickListener(null);
    editView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
