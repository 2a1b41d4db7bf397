/*
 * Gives typed access to the three inputs, the photo image and the card type text of the
 * include_input_order_user layout. It also offers static helpers that inflate that layout or wrap
 * an existing view of it. Overloads without a component forward the DataBindingUtil default
 * component to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * IncludeInputOrderUserBindingImpl resolves the views and calls the protected constructor, so this
 * class fixes the order in which the views must be passed.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;

public abstract class IncludeInputOrderUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputUserCard;

  @NonNull
  public final EditText etInputUserName;

  @NonNull
  public final EditText etInputUserPhone;

  @NonNull
  public final ImageView ivTakePhotoCard;

  @NonNull
  public final TextView tvChooseCardType;

  /**
   * Parameters run card, name, phone, photo, card type, and the subclass must keep this order.
   * IncludeInputOrderUserBindingImpl passes array slots 6, 2, 4, 3 and 5 in this sequence, so a
   * swap there would put the wrong EditText behind a public field without any type error.
   */
  protected IncludeInputOrderUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputUserCard, EditText etInputUserName, EditText etInputUserPhone,
      ImageView ivTakePhotoCard, TextView tvChooseCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputUserCard = etInputUserCard;
    this.etInputUserName = etInputUserName;
    this.etInputUserPhone = etInputUserPhone;
    this.ivTakePhotoCard = ivTakePhotoCard;
    this.tvChooseCardType = tvChooseCardType;
  }

  @NonNull
  public static IncludeInputOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used when a parent is given; attachToRoot decides whether the inflated root is added to it
    // right away.
    return ViewDataBinding.<IncludeInputOrderUserBinding>inflateInternal(inflater, R.layout.include_input_order_user, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeInputOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<IncludeInputOrderUserBinding>inflateInternal(inflater, R.layout.include_input_order_user, null, false, component);
  }

  public static IncludeInputOrderUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInputOrderUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result for this layout id to this type.
    return (IncludeInputOrderUserBinding)bind(component, view, R.layout.include_input_order_user);
  }
}
