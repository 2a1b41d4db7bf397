/*
 * Pushes a VerifyActivityVm's order info, use time and seat number into the eight views of
 * include_verify_activity_c. The view model's observable fields orderInfo, useTime and seatNo are
 * registered in local slots 0, 1 and 2. A whole-value change in one of them sets its own dirty bit
 * through onFieldChange; setVm sets 0x8 and invalidateAll sets 0x10. executeBindings takes and
 * clears these bits under the lock, then reads and writes only the values whose masks match. Order
 * info fills three texts and shows or hides the activity block, seatNo controls whether the seat
 * row is visible, and useTime and vm.seatNo() fill the remaining texts.
 */
package com.dravevel.civilization.travel.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.bean.OrderInfoBean;
import com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm;

public class IncludeVerifyActivityCBindingImpl extends IncludeVerifyActivityCBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup and there are no includes; every view is reached through its
        // slot, 0 to 7.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public IncludeVerifyActivityCBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeVerifyActivityCBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: orderInfo in slot 0, useTime in slot 1 and seatNo in slot 2,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask that executeBindings tests (0x19, 0x1a, 0x1c and
                // 0x18), so invalidation refreshes every view.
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
            setVm((VerifyActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable VerifyActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model re-reads all three fields and moves
            // each registration to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, which tells which observable
        // changed; an unknown slot changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderInfo((ObservableField<OrderInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmUseTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmSeatNo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(ObservableField<OrderInfoBean> VmOrderInfo, int fieldId) {
        // Only a whole-value notification (BR._all) marks orderInfo dirty; any other property id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUseTime(ObservableField<String> VmUseTime, int fieldId) {
        // Same rule for useTime: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeatNo(ObservableField<String> VmSeatNo, int fieldId) {
        // Same rule for seatNo: only BR._all sets bit 0x4.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyActivityVm vm = mVm;
        ObservableField<OrderInfoBean> vmOrderInfo = null;
        OrderInfoBean vmOrderInfoGet = null;
        String vmOrderInfoResourceType = null;
        String vmOrderInfoAddress = null;
        String vmOrderInfoSubordinateVenue = null;
        String vmOrderInfoTotalCount = null;
        boolean vmOrderInfoIsActivity = false;
        int vmOrderInfoVisibility = 0;
        ObservableField<String> vmUseTime = null;
        String vmUseTimeGet = null;
        ObservableField<String> vmSeatNo = null;
        String vmSeatNoGet = null;
        boolean vmSeatNoIsEmpty = false;
        int vmSeatNoVisibility = 0;
        String vmSeatNoText = null;

        // 0x1f covers bits 0 to 4, which are the only bits set from outside this method.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is orderInfo (0x1), vm (0x8) or invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.orderInfo
                        vmOrderInfo = vm.getOrderInfo();
                    }
                    // Runs even when vmOrderInfo is null, so slot 0 always tracks the current view
                    // model's field.
                    updateRegistration(0, vmOrderInfo);


                    if (vmOrderInfo != null) {
                        // read vm.orderInfo.get()
                        vmOrderInfoGet = vmOrderInfo.get();
                    }


                    if (vmOrderInfoGet != null) {
                        // read vm.orderInfo.get().resourceType
                        vmOrderInfoResourceType = vmOrderInfoGet.getResourceType();
                        // read vm.orderInfo.get().address
                        vmOrderInfoAddress = vmOrderInfoGet.getAddress();
                        // read vm.orderInfo.get().subordinateVenue
                        vmOrderInfoSubordinateVenue = vmOrderInfoGet.getSubordinateVenue();
                        // read vm.orderInfo.get().totalCount
                        vmOrderInfoTotalCount = vmOrderInfoGet.getTotalCount();
                    }

                // A null vm, field, bean or resourceType leaves isActivity false. For example,
                // "CONTENT_TYPE_ACTIVITY" gives View.VISIBLE, while any other value or null gives
                // View.GONE.
                if (vmOrderInfoResourceType != null) {
                    // read vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_ACTIVITY")
                    vmOrderInfoIsActivity = vmOrderInfoResourceType.equals("CONTENT_TYPE_ACTIVITY");
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmOrderInfoIsActivity) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_ACTIVITY") ? View.VISIBLE : View.GONE
                vmOrderInfoVisibility = vmOrderInfoIsActivity ? View.VISIBLE : View.GONE;
            }
            // 0x1a is useTime (0x2), vm or invalidate-all; a null vm or field leaves the text
            // null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.useTime
                        vmUseTime = vm.getUseTime();
                    }
                    updateRegistration(1, vmUseTime);


                    if (vmUseTime != null) {
                        // read vm.useTime.get()
                        vmUseTimeGet = vmUseTime.get();
                    }
            }
            // 0x1c is seatNo (0x4), vm or invalidate-all. TextUtils.isEmpty treats both null and
            // "" as empty, so a missing view model, field or value hides the seat row.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.seatNo
                        vmSeatNo = vm.getSeatNo();
                    }
                    updateRegistration(2, vmSeatNo);


                    if (vmSeatNo != null) {
                        // read vm.seatNo.get()
                        vmSeatNoGet = vmSeatNo.get();
                    }


                    // read TextUtils.isEmpty(vm.seatNo.get())
                    vmSeatNoIsEmpty = TextUtils.isEmpty(vmSeatNoGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmSeatNoIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(vm.seatNo.get()) ? View.GONE : View.VISIBLE
                vmSeatNoVisibility = vmSeatNoIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x18 is only vm or invalidate-all. vm.seatNo() is a plain method call, so a change
            // to the seatNo field alone (0x4) does not refresh mboundView5.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.seatNo()
                        vmSeatNoText = vm.seatNo();
                    }
            }
        }
        // The visibility of mboundView1 and the three order texts change together; with no bean,
        // the texts are set to null and the block is set to GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(vmOrderInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, vmOrderInfoAddress);
            TextViewBindingAdapter.setText(this.mboundView3, vmOrderInfoTotalCount);
            TextViewBindingAdapter.setText(this.mboundView6, vmOrderInfoSubordinateVenue);
        }
        // mboundView4 follows seatNo: it is GONE when the value is empty and VISIBLE otherwise.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(vmSeatNoVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView5, vmSeatNoText);
        }
        // mboundView7 shows useTime.get() as it is, including null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView7, vmUseTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderInfo
        flag 1 (0x2L): vm.useTime
        flag 2 (0x4L): vm.seatNo
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_ACTIVITY") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_ACTIVITY") ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.isEmpty(vm.seatNo.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(vm.seatNo.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
