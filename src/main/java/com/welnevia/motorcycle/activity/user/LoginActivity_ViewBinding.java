/*
 * ButterKnife-style binder for LoginActivity: the constructor looks up the ten layout views by id
 * and writes them into the activity's annotated fields, and unbind sets those fields back to null.
 */
package com.welnevia.motorcycle.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

/**
 * Holds the target only so unbind can reach the same fields later; a null target means the
 * bindings are already cleared.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.editTextTel = Utils.findRequiredViewAsType(source, R.id.edittext_tel, "field 'editTextTel'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'editTextPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.textViewForgetPassword = Utils.findRequiredViewAsType(source, R.id.textview_forget_password, "field 'textViewForgetPassword'", TextView.class);
    target.textViewRegNow = Utils.findRequiredViewAsType(source, R.id.textview_regnow, "field 'textViewRegNow'", TextView.class);
    target.imagePasswordDel = Utils.findRequiredViewAsType(source, R.id.image_password_del, "field 'imagePasswordDel'", ImageView.class);
    target.imageTelDel = Utils.findRequiredViewAsType(source, R.id.image_tel_del, "field 'imageTelDel'", ImageView.class);
    target.leftbtn = Utils.findRequiredViewAsType(source, R.id.leftbtn, "field 'leftbtn'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivWeChart = Utils.findRequiredViewAsType(source, R.id.iv_weChart, "field 'ivWeChart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextTel = null;
    target.editTextPassword = null;
    target.btnLogin = null;
    target.textViewForgetPassword = null;
    target.textViewRegNow = null;
    target.imagePasswordDel = null;
    target.imageTelDel = null;
    target.leftbtn = null;
    target.titleText = null;
    target.ivWeChart = null;
  }
}
