/*
 * Exposes the nine views of the fragment_task_gds layout that carry ids: date and statistics
 * labels, a search field and button, a label list, verified count and amount, and a
 * pull-to-refresh container around the main list. It keeps an optional TaskFragmentVm as the
 * bindable vm. The static inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_task_gds layout id, defaulting the component through
 * DataBindingUtil. Code that drives the screen reads these fields directly, and the object
 * returned from inflate or bind implements setVm.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravevel.gds.R;
import com.dravevel.gds.ui.task.TaskFragmentVm;

/**
 * Binding for R.layout.fragment_task_gds: date range, search, type labels, totals and the verified list.
 */
public abstract class FragmentTaskGdsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvVerifyCount;

  @NonNull
  public final TextView tvVerifyMoney;

  @Bindable
  protected TaskFragmentVm mVm;

  /**
   * Takes the nine views in alphabetical field order as resolved by the subclass. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected FragmentTaskGdsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView labelRecycler, RecyclerView recyclerViewList, SwipeRefreshLayout swipeRefreshLayout, TextView tvDate, TextView tvSearch, TextView tvStatistics, TextView tvVerifyCount, TextView tvVerifyMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.labelRecycler = labelRecycler;
    this.recyclerViewList = recyclerViewList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvSearch = tvSearch;
    this.tvStatistics = tvStatistics;
    this.tvVerifyCount = tvVerifyCount;
    this.tvVerifyMoney = tvVerifyMoney;
  }

  /**
   * Abstract so the concrete binding decides what assigning vm triggers.
   */
  public abstract void setVm(@Nullable TaskFragmentVm Vm);

  @Nullable
  public TaskFragmentVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTaskGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentTaskGdsBinding>inflateInternal(inflater, R.layout.fragment_task_gds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskGdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards to the parent-less overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned on its own without
    // container layout parameters.
    return ViewDataBinding.<FragmentTaskGdsBinding>inflateInternal(inflater, R.layout.fragment_task_gds, null, false, component);
  }

  public static FragmentTaskGdsBinding bind(@NonNull View view) {
    // Binds views that were already inflated from fragment_task_gds, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call picks the binding class from the layout id, and the cast narrows the
    // result to this type.
    return (FragmentTaskGdsBinding)bind(component, view, R.layout.fragment_task_gds);
  }
}
