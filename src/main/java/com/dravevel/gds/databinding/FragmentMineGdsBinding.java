/*
 * Exposes the three TextViews of the fragment_mine_gds layout (print mode note, change password,
 * exit login) as public final fields, and keeps an optional MineFragmentVm as the bindable vm
 * variable. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, always with the fragment_mine_gds layout id and the
 * default component unless one is supplied. The object that comes back decides how setVm behaves.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.ui.mine.MineFragmentVm;

/**
 * Binding for R.layout.fragment_mine_gds: print mode, change password and logout rows.
 */
public abstract class FragmentMineGdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEditPwd;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvIsNote;

  @Bindable
  protected MineFragmentVm mVm;

  /**
   * Receives the three TextViews already resolved by the subclass. _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected FragmentMineGdsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEditPwd, TextView tvExitLogin, TextView tvIsNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditPwd = tvEditPwd;
    this.tvExitLogin = tvExitLogin;
    this.tvIsNote = tvIsNote;
  }

  /**
   * Left abstract so the concrete binding controls whether setting vm marks anything dirty.
   */
  public abstract void setVm(@Nullable MineFragmentVm Vm);

  @Nullable
  public MineFragmentVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root, which then only contributes layout
    // parameters.
    return ViewDataBinding.<FragmentMineGdsBinding>inflateInternal(inflater, R.layout.fragment_mine_gds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineGdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parent-less overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and without
    // container layout parameters.
    return ViewDataBinding.<FragmentMineGdsBinding>inflateInternal(inflater, R.layout.fragment_mine_gds, null, false, component);
  }

  public static FragmentMineGdsBinding bind(@NonNull View view) {
    // Wraps views that already exist for fragment_mine_gds, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding type by layout id, and the result is cast to this
    // class.
    return (FragmentMineGdsBinding)bind(component, view, R.layout.fragment_mine_gds);
  }
}
