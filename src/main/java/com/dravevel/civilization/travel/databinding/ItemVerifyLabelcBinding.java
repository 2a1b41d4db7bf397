/*
 * Declares the binding for the item_verify_labelc layout. It holds the one label text view and the
 * bound OrderTypeBean, while the subclass supplies setItem and the rebind logic. Every static
 * inflate and bind method routes to ViewDataBinding with this layout id, and the shorter overloads
 * fill in DataBindingUtil's default component.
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
import com.dravevel.civilization.travel.bean.OrderTypeBean;

/**
 * Resource-type label of the task tab; selected marks the current type.
 */
public abstract class ItemVerifyLabelcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected OrderTypeBean mItem;

  protected ItemVerifyLabelcBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setItem(@Nullable OrderTypeBean item);

  @Nullable
  public OrderTypeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerifyLabelcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyLabelcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerifyLabelcBinding>inflateInternal(inflater, R.layout.item_verify_labelc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyLabelcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyLabelcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemVerifyLabelcBinding>inflateInternal(inflater, R.layout.item_verify_labelc, null, false, component);
  }

  public static ItemVerifyLabelcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerifyLabelcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemVerifyLabelcBinding)bind(component, view, R.layout.item_verify_labelc);
  }
}
