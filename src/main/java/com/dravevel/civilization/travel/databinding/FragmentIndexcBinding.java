/*
 * Abstract view holder for fragment_indexc that publishes a SurfaceView, a ViewfinderView from the
 * zxinglib package, an ImageView and two text views as fields, and keeps an IndexFragmentVm for
 * the layout. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and
 * bind wraps a view that was already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentIndexcBindingImpl writes to none of these views,
 * so callers drive them through the fields.
 */
package com.dravevel.civilization.travel.databinding;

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

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.IndexFragmentVm;
import com.dravevel.zxinglib.ViewfinderView;

/**
 * Binding for layout fragment_indexc: the scanner preview and its overlay buttons.
 */
public abstract class FragmentIndexcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvInputOrder;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Exposed through getVm; the concrete setVm stores it without scheduling any rebind.
   */
  @Bindable
  protected IndexFragmentVm mVm;

  /**
   * tvInput and tvInputOrder share a type, so the subclass must pass them in this parameter order.
   */
  protected FragmentIndexcBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlash, SurfaceView surfaceView, TextView tvInput, TextView tvInputOrder, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlash = ivFlash;
    this.surfaceView = surfaceView;
    this.tvInput = tvInput;
    this.tvInputOrder = tvInputOrder;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setVm(@Nullable IndexFragmentVm vm);

  @Nullable
  public IndexFragmentVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIndexcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexcBinding>inflateInternal(inflater, R.layout.fragment_indexc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentIndexcBinding>inflateInternal(inflater, R.layout.fragment_indexc, null, false, component);
  }

  public static FragmentIndexcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_indexc.
    return (FragmentIndexcBinding)bind(component, view, R.layout.fragment_indexc);
  }
}
