/*
 * Keeps a health-status panel in step with a VerifyActivityVm. It looks up the panel's views once
 * and listens to four observable fields on the view model. On each rebind it turns the health
 * bean's fields into text, colours and visibilities. setVm and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bits 0x1 to 0x8 stand for the four observable fields, 0x10
 * for the view model and 0x20 for a full refresh, and every mask tested in executeBindings
 * includes 0x10 and 0x20.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

/**
 * Views passed to the superclass constructor become its fields (clHealth, llHealth and the text
 * views), while this class keeps the two image views itself and owns the dirty-flag logic.
 */
public class IncludeHealthCBindingImpl extends IncludeHealthCBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the one view found by id rather than by binding tag: tv_health goes to bindings[9],
     * which is passed to the superclass but never written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_health, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * Collects the layout's views into a 10-slot array (indices 0 to 9). The index used in each
     * cast below must match the view type in that slot, or construction fails with
     * ClassCastException.
     */
    public IncludeHealthCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeHealthCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding may register, matching local ids 0 to 3
        // used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags the data binding layout puts on bound views, so after mapping
        // these views carry no tag.
        this.clHealth.setTag(null);
        this.llHealth.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvHealthCode.setTag(null);
        this.tvHealthCodeName.setTag(null);
        this.tvHealthRegister.setTag(null);
        this.tvHealthRegisterAddress.setTag(null);
        this.tvHealthStatus.setTag(null);
        // Marks the root as belonging to this binding, then forces a first full bind so every view
        // is set from the view model.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20 alone; because every mask in executeBindings contains
     * 0x20, the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change bit waits for executeBindings; it reads the flags under the same lock
     * the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted, and the cast throws ClassCastException if the value is not a
     * VerifyActivityVm. Any other id returns false so the caller knows nothing was set.
     */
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
     * Marks bit 0x10 so all four groups rerun, notifies listeners of this binding that vm changed,
     * then schedules a rebind. A null view model is allowed: every read below is guarded and falls
     * back to null, 0 or false.
     */
    @Override
    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 healthyVisible, 1
     * healthInfo, 2 healthIcon, 3 travelIcon. Returning true asks for a rebind; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHealthyVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmHealthInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.HealthInfoBean>) object, fieldId);
            case 2 :
                return onChangeVmHealthIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTravelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all, which ObservableField.set reports) by setting
     * bit 0x1; any other field id returns false. The three handlers below do the same with bits
     * 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmHealthyVisible(androidx.databinding.ObservableField<java.lang.Integer> VmHealthyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHealthInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.HealthInfoBean> VmHealthInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHealthIcon(androidx.databinding.ObservableField<java.lang.Integer> VmHealthIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTravelIcon(androidx.databinding.ObservableField<java.lang.Integer> VmTravelIcon, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving while views are updated
        // sets fresh bits and causes another pass instead of being lost. Bits 0x40 and above are
        // set only on this local copy; they record which branch a condition took so later blocks
        // evaluate just what they need.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmHealthyVisibleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmHealthIconGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmTravelIconGet = 0;
        com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmHealthyVisible = null;
        androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.HealthInfoBean> vmHealthInfo = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmHealthIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTravelIcon = null;
        com.dravevel.civilization.travel.bean.HealthInfoBean vmHealthInfoGet = null;
        java.lang.String vmHealthInfoSmartTravelName = null;
        java.lang.String vmHealthInfoHealthCode = null;
        java.lang.String vmHealthInfoRegionName = null;
        boolean vmHealthInfoSmartTravelRegisterStatus = false;
        boolean vmHealthInfoEnableHealthyCode = false;
        boolean vmHealthInfoSmartTravelNameEquals = false;
        boolean vmHealthInfoHealthCodeEquals01 = false;
        boolean vmHealthInfoRegionNameEquals = false;
        boolean vmHealthInfoEnableHealthyCodeNot = false;
        int registerStatusColor = 0;
        java.lang.String registerStatusText = null;
        int regionVisibility = 0;
        int healthCodeVisibility = 0;

        // Mask 0x31 covers healthyVisible, vm and full refresh. updateRegistration runs even with
        // null, so the listener moves to the current field, or is dropped when there is none.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.healthyVisible
                    vmHealthyVisible = vm.getHealthyVisible();
                }
                updateRegistration(0, vmHealthyVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.healthyVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxVmHealthyVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmHealthyVisible != null ? vmHealthyVisible.get() : null);
        }
        // Mask 0x32 covers the health bean and the view model. A missing view model, field or bean
        // leaves every string null and every boolean false, which reads as not registered, null
        // travel name text, a code that is not "01", region shown and health-code area hidden.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.healthInfo
                    vmHealthInfo = vm.getHealthInfo();
                }
                updateRegistration(1, vmHealthInfo);

                if (vmHealthInfo != null) {
                    // read vm.healthInfo.get()
                    vmHealthInfoGet = vmHealthInfo.get();
                }

                if (vmHealthInfoGet != null) {
                    // read vm.healthInfo.get().smartTravelName
                    vmHealthInfoSmartTravelName = vmHealthInfoGet.getSmartTravelName();
                    // read vm.healthInfo.get().healthCode
                    vmHealthInfoHealthCode = vmHealthInfoGet.getHealthCode();
                    // read vm.healthInfo.get().regionName
                    vmHealthInfoRegionName = vmHealthInfoGet.getRegionName();
                    // read vm.healthInfo.get().smartTravelRegisterStatus
                    vmHealthInfoSmartTravelRegisterStatus = vmHealthInfoGet.getSmartTravelRegisterStatus();
                    // read vm.healthInfo.get().enableHealthyCode
                    vmHealthInfoEnableHealthyCode = vmHealthInfoGet.getEnableHealthyCode();
                }
                if(vmHealthInfoSmartTravelRegisterStatus) {
                        dirtyFlags |= 0x200000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100000L | 0x4000000L;
                }

                if (vmHealthInfoSmartTravelName != null) {
                    // read vm.healthInfo.get().smartTravelName.equals("")
                    vmHealthInfoSmartTravelNameEquals = vmHealthInfoSmartTravelName.equals("");
                }
                if(vmHealthInfoSmartTravelNameEquals) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                if (vmHealthInfoHealthCode != null) {
                    // read vm.healthInfo.get().healthCode.equals("01")
                    vmHealthInfoHealthCodeEquals01 = vmHealthInfoHealthCode.equals("01");
                }
                // A code other than "01", null included, sets 0x100 and 0x1000000, which open the
                // "11" and "31" checks below; "01" sets 0x200 and 0x2000000, so those checks are
                // skipped because the low-risk label and blue colour win at the end.
                if(vmHealthInfoHealthCodeEquals01) {
                        dirtyFlags |= 0x200L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x1000000L;
                }

                if (vmHealthInfoRegionName != null) {
                    // read vm.healthInfo.get().regionName.equals("")
                    vmHealthInfoRegionNameEquals = vmHealthInfoRegionName.equals("");
                }
                if(vmHealthInfoRegionNameEquals) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // read vm.healthInfo.get().smartTravelRegisterStatus ? @color/main_selected : @color/txt_red
                registerStatusColor = vmHealthInfoSmartTravelRegisterStatus ? getColorFromResource(tvHealthCode, R.color.main_selected) : getColorFromResource(tvHealthCode, R.color.txt_red);
                // read vm.healthInfo.get().smartTravelRegisterStatus ? "已注册" : "未注册"
                registerStatusText = vmHealthInfoSmartTravelRegisterStatus ? "已注册" : "未注册";

                // read !(vm.healthInfo.get().enableHealthyCode)
                vmHealthInfoEnableHealthyCodeNot = !(vmHealthInfoEnableHealthyCode);
                if(vmHealthInfoEnableHealthyCodeNot) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // The region text and its label are hidden only when regionName is exactly the
                // empty string; a null name leaves them VISIBLE with null text. The health-code
                // container is hidden whenever enableHealthyCode is false, which includes a
                // missing bean.
                regionVisibility = vmHealthInfoRegionNameEquals ? android.view.View.GONE : android.view.View.VISIBLE;
                healthCodeVisibility = vmHealthInfoEnableHealthyCodeNot ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Masks 0x34 and 0x38 cover the two icons. safeUnbox turns a missing field or a null value
        // into 0, so setUrl then receives 0.
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.healthIcon
                    vmHealthIcon = vm.getHealthIcon();
                }
                updateRegistration(2, vmHealthIcon);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.healthIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxVmHealthIconGet = androidx.databinding.ViewDataBinding.safeUnbox(vmHealthIcon != null ? vmHealthIcon.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.travelIcon
                    vmTravelIcon = vm.getTravelIcon();
                }
                updateRegistration(3, vmTravelIcon);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.travelIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxVmTravelIconGet = androidx.databinding.ViewDataBinding.safeUnbox(vmTravelIcon != null ? vmTravelIcon.get() : null);
        }

        // health code status: "01" low, "11" medium, "31" high risk, anything else unregistered
        boolean vmHealthInfoHealthCodeEquals11 = false;
        // Entered only when the code is not "01". The bean is read again and its code tested for
        // "11": "11" sets 0x800 and 0x20000, anything else sets 0x400 and 0x10000, and those two
        // bits open the "31" block.
        if ((dirtyFlags & 0x1000100L) != 0) {

                if (vm != null) {
                    // read vm.healthInfo
                    vmHealthInfo = vm.getHealthInfo();
                }
                updateRegistration(1, vmHealthInfo);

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
                    vmHealthInfoHealthCodeEquals11 = vmHealthInfoHealthCode.equals("11");
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(vmHealthInfoHealthCodeEquals11) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(vmHealthInfoHealthCodeEquals11) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }

        // read vm.healthInfo.get().smartTravelName.equals("") ? "旅游码状态" : vm.healthInfo.get().smartTravelName
        java.lang.String vmHealthInfoSmartTravelNameText = ((dirtyFlags & 0x32L) != 0) ? (vmHealthInfoSmartTravelNameEquals ? "旅游码状态" : vmHealthInfoSmartTravelName) : null;

        // Label and colour for a code that is not "01". They stay null and 0 unless a branch below
        // assigns them, and serve only as the fallback in the 0x32 block.
        java.lang.String healthStatusText = null;
        int healthStatusColor = 0;
        // Reached when the code is neither "01" nor "11". "31" gives the high-risk label, and any
        // other value, null included, the not-registered label; the colour is txt_red in both
        // cases.
        if ((dirtyFlags & 0x10400L) != 0) {

                boolean vmHealthInfoHealthCodeEquals31 = false;
                if (vmHealthInfoHealthCode != null) {
                    // read vm.healthInfo.get().healthCode.equals("31")
                    vmHealthInfoHealthCodeEquals31 = vmHealthInfoHealthCode.equals("31");
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(vmHealthInfoHealthCodeEquals31) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    if(vmHealthInfoHealthCodeEquals31) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    // read vm.healthInfo.get().healthCode.equals("31") ? "高风险" : "未注册"
                    healthStatusText = vmHealthInfoHealthCodeEquals31 ? "高风险" : "未注册";
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    // read vm.healthInfo.get().healthCode.equals("31") ? @color/txt_red : @color/txt_red
                    healthStatusColor = vmHealthInfoHealthCodeEquals31 ? getColorFromResource(tvHealthStatus, R.color.txt_red) : getColorFromResource(tvHealthStatus, R.color.txt_red);
                }
        }
        // For a non-"01" code this keeps the label from the "31" block unless the code is "11",
        // which switches it to the medium-risk label. For "01" the label is cleared, since the
        // low-risk text replaces it below.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (vmHealthInfoHealthCodeEquals11) {
                    healthStatusText = "中风险";
                }
        }
        else {
                healthStatusText = null;
        }
        // The colour follows the same pattern: "11" gives txt_orange, other non-"01" codes keep
        // txt_red, and "01" gets 0 here before blue is chosen below.
        if ((dirtyFlags & 0x100L) != 0) {
                if (vmHealthInfoHealthCodeEquals11) {
                    healthStatusColor = getColorFromResource(tvHealthStatus, R.color.txt_orange);
                }
        }
        else {
                healthStatusColor = 0;
        }

        int vmHealthInfoHealthCodeColor = 0;
        java.lang.String vmHealthInfoHealthCodeText = null;
        // Worked cases: "01" gives the low-risk label in txt_blue, "11" the medium-risk label in
        // txt_orange, "31" the high-risk label in txt_red, and null or any other code the
        // not-registered label in txt_red.
        if ((dirtyFlags & 0x32L) != 0) {
                // read vm.healthInfo.get().healthCode.equals("01") ? @color/txt_blue : ...
                vmHealthInfoHealthCodeColor = vmHealthInfoHealthCodeEquals01 ? getColorFromResource(tvHealthStatus, R.color.txt_blue) : healthStatusColor;
                // read vm.healthInfo.get().healthCode.equals("01") ? "低风险" : ...
                vmHealthInfoHealthCodeText = vmHealthInfoHealthCodeEquals01 ? "低风险" : healthStatusText;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.clHealth.setVisibility(healthCodeVisibility);
            // Views are written only for groups whose bits were set, so an icon change alone
            // leaves these text views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthCode, registerStatusText);
            this.tvHealthCode.setTextColor(registerStatusColor);
            // The fixed title is shown when smartTravelName is the empty string; a null name gives
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthCodeName, vmHealthInfoSmartTravelNameText);
            this.tvHealthRegister.setVisibility(regionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthRegisterAddress, vmHealthInfoRegionName);
            this.tvHealthRegisterAddress.setVisibility(regionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthStatus, vmHealthInfoHealthCodeText);
            this.tvHealthStatus.setTextColor(vmHealthInfoHealthCodeColor);
        }
        // The integer held by healthyVisible is used directly as the visibility constant; a null
        // field or value unboxes to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.llHealth.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmHealthyVisibleGet);
        }
        // Both icons pass the plain integer from healthIcon or travelIcon to the project's setUrl
        // adapter.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            com.dravevel.baselib.adapter.BindingAdapterKt.setUrl(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmHealthIconGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.dravevel.baselib.adapter.BindingAdapterKt.setUrl(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVmTravelIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
