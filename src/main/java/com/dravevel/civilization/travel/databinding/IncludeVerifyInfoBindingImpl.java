/*
 * Fills the include_verify_info views from the order bean held in the view model's orderInfo
 * ObservableField. It shows the used and total counts and switches three rows between VISIBLE and
 * GONE. setVm, invalidateAll and changes to orderInfo each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, and if any of the three is set it
 * re-reads the bean and writes every bound view. orderInfo is watched through local slot 0, which
 * is re-registered on each pass so that a replaced field object is followed.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class IncludeVerifyInfoBindingImpl extends IncludeVerifyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bindings array has eight slots; these entries put the views found by id at slots 6
        // and 7, and the other mapped views fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.child_number, 6);
        sViewsWithIds.put(R.id.tv_no_user_name, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public IncludeVerifyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0 to 7, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeVerifyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for vm.orderInfo; bindings[0] becomes
        // llOrderInfo and bindings[5] becomes llChooseNoUser.
        super(bindingComponent, root, 1
            , (com.dravevel.provider.NumberOperateView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.llChooseNoUser.setTag(null);
        this.llOrderInfo.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view even before a view model is set. With a null vm
        // the counts become null text, the order count row is visible and the other two rows are
        // gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone is enough because every check in
                // executeBindings uses the 0x7 mask, which includes it. It also replaces the
                // all-ones start value.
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
        // Only BR.vm is accepted; any other id returns false so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        // mVm already holds the new value before observers are notified, so the rebind requested
        // next reads it.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> VmOrderInfo, int fieldId) {
        // Only a whole-object change (BR._all, the id reported by ObservableField.set) marks the
        // order info dirty; returning true tells the base class the change needs a rebind.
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
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm vm = mVm;
        androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> vmOrderInfo = null;
        com.dravevel.civilization.travel.bean.OrderInfoBean vmOrderInfoGet = null;
        java.lang.Integer vmOrderInfoGuideOrder = null;
        java.lang.String vmOrderInfoTotalCount = null;
        java.lang.String vmOrderInfoResourceType = null;
        int vmOrderInfoHasAttached = 0;
        java.lang.String vmOrderInfoUsedCount = null;
        boolean guideOrderIsZero = false;
        boolean hasAttachedIsZero = false;
        boolean hasAttachedIsOne = false;
        boolean resourceTypeIsVenue = false;
        boolean resourceTypeIsScenery = false;
        int orderCountVisibility = 0;
        int notAttachedVisibility = 0;
        int chooseNoUserVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    vmOrderInfo = vm.getOrderInfo();
                }
                // Re-points slot 0 at the current field, or at nothing when vm or its field is
                // null, so later set calls are heard from whichever field the view model now
                // holds.
                updateRegistration(0, vmOrderInfo);

                if (vmOrderInfo != null) {
                    vmOrderInfoGet = vmOrderInfo.get();
                }

                // With no bean every read below keeps its default: null strings, a null guideOrder
                // and hasAttached 0.
                if (vmOrderInfoGet != null) {
                    vmOrderInfoGuideOrder = vmOrderInfoGet.getGuideOrder();
                    vmOrderInfoTotalCount = vmOrderInfoGet.getTotalCount();
                    vmOrderInfoResourceType = vmOrderInfoGet.getResourceType();
                    vmOrderInfoHasAttached = vmOrderInfoGet.getHasAttached();
                    vmOrderInfoUsedCount = vmOrderInfoGet.getUsedCount();
                }

                // safeUnbox turns a null guideOrder into 0, so a bean without one counts as an
                // order with no guide.
                int guideOrder = androidx.databinding.ViewDataBinding.safeUnbox(vmOrderInfoGuideOrder);
                hasAttachedIsZero = vmOrderInfoHasAttached == 0;
                hasAttachedIsOne = vmOrderInfoHasAttached == 1;

                if (vmOrderInfoResourceType != null) {
                    resourceTypeIsVenue = vmOrderInfoResourceType.equals("CONTENT_TYPE_VENUE");
                }
                // 0x10 records a venue and 0x8 a non-venue in this local copy; 0x8 is read again
                // below to decide whether the scenery check runs.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (resourceTypeIsVenue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                guideOrderIsZero = guideOrder == 0;
        }
        // the scenery check only runs when the resource is not a venue
        if ((dirtyFlags & 0x8L) != 0 && vmOrderInfoResourceType != null) {
                resourceTypeIsScenery = vmOrderInfoResourceType.equals("CONTENT_TYPE_SCENERY");
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // no guide order on a venue or scenery resource
                boolean unguidedVenueOrScenery = guideOrderIsZero & (resourceTypeIsVenue ? true : resourceTypeIsScenery);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (unguidedVenueOrScenery) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The count row mboundView2, which holds the total in mboundView3, is hidden for
                // such orders and shown otherwise.
                orderCountVisibility = unguidedVenueOrScenery ? android.view.View.GONE : android.view.View.VISIBLE;
                // hasAttached 0 selects the row in mboundView4 and 1 selects llChooseNoUser. Any
                // other value, or an order that fails the test above, leaves both gone. Example:
                // guideOrder 0, venue, hasAttached 1 shows llChooseNoUser and hides the other two
                // rows.
                boolean showNotAttached = unguidedVenueOrScenery & hasAttachedIsZero;
                boolean showChooseNoUser = unguidedVenueOrScenery & hasAttachedIsOne;
                // These bits only record which branch was taken in the local copy; they are never
                // written back to mDirtyFlags.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (showNotAttached) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (showChooseNoUser) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                notAttachedVisibility = showNotAttached ? android.view.View.VISIBLE : android.view.View.GONE;
                chooseNoUserVisibility = showChooseNoUser ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All five writes share the 0x7 mask, so they happen together whenever anything changed;
        // usedCount goes to mboundView1 and totalCount to mboundView3 as plain text.
        if ((dirtyFlags & 0x7L) != 0) {
            this.llChooseNoUser.setVisibility(chooseNoUserVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOrderInfoUsedCount);
            this.mboundView2.setVisibility(orderCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmOrderInfoTotalCount);
            this.mboundView4.setVisibility(notAttachedVisibility);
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
