/*
 * Abstract binding for the item_app layout that exposes its root LinearLayout and holds the
 * AppBean item variable. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.item_app, and those without a component use DataBindingUtil.getDefaultComponent(). The
 * mapper supplies an ItemAppBindingImpl when the root tag is layout/item_app_0.
 */
package com.dravevel.verification.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.verification.tools.R;
import com.dravevel.verification.tools.bean.AppBean;

public abstract class ItemAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLL;

  /**
   * Assigned by setItem in the subclass, which also schedules a rebind; it is null until then.
   */
  @Bindable
  protected AppBean mItem;

  protected ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLL = itemLL;
  }

  /**
   * Passing null is allowed; the bound views then show empty text and receive an image value of 0.
   */
  public abstract void setItem(@Nullable AppBean item);

  @Nullable
  public AppBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, null, false, component);
  }

  public static ItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws through the mapper if the view's tag is missing or is not the item_app tag.
    return (ItemAppBinding)bind(component, view, R.layout.item_app);
  }
}
