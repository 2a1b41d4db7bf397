/*
 * Base binding for window_add, exposing four views: the cancel and sure TextViews, the recyclerAdd
 * RecyclerView and the tvTotle TextView. The layout has no bindable variables, so callers set the
 * adapter and click listeners themselves. Each inflate overload without a component falls back to
 * DataBindingUtil's default component. All of them reach inflateInternal with R.layout.window_add,
 * and bind wraps a view already inflated from that layout.
 */
package com.dravevel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.provider.R;

public abstract class WindowAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recyclerAdd;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvTotle;

  /**
   * The parameter order must match slots 1 to 4 in the subclass: cancel, recyclerAdd, sure,
   * tvTotle.
   */
  protected WindowAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView recyclerAdd, TextView sure, TextView tvTotle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerAdd = recyclerAdd;
    this.sure = sure;
    this.tvTotle = tvTotle;
  }

  @NonNull
  public static WindowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the layout gets no custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding; with attachToRoot false, the caller adds its root view where needed.
    return ViewDataBinding.<WindowAddBinding>inflateInternal(inflater, R.layout.window_add, root, attachToRoot, component);
  }

  @NonNull
  public static WindowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not applied until it is added somewhere.
    return ViewDataBinding.<WindowAddBinding>inflateInternal(inflater, R.layout.window_add, null, false, component);
  }

  public static WindowAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for window_add on view and casts it to this type.
    return (WindowAddBinding)bind(component, view, R.layout.window_add);
  }
}
