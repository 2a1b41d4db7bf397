/*
 * Typed access to the views of include_add_c and its VerifyActivityVm variable. The views are a
 * RelativeLayout named add, a LinearLayout, a NestRecyclerView and three TextViews. The inflate
 * overloads pass R.layout.include_add_c to ViewDataBinding.inflateInternal, and bind wraps a view
 * inflated elsewhere; the default DataBindingComponent is used unless one is given. A subclass
 * implements setVm, and getVm returns the value it stored in mVm.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm;
import com.dravevel.civilization.travel.utils.NestRecyclerView;

/**
 * Binding for layout include_add_c, the room item list of an order.
 */
public abstract class IncludeAddCBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views the subclass has already found, and never
   * reassigned.
   */
  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final NestRecyclerView recyclerAdd;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTotle;

  @NonNull
  public final TextView tvUpdata;

  /**
   * Holds the model last stored by the subclass's setVm; null until then.
   */
  @Bindable
  protected VerifyActivityVm mVm;

  /**
   * Views arrive by position, so the subclass's super call must keep this exact order; three
   * TextView parameters share one type, so a swap would still compile but bind the wrong widget.
   */
  protected IncludeAddCBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout add, LinearLayout llHealth, NestRecyclerView recyclerAdd, TextView tvAdd, TextView tvTotle, TextView tvUpdata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.llHealth = llHealth;
    this.recyclerAdd = recyclerAdd;
    this.tvAdd = tvAdd;
    this.tvTotle = tvTotle;
    this.tvUpdata = tvUpdata;
  }

  public abstract void setVm(@Nullable VerifyActivityVm vm);

  @Nullable
  public VerifyActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeAddCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static IncludeAddCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAddCBinding>inflateInternal(inflater, R.layout.include_add_c, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAddCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless form: inflates with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static IncludeAddCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAddCBinding>inflateInternal(inflater, R.layout.include_add_c, null, false, component);
  }

  public static IncludeAddCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddCBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for include_add_c to this type.
    return (IncludeAddCBinding)bind(component, view, R.layout.include_add_c);
  }
}
