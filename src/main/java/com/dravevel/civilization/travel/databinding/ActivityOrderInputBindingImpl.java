/*
 * Wires the order-input screen's views and four included sub-layouts to an OrderInputVm. The
 * static tables tell mapBindings which slots hold includes and which id-bearing views go to which
 * slot, and the constructor hands those slots to the superclass and registers the includes. setVm
 * and the field-change handlers set bits in mDirtyFlags under the object lock. executeBindings
 * takes a snapshot of those bits and clears them, shows either tvCommitInfo or tvInfo depending on
 * whether vm.msgTime holds empty text, passes the vm to the health include, and then runs each
 * include's own bindings. Invalidation, pending-binding checks and lifecycle owners are forwarded
 * to the four includes the same way.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;

public class ActivityOrderInputBindingImpl extends ActivityOrderInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 17 slots, with slot 0 for the root and the rest filled by mapBindings.
        // Each setIncludes call names a parent slot, the slot that receives the included binding,
        // and the included layout; for example, the include under slot 2 lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"include_input_order_info"},
            new int[] {7},
            new int[] {com.dravevel.civilization.travel.R.layout.include_input_order_info});
        // Slot 4 holds two includes, the user layout in slot 8 and the health layout in slot 9;
        // the three arrays are parallel, so their orders must match.
        sIncludes.setIncludes(4, 
            new String[] {"include_input_order_user", "include_input_order_health"},
            new int[] {8, 9},
            new int[] {com.dravevel.civilization.travel.R.layout.include_input_order_user,
                com.dravevel.civilization.travel.R.layout.include_input_order_health});
        sIncludes.setIncludes(5, 
            new String[] {"include_input_order_user_more"},
            new int[] {10},
            new int[] {com.dravevel.civilization.travel.R.layout.include_input_order_user_more});
        // These views are found by id and go to slots 11 to 16; together with the include slots
        // they cover every index the constructor casts above 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_input_name, 11);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.recyclerView_time, 12);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.child_number, 13);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_order_max_num, 14);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.ll_error, 15);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_error_info, 16);
    }
    /**
     * Slot 1 has no field in the superclass, so it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and returns the 17-slot array that the private
     * constructor unpacks.
     */
    public ActivityOrderInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching ids 0 to 4 in onFieldChange.
        // Each cast must agree with the slot numbers in the static tables, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (com.dravevel.provider.NumberOperateView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dravevel.civilization.travel.databinding.IncludeInputOrderInfoBinding) bindings[7]
            , (com.dravevel.civilization.travel.databinding.IncludeInputOrderUserMoreBinding) bindings[10]
            , (com.dravevel.civilization.travel.databinding.IncludeInputOrderUserBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dravevel.civilization.travel.databinding.IncludeInputOrderHealthBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared on the views that were captured from slots, since the binding now holds
        // them directly.
        this.clInput.setTag(null);
        this.llInfo.setTag(null);
        // Each include is registered as a contained child binding so that it takes part in this
        // binding's rebinds.
        setContainedBinding(this.llInputInfo);
        setContainedBinding(this.llInputMore);
        setContainedBinding(this.llInputOrderUser);
        this.llInputUserMore.setTag(null);
        this.llInputUserSingle.setTag(null);
        setContainedBinding(this.llOrderHealth);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCommitInfo.setTag(null);
        this.tvInfo.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll runs last so that
        // the first rebind sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with bit 6 (0x40) rather than OR-ed, which drops any other
        // pending bits. This is enough because 0x40 lies inside both masks that executeBindings
        // tests (0x68 and 0x60).
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        llInputInfo.invalidateAll();
        llInputOrderUser.invalidateAll();
        llOrderHealth.invalidateAll();
        llInputMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked. The method returns true as soon as this binding
        // or any one of the four includes has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llInputInfo.hasPendingBindings()) {
            return true;
        }
        if (llInputOrderUser.hasPendingBindings()) {
            return true;
        }
        if (llOrderHealth.hasPendingBindings()) {
            return true;
        }
        if (llInputMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id changes nothing and returns false, and a value of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.index.vm.OrderInputVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored, then bit 5 (0x20) is set; that bit lies in both the 0x68 and 0x60
     * masks, so the next pass recomputes the msgTime views and hands the vm to the health include.
     * A null vm is allowed and makes msgTime count as absent.
     */
    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.OrderInputVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to every include so that all of them observe under
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llInputInfo.setLifecycleOwner(lifecycleOwner);
        llInputOrderUser.setLifecycleOwner(lifecycleOwner);
        llOrderHealth.setLifecycleOwner(lifecycleOwner);
        llInputMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field slot to the matching handler; any slot outside 0 to 4
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlInputMore((com.dravevel.civilization.travel.databinding.IncludeInputOrderUserMoreBinding) object, fieldId);
            case 1 :
                return onChangeLlInputInfo((com.dravevel.civilization.travel.databinding.IncludeInputOrderInfoBinding) object, fieldId);
            case 2 :
                return onChangeLlOrderHealth((com.dravevel.civilization.travel.databinding.IncludeInputOrderHealthBinding) object, fieldId);
            case 3 :
                return onChangeVmMsgTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLlInputOrderUser((com.dravevel.civilization.travel.databinding.IncludeInputOrderUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlInputMore(com.dravevel.civilization.travel.databinding.IncludeInputOrderUserMoreBinding LlInputMore, int fieldId) {
        // Each handler reacts only to BR._all, a whole-object change, by setting its own bit and
        // returning true; a change to a single property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlInputInfo(com.dravevel.civilization.travel.databinding.IncludeInputOrderInfoBinding LlInputInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlOrderHealth(com.dravevel.civilization.travel.databinding.IncludeInputOrderHealthBinding LlOrderHealth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is inside the 0x68 mask, so a new msgTime value reruns the visibility and text
     * logic without passing the vm to the health include again.
     */
    private boolean onChangeVmMsgTime(androidx.databinding.ObservableField<java.lang.String> VmMsgTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlInputOrderUser(com.dravevel.civilization.travel.databinding.IncludeInputOrderUserBinding LlInputOrderUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // is running sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMsgTimeGet = null;
        com.dravevel.civilization.travel.ui.index.vm.OrderInputVm vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmMsgTime = null;
        boolean vmMsgTimeEmptyJavaLangStringTrue = false;
        boolean vmMsgTimeEmptyJavaLangStringTrueVmMsgTimeGetBooleanTrue = false;
        int vmMsgTimeEmptyJavaLangStringTrueTvCommitInfoAndroidViewViewVISIBLEVmMsgTimeEmptyJavaLangStringTrueTvCommitInfoAndroidViewViewGONE = 0;
        int vmMsgTimeEmptyJavaLangStringTrueVmMsgTimeGetBooleanFalseTvInfoAndroidViewViewGONEVmMsgTimeGetBooleanTrueTvInfoAndroidViewViewVISIBLE = 0;

        // 0x68 combines invalidateAll (0x40), vm (0x20) and vm.msgTime (0x8).
        if ((dirtyFlags & 0x68L) != 0) {



                if (vm != null) {
                    // read vm.msgTime
                    vmMsgTime = vm.getMsgTime();
                }
                // Registering slot 3 with the current field, even when it is null, moves the
                // listener to a new ObservableField when the vm is replaced, so later changes to
                // it reach onChangeVmMsgTime.
                updateRegistration(3, vmMsgTime);


                if (vmMsgTime != null) {
                    // read vm.msgTime.get()
                    vmMsgTimeGet = vmMsgTime.get();
                }


                // read vm.msgTime.get().equals(""), false when there is no value
                if (vmMsgTimeGet != null) {
                    // A null value leaves the empty flag false, so null is handled like non-empty
                    // text: tvInfo is shown with no text and tvCommitInfo is hidden.
                    vmMsgTimeEmptyJavaLangStringTrue = vmMsgTimeGet.equals("");
                }
                // read !vm.msgTime.get().equals("")
                vmMsgTimeEmptyJavaLangStringTrueVmMsgTimeGetBooleanTrue = !vmMsgTimeEmptyJavaLangStringTrue;
            // These bits are set only on the local copy and record which branch of each empty test
            // was taken.
            if((dirtyFlags & 0x68L) != 0) {
                if(vmMsgTimeEmptyJavaLangStringTrue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(vmMsgTimeEmptyJavaLangStringTrueVmMsgTimeGetBooleanTrue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.msgTime empty ? View.VISIBLE : View.GONE
                vmMsgTimeEmptyJavaLangStringTrueTvCommitInfoAndroidViewViewVISIBLEVmMsgTimeEmptyJavaLangStringTrueTvCommitInfoAndroidViewViewGONE = ((vmMsgTimeEmptyJavaLangStringTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !vm.msgTime empty ? View.VISIBLE : View.GONE
                vmMsgTimeEmptyJavaLangStringTrueVmMsgTimeGetBooleanFalseTvInfoAndroidViewViewGONEVmMsgTimeGetBooleanTrueTvInfoAndroidViewViewVISIBLE = ((vmMsgTimeEmptyJavaLangStringTrueVmMsgTimeGetBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 is invalidateAll plus vm, so the health include gets the vm only when the vm is
        // replaced or everything is invalidated, not when msgTime alone changes.
        if ((dirtyFlags & 0x60L) != 0) {

            this.llOrderHealth.setVm(vm);
        }
        // For example, a msgTime of "" makes tvCommitInfo VISIBLE and tvInfo GONE, while a msgTime
        // of 12:30 makes tvCommitInfo GONE and tvInfo VISIBLE showing that text.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvCommitInfo.setVisibility(vmMsgTimeEmptyJavaLangStringTrueTvCommitInfoAndroidViewViewVISIBLEVmMsgTimeEmptyJavaLangStringTrueTvCommitInfoAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, vmMsgTimeGet);
            this.tvInfo.setVisibility(vmMsgTimeEmptyJavaLangStringTrueVmMsgTimeGetBooleanFalseTvInfoAndroidViewViewGONEVmMsgTimeGetBooleanTrueTvInfoAndroidViewViewVISIBLE);
        }
        // The includes are bound after this binding's own views, in a fixed order.
        executeBindingsOn(llInputInfo);
        executeBindingsOn(llInputOrderUser);
        executeBindingsOn(llOrderHealth);
        executeBindingsOn(llInputMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llInputMore
        flag 1 (0x2L): llInputInfo
        flag 2 (0x4L): llOrderHealth
        flag 3 (0x8L): vm.msgTime
        flag 4 (0x10L): llInputOrderUser
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): vm.msgTime not empty
        flag 8 (0x100L): vm.msgTime empty
        flag 9 (0x200L): vm.msgTime empty
        flag 10 (0x400L): vm.msgTime not empty
    flag mapping end*/
}
