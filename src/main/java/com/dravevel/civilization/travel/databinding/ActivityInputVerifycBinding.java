/*
 * Declares the typed binding for the activity_input_verifyc layout, exposing its single EditText,
 * and supplies the inflate and bind entry points. Each overload without a component forwards to
 * DataBindingUtil's default component. The overloads that take a component pass
 * R.layout.activity_input_verifyc to ViewDataBinding.inflateInternal or to bind, which yield the
 * concrete subclass.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;

/**
 * Binding for layout activity_input_verifyc: the field for the electronic code.
 */
public abstract class ActivityInputVerifycBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputVerify;

  /**
   * Subclasses pass in the EditText already looked up from the mapped views, and it stays fixed
   * for the binding's lifetime.
   */
  protected ActivityInputVerifycBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputVerify = etInputVerify;
  }

  @NonNull
  public static ActivityInputVerifycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true it also becomes the inflated view's
    // parent.
    return ViewDataBinding.<ActivityInputVerifycBinding>inflateInternal(inflater, R.layout.activity_input_verifyc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputVerifycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the view is inflated without a parent's layout params and left detached.
    return ViewDataBinding.<ActivityInputVerifycBinding>inflateInternal(inflater, R.layout.activity_input_verifyc, null, false, component);
  }

  public static ActivityInputVerifycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerifycBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_input_verifyc layout for the cast to this type
    // to hold.
    return (ActivityInputVerifycBinding)bind(component, view, R.layout.activity_input_verifyc);
  }
}
