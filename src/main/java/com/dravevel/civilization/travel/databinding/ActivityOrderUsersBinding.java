/*
 * Declares the typed view fields and the factory methods for the order-users layout, and leaves
 * setVm to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_order_users, and the bind overloads attach to a view that has already been inflated.
 * Calls made without a component use DataBindingUtil's default one. The constructor only stores
 * the views it is given, so which view ends up in which field depends on the order in which the
 * caller passes them.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.OrderUserVm;

public abstract class ActivityOrderUsersBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llNoUser;

  @NonNull
  public final LinearLayout llNoUserInfo;

  @NonNull
  public final LinearLayout llNoUserInfoTitle;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserInfoTitle;

  @NonNull
  public final LinearLayout llUserTitle;

  @NonNull
  public final TextView noVerifyUsersTitle;

  @NonNull
  public final RecyclerView recyclerNoUser;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final NestedScrollView scrollOrderUser;

  @NonNull
  public final TextView tvNoUserInfoCount;

  @NonNull
  public final TextView tvNoVerifyUserCount;

  @NonNull
  public final TextView tvNoVerifyUserTitle;

  @NonNull
  public final TextView tvUserInfoCount;

  @NonNull
  public final TextView tvVerifyUserCount;

  @NonNull
  public final TextView tvVerifyUserTitle;

  /**
   * Holds the current view model, which getVm reads; only subclasses assign it, through setVm.
   */
  @Bindable
  protected OrderUserVm mVm;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields to track. The views
   * are stored in the order listed, so swapping two arguments of the same type would compile but
   * bind the wrong views.
   */
  protected ActivityOrderUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoUser, LinearLayout llNoUserInfo, LinearLayout llNoUserInfoTitle,
      LinearLayout llUser, LinearLayout llUserInfo, LinearLayout llUserInfoTitle,
      LinearLayout llUserTitle, TextView noVerifyUsersTitle, RecyclerView recyclerNoUser,
      RecyclerView recyclerUser, NestedScrollView scrollOrderUser, TextView tvNoUserInfoCount,
      TextView tvNoVerifyUserCount, TextView tvNoVerifyUserTitle, TextView tvUserInfoCount,
      TextView tvVerifyUserCount, TextView tvVerifyUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoUser = llNoUser;
    this.llNoUserInfo = llNoUserInfo;
    this.llNoUserInfoTitle = llNoUserInfoTitle;
    this.llUser = llUser;
    this.llUserInfo = llUserInfo;
    this.llUserInfoTitle = llUserInfoTitle;
    this.llUserTitle = llUserTitle;
    this.noVerifyUsersTitle = noVerifyUsersTitle;
    this.recyclerNoUser = recyclerNoUser;
    this.recyclerUser = recyclerUser;
    this.scrollOrderUser = scrollOrderUser;
    this.tvNoUserInfoCount = tvNoUserInfoCount;
    this.tvNoVerifyUserCount = tvNoVerifyUserCount;
    this.tvNoVerifyUserTitle = tvNoVerifyUserTitle;
    this.tvUserInfoCount = tvUserInfoCount;
    this.tvVerifyUserCount = tvVerifyUserCount;
    this.tvVerifyUserTitle = tvVerifyUserTitle;
  }

  /**
   * Each subclass decides whether setting the vm also triggers a rebind.
   */
  public abstract void setVm(@Nullable OrderUserVm vm);

  /**
   * Returns null until a vm has been stored.
   */
  @Nullable
  public OrderUserVm getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static ActivityOrderUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderUsersBinding>inflateInternal(inflater, R.layout.activity_order_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached to anything.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderUsersBinding>inflateInternal(inflater, R.layout.activity_order_users, null, false, component);
  }

  public static ActivityOrderUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the superclass bind; view is expected to be the root of an
   * activity_order_users layout.
   */
  @Deprecated
  public static ActivityOrderUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderUsersBinding)bind(component, view, R.layout.activity_order_users);
  }
}
