/*
 * Binds RegActivity's view fields to the views under the given layout root and sends clicks on six
 * of those views to the activity's single onClick method. The constructor looks up each view by
 * resource id. For views that are both a field and a click target, it finds the view once, casts
 * it into the field and attaches a listener. unbind undoes both steps and may run only once per
 * binding, after the constructor.
 */
package com.welnevia.motorcycle.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  /**
   * Clickable views are kept here as well as in the activity so that unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View imageRegPassShowView;

  private View imageRegPassDelView;

  private View ivRegView;

  private View buttonRegConfirmView;

  private View tvCodeView;

  /**
   * Holds the leftbtn view, which has a click listener but no matching field on the activity.
   */
  private View clickableView;

  @UiThread
  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error ButterKnife raises when the id is
    // missing from the layout or the view has another type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.editTextRegTel = Utils.findRequiredViewAsType(source, R.id.editText_reg_tel, "field 'editTextRegTel'", EditText.class);
    target.imageRegTelDel = Utils.findRequiredViewAsType(source, R.id.image_reg_tel_del, "field 'imageRegTelDel'", ImageView.class);
    target.editTextRegPassword = Utils.findRequiredViewAsType(source, R.id.editText_reg_password, "field 'editTextRegPassword'", EditText.class);
    // findRequiredView and castView are split so that the same view instance both fills the field
    // and gets the listener.
    view = Utils.findRequiredView(source, R.id.image_reg_pass_show, "field 'imageRegPassShow' and method 'onClick'");
    target.imageRegPassShow = Utils.castView(view, R.id.image_reg_pass_show, "field 'imageRegPassShow'", ImageView.class);
    imageRegPassShowView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one's
    // re-enable runs on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same target.onClick, so that method has to tell the views
        // apart by the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_reg_pass_del, "field 'imageRegPassDel' and method 'onClick'");
    target.imageRegPassDel = Utils.castView(view, R.id.image_reg_pass_del, "field 'imageRegPassDel'", ImageView.class);
    imageRegPassDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etReg = Utils.findRequiredViewAsType(source, R.id.et_reg, "field 'etReg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reg, "field 'ivReg' and method 'onClick'");
    target.ivReg = Utils.castView(view, R.id.iv_reg, "field 'ivReg'", ImageView.class);
    ivRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reg_confirm, "field 'buttonRegConfirm' and method 'onClick'");
    target.buttonRegConfirm = Utils.castView(view, R.id.button_reg_confirm, "field 'buttonRegConfirm'", Button.class);
    buttonRegConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtHabit = Utils.findRequiredViewAsType(source, R.id.et_reg_habit, "field 'mEtHabit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is attached here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onClick'");
    clickableView = view;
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
    RegActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes unbind one-shot even if a later step throws.
    this.target = null;

    target.titleText = null;
    target.editTextRegTel = null;
    target.imageRegTelDel = null;
    target.editTextRegPassword = null;
    target.imageRegPassShow = null;
    target.imageRegPassDel = null;
    target.etReg = null;
    target.ivReg = null;
    target.buttonRegConfirm = null;
    target.mEtHabit = null;
    target.tvCode = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the binding does not keep the activity alive.
    imageRegPassShowView.setOnClickListener(null);
    imageRegPassShowView = null;
    imageRegPassDelView.setOnClickListener(null);
    imageRegPassDelView = null;
    ivRegView.setOnClickListener(null);
    ivRegView = null;
    buttonRegConfirmView.setOnClickListener(null);
    buttonRegConfirmView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
