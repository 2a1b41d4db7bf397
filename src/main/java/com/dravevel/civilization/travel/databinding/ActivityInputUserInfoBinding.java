/*
 * Abstract binding for the user-info form. It exposes the edit boxes, the health and travel code
 * rows, a labels view and the notice texts as fields, plus one bindable model of type
 * OrderInputVm. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding. They use the default component unless one is given. A concrete subclass
 * implements setModel and the binding work.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.index.vm.OrderInputVm;
import com.dravevel.civilization.travel.utils.LabelsView;

/**
 * Binding for layout activity_input_user_info, the companion form; model is the order-input view model.
 */
public abstract class ActivityInputUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputUserCard;

  @NonNull
  public final EditText etInputUserName;

  @NonNull
  public final EditText etInputUserPhone;

  @NonNull
  public final ImageView ivHealthInfo;

  @NonNull
  public final ImageView ivTravelInfo;

  @NonNull
  public final LabelsView labelsHealthRegister;

  @NonNull
  public final LinearLayout llHealthCode;

  @NonNull
  public final LinearLayout llHealthInfo;

  @NonNull
  public final LinearLayout llHealthStatus;

  @NonNull
  public final LinearLayout llTravelCode;

  @NonNull
  public final TextView tvChooseCardType;

  @NonNull
  public final TextView tvHealthNotice;

  @NonNull
  public final TextView tvInputHealthInfo;

  @NonNull
  public final TextView tvInputTravelInfo;

  @NonNull
  public final TextView tvInputTravelName;

  @NonNull
  public final TextView tvNotice;

  /**
   * Holds the model variable that getModel returns.
   */
  @Bindable
  protected OrderInputVm mModel;

  /**
   * The parameters follow the alphabetical order of the field names. Each of the 16 views is
   * stored in the field of the same name and is marked non-null.
   */
  protected ActivityInputUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputUserCard, EditText etInputUserName, EditText etInputUserPhone, ImageView ivHealthInfo, ImageView ivTravelInfo, LabelsView labelsHealthRegister, LinearLayout llHealthCode, LinearLayout llHealthInfo, LinearLayout llHealthStatus, LinearLayout llTravelCode, TextView tvChooseCardType, TextView tvHealthNotice, TextView tvInputHealthInfo, TextView tvInputTravelInfo, TextView tvInputTravelName, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputUserCard = etInputUserCard;
    this.etInputUserName = etInputUserName;
    this.etInputUserPhone = etInputUserPhone;
    this.ivHealthInfo = ivHealthInfo;
    this.ivTravelInfo = ivTravelInfo;
    this.labelsHealthRegister = labelsHealthRegister;
    this.llHealthCode = llHealthCode;
    this.llHealthInfo = llHealthInfo;
    this.llHealthStatus = llHealthStatus;
    this.llTravelCode = llTravelCode;
    this.tvChooseCardType = tvChooseCardType;
    this.tvHealthNotice = tvHealthNotice;
    this.tvInputHealthInfo = tvInputHealthInfo;
    this.tvInputTravelInfo = tvInputTravelInfo;
    this.tvInputTravelName = tvInputTravelName;
    this.tvNotice = tvNotice;
  }

  /**
   * Abstract: the concrete binding stores the model and decides how the layout reacts to it. Null
   * is allowed.
   */
  public abstract void setModel(@Nullable OrderInputVm model);

  @Nullable
  public OrderInputVm getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityInputUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root becomes this binding's root whether or not it is attached. The default
    // component is whatever DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_input_user_info and returns the binding tied to its root.
    return ViewDataBinding.<ActivityInputUserInfoBinding>inflateInternal(inflater, R.layout.activity_input_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate without a parent, and with the component taken from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root to a view tree.
    return ViewDataBinding.<ActivityInputUserInfoBinding>inflateInternal(inflater, R.layout.activity_input_user_info, null, false, component);
  }

  public static ActivityInputUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_input_user_info instead of inflating a new
    // one.
    return (ActivityInputUserInfoBinding)bind(component, view, R.layout.activity_input_user_info);
  }
}
