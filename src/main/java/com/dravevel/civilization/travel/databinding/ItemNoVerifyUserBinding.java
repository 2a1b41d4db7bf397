/*
 * Holds the check image and the name and card texts of the item_no_verify_user row together with
 * its OrderUserBean, and inflates or attaches to that layout; the subclass writes the texts.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.bean.OrderUserBean;

/**
 * Row of an order user that may be left out of the verification; ivCheck shows the selection.
 */
public abstract class ItemNoVerifyUserBinding extends ViewDataBinding {
  /**
   * The implementation binds nothing to this image, so its state is left to whoever holds the
   * binding.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected OrderUserBean mItem;

  /**
   * Receives the views already resolved, so the three final fields never change after
   * construction.
   */
  protected ItemNoVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, TextView tvCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvCard = tvCard;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable OrderUserBean item);

  @Nullable
  public OrderUserBean getItem() {
    // Null until an item is set.
    return mItem;
  }

  @NonNull
  public static ItemNoVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemNoVerifyUserBinding>inflateInternal(inflater, R.layout.item_no_verify_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<ItemNoVerifyUserBinding>inflateInternal(inflater, R.layout.item_no_verify_user, null, false, component);
  }

  public static ItemNoVerifyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that matches this layout id for the given view.
    return (ItemNoVerifyUserBinding)bind(component, view, R.layout.item_no_verify_user);
  }
}
