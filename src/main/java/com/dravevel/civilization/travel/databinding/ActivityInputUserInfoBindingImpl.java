/*
 * Maps the sixteen id-bearing views of a user-info form and its root LinearLayout into the fields
 * of ActivityInputUserInfoBinding, and tracks whether a rebind is pending. The public constructor
 * asks mapBindings for a 17-slot array. The private constructor casts each slot into the parent's
 * parameters and then calls invalidateAll to mark the binding dirty. setVariable accepts only
 * BR.model, and setModel only stores it; executeBindings just clears the flags, so no view is
 * written from the model here.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class ActivityInputUserInfoBindingImpl extends ActivityInputUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // taken by the root, so the ids are numbered 1 to 16. Changing a number here means
        // changing the matching cast in the private constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labels_health_register, 1);
        sViewsWithIds.put(R.id.ll_health_status, 2);
        sViewsWithIds.put(R.id.ll_health_code, 3);
        sViewsWithIds.put(R.id.ll_travel_code, 4);
        sViewsWithIds.put(R.id.ll_health_info, 5);
        sViewsWithIds.put(R.id.tv_health_notice, 6);
        sViewsWithIds.put(R.id.tv_input_travel_name, 7);
        sViewsWithIds.put(R.id.tv_notice, 8);
        sViewsWithIds.put(R.id.tv_input_travel_info, 9);
        sViewsWithIds.put(R.id.tv_input_health_info, 10);
        sViewsWithIds.put(R.id.tv_choose_card_type, 11);
        sViewsWithIds.put(R.id.iv_travel_info, 12);
        sViewsWithIds.put(R.id.iv_health_info, 13);
        sViewsWithIds.put(R.id.et_input_user_name, 14);
        sViewsWithIds.put(R.id.et_input_user_phone, 15);
        sViewsWithIds.put(R.id.et_input_user_card, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInputUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus sixteen id views. sIncludes is null because this layout
        // pulls in no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInputUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing observable is ever registered. The casts follow the parent
        // constructor's parameter order, not slot order: slot 16 goes first, and slot 1 (the
        // LabelsView) is sixth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.dravevel.civilization.travel.utils.LabelsView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout tag that mapBindings read, so the view is not mapped
        // a second time.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind() on the same view returns it.
        setRootTag(root);
        // Runs only after every view field is assigned, because it may schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the 'null' flag of the mapping below, meaning a full rebind with no
                // variable changed. Plain assignment drops any bits set earlier.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as the 0x2L left by invalidateAll before executeBindings runs,
            // means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false, which tells the caller this layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((com.dravevel.civilization.travel.ui.index.vm.OrderInputVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dravevel.civilization.travel.ui.index.vm.OrderInputVm Model) {
        // Only the field changes: mDirtyFlags keeps its value and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so no case can match and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. A flag set by another thread during the
        // pass therefore stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
