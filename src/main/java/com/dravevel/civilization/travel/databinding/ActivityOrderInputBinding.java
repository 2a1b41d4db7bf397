/*
 * Declares the typed binding for activity_order_input. Twelve views of the booking form and four
 * nested bindings for its included sections are exposed as final fields, along with a bindable
 * OrderInputVm. inflate and bind resolve the concrete subclass from the layout id, and that
 * subclass fills every field through the constructor. setVm is left abstract for that subclass,
 * and getVm returns the last stored model or null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.databinding.IncludeInputOrderHealthBinding;
import com.dravevel.civilization.travel.databinding.IncludeInputOrderInfoBinding;
import com.dravevel.civilization.travel.databinding.IncludeInputOrderUserBinding;
import com.dravevel.civilization.travel.databinding.IncludeInputOrderUserMoreBinding;
import com.dravevel.civilization.travel.ui.index.vm.OrderInputVm;
import com.dravevel.provider.NumberOperateView;

/**
 * Binding for layout activity_order_input, the manual booking form.
 */
public abstract class ActivityOrderInputBinding extends ViewDataBinding {
  @NonNull
  public final NumberOperateView childNumber;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * This field, llInputMore, llInputOrderUser and llOrderHealth are bindings of included layouts,
   * not views. The views inside those sections are reached through each nested binding's own
   * fields.
   */
  @NonNull
  public final IncludeInputOrderInfoBinding llInputInfo;

  @NonNull
  public final IncludeInputOrderUserMoreBinding llInputMore;

  @NonNull
  public final IncludeInputOrderUserBinding llInputOrderUser;

  @NonNull
  public final LinearLayout llInputUserMore;

  @NonNull
  public final LinearLayout llInputUserSingle;

  @NonNull
  public final IncludeInputOrderHealthBinding llOrderHealth;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final TextView tvCommitInfo;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInputName;

  @NonNull
  public final TextView tvOrderMaxNum;

  @Bindable
  protected OrderInputVm mVm;

  /**
   * All sixteen fields arrive already mapped. The subclass's call must pass them in exactly this
   * parameter order, because several share a type and a swap would not fail to compile.
   */
  protected ActivityOrderInputBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberOperateView childNumber, ConstraintLayout clInput, LinearLayout llError, LinearLayout llInfo, IncludeInputOrderInfoBinding llInputInfo, IncludeInputOrderUserMoreBinding llInputMore, IncludeInputOrderUserBinding llInputOrderUser, LinearLayout llInputUserMore, LinearLayout llInputUserSingle, IncludeInputOrderHealthBinding llOrderHealth, RecyclerView recyclerViewTime, TextView tvCommitInfo, TextView tvErrorInfo, TextView tvInfo, TextView tvInputName, TextView tvOrderMaxNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childNumber = childNumber;
    this.clInput = clInput;
    this.llError = llError;
    this.llInfo = llInfo;
    this.llInputInfo = llInputInfo;
    this.llInputMore = llInputMore;
    this.llInputOrderUser = llInputOrderUser;
    this.llInputUserMore = llInputUserMore;
    this.llInputUserSingle = llInputUserSingle;
    this.llOrderHealth = llOrderHealth;
    this.recyclerViewTime = recyclerViewTime;
    this.tvCommitInfo = tvCommitInfo;
    this.tvErrorInfo = tvErrorInfo;
    this.tvInfo = tvInfo;
    this.tvInputName = tvInputName;
    this.tvOrderMaxNum = tvOrderMaxNum;
  }

  /**
   * The subclass decides whether storing the model also flags and schedules a rebind.
   */
  public abstract void setVm(@Nullable OrderInputVm vm);

  @Nullable
  public OrderInputVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, with attachToRoot true, becomes the parent.
    return ViewDataBinding.<ActivityOrderInputBinding>inflateInternal(inflater, R.layout.activity_order_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a container and leaves the view detached.
    return ViewDataBinding.<ActivityOrderInputBinding>inflateInternal(inflater, R.layout.activity_order_input, null, false, component);
  }

  public static ActivityOrderInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_order_input layout.
    return (ActivityOrderInputBinding)bind(component, view, R.layout.activity_order_input);
  }
}
