/*
 * Writes an OrderTypeBean's name into tvLabel. setItem and invalidateAll mark bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears those bits, then
 * for either bit sets tvLabel to the item's name, or to null when there is no item. The root
 * LinearLayout has no expression and is mapped only so its tag can be cleared.
 */
package com.dravevel.gds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.BR;
import com.dravevel.gds.R;

/**
 * Shows item.name in tvLabel. Bits: 0x1 item, 0x2 full refresh.
 */
public class ItemVerifyLabelGdsBindingImpl extends ItemVerifyLabelGdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVerifyLabelGdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: bindings[0] is the root LinearLayout and bindings[1] is tvLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVerifyLabelGdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. Both bits refresh tvLabel,
                // so nothing is lost.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item. A value that is not an OrderTypeBean throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.dravevel.gds.bean.OrderTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravevel.gds.bean.OrderTypeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit, which executeBindings handles the same way as a full
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together, so a later setItem marks a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dravevel.gds.bean.OrderTypeBean item = mItem;
        // item.name
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemName null, which empties the label.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
