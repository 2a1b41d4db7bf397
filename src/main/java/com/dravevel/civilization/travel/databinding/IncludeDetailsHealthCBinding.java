/*
 * Exposes the views of the include_details_health_c layout as final fields and holds one bindable
 * VerifyDetailsActivityVm that drives them. Callers get an instance in one of two ways: the static
 * inflate overloads create the layout, and bind attaches to a view that is already inflated. Both
 * routes hand the work to the data-binding library, which builds the concrete subclass and passes
 * the located views to the protected constructor. After that, setVm supplies the model, and the
 * subclass turns its observable fields into text, colours, visibility and icons on these views.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm;

public abstract class IncludeDetailsHealthCBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHealth;

  @NonNull
  public final ImageView ivHealthCode;

  @NonNull
  public final ImageView ivHealthStatus;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final TextView tvHealthCode;

  @NonNull
  public final TextView tvHealthCodeName;

  @NonNull
  public final TextView tvHealthRegister;

  @NonNull
  public final TextView tvHealthRegisterAddress;

  @NonNull
  public final TextView tvHealthStatus;

  @NonNull
  public final TextView tvHealthStatusName;

  /**
   * Holds the model last stored by a subclass's setVm. getVm returns it unchanged, so it stays
   * null until a model has been set.
   */
  @Bindable
  protected VerifyDetailsActivityVm mVm;

  /**
   * The view arguments arrive already located in the inflated tree. _localFieldCount tells the
   * base class how many observable slots the subclass can register listeners in.
   */
  protected IncludeDetailsHealthCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHealth, ImageView ivHealthCode, ImageView ivHealthStatus,
      LinearLayout llHealth, TextView tvHealthCode, TextView tvHealthCodeName,
      TextView tvHealthRegister, TextView tvHealthRegisterAddress, TextView tvHealthStatus,
      TextView tvHealthStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHealth = clHealth;
    this.ivHealthCode = ivHealthCode;
    this.ivHealthStatus = ivHealthStatus;
    this.llHealth = llHealth;
    this.tvHealthCode = tvHealthCode;
    this.tvHealthCodeName = tvHealthCodeName;
    this.tvHealthRegister = tvHealthRegister;
    this.tvHealthRegisterAddress = tvHealthRegisterAddress;
    this.tvHealthStatus = tvHealthStatus;
    this.tvHealthStatusName = tvHealthStatusName;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setVm(@Nullable VerifyDetailsActivityVm vm);

  @Nullable
  public VerifyDetailsActivityVm getVm() {
    return mVm;
  }

  /**
   * Delegates with the application-wide default binding component. With attachToRoot false, root
   * only supplies layout params to the inflated view.
   */
  @NonNull
  public static IncludeDetailsHealthCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @NonNull
  @Deprecated
  public static IncludeDetailsHealthCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_details_health_c through the library and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<IncludeDetailsHealthCBinding>inflateInternal(inflater, R.layout.include_details_health_c, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDetailsHealthCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @NonNull
  @Deprecated
  public static IncludeDetailsHealthCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<IncludeDetailsHealthCBinding>inflateInternal(inflater, R.layout.include_details_health_c, null, false, component);
  }

  public static IncludeDetailsHealthCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @Deprecated
  public static IncludeDetailsHealthCBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated include_details_health_c view, creating one if
    // none exists, and casts it to this type.
    return (IncludeDetailsHealthCBinding)bind(component, view, R.layout.include_details_health_c);
  }
}
