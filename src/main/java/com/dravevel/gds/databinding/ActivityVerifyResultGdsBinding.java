/*
 * Declares the two text views and two variables of activity_verify_result_gds, a click listener
 * and the vm, with static methods that inflate the layout or bind an existing view as this type.
 * The setters are abstract, so whether setting a variable updates the views depends on the
 * subclass; the getters return the stored fields.
 */
package com.dravevel.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.R;
import com.dravevel.gds.ui.index.VerifyResultActivityVm;

/**
 * Binding for activity_verify_result_gds. It has two variables: a click listener named view,
 * and the vm.
 */
public abstract class ActivityVerifyResultGdsBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mView;
    @Bindable
    protected VerifyResultActivityVm mVm;
    public final TextView tvNote;
    public final TextView tvVerifyContinue;

    public abstract void setView(View.OnClickListener onClickListener);

    public abstract void setVm(VerifyResultActivityVm verifyResultActivityVm);

    /**
     * The views arrive already found in the inflated tree; the field count says how many
     * observable values the subclass watches.
     */
    protected ActivityVerifyResultGdsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNote, TextView tvVerifyContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNote = tvNote;
        this.tvVerifyContinue = tvVerifyContinue;
    }

    /**
     * Returns mView as the subclass last stored it; null until then.
     */
    public View.OnClickListener getView() {
        return this.mView;
    }

    public VerifyResultActivityVm getVm() {
        return this.mVm;
    }

    public static ActivityVerifyResultGdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root supplies layout parameters and becomes
        // the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyResultGdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVerifyResultGdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_result_gds, root, attachToRoot, component);
    }

    public static ActivityVerifyResultGdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyResultGdsBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the returned root is not attached, so the caller adds it to a
        // container.
        return (ActivityVerifyResultGdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_result_gds, (ViewGroup) null, false, component);
    }

    public static ActivityVerifyResultGdsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyResultGdsBinding bind(View view, Object component) {
        // The cast holds only when view is the root of an activity_verify_result_gds layout.
        return (ActivityVerifyResultGdsBinding) bind(component, view, R.layout.activity_verify_result_gds);
    }
}
