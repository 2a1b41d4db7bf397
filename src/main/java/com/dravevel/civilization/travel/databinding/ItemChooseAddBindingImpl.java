/*
 * Renders one OrderAddBean as three texts in a LinearLayout row: its name, its quantity with an x
 * in front and its price followed by 元. setItem stores the bean, sets dirty bit 0x1 under the lock
 * and requests a rebind; the constructor's call to invalidateAll sets bit 0x2. executeBindings
 * clears the bits and rewrites all three texts whenever either bit is set. No observable fields
 * are registered, so a bean that changes in place is shown only after setItem or invalidateAll is
 * called again.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class ItemChooseAddBindingImpl extends ItemChooseAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: every bound view carries a binding tag, and no view is bound by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChooseAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the name, number and price texts at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChooseAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing observable is registered; the three TextViews
        // become the parent's tvName, tvNumber and tvPrice in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were needed only for the lookup, so they are cleared now that the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2, so the texts are set even before setItem; while
        // no item is set they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; assigning it drops a pending 0x1, which the
                // executeBindings mask covers anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either bit is still waiting for executeBindings.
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
        // Only BR.item is handled, and a different id returns false; a value of another type
        // passed under BR.item fails the cast.
        if (BR.item == variableId) {
            setItem((com.dravevel.civilization.travel.bean.OrderAddBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravevel.civilization.travel.bean.OrderAddBean Item) {
        // The bean is stored before the flag is set, so the scheduled pass reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so this tells its listeners that item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no registered observables there is no field change to handle,
        // so it reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means that a setItem during the pass sets a
            // fresh bit and schedules another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.bean.OrderAddBean item = mItem;
        java.lang.String itemValue0 = null;
        java.lang.String itemValue1 = null;
        java.lang.String itemValue2 = null;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            // With a null item all three strings stay null, and the setters below still run with
            // null instead of keeping the old texts.
            if (item != null) {
                itemValue0 = item.getName();
                // A number of 2 gives the text x2.
                itemValue1 = "x" + item.getNumber();
                // A price of 15 gives the text 15元; the price is turned into text by string
                // concatenation.
                itemValue2 = item.getPrice() + "元";
            }
            // All three setters sit inside the dirty check, so a pass with neither bit set leaves
            // the row untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, itemValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemValue2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
