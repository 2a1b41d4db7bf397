/*
 * Defines the binding type for the activity_loginc layout. It holds fourteen non-null view
 * references, a bindable click listener and a bindable LoginActivityVm. Static inflate and bind
 * methods turn the layout or an existing view tree into an instance of this type. A concrete
 * subclass supplies setView and setVm. Every factory passes R.layout.activity_loginc to
 * ViewDataBinding, so the object returned is whatever the data binding library has registered for
 * that layout.
 */
package com.dravevel.civilization.travel.databinding;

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

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm;

public abstract class ActivityLogincBinding extends ViewDataBinding {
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
   * Holds the listener passed to setView. getView returns it as is, so it is null until a listener
   * is set.
   */
  @Bindable
  protected View.OnClickListener mView;

  /**
   * Holds the view model passed to setVm. It stays null until one is set, and the subclass reads
   * its observable fields when it binds.
   */
  @Bindable
  protected LoginActivityVm mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   * The view arguments are stored in final fields and are never reassigned.
   */
  protected ActivityLogincBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The subclass decides whether setting the listener also schedules a rebind.
   */
  public abstract void setView(@Nullable View.OnClickListener view);

  @Nullable
  public View.OnClickListener getView() {
    return mView;
  }

  /**
   * The subclass is expected to mark the binding dirty so the views pick up the new model's
   * fields.
   */
  public abstract void setVm(@Nullable LoginActivityVm vm);

  @Nullable
  public LoginActivityVm getVm() {
    return mVm;
  }

  /**
   * Uses whatever default DataBindingComponent is installed on DataBindingUtil, which is null when
   * none was set.
   */
  @NonNull
  public static ActivityLogincBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
   * to it.
   */
  @NonNull
  @Deprecated
  public static ActivityLogincBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogincBinding>inflateInternal(inflater, R.layout.activity_loginc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogincBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is inflated detached from any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityLogincBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogincBinding>inflateInternal(inflater, R.layout.activity_loginc, null, false, component);
  }

  /**
   * Reuses a view tree that already exists instead of inflating a new one.
   */
  public static ActivityLogincBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_loginc tree. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static ActivityLogincBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogincBinding)bind(component, view, R.layout.activity_loginc);
  }
}
