/*
 * Exposes the no-data container and the list view of the phone-search layout and holds a list
 * view-model variable whose setter the subclass provides. inflate overloads build the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree already inflated
 * from it, and the forms without a component argument use DataBindingUtil's default component.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.gds.R;
import com.dravevel.gds.ui.index.GDSVerifyListActivityVm;

public abstract class ActivityVerifyPhoneListGdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerViewByPhoneGds;

  @Bindable
  protected GDSVerifyListActivityVm mVm;

  /**
   * The subclass passes the views it found in the layout; _localFieldCount sizes the base class's
   * observable slots.
   */
  protected ActivityVerifyPhoneListGdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, RecyclerView recyclerViewByPhoneGds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.recyclerViewByPhoneGds = recyclerViewByPhoneGds;
  }

  public abstract void setVm(@Nullable GDSVerifyListActivityVm vm);

  @Nullable
  public GDSVerifyListActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyPhoneListGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneListGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhoneListGdsBinding>inflateInternal(inflater, R.layout.activity_verify_phone_list_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneListGdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneListGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityVerifyPhoneListGdsBinding>inflateInternal(inflater, R.layout.activity_verify_phone_list_gds, null, false, component);
  }

  public static ActivityVerifyPhoneListGdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneListGdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, relying on the layout id matching this class.
    return (ActivityVerifyPhoneListGdsBinding)bind(component, view, R.layout.activity_verify_phone_list_gds);
  }
}
