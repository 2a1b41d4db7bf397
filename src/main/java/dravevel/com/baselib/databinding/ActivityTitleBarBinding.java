/*
 * Gives typed access to the activity_title_bar layout's TitleBar and MultipleStatusView, the
 * second held as the content view. Instances come from the static factories, which either inflate
 * activity_title_bar or bind a view tree already inflated from it. The short overloads supply
 * DataBindingUtil's default component and delegate to the component-taking overloads. Those hand
 * the activity_title_bar layout id to ViewDataBinding, so every path yields a binding tied to that
 * one layout.
 */
package dravevel.com.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.baselib.widgets.MultipleStatusView;
import com.dravevel.baselib.widgets.TitleBar;

import dravevel.com.baselib.R;

public abstract class ActivityTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView mContentView;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Subclasses pass in the views they located, so mContentView and mTitleBar are fixed for the
   * life of the binding.
   */
  protected ActivityTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView mContentView, TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
    this.mTitleBar = mTitleBar;
  }

  @NonNull
  public static ActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_title_bar under root; when attachToRoot is false, root only provides
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityTitleBarBinding>inflateInternal(inflater, R.layout.activity_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view is unattached and lacks parent
    // layout parameters.
    return ViewDataBinding.<ActivityTitleBarBinding>inflateInternal(inflater, R.layout.activity_title_bar, null, false, component);
  }

  public static ActivityTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any other layout would not produce this type, since the cast relies on
    // the view matching activity_title_bar.
    return (ActivityTitleBarBinding)bind(component, view, R.layout.activity_title_bar);
  }
}
