/*
 * Shows six order details from a NoteActivityVm in text views that are found by binding tag rather
 * than by id. setVm raises flag 0x2L and requests a rebind. executeBindings then registers the
 * view model's ObservableField<OrderInfoBean> as local field 0 and writes the bean's values into
 * the views. A later set on that field comes back through onFieldChange and onChangeOrderInfo,
 * which raises 0x1L so another pass runs.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class ActivityNotecBindingImpl extends ActivityNotecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is null because all seven views are found through the binding tags in the
        // layout, so none needs an id.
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityNotecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root LinearLayout plus the six TextViews mboundView1 to mboundView6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the vm.orderInfo observable that executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // Every view is assigned before this, so the first pass that follows can write all six
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the 'null' flag, a rebind not tied to any variable; executeBindings
                // treats it like a change of vm or orderInfo.
                mDirtyFlags = 0x4L;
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
            setVm((com.dravevel.civilization.travel.ui.index.vm.NoteActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.NoteActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x1L from an orderInfo change, so both
            // reasons reach the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's own vm property before the views are refreshed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, matching updateRegistration(0, ...) in
                // executeBindings.
                return onChangeOrderInfo(object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInfo(Object orderInfo, int fieldId) {
        // Only a whole-object notification counts, and BR._all is what an ObservableField reports
        // when set. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind, which then sees 0x1L.
            return true;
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
        com.dravevel.civilization.travel.ui.index.vm.NoteActivityVm vm = mVm;
        com.dravevel.civilization.travel.bean.OrderInfoBean vmOrderInfoGet = null;
        // Any of the three bits means the order may differ. For example, after setVm dirtyFlags is
        // 0x2L, and 0x2L & 0x7L = 0x2L, which is non-zero, so the order is re-read.
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
            androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> vmOrderInfo = vm != null ? vm.getOrderInfo() : null;
            // Observes the current field as local field 0 and stops observing the previous one
            // when vm or its field was replaced; passing null leaves nothing observed.
            updateRegistration(0, vmOrderInfo);
            if (vmOrderInfo != null) {
                // A null vm or field leaves vmOrderInfoGet null, and every value below becomes
                // null.
                vmOrderInfoGet = vmOrderInfo.get();
            }
        }
        // Same mask as the read above, so the texts are refreshed whenever the order was re-read.
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
            java.lang.String siteName = vmOrderInfoGet != null ? vmOrderInfoGet.getSiteName() : null;
            java.lang.String name = vmOrderInfoGet != null ? vmOrderInfoGet.getName() : null;
            java.lang.String code = vmOrderInfoGet != null ? vmOrderInfoGet.getConsumeCode() : null;
            java.lang.String userName = vmOrderInfoGet != null ? vmOrderInfoGet.getUserName() : null;
            java.lang.String useNum = vmOrderInfoGet != null ? vmOrderInfoGet.getUseNum() : null;
            java.lang.String usedCount = vmOrderInfoGet != null ? vmOrderInfoGet.getUsedCount() : null;
            // The first two views take the plain values. TextViewBindingAdapter.setText skips the
            // update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, siteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            // Each of the remaining four views shows a fixed label prefix followed by its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("核销码：") + (code));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("预约人：") + (userName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ("预约人数：") + (useNum));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ("已核销：") + (usedCount));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
