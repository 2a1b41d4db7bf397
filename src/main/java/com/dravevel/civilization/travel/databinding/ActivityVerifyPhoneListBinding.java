/*
 * Abstract view holder for the activity_verify_phone_list layout: it exposes the empty-state
 * container and the list as public fields and keeps a VerifyPhoneListVm for the layout's binding
 * expressions. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and bind wraps a view that was already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setVm and fills the view
 * fields through the protected constructor.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.VerifyPhoneListVm;

/**
 * Binding for layout activity_verify_phone_list: the holder of a smart-travel code and the orders behind it.
 */
public abstract class ActivityVerifyPhoneListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected VerifyPhoneListVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityVerifyPhoneListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable VerifyPhoneListVm vm);

  @Nullable
  public VerifyPhoneListVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhoneListBinding>inflateInternal(inflater, R.layout.activity_verify_phone_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityVerifyPhoneListBinding>inflateInternal(inflater, R.layout.activity_verify_phone_list, null, false, component);
  }

  public static ActivityVerifyPhoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyPhoneListBinding)bind(component, view, R.layout.activity_verify_phone_list);
  }
}
