/*
 * Fills one verified-ticket row from an OrderBean: the image, product name and company type, plus
 * the verified quantity, use date and checker, each shown after its prefix. setItem and
 * invalidateAll only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, reads every value from a
 * local copy of mItem, and pushes the values to the six child views. Either bit selects the same
 * block, so any change refreshes every view.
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
 * Shows the product image, name, type, verified quantity, time and checker. Bits: 0x1 item, 0x2 full refresh.
 */
public class ItemVerifyGdsBindingImpl extends ItemVerifyGdsBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views with an id but no
     * expression, so mapBindings collects only the tagged views.
     */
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
    private final android.widget.ImageView mboundView1;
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

    public ItemVerifyGdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views, the root plus six children, so bindings[0] to
        // bindings[6] are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVerifyGdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing inside OrderBean is observed, so its changes appear
        // only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each binding tag is cleared once its view is mapped, so the view's tag is free again.
        this.clItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so it also drops a pending item bit. This loses
                // nothing, because 0x2 refreshes the same views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Other ids return false, and an object that is not an OrderBean
        // throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((com.dravevel.gds.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravevel.gds.bean.OrderBean Item) {
        // The field is written before the bit is set, so the executeBindings pass that the bit
        // triggers reads the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new item to observers of this binding. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setItem that arrives
            // during binding sets a fresh bit and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dravevel.gds.bean.OrderBean item = mItem;
        // item.image
        java.lang.String itemImage = null;
        // item.productName
        java.lang.String itemProductName = null;
        // item.companyType
        java.lang.String itemCompanyType = null;
        // "验票数量：" + item.auditTicket.consumeQuantity
        java.lang.String itemConsumeQuantity = null;
        // "验票时间：" + item.useDate
        java.lang.String itemUseDate = null;
        // "验票员：" + item.checker
        java.lang.String itemChecker = null;
        // item.auditTicket
        com.dravevel.gds.bean.AuditTicket itemAuditTicket = null;

        // 0x3 covers both the item bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all these strings stay null and their views are cleared. The
                // quantity line, computed below, still shows text.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.companyType
                    itemCompanyType = item.getCompanyType();
                    // read item.auditTicket
                    itemAuditTicket = item.getAuditTicket();
                    // read item.useDate
                    itemUseDate = ("验票时间：") + (item.getUseDate());
                    // read item.checker
                    itemChecker = ("验票员：") + (item.getChecker());
                }
                // This sits outside the null check, so a missing item or auditTicket gives the
                // prefix followed by 0. A consumeQuantity of 3 gives the prefix followed by 3.
                itemConsumeQuantity = ("验票数量：") + (itemAuditTicket != null ? itemAuditTicket.getConsumeQuantity() : 0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dravevel.baselib.adapter.BindingAdapterKt.setImageUrl(this.mboundView1, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.write_off_details_no_pic));
            // Views 2 to 6 receive, in order, the name, company type, quantity line, use date line
            // and checker line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCompanyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemConsumeQuantity);
            // If the item exists but getUseDate or getChecker returns null, Java concatenation
            // shows the prefix followed by the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemChecker);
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
