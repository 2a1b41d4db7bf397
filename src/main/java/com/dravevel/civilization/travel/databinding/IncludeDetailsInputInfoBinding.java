/*
 * Base type for the include_details_input_info binding, which exposes no view fields and carries
 * only a VerifyDetailsActivityVm. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.include_details_input_info. They use the
 * default DataBindingComponent unless one is passed. The subclass implements setVm, and getVm
 * returns what was stored in mVm.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm;

/**
 * Binding for layout include_details_input_info; it holds the detail view model only.
 */
public abstract class IncludeDetailsInputInfoBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; nothing else in this type writes it.
   */
  @Bindable
  protected VerifyDetailsActivityVm mVm;

  /**
   * With no views exposed, the constructor only forwards to ViewDataBinding.
   */
  protected IncludeDetailsInputInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable VerifyDetailsActivityVm vm);

  @Nullable
  public VerifyDetailsActivityVm getVm() {
    return mVm;
  }

  /**
   * Default-component path; delegates to the deprecated overload below.
   */
  @NonNull
  public static IncludeDetailsInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDetailsInputInfoBinding>inflateInternal(inflater, R.layout.include_details_input_info, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static IncludeDetailsInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDetailsInputInfoBinding>inflateInternal(inflater, R.layout.include_details_input_info, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from include_details_input_info.
   */
  public static IncludeDetailsInputInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDetailsInputInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeDetailsInputInfoBinding)bind(component, view, R.layout.include_details_input_info);
  }
}
