/*
 * Binds a verification view model to the order-detail layout: it fills product, company, contact,
 * count and image views from the current order, hides a container while the error flag is set, and
 * enables the verify button only for certain order statuses. Setters and observable callbacks only
 * set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits and recomputes just the groups they cover. Bits 0x20 (invalidateAll) and
 * 0x10 (new view model) cover every group, while 0x1, 0x4 and 0x8 cover the order, title and error
 * groups. The included empty-state binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package com.dravevel.gds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.BR;
import com.dravevel.provider.R;

public class ActivityVerifyGdsBindingImpl extends ActivityVerifyGdsBinding  {

    /**
     * Records one included layout inside the view at slot 0 whose binding occupies slot 17 of the
     * 20-slot array; the include's layout id comes from the imported provider R.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 18 and 19 so mapBindings still
     * places them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_no_data"},
            new int[] {17},
            new int[] {R.layout.include_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravevel.gds.R.id.validNumber, 18);
        sViewsWithIds.put(com.dravevel.gds.R.id.child_number, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root once and returns the 20-entry array the private constructor
     * unpacks; its slot indexes must match the static tables above.
     */
    public ActivityVerifyGdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyGdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids (0 to 3) are reserved for the observables that reach onFieldChange.
        super(bindingComponent, root, 4
            , (com.dravevel.provider.NumberOperateView) bindings[19]
            , (com.dravevel.provider.databinding.IncludeNoDataBinding) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.dravevel.provider.NumberOperateView) bindings[18]
            );
        // Makes the include a child of this binding so its changes and pending work are tracked
        // with it.
        setContainedBinding(this.includeNoData);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view; each bound view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvVerify.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first full bind, and also overwrites the all-ones initial value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings (0x31, 0x34,
                // 0x38, 0x3d) includes it.
                mDirtyFlags = 0x20L;
        }
        // Refreshes the included layout too, so a full invalidation covers the whole screen.
        includeNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means executeBindings has not yet run for some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since this binding triggers its execution.
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false so callers can tell it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.dravevel.gds.ui.index.VerifyActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.gds.ui.index.VerifyActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 marks every group dirty, since each group derives from the view model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own vm property, then schedules executeBindings
        // instead of binding on the spot.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so both observe under the same lifecycle.
        includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 order, 2 title, 3
        // error, with 1 standing for the include. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.gds.bean.OrderBean>) object, fieldId);
            case 1 :
                return onChangeIncludeNoData((com.dravevel.provider.databinding.IncludeNoDataBinding) object, fieldId);
            case 2 :
                return onChangeVmVerifyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.gds.bean.OrderBean> VmOrderInfo, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) counts; any
        // other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls under mask 0x31, so only the order group is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoData(com.dravevel.provider.databinding.IncludeNoDataBinding IncludeNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyTitle(androidx.databinding.ObservableField<java.lang.String> VmVerifyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 falls under mask 0x34, so only the verify-button title is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.databinding.ObservableField<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 falls under mask 0x38, so only the container visibility is recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy, which gains extra selector bits below without touching the shared
        // field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass uses the same view model even if setVm runs
        // meanwhile.
        com.dravevel.gds.ui.index.VerifyActivityVm vm = mVm;
        androidx.databinding.ObservableField<com.dravevel.gds.bean.OrderBean> vmOrderInfo = null;
        com.dravevel.gds.bean.OrderBean vmOrderInfoGet = null;
        java.lang.String vmOrderInfoGetUseTime = null;
        java.lang.String vmOrderInfoGetUseDay = null;
        int vmOrderInfoGetIdCardVisible = 0;
        java.lang.String vmOrderInfoGetImage = null;
        java.lang.String vmOrderInfoGetIdCardNumber = null;
        java.lang.String vmOrderInfoGetStatus = null;
        boolean vmOrderInfoGetJavaLangObjectNull = false;
        boolean vmOrderInfoGetStatusEqualsInited = false;
        boolean vmOrderInfoGetStatusEqualsPartialConsume = false;
        androidx.databinding.ObservableField<java.lang.String> vmVerifyTitle = null;
        java.lang.String vmVerifyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsError = null;
        java.lang.Boolean vmIsErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGet = false;
        int vmIsErrorViewGONEViewVISIBLE = 0;
        java.lang.String vmOrderInfoGetCompanyName = null;
        java.lang.String vmOrderInfoGetCompanyType = null;
        java.lang.String vmOrderInfoGetContactMobile = null;
        com.dravevel.gds.bean.AuditTicket vmOrderInfoGetAuditTicket = null;
        java.lang.String stringValueOfVmOrderInfoGetAuditTicketGetConsumeQuantity = null;
        java.lang.String stringValueOfVmOrderInfoGetAuditTicketGetQuantity = null;
        java.lang.String vmOrderInfoGetHeadImg = null;
        java.lang.String vmOrderInfoGetProductName = null;
        java.lang.String vmOrderInfoGetContactName = null;
        boolean vmOrderInfoGetStatusEqualsInitedBooleanTrueVmOrderInfoGetStatusEqualsPartialConsume = false;
        java.lang.String vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetHeadImgJavaLangString = null;
        java.lang.String vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetContactNameJavaLangString = null;
        java.lang.String vmOrderInfoGetJavaLangObjectNullStringValueOfVmOrderInfoGetAuditTicketGetQuantityJavaLangString = null;
        java.lang.String vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetCompanyNameJavaLangString = null;
        java.lang.String vmOrderInfoGetJavaLangObjectNullStringValueOfVmOrderInfoGetAuditTicketGetConsumeQuantityJavaLangString = null;
        java.lang.String vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetProductNameJavaLangString = null;
        java.lang.String vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetCompanyTypeJavaLangString = null;
        java.lang.String vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetContactMobileJavaLangString = null;
        java.lang.String mobileLabelVmOrderInfoGetJavaLangObjectNullVmOrderInfoGetContactMobileJavaLangString = null;

        // 0x3d is the union of the order, title and error masks; when none is set, all value reads
        // are skipped.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Order group: full refresh (0x20), new view model (0x10) or order observable changed
            // (0x1).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.orderInfo
                        vmOrderInfo = vm.getOrderInfo();
                    }
                // Registers slot 0 on the current observable, replacing the previous registration,
                // so later set calls reach onChangeVmOrderInfo; a null view model registers null.
                updateRegistration(0, vmOrderInfo);


                    if (vmOrderInfo != null) {
                        // read vm.orderInfo.get()
                        vmOrderInfoGet = vmOrderInfo.get();
                    }


                    // With a null order these keep their defaults: null text and an id-card
                    // visibility of 0, which is View.VISIBLE.
                    if (vmOrderInfoGet != null) {
                        // read vm.orderInfo.get().getUseTime()
                        vmOrderInfoGetUseTime = vmOrderInfoGet.getUseTime();
                        // read vm.orderInfo.get().getUseDay()
                        vmOrderInfoGetUseDay = vmOrderInfoGet.getUseDay();
                        // read vm.orderInfo.get().getIdCardVisible()
                        vmOrderInfoGetIdCardVisible = vmOrderInfoGet.getIdCardVisible();
                        // read vm.orderInfo.get().getImage()
                        vmOrderInfoGetImage = vmOrderInfoGet.getImage();
                        // read vm.orderInfo.get().getIdCardNumber()
                        vmOrderInfoGetIdCardNumber = vmOrderInfoGet.getIdCardNumber();
                        // read vm.orderInfo.get().getStatus()
                        vmOrderInfoGetStatus = vmOrderInfoGet.getStatus();
                    }


                    // read vm.orderInfo.get() != null
                    vmOrderInfoGetJavaLangObjectNull = (vmOrderInfoGet != null);
                // Sets selector bits in the local copy so each getter further down runs only for a
                // present order; for example 0x80000 gates getCompanyName and 0x8000000 gates
                // getContactMobile.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmOrderInfoGetJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // A null status leaves both status tests false.
                    if (vmOrderInfoGetStatus != null) {
                        // read vm.orderInfo.get().getStatus().equals("inited")
                        vmOrderInfoGetStatusEqualsInited = vmOrderInfoGetStatus.equals("inited");
                    }
                // 0x80 marks status "inited"; otherwise 0x40 asks for the "partialConsume" test
                // further down, so that second equals runs only when needed.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmOrderInfoGetStatusEqualsInited) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Title group (0x34): the observable is registered at slot 2, routing its changes to
            // onChangeVmVerifyTitle, before its value is read.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.verifyTitle
                        vmVerifyTitle = vm.getVerifyTitle();
                    }
                updateRegistration(2, vmVerifyTitle);


                    if (vmVerifyTitle != null) {
                        // read vm.verifyTitle.get()
                        vmVerifyTitleGet = vmVerifyTitle.get();
                    }
            }
            // Error group (0x38): the observable is registered at slot 3 before its value is read.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                updateRegistration(3, vmIsError);


                    // safeUnbox below turns a null Boolean into false, so a missing flag leaves
                    // the container VISIBLE and true hides it with GONE.
                    if (vmIsError != null) {
                        // read vm.isError.get()
                        vmIsErrorGet = vmIsError.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGet = safeUnbox(vmIsErrorGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isError.get() ? View.GONE : View.VISIBLE
                    vmIsErrorViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80000L) != 0) {

                if (vmOrderInfoGet != null) {
                    // read vm.orderInfo.get().getCompanyName()
                    vmOrderInfoGetCompanyName = vmOrderInfoGet.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (vmOrderInfoGet != null) {
                    // read vm.orderInfo.get().getCompanyType()
                    vmOrderInfoGetCompanyType = vmOrderInfoGet.getCompanyType();
                }
        }
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (vmOrderInfoGet != null) {
                    // read vm.orderInfo.get().getContactMobile()
                    vmOrderInfoGetContactMobile = vmOrderInfoGet.getContactMobile();
                }
        }
        // 0x220000 is the quantity bit (0x20000) or the consumed-quantity bit (0x200000), so the
        // audit ticket is fetched once for either.
        if ((dirtyFlags & 0x220000L) != 0) {

                if (vmOrderInfoGet != null) {
                    // read vm.orderInfo.get().getAuditTicket()
                    vmOrderInfoGetAuditTicket = vmOrderInfoGet.getAuditTicket();
                }

            // A null ticket yields the text "0", while a null order never gets here because its
            // selector bits are set only when an order exists.
            if ((dirtyFlags & 0x200000L) != 0) {

                    // read String.valueOf(vm.orderInfo.get().getAuditTicket().getConsumeQuantity())
                    stringValueOfVmOrderInfoGetAuditTicketGetConsumeQuantity = java.lang.String.valueOf(vmOrderInfoGetAuditTicket != null ? vmOrderInfoGetAuditTicket.getConsumeQuantity() : 0);
            }
            if ((dirtyFlags & 0x20000L) != 0) {

                    // read String.valueOf(vm.orderInfo.get().getAuditTicket().getQuantity())
                    stringValueOfVmOrderInfoGetAuditTicketGetQuantity = java.lang.String.valueOf(vmOrderInfoGetAuditTicket != null ? vmOrderInfoGetAuditTicket.getQuantity() : 0);
            }
        }
        // Runs only when status was not "inited"; example: status "partialConsume" sets 0x40, this
        // test yields true, and the verify button is enabled.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vmOrderInfoGetStatus != null) {
                    // read vm.orderInfo.get().getStatus().equals("partialConsume")
                    vmOrderInfoGetStatusEqualsPartialConsume = vmOrderInfoGetStatus.equals("partialConsume");
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vmOrderInfoGet != null) {
                    // read vm.orderInfo.get().getHeadImg()
                    vmOrderInfoGetHeadImg = vmOrderInfoGet.getHeadImg();
                }
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                if (vmOrderInfoGet != null) {
                    // read vm.orderInfo.get().getProductName()
                    vmOrderInfoGetProductName = vmOrderInfoGet.getProductName();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (vmOrderInfoGet != null) {
                    // read vm.orderInfo.get().getContactName()
                    vmOrderInfoGetContactName = vmOrderInfoGet.getContactName();
                }
        }

        // Builds the shown strings: with an order each takes the fetched value, otherwise an empty
        // string, so views are cleared when the order becomes null. The mobile text is a fixed
        // label prefix plus the number, leaving just the prefix when no order exists.
        if ((dirtyFlags & 0x31L) != 0) {

                // read status.equals("inited") ? true : status.equals("partialConsume")
                vmOrderInfoGetStatusEqualsInitedBooleanTrueVmOrderInfoGetStatusEqualsPartialConsume = ((vmOrderInfoGetStatusEqualsInited) ? (true) : (vmOrderInfoGetStatusEqualsPartialConsume));
                // read vm.orderInfo.get() != null ? vm.orderInfo.get().getHeadImg() : ""
                vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetHeadImgJavaLangString = ((vmOrderInfoGetJavaLangObjectNull) ? (vmOrderInfoGetHeadImg) : (""));
                // read vm.orderInfo.get() != null ? vm.orderInfo.get().getContactName() : ""
                vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetContactNameJavaLangString = ((vmOrderInfoGetJavaLangObjectNull) ? (vmOrderInfoGetContactName) : (""));
                // read vm.orderInfo.get() != null ? String.valueOf(vm.orderInfo.get().getAuditTicket().getQuantity()) : ""
                vmOrderInfoGetJavaLangObjectNullStringValueOfVmOrderInfoGetAuditTicketGetQuantityJavaLangString = ((vmOrderInfoGetJavaLangObjectNull) ? (stringValueOfVmOrderInfoGetAuditTicketGetQuantity) : (""));
                // read vm.orderInfo.get() != null ? vm.orderInfo.get().getCompanyName() : ""
                vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetCompanyNameJavaLangString = ((vmOrderInfoGetJavaLangObjectNull) ? (vmOrderInfoGetCompanyName) : (""));
                // read vm.orderInfo.get() != null ? String.valueOf(vm.orderInfo.get().getAuditTicket().getConsumeQuantity()) : ""
                vmOrderInfoGetJavaLangObjectNullStringValueOfVmOrderInfoGetAuditTicketGetConsumeQuantityJavaLangString = ((vmOrderInfoGetJavaLangObjectNull) ? (stringValueOfVmOrderInfoGetAuditTicketGetConsumeQuantity) : (""));
                // read vm.orderInfo.get() != null ? vm.orderInfo.get().getProductName() : ""
                vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetProductNameJavaLangString = ((vmOrderInfoGetJavaLangObjectNull) ? (vmOrderInfoGetProductName) : (""));
                // read vm.orderInfo.get() != null ? vm.orderInfo.get().getCompanyType() : ""
                vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetCompanyTypeJavaLangString = ((vmOrderInfoGetJavaLangObjectNull) ? (vmOrderInfoGetCompanyType) : (""));
                // read vm.orderInfo.get() != null ? vm.orderInfo.get().getContactMobile() : ""
                vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetContactMobileJavaLangString = ((vmOrderInfoGetJavaLangObjectNull) ? (vmOrderInfoGetContactMobile) : (""));
            if((dirtyFlags & 0x31L) != 0) {
                if(vmOrderInfoGetStatusEqualsInitedBooleanTrueVmOrderInfoGetStatusEqualsPartialConsume) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read "手机号码:" + contact mobile
                mobileLabelVmOrderInfoGetJavaLangObjectNullVmOrderInfoGetContactMobileJavaLangString = ("手机号码:") + (vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetContactMobileJavaLangString);
        }
        // Only a full refresh, a new view model or an error-flag change touches the container's
        // visibility.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(vmIsErrorViewGONEViewVISIBLE);
        }
        // Order writes: the verify button is enabled for status "inited" or "partialConsume", and
        // any other or null status disables it.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetProductNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetCompanyTypeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmOrderInfoGetJavaLangObjectNullStringValueOfVmOrderInfoGetAuditTicketGetQuantityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmOrderInfoGetUseDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmOrderInfoGetUseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmOrderInfoGetJavaLangObjectNullStringValueOfVmOrderInfoGetAuditTicketGetConsumeQuantityJavaLangString);
            // Loads the avatar with a default drawable; with no order the URL passed is an empty
            // string.
            com.dravevel.baselib.adapter.BindingAdapterKt.setCenterCropImage(this.mboundView4, vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetHeadImgJavaLangString, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.dravevel.gds.R.drawable.write_off_details_avatar_default), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetContactNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mobileLabelVmOrderInfoGetJavaLangObjectNullVmOrderInfoGetContactMobileJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmOrderInfoGetIdCardNumber);
            // Visibility comes straight from the order's value, so it has to be one of the View
            // visibility constants.
            this.mboundView7.setVisibility(vmOrderInfoGetIdCardVisible);
            // The product image gets a placeholder drawable; with no order the URL stays null
            // rather than empty.
            com.dravevel.baselib.adapter.BindingAdapterKt.setImageUrl(this.mboundView9, vmOrderInfoGetImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(), com.dravevel.gds.R.drawable.write_off_details_no_pic));
            // tvName shows the company name, or an empty string without an order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmOrderInfoGetJavaLangObjectNullVmOrderInfoGetCompanyNameJavaLangString);
            this.tvVerify.setEnabled(vmOrderInfoGetStatusEqualsInitedBooleanTrueVmOrderInfoGetStatusEqualsPartialConsume);
        }
        // The verify button's text comes from the title group, separately from its enabled state
        // above.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify, vmVerifyTitleGet);
        }
        // Runs the include's pending bindings in the same pass.
        executeBindingsOn(includeNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
