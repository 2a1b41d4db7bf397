/*
 * Typed handle on R.layout.item_verify_label_gds: it exposes the label TextView tvLabel and holds
 * the OrderTypeBean it displays. The static inflate and bind methods pass through to
 * ViewDataBinding with this layout id. The subclass implements setItem, which stores the bean and
 * schedules a rebind. getItem returns the stored field.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.bean.OrderTypeBean;

/**
 * Binding for R.layout.item_verify_label_gds: one type label of the records tab.
 */
public abstract class ItemVerifyLabelGdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected OrderTypeBean mItem;

  /**
   * tvLabel arrives already mapped from the layout. The subclass passes 0 as the local field
   * count, so nothing inside the item is observed.
   */
  protected ItemVerifyLabelGdsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setItem(@Nullable OrderTypeBean Item);

  @Nullable
  public OrderTypeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerifyLabelGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyLabelGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerifyLabelGdsBinding>inflateInternal(inflater, R.layout.item_verify_label_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyLabelGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyLabelGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemVerifyLabelGdsBinding>inflateInternal(inflater, R.layout.item_verify_label_gds, null, false, component);
  }

  public static ItemVerifyLabelGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerifyLabelGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_verify_label_gds.
    return (ItemVerifyLabelGdsBinding)bind(component, view, R.layout.item_verify_label_gds);
  }
}
