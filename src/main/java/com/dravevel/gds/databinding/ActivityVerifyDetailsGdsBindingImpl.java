/*
 * Shows one verified order from the vm: eight TextViews inside a LinearLayout get text from
 * vm.orderInfo, and that LinearLayout is hidden while vm.isError holds true. The two observable
 * slots, 0 for orderInfo and 1 for isError, each set their own dirty bit, while setVm and
 * invalidateAll set bits that both paths share. executeBindings takes a snapshot of the bits and
 * reruns only the path whose mask they hit. The reprint TextView in slot 10 gets no bound value
 * here.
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
 * Shows vm.orderInfo; the content is hidden while vm.isError. Bits: 0x1 vm.orderInfo, 0x2 vm.isError, 0x4 vm, 0x8 full refresh.
 */
public class ActivityVerifyDetailsGdsBindingImpl extends ActivityVerifyDetailsGdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvPrint has an id entry, mapped to the last slot 10; views 0 to 9 are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrint, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVerifyDetailsGdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the FrameLayout root, 1 the LinearLayout, 2 to 9 the TextViews and 10
        // tvPrint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyDetailsGdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching updateRegistration(0, orderInfo) and
        // updateRegistration(1, isError) in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, so a full refresh rewrites both the texts and the
                // visibility.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.dravevel.gds.ui.task.VerifyDetailsActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.gds.ui.task.VerifyDetailsActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new vm makes both orderInfo and isError be read again and
            // both slots be registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the updateRegistration calls in executeBindings; any unknown
                // slot returns false.
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.gds.bean.OrderBean>) object, fieldId);
            case 1 :
                return onChangeVmIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.gds.bean.OrderBean> VmOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.databinding.ObservableField<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets only 0x2, so an isError change updates the visibility without reading
                    // orderInfo or rewriting the texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change during the bind sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dravevel.gds.ui.task.VerifyDetailsActivityVm vm = mVm;
        // vm.orderInfo
        androidx.databinding.ObservableField<com.dravevel.gds.bean.OrderBean> vmOrderInfo = null;
        // vm.orderInfo.get()
        com.dravevel.gds.bean.OrderBean vmOrderInfoGet = null;
        // vm.orderInfo.get().auditTicket
        com.dravevel.gds.bean.AuditTicket vmOrderInfoGetAuditTicket = null;
        java.lang.String vmOrderInfoGetCompanyName = null;
        java.lang.String vmOrderInfoGetChecker = null;
        java.lang.String vmOrderInfoGetProductName = null;
        java.lang.String vmOrderInfoGetQuantity = null;
        java.lang.String vmOrderInfoGetCheckAmount = null;
        java.lang.String vmOrderInfoGetUseDate = null;
        java.lang.String vmOrderInfoGetCustomerName = null;
        java.lang.String vmOrderInfoGetCustomerPhone = null;
        // vm.isError
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsError = null;
        // vm.isError ? View.GONE : View.VISIBLE
        int vmIsErrorViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: orderInfo.set(order) leaves dirty at 0x1, so this block runs and the
            // isError block below does not, because 0x1 lies outside 0x2|0x4|0x8.
            if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {

                    if (vm != null) {
                        // read vm.orderInfo
                        vmOrderInfo = vm.getOrderInfo();
                    }
                    // With a null vm or field, this stops observing the earlier orderInfo field.
                    updateRegistration(0, vmOrderInfo);

                    if (vmOrderInfo != null) {
                        // read vm.orderInfo.get()
                        vmOrderInfoGet = vmOrderInfo.get();
                    }
                    // When the order is null, every text stays null. The company name is shown
                    // without a prefix, while the others are a fixed label plus the value, and a
                    // null value from a getter shows up as the word null.
                    if (vmOrderInfoGet != null) {
                        vmOrderInfoGetAuditTicket = vmOrderInfoGet.getAuditTicket();
                        vmOrderInfoGetCompanyName = vmOrderInfoGet.getCompanyName();
                        vmOrderInfoGetChecker = ("核销员：") + (vmOrderInfoGet.getChecker());
                        vmOrderInfoGetProductName = ("商品名称：") + (vmOrderInfoGet.getProductName());
                        vmOrderInfoGetUseDate = ("消费时间：") + (vmOrderInfoGet.getUseDate());
                        vmOrderInfoGetCustomerName = ("下单人姓名：") + (vmOrderInfoGet.getCustomerName());
                        vmOrderInfoGetCustomerPhone = ("下单人电话：") + (vmOrderInfoGet.getCustomerPhone());
                    }
                    if (vmOrderInfoGetAuditTicket != null) {
                        // Quantity here comes from the ticket's getConsumeQuantity; when the
                        // ticket is null, both this text and the amount stay null.
                        vmOrderInfoGetQuantity = ("消费数量：") + (vmOrderInfoGetAuditTicket.getConsumeQuantity());
                        vmOrderInfoGetCheckAmount = ("消费金额：") + (vmOrderInfoGetAuditTicket.getCheckAmount());
                    }
            }
            if ((dirtyFlags & (0x2L | 0x4L | 0x8L)) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    // Re-registers slot 1 on the current isError field, or stops observing when vm
                    // or the field is null; safeUnbox then turns a null vm, field or value into
                    // false, so only a stored true gives GONE (8) and everything else gives
                    // VISIBLE (0).
                    updateRegistration(1, vmIsError);

                    // read vm.isError.get() ? View.GONE : View.VISIBLE
                    vmIsErrorViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsError != null ? vmIsError.get() : null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & (0x2L | 0x4L | 0x8L)) != 0) {
            // api target 1

            this.mboundView1.setVisibility(vmIsErrorViewGONEViewVISIBLE);
        }
        // Texts are written only for bits 0x1, 0x4 or 0x8, so a pass caused by isError alone
        // leaves them untouched; a null value leaves a TextView empty.
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmOrderInfoGetCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmOrderInfoGetChecker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmOrderInfoGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmOrderInfoGetQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmOrderInfoGetCheckAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmOrderInfoGetUseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmOrderInfoGetCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmOrderInfoGetCustomerPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderInfo
        flag 1 (0x2L): vm.isError
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
