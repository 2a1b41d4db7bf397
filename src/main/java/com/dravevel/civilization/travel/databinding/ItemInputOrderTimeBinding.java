/*
 * Holds the time-slot row's two text views and its OrderTimesBean, and inflates or attaches to the
 * item_input_order_time layout; the subclass stores the item and writes the texts.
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
import com.dravevel.civilization.travel.bean.OrderTimesBean;

/**
 * Row of a bookable time slot; the root's selected state marks the chosen slot.
 */
public abstract class ItemInputOrderTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OrderTimesBean mItem;

  /**
   * The views arrive already resolved from the inflated layout, so both final fields are set once
   * here.
   */
  protected ItemInputOrderTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStock, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStock = tvStock;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable OrderTimesBean item);

  @Nullable
  public OrderTimesBean getItem() {
    // Null until setItem is first called, or after it is called with null.
    return mItem;
  }

  @NonNull
  public static ItemInputOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set on DataBindingUtil as default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached.
    return ViewDataBinding.<ItemInputOrderTimeBinding>inflateInternal(inflater, R.layout.item_input_order_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemInputOrderTimeBinding>inflateInternal(inflater, R.layout.item_input_order_time, null, false, component);
  }

  public static ItemInputOrderTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputOrderTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id on the given view.
    return (ItemInputOrderTimeBinding)bind(component, view, R.layout.item_input_order_time);
  }
}
