/*
 * Defines the binding type for the activity_mainc layout. It holds a FrameLayout container, a
 * CommonTabLayout tab bar at the bottom and one bindable VerifyListVm. Static inflate and bind
 * methods go through ViewDataBinding with R.layout.activity_mainc, and the subclass supplies
 * setVm.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.VerifyListVm;

public abstract class ActivityMaincBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayoutBottom;

  /**
   * Stays null until setVm stores a model. getVm returns it as is.
   */
  @Bindable
  protected VerifyListVm mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass may register. The two views
   * are stored in final fields once.
   */
  protected ActivityMaincBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, com.flyco.tablayout.CommonTabLayout tabLayoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabLayoutBottom = tabLayoutBottom;
  }

  public abstract void setVm(@Nullable VerifyListVm vm);

  @Nullable
  public VerifyListVm getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null when none was
   * installed.
   */
  @NonNull
  public static ActivityMaincBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaincBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new tree is added to
    // it.
    return ViewDataBinding.<ActivityMaincBinding>inflateInternal(inflater, R.layout.activity_mainc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaincBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaincBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMaincBinding>inflateInternal(inflater, R.layout.activity_mainc, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivityMaincBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaincBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_mainc tree. The result is cast to this
    // type.
    return (ActivityMaincBinding)bind(component, view, R.layout.activity_mainc);
  }
}
