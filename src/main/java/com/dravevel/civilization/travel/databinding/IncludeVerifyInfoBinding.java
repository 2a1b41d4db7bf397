/*
 * Declares the binding type for the include_verify_info layout. It holds direct references to four
 * views that have ids, plus a VerifyActivityVm variable. Its static factories either inflate that
 * layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.include_verify_info, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Storing the view model
 * is left to a subclass through setVm.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm;
import com.dravevel.provider.NumberOperateView;

public abstract class IncludeVerifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final NumberOperateView childNumber;

  @NonNull
  public final LinearLayout llChooseNoUser;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final TextView tvNoUserName;

  /**
   * The bound view model; only setVm in a subclass assigns it, so getVm returns null until that
   * call has been made.
   */
  @Bindable
  protected VerifyActivityVm mVm;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots the subclass
   * watches; the four views arrive already located in the inflated hierarchy.
   */
  protected IncludeVerifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberOperateView childNumber, LinearLayout llChooseNoUser, LinearLayout llOrderInfo,
      TextView tvNoUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childNumber = childNumber;
    this.llChooseNoUser = llChooseNoUser;
    this.llOrderInfo = llOrderInfo;
    this.tvNoUserName = tvNoUserName;
  }

  public abstract void setVm(@Nullable VerifyActivityVm vm);

  @Nullable
  public VerifyActivityVm getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; when false, root only
   * supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static IncludeVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVerifyInfoBinding>inflateInternal(inflater, R.layout.include_verify_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view has no parent
   * until the caller places it.
   */
  @NonNull
  public static IncludeVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVerifyInfoBinding>inflateInternal(inflater, R.layout.include_verify_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from include_verify_info instead of inflating a new
   * one.
   */
  public static IncludeVerifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVerifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeVerifyInfoBinding)bind(component, view, R.layout.include_verify_info);
  }
}
