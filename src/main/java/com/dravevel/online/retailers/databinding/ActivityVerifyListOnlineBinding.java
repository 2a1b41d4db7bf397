/*
 * Declares the binding type for the activity_verify_list_online layout: it exposes the llData
 * container and the recyclerViewByPhone list as final view references and keeps the bound
 * VerifyListActivityVm in mVm. The static inflate and bind overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this type. A
 * concrete subclass fills the view fields through the protected constructor and supplies setVm.
 */
package com.dravevel.online.retailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.index.vm.VerifyListActivityVm;

public abstract class ActivityVerifyListOnlineBinding extends ViewDataBinding {

    /**
     * Only a subclass's setVm writes this field, and getVm returns it unchanged, so it is null
     * until a view model is set.
     */
    @Bindable
    protected VerifyListActivityVm mVm;
    public final LinearLayout llData;
    public final RecyclerView recyclerViewByPhone;

    public abstract void setVm(VerifyListActivityVm vm);

    protected ActivityVerifyListOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llData, RecyclerView recyclerViewByPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.recyclerViewByPhone = recyclerViewByPhone;
    }

    public VerifyListActivityVm getVm() {
        return this.mVm;
    }

    public static ActivityVerifyListOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyListOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVerifyListOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_list_online, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    public static ActivityVerifyListOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyListOnlineBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityVerifyListOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_list_online, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_verify_list_online instead of inflating a new
     * one.
     */
    public static ActivityVerifyListOnlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyListOnlineBinding bind(View view, Object component) {
        return (ActivityVerifyListOnlineBinding) bind(component, view, R.layout.activity_verify_list_online);
    }
}
