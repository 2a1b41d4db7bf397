/*
 * Gives typed access to the data binding for the item_verify_phone_list_gds layout. Callers create
 * it with an inflate overload or attach it to an existing view with bind, then supply an OrderBean
 * through setItem. Every inflate overload ends in ViewDataBinding.inflateInternal with that one
 * layout resource, and every bind call casts what ViewDataBinding.bind returns. When no component
 * is given, the default binding component is used.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.bean.OrderBean;

public abstract class ItemVerifyPhoneListGdsBinding extends ViewDataBinding {
  /**
   * Root view of the layout, handed in by the subclass constructor from slot 0 of the mapped view
   * array.
   */
  @NonNull
  public final LinearLayout llItemGds;

  /**
   * Holds the last order passed to setItem and is null until one is set; getItem returns it as
   * stored.
   */
  @Bindable
  protected OrderBean mItem;

  protected ItemVerifyPhoneListGdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemGds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemGds = llItemGds;
  }

  public abstract void setItem(@Nullable OrderBean item);

  @Nullable
  public OrderBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerifyPhoneListGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVerifyPhoneListGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerifyPhoneListGdsBinding>inflateInternal(inflater, R.layout.item_verify_phone_list_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyPhoneListGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVerifyPhoneListGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemVerifyPhoneListGdsBinding>inflateInternal(inflater, R.layout.item_verify_phone_list_gds, null, false, component);
  }

  public static ItemVerifyPhoneListGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemVerifyPhoneListGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemVerifyPhoneListGdsBinding)bind(component, view, R.layout.item_verify_phone_list_gds);
  }
}
