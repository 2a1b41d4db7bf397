/*
 * Declares the typed binding for the include_verify_guide_c layout: it exposes the LinearLayout
 * with id ll_verify_users_guide and holds a VerifyActivityVm variable that the concrete subclass
 * renders. Every static inflate overload ends in ViewDataBinding.inflateInternal with the
 * include_verify_guide_c layout id, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for layout include_verify_guide_c: the guide of a guide order and the entry to its users.
 */
public abstract class IncludeVerifyGuideCBinding extends ViewDataBinding {
  /**
   * The implementation finds this view by its id rather than through a binding expression, so
   * executeBindings never writes to it.
   */
  @NonNull
  public final LinearLayout llVerifyUsersGuide;

  @Bindable
  protected VerifyActivityVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 1, for the guide name field.
   */
  protected IncludeVerifyGuideCBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llVerifyUsersGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVerifyUsersGuide = llVerifyUsersGuide;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setVm(@Nullable VerifyActivityVm vm);

  @Nullable
  public VerifyActivityVm getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static IncludeVerifyGuideCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the parented overloads reach inflateInternal through here.
   */
  @NonNull
  @Deprecated
  public static IncludeVerifyGuideCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVerifyGuideCBinding>inflateInternal(inflater, R.layout.include_verify_guide_c, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static IncludeVerifyGuideCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerifyGuideCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVerifyGuideCBinding>inflateInternal(inflater, R.layout.include_verify_guide_c, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static IncludeVerifyGuideCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so that a binding for include_verify_guide_c is created; the result is
   * cast to this type.
   */
  @Deprecated
  public static IncludeVerifyGuideCBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeVerifyGuideCBinding)bind(component, view, R.layout.include_verify_guide_c);
  }
}
