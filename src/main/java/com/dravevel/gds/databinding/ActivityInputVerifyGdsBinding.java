/*
 * Holds the four views of activity_input_verify_gds and the vm variable, with static methods that
 * inflate the layout or bind an existing view and return this type. Each path passes the layout id
 * to ViewDataBinding, and the overloads without a component use DataBindingUtil's default.
 */
package com.dravevel.gds.databinding;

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

import com.dravevel.gds.R;
import com.dravevel.gds.ui.index.InputVerifyActivityVm;

/**
 * Holder for the four views of activity_input_verify_gds and its vm variable. The generated
 * subclass binds no values to these views.
 */
public abstract class ActivityInputVerifyGdsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputVerify;

  @NonNull
  public final ImageView ivScanVerify;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerify;

  /**
   * Assigned through the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected InputVerifyActivityVm mVm;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the views arrive
   * already found in the inflated tree.
   */
  protected ActivityInputVerifyGdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputVerify, ImageView ivScanVerify, TextView tvTip,
      TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputVerify = etInputVerify;
    this.ivScanVerify = ivScanVerify;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
  }

  public abstract void setVm(@Nullable InputVerifyActivityVm Vm);

  @Nullable
  public InputVerifyActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInputVerifyGdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated views and becomes their parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifyGdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInputVerifyGdsBinding)ViewDataBinding.<ActivityInputVerifyGdsBinding>inflateInternal(inflater, R.layout.activity_input_verify_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputVerifyGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifyGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return (ActivityInputVerifyGdsBinding)ViewDataBinding.<ActivityInputVerifyGdsBinding>inflateInternal(inflater, R.layout.activity_input_verify_gds, null, false, component);
  }

  public static ActivityInputVerifyGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerifyGdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from activity_input_verify_gds.
    return (ActivityInputVerifyGdsBinding)bind(component, view, R.layout.activity_input_verify_gds);
  }
}
