/*
 * MainActivity_ViewBinding is the ButterKnife binding for MainActivity. The constructor looks up
 * each @BindView field in the source view and routes clicks on the four tab containers to the
 * activity's single onClick, through debouncing listeners. unbind undoes both, and can be called
 * only once.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private MainActivity target;

  /**
   * The tab containers are kept so unbind can detach their listeners.
   */
  private View viewRlIndex;

  private View viewRlCommunity;

  private View viewRlMy;

  private View viewRlSignUp;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The description string names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.ivTabIcon1 = Utils.findRequiredViewAsType(source, R.id.ivTabIcon1, "field 'ivTabIcon1'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivTabSign = Utils.findRequiredViewAsType(source, R.id.ivTabSign, "field 'ivTabSign'", ImageView.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    target.ivCommunity = Utils.findRequiredViewAsType(source, R.id.ivCommunity, "field 'ivCommunity'", ImageView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.ivTabIcon2 = Utils.findRequiredViewAsType(source, R.id.ivTabIcon2, "field 'ivTabIcon2'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.ivTabIcon3 = Utils.findRequiredViewAsType(source, R.id.ivTabIcon3, "field 'ivTabIcon3'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_index, "method 'onClick'");
    viewRlIndex = view;
    // Every click is passed through a DebouncingOnClickListener before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_community, "method 'onClick'");
    viewRlCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my, "method 'onClick'");
    viewRlMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign_up, "method 'onClick'");
    viewRlSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivTabIcon1 = null;
    target.tvIndex = null;
    target.ivTabSign = null;
    target.tvSignUp = null;
    target.ivCommunity = null;
    target.tvCommunity = null;
    target.ivTabIcon2 = null;
    target.tvVideo = null;
    target.ivTabIcon3 = null;
    target.tvMy = null;

    // Clearing the listeners removes the containers' references to the activity.
    viewRlIndex.setOnClickListener(null);
    viewRlIndex = null;
    viewRlCommunity.setOnClickListener(null);
    viewRlCommunity = null;
    viewRlMy.setOnClickListener(null);
    viewRlMy = null;
    viewRlSignUp.setOnClickListener(null);
    viewRlSignUp = null;
  }
}
