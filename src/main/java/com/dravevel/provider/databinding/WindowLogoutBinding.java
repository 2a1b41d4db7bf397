/*
 * Base binding for window_logout, exposing its cancel and sure TextViews as final fields set by
 * the constructor. The layout has no bindable variables, so callers add the click handling. The
 * inflate overloads without a component use DataBindingUtil's default component. Every inflate
 * reaches inflateInternal with R.layout.window_logout, and bind wraps a view that was already
 * inflated from it.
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

public abstract class WindowLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  /**
   * cancel comes first and sure second, matching slots 1 and 2 in the subclass.
   */
  protected WindowLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
  }

  @NonNull
  public static WindowLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true.
    return ViewDataBinding.<WindowLogoutBinding>inflateInternal(inflater, R.layout.window_logout, root, attachToRoot, component);
  }

  @NonNull
  public static WindowLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<WindowLogoutBinding>inflateInternal(inflater, R.layout.window_logout, null, false, component);
  }

  public static WindowLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for window_logout on view, then casts it.
    return (WindowLogoutBinding)bind(component, view, R.layout.window_logout);
  }
}
