/*
 * Declares the binding for include_verify_activity_room_c, whose only variable is a
 * VerifyActivityVm stored in the @Bindable field mVm. getVm returns that reference without any
 * other work. setVm is left abstract for the concrete subclass, which must store the value and
 * trigger a rebind. The static inflate and bind overloads build an instance from this layout id;
 * those that take no component pass DataBindingUtil's default one to the deprecated overloads.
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

public abstract class IncludeVerifyActivityRoomCBinding extends ViewDataBinding {
  /**
   * The subclass assigns this in setVm, and each binding pass reads the view model from it.
   */
  @Bindable
  protected VerifyActivityVm mVm;

  /**
   * No view references are taken because the layout exposes none by id; the base class only needs
   * the root and the number of observables the subclass will watch.
   */
  protected IncludeVerifyActivityRoomCBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public VerifyActivityVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable VerifyActivityVm vm);

  @NonNull
  public static IncludeVerifyActivityRoomCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerifyActivityRoomCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the root stays
    // detached.
    return ViewDataBinding.<IncludeVerifyActivityRoomCBinding>inflateInternal(inflater, R.layout.include_verify_activity_room_c, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVerifyActivityRoomCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerifyActivityRoomCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVerifyActivityRoomCBinding>inflateInternal(inflater, R.layout.include_verify_activity_room_c, null, false, component);
  }

  public static IncludeVerifyActivityRoomCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVerifyActivityRoomCBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding's result for this layout id to this type.
    return (IncludeVerifyActivityRoomCBinding)bind(component, view, R.layout.include_verify_activity_room_c);
  }
}
