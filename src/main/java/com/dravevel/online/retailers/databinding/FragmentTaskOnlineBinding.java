/*
 * Gives typed access to the views of the fragment_task_online layout that have ids, and holds the
 * TaskFragmentVm whose values the concrete subclass writes into that layout. Every static inflate
 * and bind factory ends in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.fragment_task_online, so the object returned is the binding registered for that layout.
 * The view fields are fixed once the object is built. Only the view model changes afterwards,
 * through setVm.
 */
package com.dravevel.online.retailers.databinding;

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

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.task.vm.TaskFragmentVm;

public abstract class FragmentTaskOnlineBinding extends ViewDataBinding {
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

  /**
   * Holds the model read by getVm. The subclass's setVm assigns it and also schedules a rebind, so
   * assigning the field alone would leave the views showing old values.
   */
  @Bindable
  protected TaskFragmentVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already located in the inflated tree and are stored unchanged.
   */
  protected FragmentTaskOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView labelRecycler,
      RecyclerView recyclerViewList,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView tvDate,
      TextView tvSearch,
      TextView tvStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.labelRecycler = labelRecycler;
    this.recyclerViewList = recyclerViewList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvSearch = tvSearch;
    this.tvStatistics = tvStatistics;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. A null model is allowed
   * and leaves the bound texts empty.
   */
  public abstract void setVm(@Nullable TaskFragmentVm vm);

  @Nullable
  public TaskFragmentVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTaskOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component-scoped adapters apply. When
    // attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_task_online under root and returns the binding
    // for its root view, cast to this type.
    return ViewDataBinding.<FragmentTaskOnlineBinding>inflateInternal(inflater, R.layout.fragment_task_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new view gets no layout params from a parent
    // and stays detached until the caller adds it.
    return ViewDataBinding.<FragmentTaskOnlineBinding>inflateInternal(inflater, R.layout.fragment_task_online, null, false, component);
  }

  public static FragmentTaskOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTaskOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_task_online tree. bind looks up or creates
    // the binding for it with that layout id.
    return (FragmentTaskOnlineBinding)bind(component, view, R.layout.fragment_task_online);
  }
}
