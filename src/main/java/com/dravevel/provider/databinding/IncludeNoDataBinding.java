/*
 * Gives typed access to the include_no_data layout. Its one field, tvNoData, is the text view that
 * VerifyWineActivity fills through includeNoData. The inflate overloads all create the layout
 * through inflateInternal and fall back to the default binding component when none is given. bind
 * wraps a view that already exists.
 */
package com.dravevel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.provider.R;

public abstract class IncludeNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoData;

  protected IncludeNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNoDataBinding>inflateInternal(inflater, R.layout.include_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created unattached and without parent layout params.
    return ViewDataBinding.<IncludeNoDataBinding>inflateInternal(inflater, R.layout.include_no_data, null, false, component);
  }

  public static IncludeNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's root tag must be layout/include_no_data_0, which DataBinderMapperImpl checks
    // before it builds IncludeNoDataBindingImpl.
    return (IncludeNoDataBinding)bind(component, view, R.layout.include_no_data);
  }
}
