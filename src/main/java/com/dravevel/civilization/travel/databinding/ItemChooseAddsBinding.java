/*
 * Declares the typed binding for item_choose_adds, one row that shows an OrderAddBean through the
 * name, number and price TextViews. The concrete subclass implements setItem and fills the texts.
 * Every static inflate overload reaches ViewDataBinding.inflateInternal with the item_choose_adds
 * layout id, and the bind overloads attach to an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.dravevel.civilization.travel.bean.OrderAddBean;

/**
 * Row of a room order item in the detail screen.
 */
public abstract class ItemChooseAddsBinding extends ViewDataBinding {
  /**
   * The implementation writes the bean's name here.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The implementation writes the quantity here with an x in front, for example x3.
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * The implementation writes the price here followed by 元.
   */
  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected OrderAddBean mItem;

  /**
   * The implementation passes 0 local field slots, because the row registers no observable fields.
   */
  protected ItemChooseAddsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvNumber, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than updating the views at once.
   */
  public abstract void setItem(@Nullable OrderAddBean item);

  @Nullable
  public OrderAddBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemChooseAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the parented overloads reach inflateInternal through here.
   */
  @NonNull
  @Deprecated
  public static ItemChooseAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAddsBinding>inflateInternal(inflater, R.layout.item_choose_adds, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no layout parameters until a container adds it.
   */
  @NonNull
  public static ItemChooseAddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot along with the explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemChooseAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAddsBinding>inflateInternal(inflater, R.layout.item_choose_adds, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ItemChooseAddsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so that a binding for item_choose_adds is created; the result is cast
   * to this type.
   */
  @Deprecated
  public static ItemChooseAddsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseAddsBinding)bind(component, view, R.layout.item_choose_adds);
  }
}
