/*
 * Holds the Statis item shown by one row of the item_statistics_gds layout. Unlike the fragment
 * bindings, it exposes no view fields because the layout gives none of its views ids. The static
 * inflate and bind overloads delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the item_statistics_gds layout id, using the default component unless one is passed. The
 * concrete subclass implements setItem and performs the actual text updates.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.bean.Statis;

/**
 * Binding for R.layout.item_statistics_gds: one statistics row (title, count, amount).
 */
public abstract class ItemStatisticsGdsBinding extends ViewDataBinding {
  @Bindable
  protected Statis mItem;

  /**
   * No view parameters, because every view the row uses is located by its binding tag in the
   * subclass.
   */
  protected ItemStatisticsGdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can mark the item dirty and schedule a rebind when it is set.
   */
  public abstract void setItem(@Nullable Statis Item);

  @Nullable
  public Statis getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStatisticsGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. A list adapter would typically pass its
    // parent with attachToRoot false here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the row unattached, while root still provides layout parameters.
    return ViewDataBinding.<ItemStatisticsGdsBinding>inflateInternal(inflater, R.layout.item_statistics_gds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticsGdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the parent-less overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsGdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root is returned detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemStatisticsGdsBinding>inflateInternal(inflater, R.layout.item_statistics_gds, null, false, component);
  }

  public static ItemStatisticsGdsBinding bind(@NonNull View view) {
    // Wraps a row view that was inflated from item_statistics_gds elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsGdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding class from the layout id, and the result is cast to
    // this type.
    return (ItemStatisticsGdsBinding)bind(component, view, R.layout.item_statistics_gds);
  }
}
