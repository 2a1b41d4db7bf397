/*
 * Fills the include_verify_venus_c views from three ObservableFields of the view model: the order
 * bean, a use time and a reservation time. Each field has its own local slot (0, 1, 2) and its own
 * dirty bit. setVm sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits
 * and tests them against masks, so a change to one time field re-reads and rewrites only that
 * time's text. The order bean decides which rows are visible, the reservation-type label and the
 * use count shown in two places.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;

public class IncludeVerifyVenusCBindingImpl extends IncludeVerifyVenusCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the nine slots are indices 0 to 8 as read by the constructor, with
        // llVerifyUsers at 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public IncludeVerifyVenusCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeVerifyVenusCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for vm.orderInfo, 1 for vm.useTime and 2 for
        // vm.reservationTime, matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            );
        this.llVerifyUsers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The first pass binds everything. With no view model the texts become null, llVerifyUsers
        // is gone, rows mboundView4 and mboundView1 are visible, and the label is the non-PERSON
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings uses (0x19, 0x1a, 0x1c), so this one bit
                // forces every section to rerun.
                mDirtyFlags = 0x10L;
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
            setVm((com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x8 bit set here is also in all three masks, so a new view model re-reads all three
     * fields and re-registers all three slots.
     */
    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot goes to its own handler, which sets only that field's bit, letting
        // executeBindings skip the unrelated sections.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmUseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmReservationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> VmOrderInfo, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, counts as a change; true asks the base
        // class to rebind. The two time handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUseTime(androidx.databinding.ObservableField<java.lang.String> VmUseTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReservationTime(androidx.databinding.ObservableField<java.lang.String> VmReservationTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes made during this pass set new bits and
        // trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm vm = mVm;
        java.lang.String vmReservationTimeGet = null;
        java.lang.String vmUseTimeGet = null;
        java.lang.String vmOrderInfoResourceType = null;
        java.lang.String useNumText = null;
        java.lang.String reservationTypeText = null;
        boolean resourceTypeIsVenue = false;
        boolean resourceTypeIsScenery = false;
        boolean guideOrderIsZero = false;
        int verifyUsersVisibility = 0;
        int useNumVisibility = 0;
        int reservationInfoVisibility = 0;

        // 0x1f is the union of all five bits. Inside, 0x19 selects the order section, 0x1a the use
        // time and 0x1c the reservation time, and each also fires on vm or invalidateAll. Example:
        // only useTime changed, so dirtyFlags is 0x2, only the 0x1a section runs and only
        // mboundView8 is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> vmOrderInfo = null;
                    com.dravevel.civilization.travel.bean.OrderInfoBean vmOrderInfoGet = null;
                    java.lang.Integer vmOrderInfoGuideOrder = null;
                    java.lang.String vmOrderInfoUseNum = null;
                    int vmOrderInfoHasAttached = 0;
                    com.dravevel.civilization.travel.bean.VenueOrderExtendInfo vmOrderInfoVenueOrderExtendInfo = null;

                    if (vm != null) {
                        vmOrderInfo = vm.getOrderInfo();
                    }
                    // Re-points slot 0 to the field now on the view model, or clears it when vm or
                    // the field is null.
                    updateRegistration(0, vmOrderInfo);

                    if (vmOrderInfo != null) {
                        vmOrderInfoGet = vmOrderInfo.get();
                    }

                    // Without a bean every read stays at its default: hasAttached 0, and a null
                    // guideOrder, type, use count and extend info.
                    if (vmOrderInfoGet != null) {
                        vmOrderInfoGuideOrder = vmOrderInfoGet.getGuideOrder();
                        vmOrderInfoResourceType = vmOrderInfoGet.getResourceType();
                        vmOrderInfoUseNum = vmOrderInfoGet.getUseNum();
                        vmOrderInfoHasAttached = vmOrderInfoGet.getHasAttached();
                        vmOrderInfoVenueOrderExtendInfo = vmOrderInfoGet.getVenueOrderExtendInfo();
                    }

                    // safeUnbox makes a missing guideOrder 0, which counts as an order with no
                    // guide.
                    int guideOrder = androidx.databinding.ViewDataBinding.safeUnbox(vmOrderInfoGuideOrder);
                    boolean hasAttachedIsZero = vmOrderInfoHasAttached == 0;
                    // hasAttached 0 hides llVerifyUsers and shows the use-count row mboundView4;
                    // any other value does the reverse. The bits set here only record the branch
                    // in the local copy.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (hasAttachedIsZero) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    if (vmOrderInfoResourceType != null) {
                        resourceTypeIsVenue = vmOrderInfoResourceType.equals("CONTENT_TYPE_VENUE");
                    }
                    // 0x20 records a non-venue resource; it is what lets the scenery check below
                    // run.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (resourceTypeIsVenue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // useNum is already a String, so toString keeps the same text; a null useNum
                    // leaves useNumText null.
                    if (vmOrderInfoUseNum != null) {
                        useNumText = vmOrderInfoUseNum.toString();
                    }

                    java.lang.String reservationType = null;
                    // Missing extend info leaves reservationType null, which then reads as not
                    // PERSON.
                    if (vmOrderInfoVenueOrderExtendInfo != null) {
                        reservationType = vmOrderInfoVenueOrderExtendInfo.getReservationType();
                    }

                    guideOrderIsZero = guideOrder == 0;
                    verifyUsersVisibility = hasAttachedIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
                    useNumVisibility = hasAttachedIsZero ? android.view.View.VISIBLE : android.view.View.GONE;

                    boolean reservationTypeIsPerson = false;
                    if (reservationType != null) {
                        reservationTypeIsPerson = reservationType.equals("PERSON");
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (reservationTypeIsPerson) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // Only the exact value PERSON selects the first label; null or any other type
                    // gives the second.
                    reservationTypeText = reservationTypeIsPerson ? "个人预约" : "团队预约";
            }
            // The use-time section needs only its own field; re-registering slot 1 keeps later set
            // calls on the current field observed.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmUseTime = null;

                    if (vm != null) {
                        vmUseTime = vm.getUseTime();
                    }
                    updateRegistration(1, vmUseTime);

                    if (vmUseTime != null) {
                        vmUseTimeGet = vmUseTime.get();
                    }
            }
            // Same pattern for the reservation time, on slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmReservationTime = null;

                    if (vm != null) {
                        vmReservationTime = vm.getReservationTime();
                    }
                    updateRegistration(2, vmReservationTime);

                    if (vmReservationTime != null) {
                        vmReservationTimeGet = vmReservationTime.get();
                    }
            }
        }
        // the scenery check only runs when the resource is not a venue
        if ((dirtyFlags & 0x20L) != 0 && vmOrderInfoResourceType != null) {
                resourceTypeIsScenery = vmOrderInfoResourceType.equals("CONTENT_TYPE_SCENERY");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // no guide order on a venue or scenery resource
            boolean unguidedVenueOrScenery = (resourceTypeIsVenue ? true : resourceTypeIsScenery) & guideOrderIsZero;
            if ((dirtyFlags & 0x19L) != 0) {
                if (unguidedVenueOrScenery) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            reservationInfoVisibility = unguidedVenueOrScenery ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // useNumText goes to both mboundView5 and mboundView7; all writes driven by the order
        // share the 0x19 mask, so they change together.
        if ((dirtyFlags & 0x19L) != 0) {
            this.llVerifyUsers.setVisibility(verifyUsersVisibility);
            this.mboundView1.setVisibility(reservationInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reservationTypeText);
            this.mboundView4.setVisibility(useNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, useNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, useNumText);
        }
        // Each time text is written only when its own bit, vm or invalidateAll is set.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmReservationTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUseTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderInfo
        flag 1 (0x2L): vm.useTime
        flag 2 (0x4L): vm.reservationTime
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
