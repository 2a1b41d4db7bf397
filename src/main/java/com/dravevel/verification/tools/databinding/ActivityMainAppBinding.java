/*
 * Abstract binding for the activity_main_app layout that exposes its five views as final fields
 * and holds the vm variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main_app, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete instance
 * comes from the mapper, which requires the root tag layout/activity_main_app_0.
 */
package com.dravevel.verification.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.verification.tools.R;
import com.dravevel.verification.tools.vm.MainActivityVm;

public abstract class ActivityMainAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeAd;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvVersion;

  /**
   * Written only by setVm in the subclass; getVm returns null until then.
   */
  @Bindable
  protected MainActivityVm mVm;

  /**
   * The view arguments arrive already cast from the mapped bindings array, and the count is passed
   * on to ViewDataBinding unchanged.
   */
  protected ActivityMainAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeAd, RecyclerView homeRecyclerView, TextView homeTitle, TextView tvBeian,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAd = homeAd;
    this.homeRecyclerView = homeRecyclerView;
    this.homeTitle = homeTitle;
    this.tvBeian = tvBeian;
    this.tvVersion = tvVersion;
  }

  public abstract void setVm(@Nullable MainActivityVm vm);

  @Nullable
  public MainActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAppBinding>inflateInternal(inflater, R.layout.activity_main_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAppBinding>inflateInternal(inflater, R.layout.activity_main_app, null, false, component);
  }

  public static ActivityMainAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns an ActivityMainAppBindingImpl for this layout; a
    // view with a missing or different tag makes the mapper throw.
    return (ActivityMainAppBinding)bind(component, view, R.layout.activity_main_app);
  }
}
