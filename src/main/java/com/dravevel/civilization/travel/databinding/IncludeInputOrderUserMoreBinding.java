/*
 * Gives typed access to the RecyclerView and title text of the include_input_order_user_more
 * layout. It also provides static helpers that inflate the layout or wrap a view inflated from it.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The constructor only stores
 * the views, so a concrete subclass must resolve them from the layout and pass the list before the
 * title.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.civilization.travel.R;

public abstract class IncludeInputOrderUserMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerUserMore;

  @NonNull
  public final TextView tvUserMoreTitle;

  /**
   * The fields are final and can only be set here; the base class receives the root and the local
   * field count first.
   */
  protected IncludeInputOrderUserMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerUserMore, TextView tvUserMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerUserMore = recyclerUserMore;
    this.tvUserMoreTitle = tvUserMoreTitle;
  }

  @NonNull
  public static IncludeInputOrderUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputOrderUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent immediately.
    return ViewDataBinding.<IncludeInputOrderUserMoreBinding>inflateInternal(inflater, R.layout.include_input_order_user_more, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeInputOrderUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputOrderUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must insert the returned root into
    // a hierarchy.
    return ViewDataBinding.<IncludeInputOrderUserMoreBinding>inflateInternal(inflater, R.layout.include_input_order_user_more, null, false, component);
  }

  public static IncludeInputOrderUserMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInputOrderUserMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed by this layout id, and the cast narrows its result to this
    // type.
    return (IncludeInputOrderUserMoreBinding)bind(component, view, R.layout.include_input_order_user_more);
  }
}
