/*
 * Binds the wine-verification screen to a VerifyActivityWineVm. Four observable fields (the error
 * flag, order info, tip text and title text) feed a container's visibility, the station, product
 * and standard names, the quantity, the tip and the verify button. setVm and field changes set
 * bits in mDirtyFlags, and executeBindings takes those bits under the lock, re-registers the four
 * fields under ids 0 to 3 and rewrites all bound views. The verify button is enabled for exactly
 * one order status. An included empty-data layout is invalidated, given the lifecycle owner and
 * bound alongside this binding.
 */
package com.dravevel.online.retailers.databinding;
import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityVerifyWineOnlineBindingImpl extends ActivityVerifyWineOnlineBinding  {

    /**
     * One include, the include_no_data layout, placed at slot 8 of the 9-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_no_data"},
            new int[] {8},
            new int[] {com.dravevel.provider.R.layout.include_no_data});
        // There are no id-only views, so every view kept here is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVerifyWineOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7 hold the bound views and slot 8 holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyWineOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields can be registered, ids 0 to 3, one for each ObservableField read
        // in executeBindings.
        super(bindingComponent, root, 4
            , (com.dravevel.provider.databinding.IncludeNoDataBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.includeNoData);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvVerifyTip.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit tied to no property; because executeBindings tests all six bits
                // together, setting it alone forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        // The included layout tracks its own flags and must be invalidated on its own.
        includeNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm returns false and leaves state unchanged.
        if (BR.vm == variableId) {
            setVm((com.dravevel.online.retailers.ui.index.vm.VerifyActivityWineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravevel.online.retailers.ui.index.vm.VerifyActivityWineVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration order: 0 is the error flag, 1 the order info, 2 the
        // tip and 3 the title.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsError((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderInfoBean>) object, fieldId);
            case 2 :
                return onChangeVmVerifyTip((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmVerifyTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.databinding.ObservableField<Boolean> VmIsError, int fieldId) {
        // A set on the ObservableField arrives as BR._all, so the bit is set and true is returned
        // to schedule a rebind. The three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderInfoBean> VmOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyTip(androidx.databinding.ObservableField<String> VmVerifyTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyTitle(androidx.databinding.ObservableField<String> VmVerifyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Swapping the flags out under the lock lets changes made during this pass queue
            // another pass.
            mDirtyFlags = 0;
        }
        com.dravevel.online.retailers.ui.index.vm.VerifyActivityWineVm vm = mVm;

        // Any of the six bits recomputes and rewrites every view; there is no per-field update.
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.databinding.ObservableField<Boolean> vmIsError = null;
            if (vm != null) {
                vmIsError = vm.isError();
            }
            // Moves listener id 0 onto the current view model's error field, or detaches it when
            // there is no view model.
            updateRegistration(0, vmIsError);
            Boolean vmIsErrorGet = vmIsError != null ? vmIsError.get() : null;
            androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderInfoBean> vmOrderInfo = null;
            if (vm != null) {
                vmOrderInfo = vm.getOrderInfo();
            }
            updateRegistration(1, vmOrderInfo);
            com.dravevel.online.retailers.bean.OrderInfoBean vmOrderInfoGet = vmOrderInfo != null ? vmOrderInfo.get() : null;
            androidx.databinding.ObservableField<String> vmVerifyTip = null;
            if (vm != null) {
                vmVerifyTip = vm.getVerifyTip();
            }
            updateRegistration(2, vmVerifyTip);
            String vmVerifyTipGet = vmVerifyTip != null ? vmVerifyTip.get() : null;
            androidx.databinding.ObservableField<String> vmVerifyTitle = null;
            if (vm != null) {
                vmVerifyTitle = vm.getVerifyTitle();
            }
            updateRegistration(3, vmVerifyTitle);
            String vmVerifyTitleGet = vmVerifyTitle != null ? vmVerifyTitle.get() : null;
            // Product info is nested inside the order info; a null anywhere along vm, orderInfo,
            // its value and productInfo yields null strings and the defaults below.
            com.dravevel.online.retailers.bean.OrderInfoBean.ProductInfo pi = vmOrderInfoGet != null ? vmOrderInfoGet.getProductInfo() : null;
            String piSubstationName = pi != null ? pi.getSubstationName() : null;
            String piProductName = pi != null ? pi.getProductName() : null;
            String piStandardName = pi != null ? pi.getStandardName() : null;
            // Quantity defaults to 0, so with no product info the quantity line shows its label
            // followed by 0.
            int piProductNum = pi != null ? pi.getProductNum() : 0;
            // Status defaults to -1, which fails the test against 0 below, so the button is
            // disabled while product info is missing.
            int piOrderStatus = pi != null ? pi.getOrderStatus() : -1;
            // A null error flag unboxes to false, which leaves the container visible.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, piSubstationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, piProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, piStandardName);
            // The int is appended to the label; a quantity of 3 shows the label followed by 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, ("数量：") + (piProductNum));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyTip, vmVerifyTipGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify, vmVerifyTitleGet);
            // The button is enabled only when the status is exactly 0; a status of 1, or the -1
            // default, disables it.
            this.tvVerify.setEnabled(piOrderStatus == 0);
        }
        // The included layout is bound on every pass, whatever this binding's flags were.
        executeBindingsOn(includeNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isError
        flag 1 (0x2L): vm.orderInfo
        flag 2 (0x4L): vm.verifyTip
        flag 3 (0x8L): vm.verifyTitle
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
