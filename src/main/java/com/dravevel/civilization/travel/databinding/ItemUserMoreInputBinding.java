/*
 * Holds the item_user_more_input row's name and card texts with its InputUserBean, and inflates or
 * attaches to that layout; setItem is left to a subclass.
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
import com.dravevel.civilization.travel.bean.InputUserBean;

/**
 * Row of a companion in group mode.
 */
public abstract class ItemUserMoreInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected InputUserBean mItem;

  /**
   * Both views come in already resolved from the inflated layout and stay fixed.
   */
  protected ItemUserMoreInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCard = tvCard;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable InputUserBean item);

  @Nullable
  public InputUserBean getItem() {
    // Null until an item is set.
    return mItem;
  }

  @NonNull
  public static ItemUserMoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is returned unattached, and root only supplies layout
    // params.
    return ViewDataBinding.<ItemUserMoreInputBinding>inflateInternal(inflater, R.layout.item_user_more_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMoreInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no parent layout params until it is added.
    return ViewDataBinding.<ItemUserMoreInputBinding>inflateInternal(inflater, R.layout.item_user_more_input, null, false, component);
  }

  public static ItemUserMoreInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMoreInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id on the view.
    return (ItemUserMoreInputBinding)bind(component, view, R.layout.item_user_more_input);
  }
}
