/*
 * Holds the five view references and the vm for the include_add_d layout, plus static factories
 * that create an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.include_add_d, and every bind overload casts what ViewDataBinding.bind returns for that
 * same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setVm is left to the subclass; the one in this document
 * stores the value into mVm and requests a rebind, which is what getVm then returns.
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

public abstract class IncludeAddDBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout add;

  @NonNull
  public final android.widget.LinearLayout llHealth;

  @NonNull
  public final com.dravevel.civilization.travel.utils.NestRecyclerView recyclerAdd;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvTotle;

  @Bindable
  protected VerifyDetailsActivityVm mVm;

  protected IncludeAddDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout add, android.widget.LinearLayout llHealth,
      com.dravevel.civilization.travel.utils.NestRecyclerView recyclerAdd,
      android.widget.TextView tvAdd, android.widget.TextView tvTotle) {
    // _localFieldCount sizes the table of observable slots the subclass registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.llHealth = llHealth;
    this.recyclerAdd = recyclerAdd;
    this.tvAdd = tvAdd;
    this.tvTotle = tvTotle;
  }

  public abstract void setVm(@Nullable VerifyDetailsActivityVm vm);

  @Nullable
  public VerifyDetailsActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeAddDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAddDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms take the component explicitly; the others route here with the default
    // one.
    return ViewDataBinding.<IncludeAddDBinding>inflateInternal(inflater, R.layout.include_add_d, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAddDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAddDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<IncludeAddDBinding>inflateInternal(inflater, R.layout.include_add_d, null, false, component);
  }

  public static IncludeAddDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddDBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an include_add_d layout; the cast assumes the binding
    // found for it has this type.
    return (IncludeAddDBinding)bind(component, view, R.layout.include_add_d);
  }
}
