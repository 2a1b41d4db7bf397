/*
 * Declares the typed binding for item_choose_gym, a row that shows one OrderTypeBean through a
 * single TextView. The concrete subclass implements setItem and writes the bean's name. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with the item_choose_gym layout
 * id, and the bind overloads wrap an existing view, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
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
 * Row of a bookable resource in the chooser.
 */
public abstract class ItemChooseGymBinding extends ViewDataBinding {
  /**
   * The implementation writes the bean's name here, or null when no item is set.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected OrderTypeBean mItem;

  /**
   * The implementation passes 0 local field slots, as no observable fields are tracked.
   */
  protected ItemChooseGymBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setItem(@Nullable OrderTypeBean item);

  @Nullable
  public OrderTypeBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemChooseGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the parented overloads reach inflateInternal through here.
   */
  @NonNull
  @Deprecated
  public static ItemChooseGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseGymBinding>inflateInternal(inflater, R.layout.item_choose_gym, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemChooseGymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseGymBinding>inflateInternal(inflater, R.layout.item_choose_gym, null, false, component);
  }

  /**
   * Wraps an already inflated item_choose_gym view, using the default component.
   */
  public static ItemChooseGymBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so that a binding for item_choose_gym is created; the result is cast
   * to this type.
   */
  @Deprecated
  public static ItemChooseGymBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseGymBinding)bind(component, view, R.layout.item_choose_gym);
  }
}
