/*
 * Gives typed access to the item_verify_online layout: its root ConstraintLayout and one
 * OrderListBean variable. Every static inflate and bind method ends in the data binding library,
 * which inflates or wraps the layout and returns a concrete subclass that implements setItem.
 * Overloads without a component pass DataBindingUtil's default component, and the overloads that
 * take the component as Object are deprecated.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.bean.OrderListBean;

public abstract class ItemVerifyOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Returned by getItem and written by the subclass's setItem, which then schedules a rebind.
   */
  @Bindable
  protected OrderListBean mItem;

  protected ItemVerifyOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
  }

  public abstract void setItem(@Nullable OrderListBean item);

  @Nullable
  public OrderListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerifyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVerifyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerifyOnlineBinding>inflateInternal(inflater, R.layout.item_verify_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVerifyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemVerifyOnlineBinding>inflateInternal(inflater, R.layout.item_verify_online, null, false, component);
  }

  public static ItemVerifyOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemVerifyOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_verify_online layout, because the result is cast to
    // this binding type.
    return (ItemVerifyOnlineBinding)bind(component, view, R.layout.item_verify_online);
  }
}
