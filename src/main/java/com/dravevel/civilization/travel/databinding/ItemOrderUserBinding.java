/*
 * Holds the item_order_user row's image and its card, name and status texts with its
 * OrderUserBean, and inflates or attaches to that layout; the subclass binds only the name.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.bean.OrderUserBean;

/**
 * Row of a booked person with status label and stamp.
 */
public abstract class ItemOrderUserBinding extends ViewDataBinding {
  /**
   * The implementation writes nothing to this image.
   */
  @NonNull
  public final ImageView ivOrderUser;

  /**
   * Like tvUserStatus, this view is left to the holder of the binding; only tvUserName is bound.
   */
  @NonNull
  public final TextView tvUserCard;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @Bindable
  protected OrderUserBean mItem;

  /**
   * All four views are resolved before this runs, so the final fields are set once.
   */
  protected ItemOrderUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOrderUser, TextView tvUserCard, TextView tvUserName, TextView tvUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderUser = ivOrderUser;
    this.tvUserCard = tvUserCard;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
  }

  public abstract void setItem(@Nullable OrderUserBean item);

  @Nullable
  public OrderUserBean getItem() {
    // Null until an item is set.
    return mItem;
  }

  @NonNull
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the row is added to it only if attachToRoot is true.
    return ViewDataBinding.<ItemOrderUserBinding>inflateInternal(inflater, R.layout.item_order_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the row unattached.
    return ViewDataBinding.<ItemOrderUserBinding>inflateInternal(inflater, R.layout.item_order_user, null, false, component);
  }

  public static ItemOrderUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding matched to this layout id for the view.
    return (ItemOrderUserBinding)bind(component, view, R.layout.item_order_user);
  }
}
