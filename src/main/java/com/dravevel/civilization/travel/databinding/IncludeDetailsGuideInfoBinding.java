/*
 * Abstract holder for the include_details_guide_info layout. It keeps only the vm, because every
 * view it drives is held privately by the subclass. Its static inflate and bind overloads all
 * resolve to R.layout.include_details_guide_info, passing DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class IncludeDetailsGuideInfoBinding extends ViewDataBinding {
  @Bindable
  protected VerifyDetailsActivityVm mVm;

  protected IncludeDetailsGuideInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is how many observables the subclass can watch; it passes 3.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable VerifyDetailsActivityVm vm);

  @Nullable
  public VerifyDetailsActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeDetailsGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDetailsGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated variants let a caller pick the component instead of the default.
    return ViewDataBinding.<IncludeDetailsGuideInfoBinding>inflateInternal(inflater, R.layout.include_details_guide_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDetailsGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDetailsGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<IncludeDetailsGuideInfoBinding>inflateInternal(inflater, R.layout.include_details_guide_info, null, false, component);
  }

  public static IncludeDetailsGuideInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDetailsGuideInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (IncludeDetailsGuideInfoBinding)bind(component, view, R.layout.include_details_guide_info);
  }
}
