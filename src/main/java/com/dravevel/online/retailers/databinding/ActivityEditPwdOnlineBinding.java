/*
 * Declares the binding for the password change screen. It exposes three password inputs, three
 * line views and the save text view as final fields, plus two bindable variables: a click listener
 * and an EditPwdActivityVm. Every inflate and bind factory resolves to
 * R.layout.activity_edit_pwd_online and returns an instance of a subclass. The setters are
 * abstract, so storing the variables and rebinding is left to that subclass, while the getters
 * only read the protected fields.
 */
package com.dravevel.online.retailers.databinding;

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

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.mine.vm.EditPwdActivityVm;

public abstract class ActivityEditPwdOnlineBinding extends ViewDataBinding {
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
   * Click listener variable. It is read through getView and written only by the subclass's
   * setView.
   */
  @Bindable
  protected View.OnClickListener mView;

  /**
   * View model whose observable password fields feed the inputs and the save button state in the
   * subclass.
   */
  @Bindable
  protected EditPwdActivityVm mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass
   * registers. Each view argument is stored once in a final field.
   */
  protected ActivityEditPwdOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNewPwd, EditText etOldPwd, EditText etReNewPwd,
      TextView lineNewPwd, TextView lineOldPwd, TextView lineReNewPwd, TextView tvSavePwd) {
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

  public abstract void setVm(@Nullable EditPwdActivityVm Vm);

  @Nullable
  public EditPwdActivityVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEditPwdOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPwdOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditPwdOnlineBinding)ViewDataBinding.<ActivityEditPwdOnlineBinding>inflateInternal(inflater, R.layout.activity_edit_pwd_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPwdOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPwdOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditPwdOnlineBinding)ViewDataBinding.<ActivityEditPwdOnlineBinding>inflateInternal(inflater, R.layout.activity_edit_pwd_online, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating new views. The cast in the overload
   * expects a view built from this layout.
   */
  public static ActivityEditPwdOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPwdOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPwdOnlineBinding)bind(component, view, R.layout.activity_edit_pwd_online);
  }
}
