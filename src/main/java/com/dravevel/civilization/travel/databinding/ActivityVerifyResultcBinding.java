/*
 * Abstract view holder for activity_verify_resultc that publishes the note text and the continue
 * button as fields and carries a VerifyResultActivityVm for the layout's expressions. Inflation
 * goes through ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that was
 * already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setVm and passes the views it
 * finds into the protected constructor.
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
import com.dravevel.civilization.travel.ui.index.vm.VerifyResultActivityVm;

/**
 * Binding for layout activity_verify_resultc: the outcome of a verification and its follow-up buttons.
 */
public abstract class ActivityVerifyResultcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvVerifyContinue;

  /**
   * Held here so that getVm can return it; the subclass's setVm writes it.
   */
  @Bindable
  protected VerifyResultActivityVm mVm;

  protected ActivityVerifyResultcBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNote, TextView tvVerifyContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
    this.tvVerifyContinue = tvVerifyContinue;
  }

  /**
   * The implementation stores the model and schedules a rebind, so status and message reach the
   * views.
   */
  public abstract void setVm(@Nullable VerifyResultActivityVm vm);

  @Nullable
  public VerifyResultActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyResultcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResultcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyResultcBinding>inflateInternal(inflater, R.layout.activity_verify_resultc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyResultcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResultcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree with no parent, so the caller adds binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityVerifyResultcBinding>inflateInternal(inflater, R.layout.activity_verify_resultc, null, false, component);
  }

  public static ActivityVerifyResultcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyResultcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyResultcBinding)bind(component, view, R.layout.activity_verify_resultc);
  }
}
