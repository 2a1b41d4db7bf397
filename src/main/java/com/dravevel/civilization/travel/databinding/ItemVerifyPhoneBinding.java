/*
 * Declares the typed view holder for the item_verify_phone layout: three non-null view references
 * plus a bindable OrderBean, with static factories that either inflate the layout or wrap a view
 * that is already inflated. The concrete class is ItemVerifyPhoneBindingImpl, which locates the
 * views and fills them. Callers hand over data through setItem, and the text views change on the
 * next rebind, not at once.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.bean.OrderBean;

public abstract class ItemVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvItemPhone;

  @NonNull
  public final TextView tvPhoneTime;

  /**
   * Holds the last OrderBean passed to setItem and is returned by getItem. Assigning it directly
   * skips the dirty-bit marking in ItemVerifyPhoneBindingImpl.setItem, so the views would not
   * refresh.
   */
  @Bindable
  protected OrderBean mItem;

  /**
   * The subclass supplies views already found in the layout: ll is the root in slot 0 of its
   * bindings array, and the two text views come from the id lookup in slots 3 and 4.
   */
  protected ItemVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvItemPhone, TextView tvPhoneTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvItemPhone = tvItemPhone;
    this.tvPhoneTime = tvPhoneTime;
  }

  /**
   * The implementation stores the item, sets dirty bit 0x1, notifies observers of BR.item and
   * schedules a rebind. Null is accepted and shows an empty name and a count of 0.
   */
  public abstract void setItem(@Nullable OrderBean item);

  @Nullable
  public OrderBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_verify_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemVerifyPhoneBinding>inflateInternal(inflater, R.layout.item_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyPhoneBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_verify_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVerifyPhoneBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemVerifyPhoneBinding>inflateInternal(inflater, R.layout.item_verify_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_verify_phone, for example by a plain LayoutInflater,
   * without inflating it again.
   */
  public static ItemVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVerifyPhoneBinding bind(@NonNull View view, Object component) {
    return (ItemVerifyPhoneBinding)bind(component, view, R.layout.item_verify_phone);
  }
}
