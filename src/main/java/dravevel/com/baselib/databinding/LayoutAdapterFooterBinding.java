/*
 * Holds the layout_adapter_footer views as typed fields: three TextViews, a LinearLayout and a
 * ProgressBar. Callers use it to switch these views without id lookups. The static factories
 * either inflate layout_adapter_footer or attach to a view tree already inflated from it. Each
 * short overload supplies DataBindingUtil's default component and forwards to the overload taking
 * an explicit component. That overload hands the layout id to ViewDataBinding, which returns the
 * binding subclass for this layout.
 */
package dravevel.com.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dravevel.com.baselib.R;

public abstract class LayoutAdapterFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView mLoadingEnd;

  @NonNull
  public final TextView mLoadingFailed;

  @NonNull
  public final LinearLayout mLoadingLl;

  @NonNull
  public final ProgressBar mLoadingPb;

  @NonNull
  public final TextView mLoadingTv;

  /**
   * The five views arrive in the same order the fields are declared, and each final field is set
   * just once here.
   */
  protected LayoutAdapterFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mLoadingEnd, TextView mLoadingFailed, LinearLayout mLoadingLl, ProgressBar mLoadingPb,
      TextView mLoadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadingEnd = mLoadingEnd;
    this.mLoadingFailed = mLoadingFailed;
    this.mLoadingLl = mLoadingLl;
    this.mLoadingPb = mLoadingPb;
    this.mLoadingTv = mLoadingTv;
  }

  @NonNull
  public static LayoutAdapterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdapterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here; attachToRoot false makes root supply layout
    // parameters without adding the view to it.
    return ViewDataBinding.<LayoutAdapterFooterBinding>inflateInternal(inflater, R.layout.layout_adapter_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdapterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdapterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the footer view is returned unattached and lacks
    // parent layout parameters.
    return ViewDataBinding.<LayoutAdapterFooterBinding>inflateInternal(inflater, R.layout.layout_adapter_footer, null, false, component);
  }

  public static LayoutAdapterFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdapterFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from layout_adapter_footer, because this layout id drives which binding
    // is created and then cast.
    return (LayoutAdapterFooterBinding)bind(component, view, R.layout.layout_adapter_footer);
  }
}
