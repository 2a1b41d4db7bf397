/*
 * Gives typed access to the item_verify_phone_list_online layout: its root LinearLayout and a
 * single OrderPhoneListBean variable. Every inflate and bind overload ends in the data binding
 * library, which builds the view tree or wraps an existing one and returns a concrete subclass
 * that implements setItem. The overloads without a component use DataBindingUtil's default
 * component, and those taking the component as Object are deprecated.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.bean.OrderPhoneListBean;

public abstract class ItemVerifyPhoneListOnlineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  /**
   * Returned by getItem and written by the subclass's setItem, which also schedules a rebind.
   */
  @Bindable
  protected OrderPhoneListBean mItem;

  protected ItemVerifyPhoneListOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
  }

  public abstract void setItem(@Nullable OrderPhoneListBean item);

  @Nullable
  public OrderPhoneListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerifyPhoneListOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root, if
    // given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVerifyPhoneListOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerifyPhoneListOnlineBinding>inflateInternal(inflater, R.layout.item_verify_phone_list_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyPhoneListOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVerifyPhoneListOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemVerifyPhoneListOnlineBinding>inflateInternal(inflater, R.layout.item_verify_phone_list_online, null, false, component);
  }

  public static ItemVerifyPhoneListOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemVerifyPhoneListOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of this layout, since the result is cast to this binding type.
    return (ItemVerifyPhoneListOnlineBinding)bind(component, view, R.layout.item_verify_phone_list_online);
  }
}
