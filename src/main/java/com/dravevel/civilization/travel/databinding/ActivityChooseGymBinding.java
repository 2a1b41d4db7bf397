/*
 * Gives typed access to the activity_choose_gym layout: a reference to its RecyclerView and a
 * bindable ChooseGymVm variable. The static inflate and bind methods create or attach a binding
 * for that layout, and the concrete subclass supplies setVm. Callers reach the list through
 * recyclerViewGymChoose and the model through getVm.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.ChooseGymVm;

public abstract class ActivityChooseGymBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewGymChoose;

  @Bindable
  protected ChooseGymVm mVm;

  /**
   * Receives the RecyclerView already found in the inflated layout; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected ActivityChooseGymBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewGymChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewGymChoose = recyclerViewGymChoose;
  }

  public abstract void setVm(@Nullable ChooseGymVm vm);

  @Nullable
  public ChooseGymVm getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload, which does the actual
   * inflation.
   */
  @NonNull
  public static ActivityChooseGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseGymBinding>inflateInternal(inflater, R.layout.activity_choose_gym, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseGymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityChooseGymBinding>inflateInternal(inflater, R.layout.activity_choose_gym, null, false, component);
  }

  /**
   * The view must already have been inflated from activity_choose_gym, because the layout id
   * passed on is fixed.
   */
  public static ActivityChooseGymBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseGymBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseGymBinding)bind(component, view, R.layout.activity_choose_gym);
  }
}
