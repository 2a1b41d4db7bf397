/*
 * Exposes the views of the include_details_info layout as four final fields and holds one bindable
 * ValidRecordList item. The static inflate overloads create the layout, and bind attaches to one
 * that already exists. Both hand the lookup to the data-binding library, which returns a concrete
 * subclass built through the protected constructor. Callers then pass a record with setItem, and
 * its implementation decides how the record appears in these views.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.bean.ValidRecordList;

public abstract class IncludeDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotActivity;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Holds the record last given to setItem. getItem returns it unchanged, and it stays null until
   * a record is set.
   */
  @Bindable
  protected ValidRecordList mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected IncludeDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotActivity, TextView tvTimeTitle, TextView tvUserCount,
      TextView tvUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotActivity = llNotActivity;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUserCount = tvUserCount;
    this.tvUserTitle = tvUserTitle;
  }

  /**
   * Abstract, so the concrete binding can store the record and schedule its own view update.
   */
  public abstract void setItem(@Nullable ValidRecordList item);

  @Nullable
  public ValidRecordList getItem() {
    return mItem;
  }

  @NonNull
  public static IncludeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default binding component. With attachToRoot false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @NonNull
  @Deprecated
  public static IncludeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDetailsInfoBinding>inflateInternal(inflater, R.layout.include_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @NonNull
  @Deprecated
  public static IncludeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<IncludeDetailsInfoBinding>inflateInternal(inflater, R.layout.include_details_info, null, false, component);
  }

  public static IncludeDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @Deprecated
  public static IncludeDetailsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated include_details_info view, creating one if none
    // exists, and casts it to this type.
    return (IncludeDetailsInfoBinding)bind(component, view, R.layout.include_details_info);
  }
}
