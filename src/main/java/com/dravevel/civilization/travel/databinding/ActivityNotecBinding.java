/*
 * Declares the typed binding for activity_notec, whose only public state is a bindable
 * NoteActivityVm. inflate and bind resolve the concrete subclass from the layout id, and that
 * subclass fills its own text views from the model passed to setVm. getVm returns the last stored
 * model, or null before any.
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

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.NoteActivityVm;

/**
 * Binding for layout activity_notec, the receipt view of an order; vm holds the order read by its code.
 */
public abstract class ActivityNotecBinding extends ViewDataBinding {
  @Bindable
  protected NoteActivityVm mVm;

  /**
   * No views are exposed as fields; the concrete class keeps its text views private.
   */
  protected ActivityNotecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding both stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable NoteActivityVm vm);

  @Nullable
  public NoteActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNotecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent; otherwise it only gives layout params.
    return ViewDataBinding.<ActivityNotecBinding>inflateInternal(inflater, R.layout.activity_notec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ActivityNotecBinding>inflateInternal(inflater, R.layout.activity_notec, null, false, component);
  }

  public static ActivityNotecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_notec layout.
    return (ActivityNotecBinding)bind(component, view, R.layout.activity_notec);
  }
}
