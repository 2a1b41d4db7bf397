/*
 * Base binding for layout_number_operate, holding its add and increase TextViews and the etNumber
 * EditText. These fields are final and are set once by the constructor. The layout has no bindable
 * variables, so callers attach listeners and read etNumber themselves. Each inflate overload
 * without a component falls back to DataBindingUtil's default component, and all overloads reach
 * inflateInternal with this layout id. bind attaches to a view that was already inflated from it.
 */
package com.dravevel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.provider.R;

public abstract class LayoutNumberOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView increase;

  /**
   * The argument order add, etNumber, increase must match the slots 1, 2 and 3 that the subclass
   * passes.
   */
  protected LayoutNumberOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, EditText etNumber, TextView increase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.etNumber = etNumber;
    this.increase = increase;
  }

  @NonNull
  public static LayoutNumberOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom binding adapters are supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNumberOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is the inflated layout, not root.
    return ViewDataBinding.<LayoutNumberOperateBinding>inflateInternal(inflater, R.layout.layout_number_operate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNumberOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNumberOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view before it is shown.
    return ViewDataBinding.<LayoutNumberOperateBinding>inflateInternal(inflater, R.layout.layout_number_operate, null, false, component);
  }

  public static LayoutNumberOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNumberOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it to this type.
    return (LayoutNumberOperateBinding)bind(component, view, R.layout.layout_number_operate);
  }
}
