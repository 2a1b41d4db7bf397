/*
 * Gives typed access to an item_statistics_online layout and holds the Statis item the concrete
 * subclass shows in it. The static inflate and bind factories all reach ViewDataBinding with
 * R.layout.item_statistics_online, so each returns the binding registered for that layout. The
 * layout has no id'd views, so no view fields are exposed and only the item changes through
 * setItem.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.bean.Statis;

public abstract class ItemStatisticsOnlineBinding extends ViewDataBinding {
  /**
   * Read by getItem. The subclass's setItem assigns it together with a rebind request, so writing
   * the field directly would not refresh the texts.
   */
  @Bindable
  protected Statis mItem;

  protected ItemStatisticsOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, sets its dirty bit and schedules a rebind. Null is allowed and
   * clears the name while the numbers show zero.
   */
  public abstract void setItem(@Nullable Statis item);

  @Nullable
  public Statis getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStatisticsOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. attachToRoot decides whether the inflated row is
    // added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemStatisticsOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_statistics_online and returns the binding for its root, cast to this
    // type.
    return ViewDataBinding.<ItemStatisticsOnlineBinding>inflateInternal(inflater, R.layout.item_statistics_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticsOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemStatisticsOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached for the caller, such as a list adapter,
    // to place.
    return ViewDataBinding.<ItemStatisticsOnlineBinding>inflateInternal(inflater, R.layout.item_statistics_online, null, false, component);
  }

  public static ItemStatisticsOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStatisticsOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_statistics_online tree. bind returns its
    // existing binding or builds one for that layout id.
    return (ItemStatisticsOnlineBinding)bind(component, view, R.layout.item_statistics_online);
  }
}
