/*
 * Abstract view holder for activity_verifyc that publishes three bindings of included layouts and
 * three text views as fields, plus a VerifyActivityVm for binding expressions. The inflate
 * overloads hand this layout id to ViewDataBinding.inflateInternal, and bind wraps a view that was
 * already inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Included layouts arrive as their own binding objects, so
 * their inner views are reached through these fields.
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
import com.dravevel.civilization.travel.databinding.IncludeAddCBinding;
import com.dravevel.civilization.travel.databinding.IncludeVerifyInfoBinding;
import com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm;
import com.dravevel.provider.databinding.IncludeNoDataBinding;

/**
 * Binding for layout activity_verifyc, the ticket detail before verification.
 */
public abstract class ActivityVerifycBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataBinding includeNoData;

  @NonNull
  public final IncludeAddCBinding llAdd;

  @NonNull
  public final IncludeVerifyInfoBinding llInfo;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerify;

  @Bindable
  protected VerifyActivityVm mVm;

  /**
   * The six view arguments are stored in the order given. The three TextViews share a type, so a
   * subclass that passes them out of order would still compile but would wire the wrong views.
   */
  protected ActivityVerifycBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeNoDataBinding includeNoData, IncludeAddCBinding llAdd, IncludeVerifyInfoBinding llInfo, TextView tvCard, TextView tvName, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoData = includeNoData;
    this.llAdd = llAdd;
    this.llInfo = llInfo;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvVerify = tvVerify;
  }

  public abstract void setVm(@Nullable VerifyActivityVm vm);

  @Nullable
  public VerifyActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifycBinding>inflateInternal(inflater, R.layout.activity_verifyc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityVerifycBinding>inflateInternal(inflater, R.layout.activity_verifyc, null, false, component);
  }

  public static ActivityVerifycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifycBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifycBinding)bind(component, view, R.layout.activity_verifyc);
  }
}
