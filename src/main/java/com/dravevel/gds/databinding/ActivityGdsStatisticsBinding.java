/*
 * Holds typed references to the four views of activity_gds_statistics and its vm variable. The
 * subclass supplies setVm. All static factories route to inflateInternal or bind with that layout
 * id, using the default component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.gds.R;
import com.dravevel.gds.ui.task.GdsStatisticsVm;

/**
 * Binding for R.layout.activity_gds_statistics: the date range, one row per statistic and the totals.
 */
public abstract class ActivityGdsStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewStatistics;

  @NonNull
  public final TextView tvStatisticsDate;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * getVm returns whatever setVm last stored, possibly null. The subclass only stores it and
   * starts no rebind.
   */
  @Bindable
  protected GdsStatisticsVm mVm;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ActivityGdsStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewStatistics, TextView tvStatisticsDate, TextView tvTotalMoney, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewStatistics = recyclerViewStatistics;
    this.tvStatisticsDate = tvStatisticsDate;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
  }

  public abstract void setVm(@Nullable GdsStatisticsVm Vm);

  @Nullable
  public GdsStatisticsVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGdsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other layouts' inflate, root may be null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated views are added to root. The
    // binding is returned either way.
    return ViewDataBinding.<ActivityGdsStatisticsBinding>inflateInternal(inflater, R.layout.activity_gds_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityGdsStatisticsBinding>inflateInternal(inflater, R.layout.activity_gds_statistics, null, false, component);
  }

  public static ActivityGdsStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGdsStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_gds_statistics layout, because the layout
    // id decides which binding is built.
    return (ActivityGdsStatisticsBinding)bind(component, view, R.layout.activity_gds_statistics);
  }
}
