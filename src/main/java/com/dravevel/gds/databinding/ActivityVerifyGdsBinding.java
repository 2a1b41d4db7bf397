/*
 * Exposes the order-verification layout's views that need direct access and holds the view-model
 * variable, while the concrete subclass supplies setVm and does the binding. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view tree already inflated from the same layout. The forms without a component argument pass
 * DataBindingUtil's default component.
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
import com.dravevel.gds.ui.index.VerifyActivityVm;
import com.dravevel.provider.NumberOperateView;
import com.dravevel.provider.databinding.IncludeNoDataBinding;

public abstract class ActivityVerifyGdsBinding extends ViewDataBinding {
  @NonNull
  public final NumberOperateView childNumber;

  @NonNull
  public final IncludeNoDataBinding includeNoData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final NumberOperateView validNumber;

  /**
   * Kept here so getVm can return it; the subclass's setVm assigns it and schedules the rebind.
   */
  @Bindable
  protected VerifyActivityVm mVm;

  /**
   * The subclass passes views it found in the layout. _localFieldCount tells the base class how
   * many observable slots the subclass may register.
   */
  protected ActivityVerifyGdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberOperateView childNumber, IncludeNoDataBinding includeNoData, TextView tvName,
      TextView tvVerify, NumberOperateView validNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childNumber = childNumber;
    this.includeNoData = includeNoData;
    this.tvName = tvName;
    this.tvVerify = tvVerify;
    this.validNumber = validNumber;
  }

  public abstract void setVm(@Nullable VerifyActivityVm vm);

  @Nullable
  public VerifyActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the deprecated overload holds the single
    // inflateInternal call for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyGdsBinding>inflateInternal(inflater, R.layout.activity_verify_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityVerifyGdsBinding>inflateInternal(inflater, R.layout.activity_verify_gds, null, false, component);
  }

  public static ActivityVerifyGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree, and the cast relies on the layout id naming this layout.
    return (ActivityVerifyGdsBinding)bind(component, view, R.layout.activity_verify_gds);
  }
}
