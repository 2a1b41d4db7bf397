/*
 * Declares the typed binding for the activity_main_gds layout: the container frame and the bottom
 * tab bar are exposed as final fields, and the MainActivityVm is a bindable variable. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.activity_main_gds, and bind wraps
 * a view that is already inflated, using the default component when none is given.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.ui.MainActivityVm;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityMainGdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CommonTabLayout tabLayoutBottom;

  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until set.
   */
  @Bindable
  protected MainActivityVm mVm;

  /**
   * The local field count sizes the base class's table of watched observables; the two views are
   * stored in parameter order.
   */
  protected ActivityMainGdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, CommonTabLayout tabLayoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabLayoutBottom = tabLayoutBottom;
  }

  public abstract void setVm(MainActivityVm Vm);

  public MainActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the result detached regardless of attachToRoot.
    return ViewDataBinding.<ActivityMainGdsBinding>inflateInternal(inflater, R.layout.activity_main_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityMainGdsBinding>inflateInternal(inflater, R.layout.activity_main_gds, null, false, component);
  }

  public static ActivityMainGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_main_gds.
    return (ActivityMainGdsBinding)bind(component, view, R.layout.activity_main_gds);
  }
}
