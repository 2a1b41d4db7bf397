/*
 * Typed access to the views of the fragment_taskc layout and to its TaskFragmentVm variable. The
 * views are a search field, a date text with a calendar icon, two RecyclerViews, a
 * SwipeRefreshLayout and a verify-count text. Callers get an instance from the inflate overloads,
 * which pass R.layout.fragment_taskc to ViewDataBinding.inflateInternal, or from bind for a view
 * that is already inflated. The concrete subclass finds the views and implements setVm, and getVm
 * returns whatever that setter last stored in mVm.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.task.vm.TaskFragmentVm;

/**
 * Binding for layout fragment_taskc: verified-ticket statistics with filters and the paged list.
 */
public abstract class FragmentTaskcBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once in the constructor, so they stay valid for the
   * binding's lifetime.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCalendar;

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
  public final TextView tvVerifyCount;

  /**
   * Null until the subclass's setVm stores a value; getVm reads it directly.
   */
  @Bindable
  protected TaskFragmentVm mVm;

  /**
   * The subclass passes views it has already looked up, so this constructor only stores them;
   * _localFieldCount is the number of observed fields handed to ViewDataBinding.
   */
  protected FragmentTaskcBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivCalendar, RecyclerView labelRecycler, RecyclerView recyclerViewList, SwipeRefreshLayout swipeRefreshLayout, TextView tvDate, TextView tvSearch, TextView tvVerifyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCalendar = ivCalendar;
    this.labelRecycler = labelRecycler;
    this.recyclerViewList = recyclerViewList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvSearch = tvSearch;
    this.tvVerifyCount = tvVerifyCount;
  }

  public abstract void setVm(@Nullable TaskFragmentVm vm);

  @Nullable
  public TaskFragmentVm getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the caller must add the
   * returned root view to the parent itself.
   */
  @NonNull
  public static FragmentTaskcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskcBinding>inflateInternal(inflater, R.layout.fragment_taskc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so parent layout params are not applied until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentTaskcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskcBinding>inflateInternal(inflater, R.layout.fragment_taskc, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_taskc, using the default component.
   */
  public static FragmentTaskcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskcBinding)bind(component, view, R.layout.fragment_taskc);
  }
}
