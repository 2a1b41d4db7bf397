/*
 * Typed access to the include_health_c views and a VerifyActivityVm variable. The views are a
 * ConstraintLayout, a LinearLayout and six TextViews. Instances come from the inflate overloads,
 * which pass R.layout.include_health_c to ViewDataBinding.inflateInternal, or from bind for an
 * existing view; the short forms fill in DataBindingUtil's default component. The subclass
 * provides setVm and finds the views, and getVm reads back mVm.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm;

/**
 * Binding for layout include_health_c, the health and travel code section.
 */
public abstract class IncludeHealthCBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the subclass's lookup.
   */
  @NonNull
  public final ConstraintLayout clHealth;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHealthCode;

  @NonNull
  public final TextView tvHealthCodeName;

  @NonNull
  public final TextView tvHealthRegister;

  @NonNull
  public final TextView tvHealthRegisterAddress;

  @NonNull
  public final TextView tvHealthStatus;

  /**
   * Stays null until the subclass's setVm stores a model.
   */
  @Bindable
  protected VerifyActivityVm mVm;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this order; the six
   * TextView parameters share one type, so a swap would still compile and show data in the wrong
   * place.
   */
  protected IncludeHealthCBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHealth, LinearLayout llHealth, TextView tvHealth, TextView tvHealthCode, TextView tvHealthCodeName, TextView tvHealthRegister, TextView tvHealthRegisterAddress, TextView tvHealthStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHealth = clHealth;
    this.llHealth = llHealth;
    this.tvHealth = tvHealth;
    this.tvHealthCode = tvHealthCode;
    this.tvHealthCodeName = tvHealthCodeName;
    this.tvHealthRegister = tvHealthRegister;
    this.tvHealthRegisterAddress = tvHealthRegisterAddress;
    this.tvHealthStatus = tvHealthStatus;
  }

  public abstract void setVm(@Nullable VerifyActivityVm vm);

  @Nullable
  public VerifyActivityVm getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot false the caller adds the root view to the
   * parent.
   */
  @NonNull
  public static IncludeHealthCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHealthCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHealthCBinding>inflateInternal(inflater, R.layout.include_health_c, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHealthCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless overload: null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static IncludeHealthCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHealthCBinding>inflateInternal(inflater, R.layout.include_health_c, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_health_c, using the default component.
   */
  public static IncludeHealthCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHealthCBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout.
    return (IncludeHealthCBinding)bind(component, view, R.layout.include_health_c);
  }
}
