/*
 * Gives typed access to the activity_edit_pwdc layout. It exposes three password EditTexts, three
 * line TextViews and a save TextView, plus two bindable variables: a click listener and an
 * EditPwdActivityVm. The static inflate and bind methods produce a binding for that layout. The
 * concrete subclass implements setView and setVm, which fill the protected fields that getView and
 * getVm return.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.ui.mine.vm.EditPwdActivityVm;

public abstract class ActivityEditPwdcBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etReNewPwd;

  @NonNull
  public final TextView lineNewPwd;

  @NonNull
  public final TextView lineOldPwd;

  @NonNull
  public final TextView lineReNewPwd;

  @NonNull
  public final TextView tvSavePwd;

  /**
   * Listener handed in through setView and returned by getView.
   */
  @Bindable
  protected View.OnClickListener mView;

  /**
   * View model whose three observable password fields the concrete binding reads from and writes
   * to.
   */
  @Bindable
  protected EditPwdActivityVm mVm;

  /**
   * The subclass passes each view from its slot in the inflated layout, in the parameter order
   * shown here.
   */
  protected ActivityEditPwdcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPwd, EditText etOldPwd, EditText etReNewPwd, TextView lineNewPwd,
      TextView lineOldPwd, TextView lineReNewPwd, TextView tvSavePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.etReNewPwd = etReNewPwd;
    this.lineNewPwd = lineNewPwd;
    this.lineOldPwd = lineOldPwd;
    this.lineReNewPwd = lineReNewPwd;
    this.tvSavePwd = tvSavePwd;
  }

  public abstract void setView(@Nullable View.OnClickListener View);

  @Nullable
  public View.OnClickListener getView() {
    return mView;
  }

  public abstract void setVm(@Nullable EditPwdActivityVm vm);

  @Nullable
  public EditPwdActivityVm getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component and is otherwise identical to the four-argument overload.
   */
  @NonNull
  public static ActivityEditPwdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPwdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPwdcBinding>inflateInternal(inflater, R.layout.activity_edit_pwdc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPwdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPwdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root view.
    return ViewDataBinding.<ActivityEditPwdcBinding>inflateInternal(inflater, R.layout.activity_edit_pwdc, null, false, component);
  }

  /**
   * The view must come from activity_edit_pwdc, because that layout id is fixed in the call.
   */
  public static ActivityEditPwdcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPwdcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPwdcBinding)bind(component, view, R.layout.activity_edit_pwdc);
  }
}
