/*
 * Declares the typed view holder for activity_verify_details_online: an IncludeNoDataBinding for
 * the included no-data layout, a RecyclerView for records, and a VerifyDetailsActivityVm variable.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_verify_details_online. DataBindingUtil.getDefaultComponent() is used when no
 * component is given. setVm is left to a subclass.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.task.vm.VerifyDetailsActivityVm;
import com.dravevel.provider.databinding.IncludeNoDataBinding;

public abstract class ActivityVerifyDetailsOnlineBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding object rather than a plain View, so its
   * views and variables are reached through it.
   */
  @NonNull
  public final IncludeNoDataBinding includeNoData;

  @NonNull
  public final RecyclerView recyclerRecord;

  /**
   * Read by getVm; only a subclass's setVm assigns it.
   */
  @Bindable
  protected VerifyDetailsActivityVm mVm;

  /**
   * Receives the nested binding and the RecyclerView already resolved from the inflated layout,
   * plus the count of tracked observables.
   */
  protected ActivityVerifyDetailsOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoDataBinding includeNoData,
      RecyclerView recyclerRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoData = includeNoData;
    this.recyclerRecord = recyclerRecord;
  }

  public abstract void setVm(@Nullable VerifyDetailsActivityVm vm);

  @Nullable
  public VerifyDetailsActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyDetailsOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyDetailsOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyDetailsOnlineBinding>inflateInternal(inflater, R.layout.activity_verify_details_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyDetailsOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyDetailsOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<ActivityVerifyDetailsOnlineBinding>inflateInternal(inflater, R.layout.activity_verify_details_online, null, false, component);
  }

  public static ActivityVerifyDetailsOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerifyDetailsOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_verify_details_online layout with its
    // binding tags still in place.
    return (ActivityVerifyDetailsOnlineBinding)bind(component, view, R.layout.activity_verify_details_online);
  }
}
