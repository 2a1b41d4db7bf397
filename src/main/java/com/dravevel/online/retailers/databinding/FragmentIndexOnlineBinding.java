/*
 * Declares the binding for the fragment_index_online layout. It exposes public handles to a flash
 * icon, a SurfaceView, an input text view and a ViewfinderView, plus a bindable IndexFragmentVm
 * slot. The static inflate overloads create the layout with the default binding component and
 * return the concrete binding, and bind wraps a view already inflated from this layout. setVm is
 * left to the subclass, which records dirty bits and schedules a rebind.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.index.vm.IndexFragmentVm;
import com.dravevel.zxinglib.ViewfinderView;

public abstract class FragmentIndexOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Holds the view model given to setVm; getVm returns it and returns null before one is set.
   */
  @Bindable
  protected IndexFragmentVm mVm;

  /**
   * _localFieldCount is the number of observable fields the concrete binding may register.
   */
  protected FragmentIndexOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlash,
      SurfaceView surfaceView,
      TextView tvInput,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlash = ivFlash;
    this.surfaceView = surfaceView;
    this.tvInput = tvInput;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setVm(@Nullable IndexFragmentVm vm);

  @Nullable
  public IndexFragmentVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIndexOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIndexOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, attaching it to root only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentIndexOnlineBinding>inflateInternal(inflater, R.layout.fragment_index_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIndexOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentIndexOnlineBinding>inflateInternal(inflater, R.layout.fragment_index_online, null, false, component);
  }

  public static FragmentIndexOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentIndexOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_index_online for the cast to the returned binding type to
    // hold.
    return (FragmentIndexOnlineBinding)bind(component, view, R.layout.fragment_index_online);
  }
}
