/*
 * Declares the binding type for the item_choose_add layout. It exposes three text views, tvName,
 * tvNumber and tvPrice, and holds an OrderAddBean as its item variable. A subclass assigns the
 * item in setItem. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal
 * or the base bind with R.layout.item_choose_add, and they use
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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

public abstract class ItemChooseAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setItem runs; getItem returns whatever was last set.
   */
  @Bindable
  protected OrderAddBean mItem;

  /**
   * The three views are passed in already located; _localFieldCount goes to the base class as the
   * number of observables the subclass watches.
   */
  protected ItemChooseAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNumber, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable OrderAddBean item);

  @Nullable
  public OrderAddBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself;
   * with true, the view is added to root.
   */
  @NonNull
  public static ItemChooseAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAddBinding>inflateInternal(inflater, R.layout.item_choose_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAddBinding>inflateInternal(inflater, R.layout.item_choose_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_choose_add rather than creating a new one.
   */
  public static ItemChooseAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseAddBinding)bind(component, view, R.layout.item_choose_add);
  }
}
