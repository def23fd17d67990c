/*
 * Binds RandomSelectAct's views, a MyViewPager, layout containers and many TextViews, and sends
 * clicks on eleven of them to the activity's single onClick method. Each clickable view is looked
 * up once and stored on its activity field where one exists. It is also kept in a field here and
 * given a debounced listener that calls target.onClick. unbind clears every activity field first
 * and then removes each stored listener; it is valid only once.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.MyViewPager;

/**
 * The eleven View fields mirror the views with click listeners, so unbind can detach them,
 * including views the activity has no field for.
 */
public class RandomSelectAct_ViewBinding implements Unbinder {
  private RandomSelectAct target;

  private View viewTvCollect;

  private View viewTvAnwerMode;

  private View viewTvStudyMode;

  private View viewTvJoin;

  private View viewTvDelete;

  private View viewRinghtBtn;

  private View viewIvDelete;

  private View viewEdSendMessage;

  private View viewBackBtn;

  private View viewTvDajuan;

  private View viewTvNext;

  @UiThread
  public RandomSelectAct_ViewBinding(final RandomSelectAct target, View source) {
    this.target = target;

    View view;
    // Fields without listeners come from findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.mIndexViewpager = Utils.findRequiredViewAsType(source, R.id.index_viewpager, "field 'mIndexViewpager'", MyViewPager.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    // One lookup serves three uses: the cast into mTvCollect, the copy in viewTvCollect for
    // unbind, and the listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onClick'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    viewTvCollect = view;
    // Every listener here forwards to the same target.onClick, so the activity tells the eleven
    // views apart by the clicked view's id. Because of the debounce, a second click on any of them
    // before the first click's re-enable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anwer_mode, "field 'tvAnwerMode' and method 'onClick'");
    target.tvAnwerMode = Utils.castView(view, R.id.tv_anwer_mode, "field 'tvAnwerMode'", TextView.class);
    viewTvAnwerMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_mode, "field 'tvStudyMode' and method 'onClick'");
    target.tvStudyMode = Utils.castView(view, R.id.tv_study_mode, "field 'tvStudyMode'", TextView.class);
    viewTvStudyMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTvPos'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    viewTvJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCounttime = Utils.findRequiredViewAsType(source, R.id.tv_counttime, "field 'tvCounttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlMode = Utils.findRequiredViewAsType(source, R.id.rl_mode, "field 'rlMode'", LinearLayout.class);
    // ringhtBtn is a RelativeLayout, so the whole container is the click target rather than a
    // single text view.
    view = Utils.findRequiredView(source, R.id.ringht_btn, "field 'ringhtBtn' and method 'onClick'");
    target.ringhtBtn = Utils.castView(view, R.id.ringht_btn, "field 'ringhtBtn'", RelativeLayout.class);
    viewRinghtBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", RelativeLayout.class);
    target.rlPingLun = Utils.findRequiredViewAsType(source, R.id.rl_ping_lun, "field 'rlPingLun'", RelativeLayout.class);
    // iv_delete and ed_send_message are both cast to TextView, so the layout must declare each as
    // a TextView or a subclass of it, or the cast throws.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myHeaderr = Utils.findRequiredViewAsType(source, R.id.my_headerr, "field 'myHeaderr'", RelativeLayout.class);
    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_error_title, "field 'tvErrorTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_send_message, "field 'edSendMessage' and method 'onClick'");
    target.edSendMessage = Utils.castView(view, R.id.ed_send_message, "field 'edSendMessage'", TextView.class);
    viewEdSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the back buttons of the other screens, backBtn has a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_dajuan and tv_vip have no field in the activity; only this binding holds them, for the
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_dajuan, "method 'onClick'");
    viewTvDajuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id tv_vip is held in viewTvNext; the id and the field name differ, so the
    // viewTvNext lines in unbind are the ones that detach tv_vip's listener.
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onClick'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the twenty-one activity view fields, then removes the listeners of the eleven stored
   * views and drops them.
   */
  @Override
  @CallSuper
  public void unbind() {
    RandomSelectAct target = this.target;
    // Checking and clearing this.target first makes a repeated call throw here, before it reaches
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexViewpager = null;
    target.parent = null;
    target.mLlNoData = null;
    target.mTvNoData = null;
    target.mTvCollect = null;
    target.tvAnwerMode = null;
    target.tvStudyMode = null;
    target.mTvPos = null;
    target.tvError = null;
    target.tvRight = null;
    target.tvJoin = null;
    target.tvCounttime = null;
    target.tvDelete = null;
    target.rlMode = null;
    target.ringhtBtn = null;
    target.llBtn = null;
    target.rlPingLun = null;
    target.ivDelete = null;
    target.myHeaderr = null;
    target.tvErrorTitle = null;
    target.edSendMessage = null;

    // Each anonymous listener captures target; removing them keeps a view that outlives the
    // activity from holding on to it.
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewTvAnwerMode.setOnClickListener(null);
    viewTvAnwerMode = null;
    viewTvStudyMode.setOnClickListener(null);
    viewTvStudyMode = null;
    viewTvJoin.setOnClickListener(null);
    viewTvJoin = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewRinghtBtn.setOnClickListener(null);
    viewRinghtBtn = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewEdSendMessage.setOnClickListener(null);
    viewEdSendMessage = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewTvDajuan.setOnClickListener(null);
    viewTvDajuan = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
