/*
 * Declares the binding type for the activity_verify_online layout. It keeps final references to
 * the included no-data binding, the llType1 and llType2 containers, four labels (tvName, tvNumber,
 * tvVerify, tvVerifyTip) and the validNumber NumberOperateView, and holds the bound
 * VerifyActivityVm in mVm. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_verify_online. When no component
 * is given, DataBindingUtil's default component is used. The concrete subclass provides the view
 * references and setVm.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.index.vm.VerifyActivityVm;
import com.dravevel.provider.NumberOperateView;
import com.dravevel.provider.databinding.IncludeNoDataBinding;

public abstract class ActivityVerifyOnlineBinding extends ViewDataBinding {

    public final IncludeNoDataBinding includeNoData;
    public final LinearLayout llType1;
    public final LinearLayout llType2;
    /**
     * Set only through the subclass's setVm; getVm hands the value back as stored and yields null
     * before that.
     */
    @Bindable
    protected VerifyActivityVm mVm;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvVerify;
    public final TextView tvVerifyTip;
    public final NumberOperateView validNumber;

    public abstract void setVm(VerifyActivityVm vm);

    /**
     * The parameter order must match how the subclass passes its mapped views, since several
     * parameters share the TextView type.
     */
    protected ActivityVerifyOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeNoDataBinding includeNoData, LinearLayout llType1, LinearLayout llType2, TextView tvName, TextView tvNumber, TextView tvVerify, TextView tvVerifyTip, NumberOperateView validNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNoData = includeNoData;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvVerify = tvVerify;
        this.tvVerifyTip = tvVerifyTip;
        this.validNumber = validNumber;
    }

    public VerifyActivityVm getVm() {
        return this.mVm;
    }

    public static ActivityVerifyOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVerifyOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_online, root, attachToRoot, component);
    }

    /**
     * Inflating with no parent leaves the root without parent layout params, and the caller must
     * attach it.
     */
    public static ActivityVerifyOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyOnlineBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityVerifyOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_online, (ViewGroup) null, false, component);
    }

    public static ActivityVerifyOnlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyOnlineBinding bind(View view, Object component) {
        return (ActivityVerifyOnlineBinding) bind(component, view, R.layout.activity_verify_online);
    }
}
