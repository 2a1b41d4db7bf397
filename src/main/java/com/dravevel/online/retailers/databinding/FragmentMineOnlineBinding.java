/*
 * Declares the binding for the fragment_mine_online layout. It exposes three public text views
 * (edit password, exit login and a note toggle) and a bindable MineFragmentVm slot. The static
 * inflate overloads create the layout with the default binding component, and bind wraps a view
 * already inflated from it. The concrete subclass implements setVm and the rebind cycle.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.mine.vm.MineFragmentVm;

public abstract class FragmentMineOnlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEditPwd;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvIsNote;

  /**
   * Holds the view model given to setVm; getVm returns it and returns null until one is set.
   */
  @Bindable
  protected MineFragmentVm mVm;

  /**
   * The three views are stored in parameter order; the subclass passes them from the slots found
   * by id.
   */
  protected FragmentMineOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEditPwd,
      TextView tvExitLogin,
      TextView tvIsNote) {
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
  public static FragmentMineOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentMineOnlineBinding>inflateInternal(inflater, R.layout.fragment_mine_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMineOnlineBinding>inflateInternal(inflater, R.layout.fragment_mine_online, null, false, component);
  }

  public static FragmentMineOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_mine_online for the cast to the returned binding type to
    // hold.
    return (FragmentMineOnlineBinding)bind(component, view, R.layout.fragment_mine_online);
  }
}
