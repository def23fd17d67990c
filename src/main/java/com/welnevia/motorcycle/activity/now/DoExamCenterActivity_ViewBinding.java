/*
 * Connects DoExamCenterActivity's views to its fields and its click handling. The constructor
 * looks up each view by id in the given source hierarchy and stores it in a package-visible field
 * of the activity. Taps on eight of those views go to the activity's single onViewClicked(View),
 * which tells them apart by id. The clickable views are also kept here so that unbind can detach
 * their listeners. unbind then clears the activity fields and the kept views, and it can run only
 * once for each binding.
 */
package com.welnevia.motorcycle.activity.now;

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
import com.welnevia.motorcycle.view.WeighingMeterView;

public class DoExamCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that null also marks that
   * unbinding has already happened.
   */
  private DoExamCenterActivity target;

  /**
   * Each view that gets a click listener is also kept in a field like this one, only so that
   * unbind can remove the listener. Views that only fill activity fields are not kept here.
   */
  private View rlBackView;

  private View tvJiXuZuoTiView;

  private View tvKaoQianMiJuanView;

  private View tvWeiZuoLianXiView;

  private View tvErrorView;

  private View tvCollectView;

  private View llJingXuanView;

  /**
   * The clickable view has no field in the activity, so this reference is the only handle on it
   * when unbinding.
   */
  private View clickableView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from source or the view is
   * not of the expected class, and the quoted string names the field or method in the error
   * message. A layout change that drops or retypes one of these views therefore fails here at bind
   * time, not later as a null.
   */
  @UiThread
  public DoExamCenterActivity_ViewBinding(DoExamCenterActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once without a type and then cast
    // for the field. The listener is therefore attached to the same instance the activity holds.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending on the main thread. A quick double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNowDesc = Utils.findRequiredViewAsType(source, R.id.tv_now_desc, "field 'tvNowDesc'", TextView.class);
    target.tvSuaTiLv = Utils.findRequiredViewAsType(source, R.id.tv_suaTiLv, "field 'tvSuaTiLv'", TextView.class);
    target.tvWeiZuo = Utils.findRequiredViewAsType(source, R.id.tv_weiZuo, "field 'tvWeiZuo'", TextView.class);
    target.tvCuoTi = Utils.findRequiredViewAsType(source, R.id.tv_cuoTi, "field 'tvCuoTi'", TextView.class);
    target.tvShouChang = Utils.findRequiredViewAsType(source, R.id.tv_shouChang, "field 'tvShouChang'", TextView.class);
    target.llDoNum = Utils.findRequiredViewAsType(source, R.id.ll_do_num, "field 'llDoNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jiXuZuoTi, "field 'tvJiXuZuoTi' and method 'onViewClicked'");
    target.tvJiXuZuoTi = Utils.castView(view, R.id.tv_jiXuZuoTi, "field 'tvJiXuZuoTi'", TextView.class);
    tvJiXuZuoTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJingXuan = Utils.findRequiredViewAsType(source, R.id.tv_jingXuan, "field 'tvJingXuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kaoQianMiJuan, "field 'tvKaoQianMiJuan' and method 'onViewClicked'");
    target.tvKaoQianMiJuan = Utils.castView(view, R.id.tv_kaoQianMiJuan, "field 'tvKaoQianMiJuan'", TextView.class);
    tvKaoQianMiJuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weiZuoLianXi, "field 'tvWeiZuoLianXi' and method 'onViewClicked'");
    target.tvWeiZuoLianXi = Utils.castView(view, R.id.tv_weiZuoLianXi, "field 'tvWeiZuoLianXi'", TextView.class);
    tvWeiZuoLianXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    tvErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weighing = Utils.findRequiredViewAsType(source, R.id.weighing, "field 'weighing'", WeighingMeterView.class);
    view = Utils.findRequiredView(source, R.id.ll_jingXuan, "field 'llJingXuan' and method 'onViewClicked'");
    target.llJingXuan = Utils.castView(view, R.id.ll_jingXuan, "field 'llJingXuan'", LinearLayout.class);
    llJingXuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a cast, because only its click is used.
    view = Utils.findRequiredView(source, R.id.clickable, "method 'onViewClicked'");
    clickableView = view;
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
    DoExamCenterActivity target = this.target;
    // A second call reaches this point with target already null and throws, instead of failing
    // with a NullPointerException on the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvNowDesc = null;
    target.tvSuaTiLv = null;
    target.tvWeiZuo = null;
    target.tvCuoTi = null;
    target.tvShouChang = null;
    target.llDoNum = null;
    target.tvJiXuZuoTi = null;
    target.tvJingXuan = null;
    target.tvKaoQianMiJuan = null;
    target.tvWeiZuoLianXi = null;
    target.tvError = null;
    target.tvCollect = null;
    target.weighing = null;
    target.llJingXuan = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvJiXuZuoTiView.setOnClickListener(null);
    tvJiXuZuoTiView = null;
    tvKaoQianMiJuanView.setOnClickListener(null);
    tvKaoQianMiJuanView = null;
    tvWeiZuoLianXiView.setOnClickListener(null);
    tvWeiZuoLianXiView = null;
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    llJingXuanView.setOnClickListener(null);
    llJingXuanView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
