/*
 * Declares the binding for include_verify_activity_c, whose only variable is a VerifyActivityVm
 * held in the @Bindable field mVm. getVm only returns the stored reference. setVm is abstract, so
 * the concrete subclass decides how a new view model marks values dirty and schedules a rebind.
 * The static inflate and bind overloads build an instance from the layout id, and those without a
 * component forward DataBindingUtil's default component.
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
import com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm;

public abstract class IncludeVerifyActivityCBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can assign it in setVm; the view model is read from here in each
   * binding pass.
   */
  @Bindable
  protected VerifyActivityVm mVm;

  /**
   * Takes no views because the layout exposes none by id; _localFieldCount tells the base class
   * how many observables the subclass will watch.
   */
  protected IncludeVerifyActivityCBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public VerifyActivityVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable VerifyActivityVm vm);

  @NonNull
  public static IncludeVerifyActivityCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerifyActivityCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the parent; otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeVerifyActivityCBinding>inflateInternal(inflater, R.layout.include_verify_activity_c, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVerifyActivityCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerifyActivityCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVerifyActivityCBinding>inflateInternal(inflater, R.layout.include_verify_activity_c, null, false, component);
  }

  public static IncludeVerifyActivityCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVerifyActivityCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result for this layout id to this type.
    return (IncludeVerifyActivityCBinding)bind(component, view, R.layout.include_verify_activity_c);
  }
}
