/*
 * Holds the views of the verify-details layout, including one included sub-layout, along with the
 * factory methods that inflate that layout or attach to it. A subclass supplies setVm. This class
 * only stores the fields passed to its constructor and exposes the current
 * VerifyDetailsActivityVm. The inflate and bind overloads all resolve to activity_verify_detailsc,
 * and those without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm;

public abstract class ActivityVerifyDetailscBinding extends ViewDataBinding {

  /**
   * This is the binding object of an included layout rather than a plain view, so that layout's
   * own views are reached through it.
   */
  @NonNull
  public final IncludeAddDBinding llAdd;

  @NonNull
  public final RecyclerView recyclerViewDetailsInfo;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDetailsInfoMore;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteTravel;

  /**
   * Assigned by the subclass's setVm and null until then.
   */
  @Bindable
  protected VerifyDetailsActivityVm mVm;

  /**
   * Stores each argument in the field of the same name; the order must match the order in which
   * the subclass passes the views.
   */
  protected ActivityVerifyDetailscBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAddDBinding llAdd, RecyclerView recyclerViewDetailsInfo,
      TextView tvCard, TextView tvCardType, TextView tvDetailsInfoMore, TextView tvHealth,
      TextView tvName, TextView tvNoteTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.recyclerViewDetailsInfo = recyclerViewDetailsInfo;
    this.tvCard = tvCard;
    this.tvCardType = tvCardType;
    this.tvDetailsInfoMore = tvDetailsInfoMore;
    this.tvHealth = tvHealth;
    this.tvName = tvName;
    this.tvNoteTravel = tvNoteTravel;
  }

  public abstract void setVm(@Nullable VerifyDetailsActivityVm vm);

  @Nullable
  public VerifyDetailsActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyDetailscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyDetailscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here; with attachToRoot false, adding the view to a parent is
    // left to the caller.
    return ViewDataBinding.<ActivityVerifyDetailscBinding>inflateInternal(inflater, R.layout.activity_verify_detailsc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyDetailscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyDetailscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyDetailscBinding>inflateInternal(inflater, R.layout.activity_verify_detailsc, null, false, component);
  }

  public static ActivityVerifyDetailscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyDetailscBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyDetailscBinding)bind(component, view, R.layout.activity_verify_detailsc);
  }
}
