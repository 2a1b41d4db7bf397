/*
 * Implements the binding for item_verify_phone. The constructor locates the views once, and a
 * bitmask tracks what has changed. Each rebind writes the OrderBean's name and a labelled use
 * count into two text views. setItem and setVariable store the item and set bit 0x1, and
 * invalidateAll sets bit 0x2; both schedule a rebind. executeBindings later reads and clears the
 * mask under the same lock and applies the text only when one of those two bits is set.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class ItemVerifyPhoneBindingImpl extends ItemVerifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views found by id into slots 3 and 4 of the bindings array. Slots 0 to 2
        // hold the root and the two views whose text comes from expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_phone, 3);
        sViewsWithIds.put(R.id.tv_phone_time, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 is the highest slot, 4, plus one. mapBindings walks the view tree
        // once and fills every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags left in the layout, which were needed only to locate these
        // views. setRootTag then records this binding on the root so a later lookup by view can
        // find it.
        this.ll.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so both text views reflect the current item, null at first,
        // before any setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones initial value. Bit 0x2 alone
                // is enough because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind has been scheduled but executeBindings has not yet consumed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.dravevel.civilization.travel.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravevel.civilization.travel.bean.OrderBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the bit under the lock before the rebind request so that executeBindings is
            // certain to see the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change that forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem that arrives
            // mid-bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.bean.OrderBean Item = mItem;
        java.lang.String itemName = null;
        int itemUseNum = 0;
        java.lang.String stringBuilderItemUseNumUseNumJavaLangStringItemUseNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name as null and the count at 0.
                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                    // read item.useNum
                    itemUseNum = Item.getUseNum();
                }
                // read ("预约人数：") + (item.useNum)
                stringBuilderItemUseNumUseNumJavaLangStringItemUseNum = ("预约人数：") + (itemUseNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBuilderItemUseNumUseNumJavaLangStringItemUseNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
