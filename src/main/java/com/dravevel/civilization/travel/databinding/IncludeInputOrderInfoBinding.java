/*
 * Gives typed access to the two text views of the include_input_order_info layout, and static ways
 * to get that access either by inflating the layout or by wrapping a view that is already
 * inflated. The inflate and bind overloads that take no component fetch the default one from
 * DataBindingUtil and forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding. The constructor only stores the views it is given, so a concrete subclass must
 * find them in the layout first.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;

public abstract class IncludeInputOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderType;

  /**
   * The view fields are final, so this constructor is the only place they can be set; the base
   * class gets the root and the local field count first.
   */
  protected IncludeInputOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderDate, TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderDate = tvOrderDate;
    this.tvOrderType = tvOrderType;
  }

  @NonNull
  public static IncludeInputOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInputOrderInfoBinding>inflateInternal(inflater, R.layout.include_input_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeInputOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<IncludeInputOrderInfoBinding>inflateInternal(inflater, R.layout.include_input_order_info, null, false, component);
  }

  public static IncludeInputOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInputOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by this layout id, and the cast narrows its result to this
    // type.
    return (IncludeInputOrderInfoBinding)bind(component, view, R.layout.include_input_order_info);
  }
}
