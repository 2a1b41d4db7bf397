/*
 * Holds the three views of the verify-list layout: a no-data container, a list and its
 * pull-to-refresh wrapper. It also provides the factories that inflate that layout or attach to
 * it. setVm is left abstract for a subclass, and getVm returns the VerifyListVm last stored, or
 * null. Overloads without a component fall back to DataBindingUtil's default one before calling
 * the shared inflate or bind path.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.VerifyListVm;

public abstract class ActivityVerifyListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigned by the subclass's setVm.
   */
  @Bindable
  protected VerifyListVm mVm;

  /**
   * Only stores the views; which view lands in which field depends on the argument order the
   * subclass uses.
   */
  protected ActivityVerifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, RecyclerView recycler, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable VerifyListVm vm);

  @Nullable
  public VerifyListVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyListBinding>inflateInternal(inflater, R.layout.activity_verify_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityVerifyListBinding>inflateInternal(inflater, R.layout.activity_verify_list, null, false, component);
  }

  public static ActivityVerifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyListBinding)bind(component, view, R.layout.activity_verify_list);
  }
}
