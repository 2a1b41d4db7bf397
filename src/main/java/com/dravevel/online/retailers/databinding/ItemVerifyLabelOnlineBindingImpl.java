/*
 * Writes an OrderTypeBean's name into the single TextView that forms the item_verify_label_online
 * layout. setItem and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings clears the mask and rewrites the label. No observable fields are watched. A name
 * changed inside the same bean appears only after setItem or invalidateAll.
 */
package com.dravevel.online.retailers.databinding;
import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemVerifyLabelOnlineBindingImpl extends ItemVerifyLabelOnlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout's one view is reached through an expression slot, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVerifyLabelOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView, which is also tvLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVerifyLabelOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root TextView itself, passed to the base class as tvLabel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the flag tied to no variable is set, which passes the 0x3 test and
                // refreshes the label.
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
        // Only BR.item is taken, and other ids return false. A non-OrderTypeBean value makes the
        // cast throw.
        if (BR.item == variableId) {
            setItem((com.dravevel.online.retailers.bean.OrderTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravevel.online.retailers.bean.OrderTypeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records a new bean. The property notice precedes the scheduled rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable callbacks arrive, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.online.retailers.bean.OrderTypeBean item = mItem;

        // Either flag refreshes the label. A null item gives null text, which empties it.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemName = item != null ? item.getName() : null;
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
