/*
 * Holds the item_order_health_register row's single tvName and its HealthCityBean, and inflates or
 * attaches to that layout; the subclass writes the name.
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
import com.dravevel.civilization.travel.bean.HealthCityBean;

/**
 * Row of a health-code city.
 */
public abstract class ItemOrderHealthRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected HealthCityBean mItem;

  /**
   * tvName arrives resolved from the inflated layout and stays fixed from here on.
   */
  protected ItemOrderHealthRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable HealthCityBean item);

  @Nullable
  public HealthCityBean getItem() {
    // Null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemOrderHealthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHealthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is returned unattached, and root gives only layout params.
    return ViewDataBinding.<ItemOrderHealthRegisterBinding>inflateInternal(inflater, R.layout.item_order_health_register, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderHealthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHealthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and without parent layout params.
    return ViewDataBinding.<ItemOrderHealthRegisterBinding>inflateInternal(inflater, R.layout.item_order_health_register, null, false, component);
  }

  public static ItemOrderHealthRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHealthRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for this layout id on the view.
    return (ItemOrderHealthRegisterBinding)bind(component, view, R.layout.item_order_health_register);
  }
}
