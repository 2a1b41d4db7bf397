/*
 * Declares the typed binding for the activity_login_gds layout. Public final fields expose the
 * layout's views with ids, and two bindable variables hold the login view model and a click
 * listener. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login_gds, while bind wraps a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The setters are abstract so the
 * concrete subclass decides how a new value marks state dirty and schedules a rebind.
 */
package com.dravevel.gds.databinding;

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

import com.dravevel.gds.R;
import com.dravevel.gds.ui.login.LoginActivityVm;

public abstract class ActivityLoginGdsBinding extends ViewDataBinding {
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
   * Backing field for the vm variable; getVm reads it and only the subclass's setVm writes it.
   */
  @Bindable
  protected LoginActivityVm mVm;

  /**
   * Backing field for the view variable; getView returns whatever setView stored, or null if
   * nothing was set.
   */
  @Bindable
  protected View.OnClickListener mView;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of watched observables
   * from it; the views are assigned in parameter order, so a subclass must pass them in exactly
   * this order.
   */
  protected ActivityLoginGdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setVm(LoginActivityVm Vm);

  public LoginActivityVm getVm() {
    return mVm;
  }

  /**
   * The parameter named View shadows the android.view.View type inside any body that implements
   * this.
   */
  public abstract void setView(View.OnClickListener View);

  public View.OnClickListener getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the inflated layout is not attached, whatever attachToRoot says, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityLoginGdsBinding>inflateInternal(inflater, R.layout.activity_login_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result stays detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityLoginGdsBinding>inflateInternal(inflater, R.layout.activity_login_gds, null, false, component);
  }

  public static ActivityLoginGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id; the cast assumes the view was
    // inflated from activity_login_gds.
    return (ActivityLoginGdsBinding)bind(component, view, R.layout.activity_login_gds);
  }
}
