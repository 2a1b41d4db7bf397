/*
 * Base binding for item_window_user_type, exposing its tvName view and a bindable UserTypeBean
 * item. The subclass implements setItem, which writes the bean's name into tvName. Each inflate
 * overload without a component forwards to the matching one with DataBindingUtil's default
 * component. Those reach inflateInternal with this layout id. bind wraps a view that was already
 * inflated from the layout.
 */
package com.dravevel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.provider.R;
import com.dravevel.provider.bean.UserTypeBean;

public abstract class ItemWindowUserTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Read by getItem. It is written only through setItem, which also marks the binding dirty.
   */
  @Bindable
  protected UserTypeBean mItem;

  protected ItemWindowUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The shown implementation stores the bean, sets a dirty bit and requests a rebind, so tvName
   * updates on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable UserTypeBean item);

  @Nullable
  public UserTypeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWindowUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply the parent's layout params; attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindowUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWindowUserTypeBinding>inflateInternal(inflater, R.layout.item_window_user_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWindowUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindowUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not generated and the view is not attached
    // anywhere.
    return ViewDataBinding.<ItemWindowUserTypeBinding>inflateInternal(inflater, R.layout.item_window_user_type, null, false, component);
  }

  public static ItemWindowUserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindowUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view. The result is cast to
    // this type.
    return (ItemWindowUserTypeBinding)bind(component, view, R.layout.item_window_user_type);
  }
}
