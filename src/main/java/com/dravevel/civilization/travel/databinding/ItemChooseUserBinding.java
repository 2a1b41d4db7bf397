/*
 * Declares the typed binding for item_choose_user, a row with a tvCard and a tvName TextView that
 * holds an OrderUserBean for its subclass to render. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_choose_user layout id, and the bind overloads wrap
 * an existing view, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.dravevel.civilization.travel.bean.OrderUserBean;

/**
 * Row of a chosen order user.
 */
public abstract class ItemChooseUserBinding extends ViewDataBinding {
  /**
   * Public view field with id tvCard in the row.
   */
  @NonNull
  public final TextView tvCard;

  /**
   * Public view field with id tvName in the row.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected OrderUserBean mItem;

  /**
   * The subclass passes the number of observable slots it tracks along with both TextViews.
   */
  protected ItemChooseUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCard = tvCard;
    this.tvName = tvName;
  }

  /**
   * Left to the subclass, which decides how the bean reaches the two texts.
   */
  public abstract void setItem(@Nullable OrderUserBean item);

  @Nullable
  public OrderUserBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the parented overloads reach inflateInternal through here.
   */
  @NonNull
  @Deprecated
  public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseUserBinding>inflateInternal(inflater, R.layout.item_choose_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseUserBinding>inflateInternal(inflater, R.layout.item_choose_user, null, false, component);
  }

  /**
   * Wraps an already inflated item_choose_user view, using the default component.
   */
  public static ItemChooseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so that a binding for item_choose_user is created; the result is cast
   * to this type.
   */
  @Deprecated
  public static ItemChooseUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseUserBinding)bind(component, view, R.layout.item_choose_user);
  }
}
