/*
 * Concrete binding for the order-users layout that captures eighteen view slots and holds a view
 * model without binding any expression to it. The static id table tells mapBindings where each
 * id-bearing view goes, and the constructor passes those slots to the superclass. The dirty-flag
 * methods only track whether an invalidation is pending. executeBindings clears the flags and
 * writes nothing to the views, so setting the vm changes only what getVm returns.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.civilization.travel.BR;

public class ActivityOrderUsersBindingImpl extends ActivityOrderUsersBinding {

    /**
     * This layout has no includes, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 17 hold views found by id. Slots 0 and 1, the root and llUserInfo, have no
        // entry here and are cast directly in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.ll_user_title, 2);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.ll_no_user, 3);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_no_verify_user_title, 4);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_no_verify_user_count, 5);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.ll_user, 6);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_verify_user_title, 7);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_verify_user_count, 8);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.scroll_order_user, 9);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.ll_no_user_info, 10);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.ll_no_user_info_title, 11);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.no_verify_users_title, 12);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_no_user_info_count, 13);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.recycler_no_user, 14);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.ll_user_info_title, 15);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_user_info_count, 16);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.recycler_user, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array from the inflated tree for the private constructor to
        // unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // returns false for every id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the two views that were located without an id.
        this.llUserInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), overwriting the all-ones starting value, and then
                // requests a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only while a flag is set; with no includes there is nothing else to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.index.vm.OrderUserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.OrderUserVm Vm) {
        // Stores the reference only, without setting a flag or sending a property change.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags under the lock and updates no view, so a rebind has no visible
        // effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
