/*
 * Concrete binding that turns a VerifyDetailsActivityVm into the view state of the health section.
 * setVm and changes to the model's three observable fields (healthInfo, healthIcon, travelIcon)
 * only set bits in mDirtyFlags and request a rebind. The later executeBindings pass takes those
 * bits under the object lock, reads the model, and writes visibility, text, colours and icons.
 * Bits 0x1, 0x2 and 0x4 stand for the three fields, 0x8 for the model and 0x10 for a full refresh;
 * higher bits live only within one pass and record which branch each string comparison took.
 * updateRegistration ties each observable to a local field id from 0 to 2, and onFieldChange maps
 * that id back to its bit.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.baselib.adapter.BindingAdapterKt;
import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.bean.HealthInfoBean;
import com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm;

public class IncludeDetailsHealthCBindingImpl extends IncludeDetailsHealthCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by resource id rather than by binding tag. The value is the
        // view's slot in the bindings array, which is how tvHealthStatusName lands at index 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_health_status_name, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public IncludeDetailsHealthCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: one slot for each tagged or id-mapped view, at
        // indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeDetailsHealthCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids 0 to 2 used by updateRegistration. Index 0 is the layout
        // root llHealth, and index 6 becomes the private mboundView6 container assigned below.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that the mapping step used to find each view.
        this.clHealth.setTag(null);
        this.ivHealthCode.setTag(null);
        this.ivHealthStatus.setTag(null);
        this.llHealth.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHealthCode.setTag(null);
        this.tvHealthCodeName.setTag(null);
        this.tvHealthRegister.setTag(null);
        this.tvHealthRegisterAddress.setTag(null);
        this.tvHealthStatus.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Forces the first full binding pass. Without it, the views would keep their layout
        // defaults until the model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing in the bit, because 0x10 alone already satisfies every
                // mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so a caller that sets variables by id can
        // tell this layout does not declare it.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 alone reruns every model read, because the healthInfo, healthIcon and
            // travelIcon masks (0x19, 0x1a and 0x1c) all contain it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the bindable vm property; this is separate from scheduling the
        // view rebind below.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is healthInfo, 1 is healthIcon
        // and 2 is travelIcon. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHealthInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.HealthInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmHealthIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmTravelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHealthInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.HealthInfoBean> VmHealthInfo, int fieldId) {
        // Only whole-object notifications, which ObservableField.set sends, mark the field dirty.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHealthIcon(androidx.databinding.ObservableField<java.lang.Integer> VmHealthIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTravelIcon(androidx.databinding.ObservableField<java.lang.Integer> VmTravelIcon, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works from a single reference.
        VerifyDetailsActivityVm vm = mVm;
        ObservableField<HealthInfoBean> vmHealthInfo = null;
        HealthInfoBean vmHealthInfoGet = null;
        java.lang.String vmHealthInfoSmartTravelName = null;
        java.lang.String vmHealthInfoHealthCode = null;
        java.lang.String vmHealthInfoRegionName = null;
        boolean vmHealthInfoEnableTravelCode = false;
        boolean vmHealthInfoEnableHealthyCode = false;
        boolean vmHealthInfoSmartTravelRegisterStatus = false;
        boolean smartTravelNameEmpty = false;
        boolean regionNameEmpty = false;
        boolean healthCodeEquals01 = false;
        boolean healthCodeEquals11 = false;
        boolean healthCodeEquals31 = false;
        boolean travelCodeDisabled = false;
        boolean healthyCodeDisabled = false;
        boolean bothCodesDisabled = false;
        int healthCodeTextColor = 0;
        java.lang.String registerStatusText = null;
        java.lang.String healthCodeNameText = null;
        java.lang.String riskText = null;
        java.lang.String healthStatusText = null;
        int healthStatusTextColor = 0;
        int clHealthVisibility = 0;
        int llHealthVisibility = 0;
        int mboundView6Visibility = 0;
        int regionVisibility = 0;
        int vmHealthIconGet = 0;
        int vmTravelIconGet = 0;

        // 0x1f covers all five request bits. Each inner block then tests its own mask; for
        // example, 0x19 is healthInfo (0x1) plus vm (0x8) plus full refresh (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.healthInfo
                        vmHealthInfo = vm.getHealthInfo();
                    }
                    // Runs even when vmHealthInfo is null, so the listener on a previous field is
                    // dropped and the new field, if any, is watched under slot 0.
                    updateRegistration(0, vmHealthInfo);

                    if (vmHealthInfo != null) {
                        // read vm.healthInfo.get()
                        vmHealthInfoGet = vmHealthInfo.get();
                    }

                    // With no bean, every value keeps its default: strings stay null and flags
                    // stay false. Both code sections and the llHealth root therefore end up GONE.
                    if (vmHealthInfoGet != null) {
                        vmHealthInfoSmartTravelName = vmHealthInfoGet.getSmartTravelName();
                        vmHealthInfoHealthCode = vmHealthInfoGet.getHealthCode();
                        vmHealthInfoEnableTravelCode = vmHealthInfoGet.getEnableTravelCode();
                        vmHealthInfoRegionName = vmHealthInfoGet.getRegionName();
                        vmHealthInfoSmartTravelRegisterStatus = vmHealthInfoGet.getSmartTravelRegisterStatus();
                        vmHealthInfoEnableHealthyCode = vmHealthInfoGet.getEnableHealthyCode();
                    }

                if(vmHealthInfoSmartTravelRegisterStatus) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }

                // A null name leaves smartTravelNameEmpty false. The title therefore falls back to
                // the fixed literal only for an exactly empty string, and a null name reaches the
                // TextView as null.
                if (vmHealthInfoSmartTravelName != null) {
                    // read vm.healthInfo.get().smartTravelName.equals("")
                    smartTravelNameEmpty = vmHealthInfoSmartTravelName.equals("");
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(smartTravelNameEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                if (vmHealthInfoHealthCode != null) {
                    // read vm.healthInfo.get().healthCode.equals("01")
                    healthCodeEquals01 = vmHealthInfoHealthCode.equals("01");
                }
                // Each outcome sets two bits. 0x200 and 0x8000000 both mean "not 01" and gate the
                // colour and risk-text lookups further down; 0x400 and 0x10000000 mean "01".
                if((dirtyFlags & 0x19L) != 0) {
                    if(healthCodeEquals01) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                travelCodeDisabled = !vmHealthInfoEnableTravelCode;
                // Registered status selects main_selected and any other status selects txt_red,
                // both resolved through tvHealthCode's context.
                healthCodeTextColor = getColorFromResource(tvHealthCode, (vmHealthInfoSmartTravelRegisterStatus) ? (R.color.main_selected) : (R.color.txt_red));
                // The unregistered literal here is the same string used later as the fallback risk
                // text.
                registerStatusText = (vmHealthInfoSmartTravelRegisterStatus) ? ("已注册") : ("未注册");
                healthyCodeDisabled = !vmHealthInfoEnableHealthyCode;
                if((dirtyFlags & 0x19L) != 0) {
                    if(travelCodeDisabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(healthyCodeDisabled) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // As with the name, only an exactly empty region hides both the label and the
                // address. A null region keeps both visible with null text.
                if (vmHealthInfoRegionName != null) {
                    // read vm.healthInfo.get().regionName.equals("")
                    regionNameEmpty = vmHealthInfoRegionName.equals("");
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(regionNameEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                mboundView6Visibility = ((travelCodeDisabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The outer llHealth container is hidden only when both the health-code and
                // travel-code sections are disabled.
                bothCodesDisabled = healthyCodeDisabled & travelCodeDisabled;
                clHealthVisibility = ((healthyCodeDisabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                regionVisibility = ((regionNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x19L) != 0) {
                    if(bothCodesDisabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                llHealthVisibility = ((bothCodesDisabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // A missing model, a missing field, or a null value inside the field unboxes to 0
                // through safeUnbox, and that 0 is passed on to setUrl.
                ObservableField<java.lang.Integer> vmHealthIcon = null;

                    if (vm != null) {
                        // read vm.healthIcon
                        vmHealthIcon = vm.getHealthIcon();
                    }
                    updateRegistration(1, vmHealthIcon);

                    // read vm.healthIcon.get()
                    vmHealthIconGet = ViewDataBinding.safeUnbox(vmHealthIcon != null ? vmHealthIcon.get() : null);
            }
            // Mask 0x1c is travelIcon (0x4) plus vm plus full refresh. This value is shown later
            // in ivHealthCode, while healthIcon goes to ivHealthStatus.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<java.lang.Integer> vmTravelIcon = null;

                    if (vm != null) {
                        // read vm.travelIcon
                        vmTravelIcon = vm.getTravelIcon();
                    }
                    updateRegistration(2, vmTravelIcon);

                    // read vm.travelIcon.get()
                    vmTravelIconGet = ViewDataBinding.safeUnbox(vmTravelIcon != null ? vmTravelIcon.get() : null);
            }
        }
        // health code is not "01"
        if ((dirtyFlags & 0x8000200L) != 0) {

                // Repeats the healthInfo read and registration so that healthCode is available for
                // the "11" comparison.
                if (vm != null) {
                    // read vm.healthInfo
                    vmHealthInfo = vm.getHealthInfo();
                }
                updateRegistration(0, vmHealthInfo);

                if (vmHealthInfo != null) {
                    // read vm.healthInfo.get()
                    vmHealthInfoGet = vmHealthInfo.get();
                }

                if (vmHealthInfoGet != null) {
                    // read vm.healthInfo.get().healthCode
                    vmHealthInfoHealthCode = vmHealthInfoGet.getHealthCode();
                }

                if (vmHealthInfoHealthCode != null) {
                    // read vm.healthInfo.get().healthCode.equals("11")
                    healthCodeEquals11 = vmHealthInfoHealthCode.equals("11");
                }

            // Splits the "not 01" case: 0x4000 for "11" and 0x2000 for anything else, which later
            // selects the risk text. The 0x200 split below does the same for the colour, using
            // 0x100000 and 0x80000.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if(healthCodeEquals11) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if(healthCodeEquals11) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
                // Uses the fixed title literal only when smartTravelName is exactly empty.
                healthCodeNameText = ((smartTravelNameEmpty) ? ("旅游码状态") : (vmHealthInfoSmartTravelName));
        }
        // health code is neither "01" nor "11"
        if ((dirtyFlags & 0x82000L) != 0) {

                if (vmHealthInfoHealthCode != null) {
                    // read vm.healthInfo.get().healthCode.equals("31")
                    healthCodeEquals31 = vmHealthInfoHealthCode.equals("31");
                }

                if ((dirtyFlags & 0x2000L) != 0) {
                    if(healthCodeEquals31) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if(healthCodeEquals31) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // For a code other than "01" and "11", "31" gets its own literal. Every other
                // code, including a null code, gets the unregistered literal.
                if ((dirtyFlags & 0x2000L) != 0) {
                        riskText = (healthCodeEquals31) ? ("高风险") : ("未注册");
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                        // "31" and any other code both use txt_red
                        healthStatusTextColor = getColorFromResource(tvHealthStatus, R.color.txt_red);
                }
        }
        // Worked example for "11": bits 0x200 and 0x8000000 were set and healthCodeEquals11 is
        // true, so riskText becomes this literal and the colour below becomes txt_orange. For "01"
        // neither bit is set, so riskText is null and the colour is reset to 0 before txt_blue
        // replaces it.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (healthCodeEquals11) {
                riskText = "中风险";
            }
        }
        else {
            riskText = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (healthCodeEquals11) {
                healthStatusTextColor = getColorFromResource(tvHealthStatus, R.color.txt_orange);
            }
        }
        else {
            healthStatusTextColor = 0;
        }
        // The derived bits are only ever set inside the 0x19 block, so this step makes the final
        // choice. "01" overrides both text and colour; any other code keeps the risk text and
        // colour computed above.
        if ((dirtyFlags & 0x19L) != 0) {
            if (healthCodeEquals01) {
                healthStatusTextColor = getColorFromResource(tvHealthStatus, R.color.txt_blue);
            }
            healthStatusText = (healthCodeEquals01) ? ("低风险") : (riskText);
        }
        else {
            healthStatusTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // All visibility, text and colour writes share the healthInfo mask. The icon writes
            // below are separate, so a healthIcon-only change touches just ivHealthStatus.
            this.clHealth.setVisibility(clHealthVisibility);
            this.llHealth.setVisibility(llHealthVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.tvHealthCode, registerStatusText);
            this.tvHealthCode.setTextColor(healthCodeTextColor);
            TextViewBindingAdapter.setText(this.tvHealthCodeName, healthCodeNameText);
            this.tvHealthRegister.setVisibility(regionVisibility);
            TextViewBindingAdapter.setText(this.tvHealthRegisterAddress, vmHealthInfoRegionName);
            this.tvHealthRegisterAddress.setVisibility(regionVisibility);
            TextViewBindingAdapter.setText(this.tvHealthStatus, healthStatusText);
            this.tvHealthStatus.setTextColor(healthStatusTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setUrl receives the unboxed travelIcon integer, which is 0 when the field or its
            // value is null.
            BindingAdapterKt.setUrl(this.ivHealthCode, vmTravelIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapterKt.setUrl(this.ivHealthStatus, vmHealthIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.healthInfo
        flag 1 (0x2L): vm.healthIcon
        flag 2 (0x4L): vm.travelIcon
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
