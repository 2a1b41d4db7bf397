/*
 * Declares the typed view holder for the activity_online_statistics layout: a RecyclerView and
 * three TextViews, plus an OnlineStatisticsVm variable. Each static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_online_statistics. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The object returned is
 * a subclass that implements setVm and the binding pass.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.task.vm.OnlineStatisticsVm;

public abstract class ActivityOnlineStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerStatistics;

  @NonNull
  public final TextView tvAmountCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotal;

  /**
   * Held here for getVm; only a subclass's setVm assigns it.
   */
  @Bindable
  protected OnlineStatisticsVm mVm;

  /**
   * Subclasses pass the views already located in the inflated layout, in this order, plus the
   * count of observables they track.
   */
  protected ActivityOnlineStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerStatistics,
      TextView tvAmountCount,
      TextView tvDate,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStatistics = recyclerStatistics;
    this.tvAmountCount = tvAmountCount;
    this.tvDate = tvDate;
    this.tvTotal = tvTotal;
  }

  public abstract void setVm(@Nullable OnlineStatisticsVm vm);

  @Nullable
  public OnlineStatisticsVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnlineStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOnlineStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineStatisticsBinding>inflateInternal(inflater, R.layout.activity_online_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOnlineStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until it is added.
    return ViewDataBinding.<ActivityOnlineStatisticsBinding>inflateInternal(inflater, R.layout.activity_online_statistics, null, false, component);
  }

  public static ActivityOnlineStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOnlineStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_online_statistics layout that still carries its
    // binding tags.
    return (ActivityOnlineStatisticsBinding)bind(component, view, R.layout.activity_online_statistics);
  }
}
