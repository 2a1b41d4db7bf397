/*
 * Exposes the views of the fragment_index_gds layout that carry ids as public final fields, and
 * holds an optional IndexFragmentVm as the bindable vm variable. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_index_gds layout. When no component is given, the default binding component is passed.
 * The class of the returned object supplies setVm, and callers reach the frame rim, torch icon and
 * input button through these fields instead of looking the views up themselves.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.ui.index.IndexFragmentVm;

/**
 * Binding for R.layout.fragment_index_gds: the scanner frame rim, the torch icon and the manual-entry button.
 */
public abstract class FragmentIndexGdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final TextView tvInput;

  @Bindable
  protected IndexFragmentVm mVm;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount is how many
   * observable fields that subclass tracks, which lets the base class size its listener slots.
   */
  protected FragmentIndexGdsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlash, FrameLayout rim, TextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlash = ivFlash;
    this.rim = rim;
    this.tvInput = tvInput;
  }

  /**
   * Abstract so that the concrete binding decides whether assigning vm also schedules a rebind.
   */
  public abstract void setVm(@Nullable IndexFragmentVm Vm);

  @Nullable
  public IndexFragmentVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIndexGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default DataBindingComponent,
    // which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<FragmentIndexGdsBinding>inflateInternal(inflater, R.layout.fragment_index_gds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexGdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view gets no layout parameters from a
    // container and comes back detached.
    return ViewDataBinding.<FragmentIndexGdsBinding>inflateInternal(inflater, R.layout.fragment_index_gds, null, false, component);
  }

  public static FragmentIndexGdsBinding bind(@NonNull View view) {
    // For views already inflated from fragment_index_gds by other means, such as a fragment's own
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call chooses the binding class from the layout id, and the cast narrows it to
    // this type.
    return (FragmentIndexGdsBinding)bind(component, view, R.layout.fragment_index_gds);
  }
}
