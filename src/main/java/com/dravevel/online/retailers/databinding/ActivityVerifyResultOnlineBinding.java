/*
 * Declares the binding type for the activity_verify_result_online layout, holding the tvNote and
 * tvVerifyContinue labels and two bindable variables: a click listener in mView and a
 * VerifyResultActivityVm in mVm. Each variable has a getter here and an abstract setter for the
 * concrete subclass to implement. The subclass's setVariable routes to these setters by variable
 * id. The inflate and bind overloads resolve the layout by R.layout.activity_verify_result_online
 * and use DataBindingUtil's default component when none is passed.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.index.vm.VerifyResultActivityVm;

public abstract class ActivityVerifyResultOnlineBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mView;
    @Bindable
    protected VerifyResultActivityVm mVm;
    public final TextView tvNote;
    public final TextView tvVerifyContinue;

    /**
     * Takes a click listener; the concrete subclass only stores it, requests no rebind, and its
     * executeBindings never reads it.
     */
    public abstract void setView(View.OnClickListener onClickListener);

    public abstract void setVm(VerifyResultActivityVm verifyResultActivityVm);

    /**
     * tvNote and tvVerifyContinue are the only views exposed; the other views in the layout stay
     * private to the subclass.
     */
    protected ActivityVerifyResultOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNote, TextView tvVerifyContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNote = tvNote;
        this.tvVerifyContinue = tvVerifyContinue;
    }

    public View.OnClickListener getView() {
        return this.mView;
    }

    public VerifyResultActivityVm getVm() {
        return this.mVm;
    }

    public static ActivityVerifyResultOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyResultOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVerifyResultOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_result_online, root, attachToRoot, component);
    }

    public static ActivityVerifyResultOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyResultOnlineBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityVerifyResultOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_result_online, (ViewGroup) null, false, component);
    }

    public static ActivityVerifyResultOnlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyResultOnlineBinding bind(View view, Object component) {
        return (ActivityVerifyResultOnlineBinding) bind(component, view, R.layout.activity_verify_result_online);
    }
}
