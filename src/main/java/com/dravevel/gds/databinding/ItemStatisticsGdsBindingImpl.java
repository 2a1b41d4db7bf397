/*
 * Concrete binding for one statistics row. The constructor captures the root and three TextViews
 * by their binding tags and starts with every dirty bit set. Calling setItem stores the Statis,
 * raises bit 0x1, notifies observers of BR.item and requests a rebind. executeBindings then takes
 * the flags under the lock and, when bit 0x1 or 0x2 is set, reads title, sumNum and sumMoney from
 * the item and writes the three texts. A null item writes null to all three views.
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
 * Shows item.title, item.sumNum and item.sumMoney. Bits: 0x1 item, 0x2 full refresh.
 */
public class ItemStatisticsGdsBindingImpl extends ItemStatisticsGdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view in the row has an id. mapBindings fills slots 0 to 3 from the
        // layout's binding tags instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStatisticsGdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root LinearLayout plus the three TextViews that carry expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStatisticsGdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes no views. A local field count of 0 means the Statis is read
        // on each rebind, not observed field by field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each tag is cleared once its view is captured, and setRootTag then links the root to
        // this binding.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. 0x2 & 0x3 is nonzero, so the next
                // executeBindings rewrites all three texts even if the item itself did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still due, which includes the all-ones starting value
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and other ids return false. A non-Statis value throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.dravevel.gds.bean.Statis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravevel.gds.bean.Statis Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raises the item bit so that executeBindings refreshes the texts. Example: flags 0x0
            // become 0x1, and 0x1 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers bound to this binding's item property know that it was replaced, before
        // the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one synchronized step, so a setItem
        // arriving mid-pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dravevel.gds.bean.Statis item = mItem;
        // item.title
        java.lang.String itemTitle = null;
        // String.valueOf(item.sumNum)
        java.lang.String stringValueOfItemSumNum = null;
        // "￥" + item.sumMoney
        java.lang.String itemSumMoney = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit, so either one, or the
        // initial all-ones value, leads to reading the item.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item skips the getters, leaving all three strings null, so the TextViews
                // are blanked instead of throwing.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read String.valueOf(item.sumNum)
                    stringValueOfItemSumNum = java.lang.String.valueOf(item.getSumNum());
                    // read "￥" + item.sumMoney
                    itemSumMoney = ("￥") + (item.getSumMoney());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // String.valueOf turns the count into text before it is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemSumNum);
            // The currency sign is joined by string concatenation, so the amount appears in
            // whatever string form its getter's return type produces.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSumMoney);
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
