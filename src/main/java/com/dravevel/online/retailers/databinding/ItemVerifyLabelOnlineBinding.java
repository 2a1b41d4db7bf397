/*
 * Gives typed access to an item_verify_label_online layout whose root is the single TextView
 * tvLabel, and holds the OrderTypeBean the subclass shows in it. All the static inflate and bind
 * factories reach ViewDataBinding with R.layout.item_verify_label_online and return that layout's
 * binding. tvLabel is fixed at construction, and only the item changes, through setItem.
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
import com.dravevel.online.retailers.bean.OrderTypeBean;

public abstract class ItemVerifyLabelOnlineBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, and it is the view that receives the item's name.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Read by getItem. The subclass's setItem assigns it and schedules a rebind, so writing it
   * directly would leave the label stale.
   */
  @Bindable
  protected OrderTypeBean mItem;

  protected ItemVerifyLabelOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. Null gives an empty label.
   */
  public abstract void setItem(@Nullable OrderTypeBean item);

  @Nullable
  public OrderTypeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerifyLabelOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true adds the label to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVerifyLabelOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_verify_label_online and returns the binding for its root, cast to
    // this type.
    return ViewDataBinding.<ItemVerifyLabelOnlineBinding>inflateInternal(inflater, R.layout.item_verify_label_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyLabelOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVerifyLabelOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the label detached for the caller to place.
    return ViewDataBinding.<ItemVerifyLabelOnlineBinding>inflateInternal(inflater, R.layout.item_verify_label_online, null, false, component);
  }

  public static ItemVerifyLabelOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemVerifyLabelOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root TextView of this layout. bind returns its binding or
    // creates one for the layout id.
    return (ItemVerifyLabelOnlineBinding)bind(component, view, R.layout.item_verify_label_online);
  }
}
