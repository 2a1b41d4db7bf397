/*
 * Declares the typed binding for the include_input_order_health layout. It exposes the layout's
 * views as final fields and holds the bound OrderInputVm. Its static inflate and bind factories go
 * through ViewDataBinding and cast the result to this type. Subclasses supply setVm and the
 * binding logic.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.OrderInputVm;
import com.dravevel.civilization.travel.utils.LabelsView;

/**
 * Holds only what the constructor receives; a subclass must find the views in the inflated layout
 * and pass them in.
 */
public abstract class IncludeInputOrderHealthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHealthInfo;

  @NonNull
  public final ImageView ivTravelInfo;

  @NonNull
  public final LabelsView labelsHealthRegister;

  @NonNull
  public final LinearLayout llHealthCode;

  @NonNull
  public final LinearLayout llHealthInfo;

  @NonNull
  public final LinearLayout llHealthStatus;

  @NonNull
  public final LinearLayout llTravelCode;

  @NonNull
  public final LinearLayout llTravelTitle;

  @NonNull
  public final TextView tvHealthNotice;

  @NonNull
  public final TextView tvInputHealthInfo;

  @NonNull
  public final TextView tvInputTravelInfo;

  @NonNull
  public final TextView tvInputTravelName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTravelHealthInfo;

  @NonNull
  public final TextView tvTravelHealthTitle;

  @Bindable
  protected OrderInputVm mVm;

  /**
   * Called by a subclass with views already found in the inflated layout; _localFieldCount is how
   * many observables that subclass may register.
   */
  protected IncludeInputOrderHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHealthInfo, ImageView ivTravelInfo,
      LabelsView labelsHealthRegister, LinearLayout llHealthCode, LinearLayout llHealthInfo,
      LinearLayout llHealthStatus, LinearLayout llTravelCode, LinearLayout llTravelTitle,
      TextView tvHealthNotice, TextView tvInputHealthInfo, TextView tvInputTravelInfo,
      TextView tvInputTravelName, TextView tvNotice, TextView tvTravelHealthInfo,
      TextView tvTravelHealthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHealthInfo = ivHealthInfo;
    this.ivTravelInfo = ivTravelInfo;
    this.labelsHealthRegister = labelsHealthRegister;
    this.llHealthCode = llHealthCode;
    this.llHealthInfo = llHealthInfo;
    this.llHealthStatus = llHealthStatus;
    this.llTravelCode = llTravelCode;
    this.llTravelTitle = llTravelTitle;
    this.tvHealthNotice = tvHealthNotice;
    this.tvInputHealthInfo = tvInputHealthInfo;
    this.tvInputTravelInfo = tvInputTravelInfo;
    this.tvInputTravelName = tvInputTravelName;
    this.tvNotice = tvNotice;
    this.tvTravelHealthInfo = tvTravelHealthInfo;
    this.tvTravelHealthTitle = tvTravelHealthTitle;
  }

  public abstract void setVm(@Nullable OrderInputVm vm);

  @Nullable
  public OrderInputVm getVm() {
    return mVm;
  }

  /**
   * Inflates a detached layout, with no parent and not attached, using the default binding
   * component from DataBindingUtil.
   */
  @NonNull
  public static IncludeInputOrderHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. The parent is null and attachToRoot is false, so the caller
   * must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static IncludeInputOrderHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeInputOrderHealthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_input_order_health, null, false, component);
  }

  /**
   * With a parent, attachToRoot decides whether the inflated root is added to it; the parent also
   * supplies layout params.
   */
  @NonNull
  public static IncludeInputOrderHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputOrderHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeInputOrderHealthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_input_order_health, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static IncludeInputOrderHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputOrderHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the layout id and reuses one already attached to the view.
    return (IncludeInputOrderHealthBinding)bind(component, view, R.layout.include_input_order_health);
  }
}
