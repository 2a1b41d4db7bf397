/*
 * Declares the typed binding for item_choose_undate, a row that shows an OrderAddBean's name and
 * price beside an EditText for the quantity. The concrete subclass fills the two TextViews from
 * the bean given to setItem, while etNumber is exposed for code outside the binding. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_choose_undate layout id,
 * and the bind overloads wrap an existing view, using DataBindingUtil.getDefaultComponent() by
 * default.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.bean.OrderAddBean;

/**
 * Row of the item-edit dialog; the quantity is edited in etNumber.
 */
public abstract class ItemChooseUndateBinding extends ViewDataBinding {
  /**
   * Found by id only: the implementation never writes the quantity into it, so any value shown or
   * read here is handled by code outside this binding.
   */
  @NonNull
  public final EditText etNumber;

  /**
   * The implementation writes the bean's name here.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The implementation writes the price here followed by 元.
   */
  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected OrderAddBean mItem;

  /**
   * The implementation passes 0 local field slots, because no observable fields are registered.
   */
  protected ItemChooseUndateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNumber, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the bean and schedule a rebind; etNumber is not touched.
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
  public static ItemChooseUndateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the parented overloads reach inflateInternal through here.
   */
  @NonNull
  @Deprecated
  public static ItemChooseUndateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseUndateBinding>inflateInternal(inflater, R.layout.item_choose_undate, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemChooseUndateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseUndateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseUndateBinding>inflateInternal(inflater, R.layout.item_choose_undate, null, false, component);
  }

  /**
   * Wraps an already inflated item_choose_undate view, using the default component.
   */
  public static ItemChooseUndateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so that a binding for item_choose_undate is created; the result is
   * cast to this type.
   */
  @Deprecated
  public static ItemChooseUndateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseUndateBinding)bind(component, view, R.layout.item_choose_undate);
  }
}
