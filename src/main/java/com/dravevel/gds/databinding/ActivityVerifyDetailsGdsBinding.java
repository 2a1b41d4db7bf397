/*
 * Abstract binding for the verify details layout: it exposes the tvPrint view and holds the vm,
 * while the Impl subclass does the binding work. The static inflate and bind methods create a
 * binding for R.layout.activity_verify_details_gds or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.ui.task.VerifyDetailsActivityVm;

/**
 * Binding for R.layout.activity_verify_details_gds: details of one verified ticket and the reprint button.
 */
public abstract class ActivityVerifyDetailsGdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrint;

  @Bindable
  protected VerifyDetailsActivityVm mVm;

  protected ActivityVerifyDetailsGdsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in tvPrint from its id-mapped binding slot.
    this.tvPrint = tvPrint;
  }

  public abstract void setVm(@Nullable VerifyDetailsActivityVm Vm);

  @Nullable
  public VerifyDetailsActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyDetailsGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyDetailsGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<ActivityVerifyDetailsGdsBinding>inflateInternal(inflater, R.layout.activity_verify_details_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyDetailsGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyDetailsGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityVerifyDetailsGdsBinding>inflateInternal(inflater, R.layout.activity_verify_details_gds, null, false, component);
  }

  public static ActivityVerifyDetailsGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyDetailsGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_verify_details_gds layout.
    return (ActivityVerifyDetailsGdsBinding)bind(component, view, R.layout.activity_verify_details_gds);
  }
}
