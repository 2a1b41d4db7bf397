/*
 * Declares the binding type for the activity_verify_online1 layout. It keeps references to the
 * included no-data binding, the llType1 and llType2 containers, the tvName, tvNumber, tvVerify and
 * tvVerifyTip labels and the validNumber NumberOperateView, plus the bound VerifyActivityVm in
 * mVm. Callers obtain an instance through inflate or bind. The overloads without a component hand
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind by layout id
 * and cast to this type. A subclass supplies the views and setVm.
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

public abstract class ActivityVerifyOnline1Binding extends ViewDataBinding {

    /**
     * Binding of the included no-data layout; its own views are reached through this field rather
     * than directly.
     */
    public final IncludeNoDataBinding includeNoData;
    public final LinearLayout llType1;
    public final LinearLayout llType2;
    @Bindable
    protected VerifyActivityVm mVm;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvVerify;
    public final TextView tvVerifyTip;
    public final NumberOperateView validNumber;

    public abstract void setVm(VerifyActivityVm vm);

    /**
     * The subclass passes its views in this exact parameter order. Swapping two same-typed
     * arguments, such as two of the TextViews, would still compile but would bind the wrong views.
     */
    protected ActivityVerifyOnline1Binding(Object _bindingComponent, View _root, int _localFieldCount, IncludeNoDataBinding includeNoData, LinearLayout llType1, LinearLayout llType2, TextView tvName, TextView tvNumber, TextView tvVerify, TextView tvVerifyTip, NumberOperateView validNumber) {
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

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout params.
     */
    public static ActivityVerifyOnline1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyOnline1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVerifyOnline1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_online1, root, attachToRoot, component);
    }

    public static ActivityVerifyOnline1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyOnline1Binding inflate(LayoutInflater inflater, Object component) {
        return (ActivityVerifyOnline1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_online1, (ViewGroup) null, false, component);
    }

    public static ActivityVerifyOnline1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyOnline1Binding bind(View view, Object component) {
        return (ActivityVerifyOnline1Binding) bind(component, view, R.layout.activity_verify_online1);
    }
}
