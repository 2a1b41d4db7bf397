/*
 * Exposes the WebView of the layout_webview layout as a typed field. The static factories either
 * inflate layout_webview or bind a view already inflated from it. The short overloads fill in
 * DataBindingUtil's default component and delegate to the overloads taking a component. Those pass
 * layout_webview's id to ViewDataBinding to produce the binding.
 */
package dravevel.com.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dravevel.com.baselib.R;

public abstract class LayoutWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView mWebView;

  /**
   * Receives the WebView from a subclass, which has already located it in the layout.
   */
  protected LayoutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<LayoutWebviewBinding>inflateInternal(inflater, R.layout.layout_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached WebView hierarchy without parent layout
    // parameters.
    return ViewDataBinding.<LayoutWebviewBinding>inflateInternal(inflater, R.layout.layout_webview, null, false, component);
  }

  public static LayoutWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_webview.
    return (LayoutWebviewBinding)bind(component, view, R.layout.layout_webview);
  }
}
