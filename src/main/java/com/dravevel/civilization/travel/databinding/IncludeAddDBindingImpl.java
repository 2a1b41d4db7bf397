/*
 * Shows or hides the include_add_d root depending on the order in a VerifyDetailsActivityVm:
 * visible only when orderInfo's value has resourceType "CONTENT_TYPE_ACTIVITY_SHIU". setVm and
 * change notices from the orderInfo field mark bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits under the instance lock, walks vm to resourceType with a
 * null check at every step and sets llHealth's visibility. The same flag word links all three
 * paths.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class IncludeAddDBindingImpl extends IncludeAddDBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View id to bindings index; index 0 is the root, so the four id'd views use 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add, 1);
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.recycler_add, 3);
        sViewsWithIds.put(R.id.tv_totle, 4);
    }

    public IncludeAddDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeAddDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for vm.orderInfo.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dravevel.civilization.travel.utils.NestRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // bindings[0] is llHealth, the root; its tag is cleared before setRootTag binds this
        // object to it.
        this.llHealth.setTag(null);
        setRootTag(root);
        // Schedules an initial full bind even when setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full refresh; 0x2 is set by setVm and 0x1 by an orderInfo change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work queued but not yet run by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm; the cast fails if the object is not a VerifyDetailsActivityVm.
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A replaced vm falls inside executeBindings' 0x7 mask, so the whole chain is read
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the orderInfo field; unknown slots return false.
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> VmOrderInfo, int fieldId) {
        // Only BR._all counts as a change; other field ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets changes made during the pass request
            // their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm vm = mVm;
        java.lang.String vmOrderInfoResourceType = null;
        androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> vmOrderInfo = null;
        boolean javaLangStringVmOrderInfoResourceTypeEqualsCONTENTTYPEACTIVITYSHIU = false;
        com.dravevel.civilization.travel.bean.OrderInfoBean vmOrderInfoGet = null;

        // Any of the three change bits can change the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderInfo
                    vmOrderInfo = vm.getOrderInfo();
                }
                // Moves the slot 0 listener to whichever orderInfo field vm now exposes, or to
                // none when vm is null.
                updateRegistration(0, vmOrderInfo);


                if (vmOrderInfo != null) {
                    // read vm.orderInfo.get()
                    vmOrderInfoGet = vmOrderInfo.get();
                }


                if (vmOrderInfoGet != null) {
                    // read vm.orderInfo.get().resourceType
                    vmOrderInfoResourceType = vmOrderInfoGet.getResourceType();
                }


                // read vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_ACTIVITY_SHIU")
                javaLangStringVmOrderInfoResourceTypeEqualsCONTENTTYPEACTIVITYSHIU = false;
                // A null at any step keeps the flag false, hiding the root.
                if (vmOrderInfoResourceType != null) {
                    javaLangStringVmOrderInfoResourceTypeEqualsCONTENTTYPEACTIVITYSHIU = vmOrderInfoResourceType.equals("CONTENT_TYPE_ACTIVITY_SHIU");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangStringVmOrderInfoResourceTypeEqualsCONTENTTYPEACTIVITYSHIU) {
                        // 0x10 marks a match, 0x8 a miss.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: "CONTENT_TYPE_ACTIVITY_SHIU" gives VISIBLE; any other resourceType, or
            // none, gives GONE.
            this.llHealth.setVisibility(javaLangStringVmOrderInfoResourceTypeEqualsCONTENTTYPEACTIVITYSHIU ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
