/*
 * Declares the binding type for the include_verify_venus_c layout. It has one view with an id,
 * llVerifyUsers, plus a VerifyActivityVm variable that subclasses assign in setVm. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.include_verify_venus_c. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm;

public abstract class IncludeVerifyVenusCBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVerifyUsers;

  /**
   * Null until setVm runs; getVm just returns it.
   */
  @Bindable
  protected VerifyActivityVm mVm;

  /**
   * The subclass passes how many observables it watches, and llVerifyUsers arrives already found
   * in the inflated hierarchy.
   */
  protected IncludeVerifyVenusCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVerifyUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVerifyUsers = llVerifyUsers;
  }

  public abstract void setVm(@Nullable VerifyActivityVm vm);

  @Nullable
  public VerifyActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeVerifyVenusCBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerifyVenusCBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVerifyVenusCBinding>inflateInternal(inflater, R.layout.include_verify_venus_c, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static IncludeVerifyVenusCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerifyVenusCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVerifyVenusCBinding>inflateInternal(inflater, R.layout.include_verify_venus_c, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_verify_venus_c rather than inflating a new one.
   */
  public static IncludeVerifyVenusCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVerifyVenusCBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeVerifyVenusCBinding)bind(component, view, R.layout.include_verify_venus_c);
  }
}
