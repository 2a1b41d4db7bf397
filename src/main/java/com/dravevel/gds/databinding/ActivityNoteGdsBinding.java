/*
 * Declares the typed binding for the activity_note_gds layout, which exposes no views as fields
 * and has only the NoteActivityVm as a bindable variable. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_note_gds, and bind wraps an existing
 * view, using the default component when none is given.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.ui.index.NoteActivityVm;

public abstract class ActivityNoteGdsBinding extends ViewDataBinding {
  /**
   * Holds the vm for getVm; only a subclass's setVm writes it.
   */
  @Bindable
  protected NoteActivityVm mVm;

  /**
   * Passes only the local field count, because this layout has no view fields to store.
   */
  protected ActivityNoteGdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding decides whether a new vm triggers a rebind.
   */
  public abstract void setVm(NoteActivityVm Vm);

  public NoteActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNoteGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the result detached regardless of attachToRoot.
    return ViewDataBinding.<ActivityNoteGdsBinding>inflateInternal(inflater, R.layout.activity_note_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityNoteGdsBinding>inflateInternal(inflater, R.layout.activity_note_gds, null, false, component);
  }

  public static ActivityNoteGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_note_gds.
    return (ActivityNoteGdsBinding)bind(component, view, R.layout.activity_note_gds);
  }
}
