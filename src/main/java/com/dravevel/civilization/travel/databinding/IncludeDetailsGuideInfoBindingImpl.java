/*
 * Fills a guide-information block from three observables on the vm. orderInfo drives one row's
 * visibility and four texts (reservation kind, total count, language, payment), guideName fills
 * one text, and exhibition drives another row's visibility and its text. Each observable has its
 * own dirty bit and observer slot, so a guideName change rebinds just that text, while setVm and
 * invalidateAll set bits in all three masks and refresh everything. executeBindings takes the
 * flags, computes each group's values, then writes them to the views.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;

public class IncludeDetailsGuideInfoBindingImpl extends IncludeDetailsGuideInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id alone; all nine bound views are located through their binding
        // tags.
        sViewsWithIds = null;
    }
    /**
     * The root, bindings[0]; executeBindings sets nothing on it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row shown only for a venue or scenery order whose guideOrder is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives one of two reservation labels.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the order's totalCount as is.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives one of two language labels.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Row hidden when exhibition is the empty string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Receives the exhibition text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives payMoney followed by a fixed suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives the guide name.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public IncludeDetailsGuideInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; index n becomes mboundViewN.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeDetailsGuideInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 orderInfo, 1 guideName, 2 exhibition.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is captured, and the root is then tagged with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Queues a full first pass so every view starts filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 orderInfo, 0x2 guideName, 0x4 exhibition, 0x8 vm replaced, 0x10
                // full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; any other id yields false.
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
            // 0x8 belongs to all three masks (0x19, 0x1a, 0x1c), so a new vm re-reads every
            // observable and re-registers every slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; each maps to its own
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmGuideName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmExhibition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> VmOrderInfo, int fieldId) {
        // Only BR._all marks orderInfo dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGuideName(androidx.databinding.ObservableField<java.lang.String> VmGuideName, int fieldId) {
        // guideName gets bit 0x2, which only the 0x1a mask contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExhibition(androidx.databinding.ObservableField<java.lang.String> VmExhibition, int fieldId) {
        // exhibition gets bit 0x4, which only the 0x1c mask contains.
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
            // Flags are copied and zeroed together, so a change during the pass queues a fresh
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm vm = mVm;
        boolean vmOrderInfoContentTypeEqualsCONTENTTYPEVENUE = false;
        androidx.databinding.ObservableField<java.lang.String> vmExhibition = null;
        com.dravevel.civilization.travel.bean.VenueOrderExtendInfo vmOrderInfoVenueOrderExtendInfo = null;
        androidx.databinding.ObservableField<java.lang.String> vmGuideName = null;
        java.lang.String javaLangStringVmOrderInfoGetTotalCount = null;
        java.lang.String vmOrderInfoVenueOrderExtendInfoLanguage = null;
        java.lang.String javaLangStringGVmVenueOrderExtendInfoLanguageChStrEnStr = null;
        java.lang.String vmGuideNameGet = null;
        boolean vmExhibitionGetEqualsStr = false;
        boolean vmExhibitionGetNotEmpty = false;
        int vmExhibitionGetNotEmptyVISIBLEGONE = 0;
        androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> vmOrderInfo = null;
        java.lang.String vmExhibitionGet = null;
        boolean vmOrderInfoContentTypeEqualsCONTENTTYPESCENERY = false;
        int vmOrderInfoGuideOrderSafeUnboxInteger = 0;
        java.lang.String vmOrderInfoContentType = null;
        com.dravevel.civilization.travel.bean.OrderInfoBean vmOrderInfoGet = null;
        java.lang.String javaLangStringGVmVenueOrderExtendInfoPayMoneyMoneyStr = null;
        java.lang.String javaLangStringGVmVenueOrderExtendInfoReservationTypePersonStr = null;
        java.lang.String vmOrderInfoVenueOrderExtendInfoPayMoney = null;
        java.lang.String vmOrderInfoVenueOrderExtendInfoReservationType = null;
        java.lang.Integer vmOrderInfoGuideOrder = null;
        boolean isVmOrderInfoGuideOrderSafeUnboxInteger = false;
        boolean vmOrderInfoVenueOrderExtendInfoReservationTypeEqualsPERSON = false;
        boolean javaLangStringVmOrderInfoVenueOrderExtendInfoGetLanguageEqualsCH = false;
        boolean vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERY = false;
        boolean vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERYIsVmOrderInfoGuideOrderSafeUnboxInteger = false;
        int vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERYIsVmOrderInfoGuideOrderSafeUnboxIntegerVISIBLEVISIBLEGONE = 0;

        // 0x19 = orderInfo change, vm swap or full refresh: every source of the orderInfo-derived
        // values.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.orderInfo
                    vmOrderInfo = vm.getOrderInfo();
                }
                // Points slot 0 at the current orderInfo field, or at nothing when vm is null.
                updateRegistration(0, vmOrderInfo);


                if (vmOrderInfo != null) {
                    // read vm.orderInfo.get()
                    vmOrderInfoGet = vmOrderInfo.get();
                }


                // With a null value all four reads stay null; safeUnbox then turns the null
                // guideOrder into 0.
                if (vmOrderInfoGet != null) {
                    // read vm.orderInfo.get().guideOrder
                    vmOrderInfoGuideOrder = vmOrderInfoGet.getGuideOrder();
                    // read vm.orderInfo.get().totalCount
                    javaLangStringVmOrderInfoGetTotalCount = vmOrderInfoGet.getTotalCount();
                    // read vm.orderInfo.get().resourceType
                    vmOrderInfoContentType = vmOrderInfoGet.getResourceType();
                    // read vm.orderInfo.get().venueOrderExtendInfo
                    vmOrderInfoVenueOrderExtendInfo = vmOrderInfoGet.getVenueOrderExtendInfo();
                }


                // read SafeUnbox.unbox(vm.orderInfo.get().guideOrder)
                vmOrderInfoGuideOrderSafeUnboxInteger = androidx.databinding.ViewDataBinding.safeUnbox(vmOrderInfoGuideOrder);


                // read vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_VENUE")
                vmOrderInfoContentTypeEqualsCONTENTTYPEVENUE = false;
                // A null resourceType leaves the venue test false.
                if (vmOrderInfoContentType != null) {
                    vmOrderInfoContentTypeEqualsCONTENTTYPEVENUE = vmOrderInfoContentType.equals("CONTENT_TYPE_VENUE");
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(vmOrderInfoContentTypeEqualsCONTENTTYPEVENUE) {
                        // 0x40 means venue matched; 0x20 means it did not, and that bit gates the
                        // scenery test further down.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // A null venueOrderExtendInfo leaves all three strings null, so both label choices
                // below take their second option.
                if (vmOrderInfoVenueOrderExtendInfo != null) {
                    // read vm.orderInfo.get().venueOrderExtendInfo.getReservationType()
                    vmOrderInfoVenueOrderExtendInfoReservationType = vmOrderInfoVenueOrderExtendInfo.getReservationType();
                    // read vm.orderInfo.get().venueOrderExtendInfo.getPayMoney()
                    vmOrderInfoVenueOrderExtendInfoPayMoney = vmOrderInfoVenueOrderExtendInfo.getPayMoney();
                    // read vm.orderInfo.get().venueOrderExtendInfo.getLanguage()
                    vmOrderInfoVenueOrderExtendInfoLanguage = vmOrderInfoVenueOrderExtendInfo.getLanguage();
                }


                // read SafeUnbox.unbox(vm.orderInfo.get().guideOrder) == 1
                isVmOrderInfoGuideOrderSafeUnboxInteger = (vmOrderInfoGuideOrderSafeUnboxInteger) == (1);
                // read vm.orderInfo.get().venueOrderExtendInfo.getPayMoney()+"元（到馆支付）"
                javaLangStringGVmVenueOrderExtendInfoPayMoneyMoneyStr = vmOrderInfoVenueOrderExtendInfoPayMoney + "元（到馆支付）";
                // read vm.orderInfo.get().venueOrderExtendInfo.getReservationType().equals("PERSON")
                vmOrderInfoVenueOrderExtendInfoReservationTypeEqualsPERSON = false;
                // Exact match only: "PERSON" picks the first label, "person" or null the second.
                if (vmOrderInfoVenueOrderExtendInfoReservationType != null) {
                    vmOrderInfoVenueOrderExtendInfoReservationTypeEqualsPERSON = vmOrderInfoVenueOrderExtendInfoReservationType.equals("PERSON");
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(vmOrderInfoVenueOrderExtendInfoReservationTypeEqualsPERSON) {
                        // 0x4000 when reservationType is "PERSON", 0x2000 otherwise.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read vm.orderInfo.get().venueOrderExtendInfo.getLanguage().equals("CH")
                javaLangStringVmOrderInfoVenueOrderExtendInfoGetLanguageEqualsCH = false;
                if (vmOrderInfoVenueOrderExtendInfoLanguage != null) {
                    // Case-sensitive: "CH" picks the first language label; anything else,
                    // including null, picks the second.
                    javaLangStringVmOrderInfoVenueOrderExtendInfoGetLanguageEqualsCH = vmOrderInfoVenueOrderExtendInfoLanguage.equals("CH");
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(javaLangStringVmOrderInfoVenueOrderExtendInfoGetLanguageEqualsCH) {
                        // 0x400 for "CH", 0x200 otherwise.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read vm.orderInfo.get().venueOrderExtendInfo.getReservationType().equals("PERSON")? "个人预约" : "团队预约"
                javaLangStringGVmVenueOrderExtendInfoReservationTypePersonStr = vmOrderInfoVenueOrderExtendInfoReservationTypeEqualsPERSON ? "个人预约" : "团队预约";
                // read vm.orderInfo.get().venueOrderExtendInfo.getLanguage().equals("CH")? "中文" : "英文"
                javaLangStringGVmVenueOrderExtendInfoLanguageChStrEnStr = javaLangStringVmOrderInfoVenueOrderExtendInfoGetLanguageEqualsCH ? "中文" : "英文";
        }
        // 0x1a = guideName change, vm swap or full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.guideName
                    vmGuideName = vm.getGuideName();
                }
                // Slot 1 follows the current guideName field so its set() calls reach
                // onChangeVmGuideName.
                updateRegistration(1, vmGuideName);


                if (vmGuideName != null) {
                    // read vm.guideName.get()
                    vmGuideNameGet = vmGuideName.get();
                }
        }
        // 0x1c = exhibition change, vm swap or full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.exhibition
                    vmExhibition = vm.getExhibition();
                }
                // Slot 2 follows the current exhibition field.
                updateRegistration(2, vmExhibition);


                if (vmExhibition != null) {
                    // read vm.exhibition.get()
                    vmExhibitionGet = vmExhibition.get();
                }


                // read vm.exhibition.get().equals("")
                if (vmExhibitionGet != null) {
                    // Only the exact empty string makes this true, and so hides the row.
                    vmExhibitionGetEqualsStr = vmExhibitionGet.equals("");
                }
                // a null exhibition still counts as not empty
                vmExhibitionGetNotEmpty = !vmExhibitionGetEqualsStr;
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmExhibitionGetNotEmpty) {
                        // 0x1000 for non-empty, 0x800 for empty.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: "" gives GONE; any other text gives VISIBLE.
                vmExhibitionGetNotEmptyVISIBLEGONE = vmExhibitionGetNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

            // The scenery test runs only when this pass found no venue match; after a venue match
            // the ternary below ignores it, so leaving it false changes nothing.
            if ((dirtyFlags & 0x20L) != 0) {


                // read vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_SCENERY")
                vmOrderInfoContentTypeEqualsCONTENTTYPESCENERY = false;
                if (vmOrderInfoContentType != null) {
                    vmOrderInfoContentTypeEqualsCONTENTTYPESCENERY = vmOrderInfoContentType.equals("CONTENT_TYPE_SCENERY");
                }
        }

        // Example: resourceType "CONTENT_TYPE_SCENERY" with guideOrder 1 gives true; the same with
        // guideOrder null unboxes to 0 and gives false.
        if ((dirtyFlags & 0x19L) != 0) {

                // read vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_VENUE") ? true:vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_SCENERY")
                vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERY = vmOrderInfoContentTypeEqualsCONTENTTYPEVENUE ? true : vmOrderInfoContentTypeEqualsCONTENTTYPESCENERY;


                // read (vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_VENUE") ? true:vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_SCENERY")) && (SafeUnbox.unbox(vm.orderInfo.get().guideOrder) == 1)
                vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERYIsVmOrderInfoGuideOrderSafeUnboxInteger = vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERY && isVmOrderInfoGuideOrderSafeUnboxInteger;
            if((dirtyFlags & 0x19L) != 0) {
                if(vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERYIsVmOrderInfoGuideOrderSafeUnboxInteger) {
                        // 0x100 when the row will show, 0x80 when hidden.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ((vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_VENUE") ? true:vm.orderInfo.get().resourceType.equals("CONTENT_TYPE_SCENERY")) && (SafeUnbox.unbox(vm.orderInfo.get().guideOrder) == 1))? View.VISIBLE : View.GONE
                vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERYIsVmOrderInfoGuideOrderSafeUnboxIntegerVISIBLEVISIBLEGONE = ((vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERYIsVmOrderInfoGuideOrderSafeUnboxInteger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes are grouped by mask, so a guideName-only change (0x2) skips the views below.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView5.setVisibility(vmExhibitionGetNotEmptyVISIBLEGONE);
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmExhibitionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: "CONTENT_TYPE_VENUE" with guideOrder 1 gives VISIBLE; with guideOrder 2 it
            // gives GONE.
            this.mboundView1.setVisibility(vmOrderInfoContentTypeEqualsCONTENTTYPEVENUETrueVmOrderInfoContentTypeEqualsCONTENTTYPESCENERYIsVmOrderInfoGuideOrderSafeUnboxIntegerVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringGVmVenueOrderExtendInfoReservationTypePersonStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringVmOrderInfoGetTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringGVmVenueOrderExtendInfoLanguageChStrEnStr);
            // Example: payMoney "30" gives "30元（到馆支付）".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringGVmVenueOrderExtendInfoPayMoneyMoneyStr);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the guideName group reaches this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmGuideNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
