/*
 * Abstract view holder for fragment_minec that publishes three text views as fields and keeps a
 * MineFragmentVm for the layout. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 * FragmentMinecBindingImpl writes to none of the text views, so callers reach them through these
 * fields.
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

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.mine.vm.MineFragmentVm;

/**
 * Binding for layout fragment_minec: print mode, password and logout entries.
 */
public abstract class FragmentMinecBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEditPwd;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvIsNote;

  /**
   * Returned by getVm; the concrete setVm stores it without requesting a rebind.
   */
  @Bindable
  protected MineFragmentVm mVm;

  /**
   * All three views are TextViews, so the subclass must pass them in parameter order; a swap would
   * still compile.
   */
  protected FragmentMinecBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEditPwd, TextView tvExitLogin, TextView tvIsNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditPwd = tvEditPwd;
    this.tvExitLogin = tvExitLogin;
    this.tvIsNote = tvIsNote;
  }

  public abstract void setVm(@Nullable MineFragmentVm vm);

  @Nullable
  public MineFragmentVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMinecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinecBinding>inflateInternal(inflater, R.layout.fragment_minec, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentMinecBinding>inflateInternal(inflater, R.layout.fragment_minec, null, false, component);
  }

  public static FragmentMinecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinecBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMinecBinding)bind(component, view, R.layout.fragment_minec);
  }
}
