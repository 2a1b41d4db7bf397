/*
 * Declares the typed binding for activity_no_verify_user, exposing its RecyclerView, the tvSure
 * TextView and a bindable NoVerifyUserVm. Callers get an instance through inflate or bind, which
 * resolve the concrete subclass from the layout id, and then give it a view model with setVm.
 * getVm returns whatever was last stored, or null before any setVm.
 */
package com.dravevel.civilization.travel.databinding;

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

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.NoVerifyUserVm;

/**
 * Binding for layout activity_no_verify_user: the users of an order and the confirm button.
 */
public abstract class ActivityNoVerifyUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected NoVerifyUserVm mVm;

  /**
   * _localFieldCount is the number of observables the subclass may register; the two views arrive
   * already mapped.
   */
  protected ActivityNoVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvSure = tvSure;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the model also flags or schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable NoVerifyUserVm vm);

  @Nullable
  public NoVerifyUserVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNoVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityNoVerifyUserBinding>inflateInternal(inflater, R.layout.activity_no_verify_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and leaves the view detached.
    return ViewDataBinding.<ActivityNoVerifyUserBinding>inflateInternal(inflater, R.layout.activity_no_verify_user, null, false, component);
  }

  public static ActivityNoVerifyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_no_verify_user layout.
    return (ActivityNoVerifyUserBinding)bind(component, view, R.layout.activity_no_verify_user);
  }
}
