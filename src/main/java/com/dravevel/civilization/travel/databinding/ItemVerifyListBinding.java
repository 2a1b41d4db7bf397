/*
 * Declares the binding for the item_verify_list layout, holding its three text views and the bound
 * OrderInfoBean. The subclass fills the views from the bean. The static factories inflate or bind
 * with this layout id, and the overloads without a component use DataBindingUtil's default.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.bean.OrderInfoBean;

/**
 * Row of an order that matches the query.
 */
public abstract class ItemVerifyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUseNum;

  @Bindable
  protected OrderInfoBean mItem;

  /**
   * The caller passes the views it has already found; _localFieldCount tells the superclass how
   * many observable fields to watch, and the subclass passes 0.
   */
  protected ItemVerifyListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCode, TextView tvName, TextView tvUseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvUseNum = tvUseNum;
  }

  /**
   * Implemented by the subclass, which stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable OrderInfoBean item);

  @Nullable
  public OrderInfoBean getItem() {
    // Returns null until setItem is called, or after null has been set.
    return mItem;
  }

  @NonNull
  public static ItemVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemVerifyListBinding>inflateInternal(inflater, R.layout.item_verify_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVerifyListBinding>inflateInternal(inflater, R.layout.item_verify_list, null, false, component);
  }

  public static ItemVerifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (ItemVerifyListBinding)bind(component, view, R.layout.item_verify_list);
  }
}
