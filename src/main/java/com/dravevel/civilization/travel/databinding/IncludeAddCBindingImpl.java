/*
 * Keeps one LinearLayout's visibility in step with the view model: it is shown only while the
 * order held in vm's orderInfo field has resourceType "CONTENT_TYPE_ACTIVITY_SHIU". setVm and
 * change callbacks from orderInfo set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, re-reads the vm, orderInfo, value, resourceType chain and
 * applies the visibility. The flag word is shared by these paths and is only read or written under
 * the instance lock.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class IncludeAddCBindingImpl extends IncludeAddCBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so
        // these indexes start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add, 1);
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.recycler_add, 3);
        sViewsWithIds.put(R.id.tv_updata, 4);
        sViewsWithIds.put(R.id.tv_totle, 5);
    }

    public IncludeAddCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 6-element array: the root at index 0 and the
        // five id'd views at the indexes set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeAddCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one executeBindings registers
        // vm.orderInfo into.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dravevel.civilization.travel.utils.NestRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // llHealth is the root view (bindings[0]); its binding tag is cleared before setRootTag
        // attaches this binding to the root.
        this.llHealth.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so llHealth gets a visibility even if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 orderInfo changed, 0x2 vm replaced, 0x4 full refresh. Assigning
                // rather than OR-ing also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change bit is set until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller can tell it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings treats 0x2 like the other bits in its 0x7 mask, so a new vm re-reads
            // everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the orderInfo field registered in executeBindings; other slot numbers
                // report no change.
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> VmOrderInfo, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) dirty the
        // binding; any other field id returns false.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm vm = mVm;
        java.lang.String vmOrderInfoResourceType = null;
        androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> vmOrderInfo = null;
        boolean javaLangStringVmOrderInfoResourceTypeEqualsCONTENTTYPEACTIVITYSHIU = false;
        com.dravevel.civilization.travel.bean.OrderInfoBean vmOrderInfoGet = null;

        // 0x7 joins all three change bits, since each can alter the result.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderInfo
                    vmOrderInfo = vm.getOrderInfo();
                }
                // Points slot 0 at the current orderInfo field so later set() calls come back
                // through onFieldChange; with a null vm, null is passed.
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
                // A null anywhere along vm, orderInfo, its value or resourceType leaves the flag
                // false, which hides llHealth.
                if (vmOrderInfoResourceType != null) {
                    javaLangStringVmOrderInfoResourceTypeEqualsCONTENTTYPEACTIVITYSHIU = vmOrderInfoResourceType.equals("CONTENT_TYPE_ACTIVITY_SHIU");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangStringVmOrderInfoResourceTypeEqualsCONTENTTYPEACTIVITYSHIU) {
                        // Records the branch taken: 0x10 for a match, 0x8 for anything else.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: resourceType "CONTENT_TYPE_ACTIVITY_SHIU" gives VISIBLE;
            // "CONTENT_TYPE_VENUE" or a null value gives GONE.
            this.llHealth.setVisibility(javaLangStringVmOrderInfoResourceTypeEqualsCONTENTTYPEACTIVITYSHIU ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
