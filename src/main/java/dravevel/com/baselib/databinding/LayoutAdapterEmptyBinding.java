/*
 * Wraps the layout_adapter_empty layout, which has no views with ids to expose, so the binding
 * carries only its root view. The static factories come in pairs: the short form supplies
 * DataBindingUtil's default component and forwards to the form that takes one. That form passes
 * layout_adapter_empty's id to ViewDataBinding, either to inflate a fresh view tree or to attach
 * to an existing one.
 */
package dravevel.com.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dravevel.com.baselib.R;

public abstract class LayoutAdapterEmptyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout names no child views to hold as fields.
   */
  protected LayoutAdapterEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot false, root just supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<LayoutAdapterEmptyBinding>inflateInternal(inflater, R.layout.layout_adapter_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout
    // parameters.
    return ViewDataBinding.<LayoutAdapterEmptyBinding>inflateInternal(inflater, R.layout.layout_adapter_empty, null, false, component);
  }

  public static LayoutAdapterEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdapterEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from layout_adapter_empty for this cast to succeed.
    return (LayoutAdapterEmptyBinding)bind(component, view, R.layout.layout_adapter_empty);
  }
}
