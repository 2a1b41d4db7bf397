/*
 * Declares the binding for the login screen. It exposes the login button, two ConstraintLayouts,
 * three EditTexts for account, password and verification input, several ImageViews and two
 * TextViews as final fields. It also holds a bindable click listener and a LoginActivityVm. Every
 * inflate and bind factory resolves to R.layout.activity_login_online, and the shorter forms pass
 * the default binding component to deprecated overloads. The setters are abstract, leaving storage
 * and rebinding to the subclass, while the getters return the protected fields.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.login.vm.LoginActivityVm;

public abstract class ActivityLoginOnlineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivPwdHide;

  @NonNull
  public final ConstraintLayout llVerify;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final ImageView verifyCode;

  /**
   * Click listener variable, read through getView and written by the subclass's setView.
   */
  @Bindable
  protected View.OnClickListener mView;

  /**
   * Login view model variable, read through getVm. The subclass's setVm decides whether setting it
   * triggers a rebind.
   */
  @Bindable
  protected LoginActivityVm mVm;

  /**
   * The views arrive in parameter-list order and each is assigned once. _localFieldCount goes to
   * the base class as the number of observable slots the subclass registers.
   */
  protected ActivityLoginOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ConstraintLayout clLogin, EditText etAccount, EditText etPwd,
      EditText etVerify, ImageView ivAccountClear, ImageView ivBack, ImageView ivLogin,
      ImageView ivPwdClear, ImageView ivPwdHide, ConstraintLayout llVerify, TextView tvChooseType,
      TextView tvLoginTitle, ImageView verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clLogin = clLogin;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etVerify = etVerify;
    this.ivAccountClear = ivAccountClear;
    this.ivBack = ivBack;
    this.ivLogin = ivLogin;
    this.ivPwdClear = ivPwdClear;
    this.ivPwdHide = ivPwdHide;
    this.llVerify = llVerify;
    this.tvChooseType = tvChooseType;
    this.tvLoginTitle = tvLoginTitle;
    this.verifyCode = verifyCode;
  }

  public abstract void setView(@Nullable View.OnClickListener View);

  @Nullable
  public View.OnClickListener getView() {
    return mView;
  }

  public abstract void setVm(@Nullable LoginActivityVm Vm);

  @Nullable
  public LoginActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Either way, root supplies
    // the layout parameters.
    return (ActivityLoginOnlineBinding)ViewDataBinding.<ActivityLoginOnlineBinding>inflateInternal(inflater, R.layout.activity_login_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself, for example
    // with setContentView(getRoot()).
    return (ActivityLoginOnlineBinding)ViewDataBinding.<ActivityLoginOnlineBinding>inflateInternal(inflater, R.layout.activity_login_online, null, false, component);
  }

  public static ActivityLoginOnlineBinding bind(@NonNull View view) {
    // Wraps an already inflated view through the default component instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginOnlineBinding)bind(component, view, R.layout.activity_login_online);
  }
}
