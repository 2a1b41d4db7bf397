/*
 * Fills one traveller row from an InputUserBean: a numbered name line and a card line. Setting the
 * item records a dirty bit and asks for a rebind. executeBindings later reads and clears the bits
 * under the instance lock, and writes both texts only when a bit was set. The constructor ends
 * with invalidateAll, so the first pass writes the texts even if no item is ever set.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class ItemUserMoreInputBindingImpl extends ItemUserMoreInputBinding {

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

    public ItemUserMoreInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are captured: index 0 is the root layout, 1 the name text and 2 the card
        // text. No ids or included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserMoreInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so this call replaces the all-ones start value
        // with 0x2 and queues the first rebind.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.dravevel.civilization.travel.bean.InputUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravevel.civilization.travel.bean.InputUserBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; setting an item makes them 0x3,
            // and the next pass clears them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setItem that races this pass sets its
            // bit afterwards and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.bean.InputUserBean item = mItem;
        java.lang.String itemValue0 = null;
        java.lang.String itemValue1 = null;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            if (item != null) {
                // Position is shown one-based, so position 0 with name Li gives "1. Li"; a null
                // name is replaced by a fixed prompt text after the number.
                itemValue0 = (item.getPosition() + 1) + ". " + (item.getName() == null ? "请填写游客信息" : item.getName());
                itemValue1 = item.getCard();
            }
            // With a null item both values stay null, so both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard, itemValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
