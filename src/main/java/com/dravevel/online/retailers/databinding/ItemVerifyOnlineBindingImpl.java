/*
 * Fills the item_verify_online views from an OrderListBean. The constructor captures the root and
 * six TextViews once. setItem and invalidateAll set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits and, when either one is
 * set, rewrites all six texts, five of them as a fixed label followed by the value.
 */
package com.dravevel.online.retailers.databinding;
import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemVerifyOnlineBindingImpl extends ItemVerifyOnlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVerifyOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root at index 0 plus the six text views at 1 to 6. With sIncludes and
        // sViewsWithIds null, no other views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVerifyOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each view's tag is cleared once the view is taken from bindings, so no view keeps the
        // tag it was found by.
        this.clItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // invalidateAll follows, so the first pass fills every view even if setItem is never
        // called; with a null item, each label is then followed by the text null.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with bit 1 alone. executeBindings tests bits 0 and 1
                // together, so it rebinds just as an item change would.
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
        // Any other id returns false, so the caller knows the variable was not taken. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.dravevel.online.retailers.bean.OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravevel.online.retailers.bean.OrderListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setItem that arrives during the pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.online.retailers.bean.OrderListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            String text1 = item != null ? item.getProductName() : null;
            String text2 = item != null ? item.getOrderSn() : null;
            String text3 = item != null ? item.getQuantity() : null;
            String text4 = item != null ? item.getConsumeDate() : null;
            String text5 = item != null ? item.getContactsName() : null;
            String text6 = item != null ? item.getContactsTel() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            // Concatenation turns a null value into the text null. An order number A1 gives the
            // label followed by A1, and a missing one gives the label followed by null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ("订单号：") + (text2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("数量：") + (text3));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("核销时间：") + (text4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ("联系人：") + (text5));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ("联系电话：") + (text6));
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
