/*
 * Typed handle on the views of R.layout.item_verify_gds: it exposes the row container clItem and
 * holds the OrderBean that the row shows. The static inflate and bind methods all end in
 * ViewDataBinding with this layout id. The concrete subclass implements setItem, which stores the
 * bean and schedules a rebind. getItem only reads the stored field.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.bean.OrderBean;

/**
 * Binding for R.layout.item_verify_gds: one verified ticket of the records list; clItem is the clickable row.
 */
public abstract class ItemVerifyGdsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @Bindable
  protected OrderBean mItem;

  /**
   * _localFieldCount is how many observable fields the subclass watches. ItemVerifyGdsBindingImpl
   * passes 0, so no change inside the item is tracked.
   */
  protected ItemVerifyGdsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
  }

  public abstract void setItem(@Nullable OrderBean Item);

  @Nullable
  public OrderBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerifyGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerifyGdsBinding>inflateInternal(inflater, R.layout.item_verify_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemVerifyGdsBinding>inflateInternal(inflater, R.layout.item_verify_gds, null, false, component);
  }

  public static ItemVerifyGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerifyGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_verify_gds.
    return (ItemVerifyGdsBinding)bind(component, view, R.layout.item_verify_gds);
  }
}
