/*
 * Declares the binding type for the activity_verify_wine_online layout. It exposes the included
 * no-data binding and the tvName, tvNumber, tvVerify and tvVerifyTip labels as final fields and
 * stores the bound VerifyActivityWineVm in mVm. The inflate overloads build the view tree from
 * R.layout.activity_verify_wine_online, either under a given parent or detached, while bind wraps
 * a view that is already inflated. The variants without a component use DataBindingUtil's default
 * component. A concrete subclass provides the views through the protected constructor and
 * implements setVm.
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
import com.dravevel.online.retailers.ui.index.vm.VerifyActivityWineVm;
import com.dravevel.provider.databinding.IncludeNoDataBinding;

public abstract class ActivityVerifyWineOnlineBinding extends ViewDataBinding {

    /**
     * Reach the included layout's own views through this binding's fields.
     */
    public final IncludeNoDataBinding includeNoData;
    @Bindable
    protected VerifyActivityWineVm mVm;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvVerify;
    public final TextView tvVerifyTip;

    public abstract void setVm(VerifyActivityWineVm verifyActivityWineVm);

    /**
     * The four TextView parameters share a type, so their order must exactly match the subclass's
     * call.
     */
    protected ActivityVerifyWineOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeNoDataBinding includeNoData, TextView tvName, TextView tvNumber, TextView tvVerify, TextView tvVerifyTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNoData = includeNoData;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvVerify = tvVerify;
        this.tvVerifyTip = tvVerifyTip;
    }

    /**
     * Returns whatever the subclass's setVm last stored, or null before any call.
     */
    public VerifyActivityWineVm getVm() {
        return this.mVm;
    }

    public static ActivityVerifyWineOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyWineOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVerifyWineOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_wine_online, root, attachToRoot, component);
    }

    public static ActivityVerifyWineOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyWineOnlineBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityVerifyWineOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_wine_online, (ViewGroup) null, false, component);
    }

    /**
     * Wraps an existing view inflated from activity_verify_wine_online instead of creating one.
     */
    public static ActivityVerifyWineOnlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyWineOnlineBinding bind(View view, Object component) {
        return (ActivityVerifyWineOnlineBinding) bind(component, view, R.layout.activity_verify_wine_online);
    }
}
