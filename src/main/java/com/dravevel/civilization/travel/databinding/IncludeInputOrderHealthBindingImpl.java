/*
 * Concrete binding for include_input_order_health that hands fourteen id-mapped views and the
 * slot-0 view to the superclass but binds no expressions. setVm only stores the view model; no
 * flag is set and no rebind is requested. executeBindings just clears the pending state, so the
 * views never change through this binding.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class IncludeInputOrderHealthBindingImpl extends IncludeInputOrderHealthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are filled by looking up these ids. Slot 0 is not in this table; it is
        // filled from its binding tag and becomes llHealthStatus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_travel_health_title, 1);
        sViewsWithIds.put(R.id.tv_travel_health_info, 2);
        sViewsWithIds.put(R.id.ll_health_info, 3);
        sViewsWithIds.put(R.id.labels_health_register, 4);
        sViewsWithIds.put(R.id.tv_health_notice, 5);
        sViewsWithIds.put(R.id.ll_health_code, 6);
        sViewsWithIds.put(R.id.iv_health_info, 7);
        sViewsWithIds.put(R.id.tv_input_health_info, 8);
        sViewsWithIds.put(R.id.ll_travel_code, 9);
        sViewsWithIds.put(R.id.ll_travel_title, 10);
        sViewsWithIds.put(R.id.tv_input_travel_name, 11);
        sViewsWithIds.put(R.id.iv_travel_info, 12);
        sViewsWithIds.put(R.id.tv_input_travel_info, 13);
        sViewsWithIds.put(R.id.tv_notice, 14);
    }

    public IncludeInputOrderHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, 0 to 14, and each cast below must match the view type in its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeInputOrderHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.dravevel.civilization.travel.utils.LabelsView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the slot-0 view was found by tag, so it is the only view whose tag is cleared.
        this.llHealthStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the only bit this class uses, so hasPendingBindings reports true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm; a value of another type throws ClassCastException, and any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.index.vm.OrderInputVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model for getVm only. No dirty bit is set and no rebind is requested, so the
     * views stay as inflated.
     */
    @Override
    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.OrderInputVm Vm) {
        this.mVm = Vm;
    }

    /**
     * Always false, since nothing is ever registered with updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
