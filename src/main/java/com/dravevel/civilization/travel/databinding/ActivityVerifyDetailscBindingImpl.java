/*
 * Binds the verification-details screen to a VerifyDetailsActivityVm. It looks up the layout's
 * views and four included layouts, watches the view model's order, health, use-time and error
 * observables, and writes their values into the text and visibility of those views. setVm or a
 * change to a watched field sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the values whose inputs changed, and applies
 * them. The low seven bits persist between passes: 0x1 health info, 0x2 llAdd, 0x4 order info, 0x8
 * use time, 0x10 error, 0x20 vm and 0x40 full refresh.
 */
package com.dravevel.civilization.travel.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dravevel.baselib.adapter.BindingAdapterKt;
import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.bean.HealthInfoBean;
import com.dravevel.civilization.travel.bean.OrderInfoBean;
import com.dravevel.civilization.travel.bean.VenueOrderExtendInfo;
import com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm;

/**
* 核销详情
* */
public class ActivityVerifyDetailscBindingImpl extends ActivityVerifyDetailscBinding  {

    /**
     * Records which layout slots host an included layout; each setIncludes entry gives the parent
     * slot, the include tag, the slot its binding takes and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 50 to 54; all five are handed to the
     * superclass constructor rather than kept as fields here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 55, the same slot count passed to mapBindings, so slot indices 0 to 54 line up
        // in both tables.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // Parent slot 1, a FrameLayout, hosts the empty-state layout, whose binding lands in slot
        // 46 and then in mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"include_no_data"},
            new int[] {46},
            new int[] {com.dravevel.provider.R.layout.include_no_data});
        // Parent slot 2 hosts two includes: slot 47 becomes llAdd and slot 48 becomes
        // mboundView210. The whole slot-2 container is shown or hidden by the error flag.
        sIncludes.setIncludes(2, 
            new String[] {"include_add_d", "include_details_guide_info"},
            new int[] {47, 48},
            new int[] {com.dravevel.civilization.travel.R.layout.include_add_d, com.dravevel.civilization.travel.R.layout.include_details_guide_info});
        // Slot 45 hosts the health layout bound as mboundView451; its container takes the computed
        // health visibility.
        sIncludes.setIncludes(45, 
            new String[] {"include_details_health_c"},
            new int[] {49},
            new int[] {com.dravevel.civilization.travel.R.layout.include_details_health_c});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_card_type, 50);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_card, 51);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.recyclerView_details_info, 52);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_health, 53);
        sViewsWithIds.put(com.dravevel.civilization.travel.R.id.tv_note_travel, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Binding of the empty-state include. Unlike the other three includes, it never receives the
     * view model here, only refresh, lifecycle and execute calls.
     */
    @NonNull
    private final com.dravevel.provider.databinding.IncludeNoDataBinding mboundView11;
    /**
     * Slot 11 text view that shows the personal or team reservation label; the name mboundView11
     * is already used by the included binding from slot 46.
     */
    @NonNull
    private final android.widget.TextView mboundView111;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Binding for the guide-info include from slot 48; it is given the view model whenever vm
     * changes.
     */
    @NonNull
    private final com.dravevel.civilization.travel.databinding.IncludeDetailsGuideInfoBinding mboundView210;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    /**
     * Slot 44 shows vm.useTime. Slot 43 has no field here because it is passed to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    /**
     * Binding for the health include from slot 49; its container, slot 45, is the view whose
     * visibility the health logic decides.
     */
    @NonNull
    private final com.dravevel.civilization.travel.databinding.IncludeDetailsHealthCBinding mboundView451;
    /**
     * Order image, given the order's image URL together with a no-picture drawable as the
     * adapter's fallback argument.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set, but the constructor immediately calls invalidateAll, which
     * narrows it to the 0x40 full-refresh bit. Bits above 0x40 are never stored here, only on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 55-slot array. It uses sIncludes to bind
     * included layouts and sViewsWithIds to place id-only views, then hands the array to the
     * private constructor.
     */
    public ActivityVerifyDetailscBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type; a layout whose views do not match these types
     * fails here with ClassCastException.
     */
    private ActivityVerifyDetailscBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the ids 0 to 4 handled in
        // onFieldChange. The remaining arguments are the views the superclass exposes, taken from
        // their slots.
        super(bindingComponent, root, 5
            , (com.dravevel.civilization.travel.databinding.IncludeAddDBinding) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[54]
            );
        // Marks llAdd as contained in this binding, so a rebind it requests is routed through this
        // one; the three other includes are registered the same way below.
        setContainedBinding(this.llAdd);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; every other tagged view below is
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dravevel.provider.databinding.IncludeNoDataBinding) bindings[46];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView210 = (com.dravevel.civilization.travel.databinding.IncludeDetailsGuideInfoBinding) bindings[48];
        setContainedBinding(this.mboundView210);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView451 = (com.dravevel.civilization.travel.databinding.IncludeDetailsHealthCBinding) bindings[49];
        setContainedBinding(this.mboundView451);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvDetailsInfoMore and tvName are superclass fields that this class binds, so their tags
        // are cleared too.
        this.tvDetailsInfoMore.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, the views show only their layout
        // defaults.
        invalidateAll();
    }

    /**
     * Sets the 0x40 bit, which every mask tested in executeBindings includes, so plain assignment
     * covers all sections. It then refreshes the four includes and requests a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        llAdd.invalidateAll();
        mboundView210.invalidateAll();
        mboundView451.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its four includes still has work queued. The own
     * flags are read under the lock because field callbacks write them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (llAdd.hasPendingBindings()) {
            return true;
        }
        if (mboundView210.hasPendingBindings()) {
            return true;
        }
        if (mboundView451.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, so a
     * generic caller can tell the variable does not belong to this layout. An object of the wrong
     * type for BR.vm throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes every section of executeBindings re-read its observables and re-register them
     * on the new view model. A null vm is allowed and binds null text and hidden optional rows.
     */
    @Override
    public void setVm(@Nullable com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every include, so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        llAdd.setLifecycleOwner(lifecycleOwner);
        mboundView210.setLifecycleOwner(lifecycleOwner);
        mboundView451.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings (0 health, 2 order, 3
     * use time, 4 error), or 1 for llAdd. A true result tells the framework a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHealthInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.HealthInfoBean>) object, fieldId);
            case 1 :
                return onChangeLlAdd((com.dravevel.civilization.travel.databinding.IncludeAddDBinding) object, fieldId);
            case 2 :
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean>) object, fieldId);
            case 3 :
                return onChangeVmUseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField.set sends) marks health bit 0x1;
     * any specific property id is ignored and returns false. The four handlers below follow the
     * same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmHealthInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.HealthInfoBean> VmHealthInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlAdd(com.dravevel.civilization.travel.databinding.IncludeAddDBinding LlAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> VmOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUseTime(androidx.databinding.ObservableField<java.lang.String> VmUseTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.databinding.ObservableField<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot is taken and cleared under the lock, so a change arriving during this pass sets
     * fresh bits for the next pass instead of being lost. After that, dirtyFlags also serves as
     * scratch: conditions OR in high bits so later steps can tell which branch an earlier step
     * took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setVm runs meanwhile.
        VerifyDetailsActivityVm vm = mVm;
        // These defaults remain when inputs are null or a section is skipped: null text, false
        // conditions and 0, which equals View.VISIBLE.
        OrderInfoBean orderInfo = null;
        HealthInfoBean healthInfo = null;
        String consumeCode = null;
        String resourceType = null;
        String kpadress = null;
        String address = null;
        String hyTheme = null;
        String userName = null;
        String hyTime = null;
        String image = null;
        String kpphone = null;
        String kpaccount = null;
        String kpbank = null;
        String kpname = null;
        String siteName = null;
        String orderCode = null;
        String name = null;
        String company = null;
        String subordinateVenue = null;
        String hyType = null;
        String userPhone = null;
        String kpnumber = null;
        String totalCount = null;
        String reservationTypeText = null;
        String useTime = null;
        int hasAttached = 0;
        boolean notGuideOrder = false;
        boolean cardTypeNotIdCard = false;
        boolean isActivity = false;
        boolean isScenery = false;
        int addressVisibility = 0;
        int kpphoneVisibility = 0;
        int kpaccountVisibility = 0;
        int hyThemeVisibility = 0;
        int kpbankVisibility = 0;
        int kpnameVisibility = 0;
        int companyVisibility = 0;
        int hyTypeVisibility = 0;
        int kpnumberVisibility = 0;
        int detailsInfoMoreVisibility = 0;
        int kpadressVisibility = 0;
        int activityAddressVisibility = 0;
        int haveKpVisibility = 0;
        int hyTimeVisibility = 0;
        int idCardVisibility = 0;
        int errorVisibility = 0;

        // 0x7d is every persistent bit except llAdd's 0x2. An llAdd-only change skips all value
        // computation and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x65 covers full refresh, vm, order and health. The order is re-read on a health
            // change too, because health visibility needs the current order's card type and
            // attachment flag.
            if ((dirtyFlags & 0x65L) != 0) {
                ObservableField<OrderInfoBean> vmOrderInfo = null;
                if (vm != null) {
                    // read vm.orderInfo
                    vmOrderInfo = vm.getOrderInfo();
                }
                // Registering field id 2 makes a later set on orderInfo call onChangeVmOrderInfo.
                // Passing null, or a new vm's field, drops the previous watch.
                updateRegistration(2, vmOrderInfo);
                if (vmOrderInfo != null) {
                    // read vm.orderInfo.get()
                    orderInfo = vmOrderInfo.get();
                }

                // 0x64 covers full refresh, vm and order, and copies every display field out of
                // the order. A health-only pass skips this, leaving these locals null.
                if ((dirtyFlags & 0x64L) != 0) {
                    Integer guideOrder = null;
                    String haveKp = null;
                    String idCard = null;
                    VenueOrderExtendInfo venueOrderExtendInfo = null;
                    String reservationType = null;
                    if (orderInfo != null) {
                        consumeCode = orderInfo.getConsumeCode();
                        address = orderInfo.getAddress();
                        hyTheme = orderInfo.getHyTheme();
                        guideOrder = orderInfo.getGuideOrder();
                        haveKp = orderInfo.getHaveKp();
                        userName = orderInfo.getUserName();
                        hyTime = orderInfo.getHyTime();
                        image = orderInfo.getImage();
                        kpphone = orderInfo.getKpphone();
                        kpaccount = orderInfo.getKpaccount();
                        kpbank = orderInfo.getKpbank();
                        kpname = orderInfo.getKpname();
                        siteName = orderInfo.getSiteName();
                        orderCode = orderInfo.getOrderCode();
                        name = orderInfo.getName();
                        company = orderInfo.getCompany();
                        subordinateVenue = orderInfo.getSubordinateVenue();
                        hyType = orderInfo.getHyType();
                        userPhone = orderInfo.getUserPhone();
                        resourceType = orderInfo.getResourceType();
                        kpnumber = orderInfo.getKpnumber();
                        hasAttached = orderInfo.getHasAttached();
                        idCard = orderInfo.getIdCard();
                        kpadress = orderInfo.getKpadress();
                        totalCount = orderInfo.getTotalCount();
                        venueOrderExtendInfo = orderInfo.getVenueOrderExtendInfo();
                    }
                    // TextUtils.isEmpty treats null and an empty string alike, so a missing order
                    // hides every optional row below.
                    boolean addressEmpty = TextUtils.isEmpty(address);
                    boolean hyThemeEmpty = TextUtils.isEmpty(hyTheme);
                    // safeUnbox turns a null guideOrder into 0, so an order without that field
                    // counts as not a guide order.
                    int guideOrderValue = ViewDataBinding.safeUnbox(guideOrder);
                    boolean haveKpEmpty = TextUtils.isEmpty(haveKp);
                    boolean hyTimeEmpty = TextUtils.isEmpty(hyTime);
                    boolean kpphoneEmpty = TextUtils.isEmpty(kpphone);
                    boolean kpaccountEmpty = TextUtils.isEmpty(kpaccount);
                    boolean kpbankEmpty = TextUtils.isEmpty(kpbank);
                    boolean kpnameEmpty = TextUtils.isEmpty(kpname);
                    boolean companyEmpty = TextUtils.isEmpty(company);
                    boolean hyTypeEmpty = TextUtils.isEmpty(hyType);
                    boolean kpnumberEmpty = TextUtils.isEmpty(kpnumber);
                    // hasAttached stays 0 when orderInfo is null, which hides the more-info view
                    // in that case.
                    boolean notAttached = hasAttached == 0;
                    boolean kpadressEmpty = TextUtils.isEmpty(kpadress);
                // Each check records its branch as a high bit on the local copy. Only 0x800,
                // 0x8000000000000, 0x2000000000000 and 0x20000000000 are tested later in this
                // pass.
                if((dirtyFlags & 0x64L) != 0) {
                    if(addressEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(hyThemeEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(haveKpEmpty) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(hyTimeEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(kpphoneEmpty) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(kpaccountEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(kpbankEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(kpnameEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(companyEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(hyTypeEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(kpnumberEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(notAttached) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(kpadressEmpty) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // These are exact, case-sensitive matches. A null resourceType leaves both
                    // false, and the follow-up comparisons also need a non-null type, so the
                    // activity and venue rows are hidden.
                    if (resourceType != null) {
                        // read vm.orderInfo.getResourceType().equals("CONTENT_TYPE_ACTIVITY")
                        isActivity = resourceType.equals("CONTENT_TYPE_ACTIVITY");
                        // read vm.orderInfo.getResourceType().equals("CONTENT_TYPE_SCENERY")
                        isScenery = resourceType.equals("CONTENT_TYPE_SCENERY");
                    }
                // These bits feed the combined type checks after the main block. If the order
                // section is skipped, neither branch bit is set, so both later type comparisons
                // stay false.
                if((dirtyFlags & 0x64L) != 0) {
                    if(isActivity) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(isScenery) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // Unlike the isEmpty checks above, a null idCard counts as non-empty here, so
                    // its row stays visible; only an exact empty string hides it.
                    boolean idCardEmpty = false;
                    if (idCard != null) {
                        // read vm.orderInfo.getIdCard().equals("")
                        idCardEmpty = idCard.equals("");
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(idCardEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    if (venueOrderExtendInfo != null) {
                        // read vm.orderInfo.getVenueOrderExtendInfo().getReservationType()
                        reservationType = venueOrderExtendInfo.getReservationType();
                    }
                    addressVisibility = ((addressEmpty) ? (View.GONE) : (View.VISIBLE));
                    hyThemeVisibility = ((hyThemeEmpty) ? (View.GONE) : (View.VISIBLE));
                    // Example: guideOrder 1 gives false; null, 0 or 2 give true. True is later
                    // required to show the total-count row.
                    notGuideOrder = guideOrderValue != 1;
                    haveKpVisibility = ((haveKpEmpty) ? (View.GONE) : (View.VISIBLE));
                    hyTimeVisibility = ((hyTimeEmpty) ? (View.GONE) : (View.VISIBLE));
                    kpphoneVisibility = ((kpphoneEmpty) ? (View.GONE) : (View.VISIBLE));
                    kpaccountVisibility = ((kpaccountEmpty) ? (View.GONE) : (View.VISIBLE));
                    kpbankVisibility = ((kpbankEmpty) ? (View.GONE) : (View.VISIBLE));
                    kpnameVisibility = ((kpnameEmpty) ? (View.GONE) : (View.VISIBLE));
                    companyVisibility = ((companyEmpty) ? (View.GONE) : (View.VISIBLE));
                    hyTypeVisibility = ((hyTypeEmpty) ? (View.GONE) : (View.VISIBLE));
                    kpnumberVisibility = ((kpnumberEmpty) ? (View.GONE) : (View.VISIBLE));
                    // hasAttached 0 hides tvDetailsInfoMore; any other value, such as 2 or -1,
                    // shows it.
                    detailsInfoMoreVisibility = ((notAttached) ? (View.GONE) : (View.VISIBLE));
                    kpadressVisibility = ((kpadressEmpty) ? (View.GONE) : (View.VISIBLE));
                    // Only the exact activity type shows the address row in slot 8. The SHIU
                    // variant shows the activity block in slot 12 but not this row.
                    activityAddressVisibility = ((isActivity) ? (View.VISIBLE) : (View.GONE));
                    idCardVisibility = ((idCardEmpty) ? (View.GONE) : (View.VISIBLE));

                    // read vm.orderInfo.getVenueOrderExtendInfo().getReservationType().equals("PERSON")
                    boolean isPerson = reservationType != null ? reservationType.equals("PERSON") : false;
                // A missing extend info or reservation type counts as not PERSON, which selects
                // the team label.
                if((dirtyFlags & 0x64L) != 0) {
                    if(isPerson) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                    // Example: reservationType "PERSON" gives the personal label; any other value,
                    // null or a missing extend info gives the team label.
                    reservationTypeText = ((isPerson) ? ("个人预约") : ("团队预约"));
                }

                // Read under 0x65 rather than 0x64, because a health-only change must still
                // re-evaluate the card type, which can override health visibility.
                String cardType = null;
                if (orderInfo != null) {
                    // read vm.orderInfo.getCardType()
                    cardType = orderInfo.getCardType();
                }
                // read !vm.orderInfo.getCardType().equals("ID_CARD")
                cardTypeNotIdCard = !(cardType != null ? cardType.equals("ID_CARD") : false);
            // Example: a null cardType or any string other than "ID_CARD" sets bit
            // 0x4000000000000, which later forces health hidden. "ID_CARD" sets 0x2000000000000,
            // which opens the attachment and health checks.
            if((dirtyFlags & 0x65L) != 0) {
                if(cardTypeNotIdCard) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            }
            // 0x68 covers full refresh, vm and use time, and re-reads and re-registers the
            // use-time field as id 3.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> vmUseTime = null;
                if (vm != null) {
                    // read vm.useTime
                    vmUseTime = vm.getUseTime();
                }
                updateRegistration(3, vmUseTime);
                if (vmUseTime != null) {
                    // read vm.useTime.get()
                    useTime = vmUseTime.get();
                }
            }
            // 0x70 covers full refresh, vm and error. A null field or a null value unboxes to
            // false, so the slot-2 container stays visible.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> vmIsError = null;
                if (vm != null) {
                    // read vm.isError
                    vmIsError = vm.isError();
                }
                updateRegistration(4, vmIsError);
                // read vm.isError.get()
                boolean isErrorValue = ViewDataBinding.safeUnbox(vmIsError != null ? vmIsError.get() : null);
            if((dirtyFlags & 0x70L) != 0) {
                if(isErrorValue) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                // Example: isError true gives GONE for slot 2, hiding the included add and
                // guide-info layouts together.
                errorVisibility = ((isErrorValue) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // the activity-shiu check only runs when the type is not a plain activity
        boolean isActivityOrShiu = false;
        // When the order section did not run, bit 0x800 is clear and this stays false.
        if ((dirtyFlags & 0x800L) != 0 && resourceType != null) {
            isActivityOrShiu = resourceType.equals("CONTENT_TYPE_ACTIVITY_SHIU");
        }
        boolean hasAttachedOne = false;
        // Runs only for an ID card. It calls orderInfo.getHasAttached() directly because a
        // health-only pass skipped copying hasAttached; the local is used only when orderInfo is
        // null, where it is 0.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // read vm.orderInfo.getHasAttached() == 1
            hasAttachedOne = (orderInfo != null ? orderInfo.getHasAttached() : hasAttached) == 1;
            // Example: an ID card with hasAttached 1 sets 0x40000000000 and skips the health read;
            // hasAttached 0 sets 0x20000000000, which lets the health section below run.
            if(hasAttachedOne) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
        }
        // the venue check only runs when the type is not scenery
        boolean isVenueOrScenery = false;
        if ((dirtyFlags & 0x8000000000000L) != 0 && resourceType != null) {
            isVenueOrScenery = resourceType.equals("CONTENT_TYPE_VENUE");
        }
        int activityVisibility = 0;
        int venueVisibility = 0;
        int venueTotalCountVisibility = 0;
        // Folds the direct type matches into the combined flags: activity or SHIU shows slot 12,
        // and venue or scenery shows slot 10.
        if ((dirtyFlags & 0x64L) != 0) {
            if (isActivity) {
                isActivityOrShiu = true;
            }
            if (isScenery) {
                isVenueOrScenery = true;
            }
            if(isActivityOrShiu) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(isVenueOrScenery) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            activityVisibility = ((isActivityOrShiu) ? (View.VISIBLE) : (View.GONE));
            venueVisibility = ((isVenueOrScenery) ? (View.VISIBLE) : (View.GONE));
            // Non-short-circuit AND of two booleans. Example: a venue order with guideOrder 1
            // hides the total-count row, while guideOrder null or 0 shows it.
            boolean showTotalCount = notGuideOrder & isVenueOrScenery;
            if((dirtyFlags & 0x64L) != 0) {
                if(showTotalCount) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            venueTotalCountVisibility = ((showTotalCount) ? (View.VISIBLE) : (View.GONE));
        }
        int healthVisibility = 0;
        // Health info is read, and registered as field 0, only on the ID-card path without an
        // attachment. On other paths updateRegistration(0, …) is not called in this pass.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            ObservableField<HealthInfoBean> vmHealthInfo = null;
            if (vm != null) {
                // read vm.healthInfo
                vmHealthInfo = vm.getHealthInfo();
            }
            updateRegistration(0, vmHealthInfo);
            if (vmHealthInfo != null) {
                // read vm.healthInfo.get()
                healthInfo = vmHealthInfo.get();
            }
            boolean enableTravelCode = false;
            boolean enableHealthyCode = false;
            if (healthInfo != null) {
                enableTravelCode = healthInfo.getEnableTravelCode();
                enableHealthyCode = healthInfo.getEnableHealthyCode();
            }
            // Example: healthy code true and travel code false gives false, so the container is
            // visible. Both false, or a null healthInfo, hides it.
            boolean noCodeEnabled = !enableHealthyCode & !enableTravelCode;
            if((dirtyFlags & 0x20000000000L) != 0) {
                if(noCodeEnabled) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            healthVisibility = ((noCodeEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        // health info is hidden for non-ID cards and for orders with attachments
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // An attachment overrides whatever the health section computed.
            if (hasAttachedOne) {
                healthVisibility = View.GONE;
            }
        }
        else {
            // Outside the ID-card path, the value is reset to 0, which is View.VISIBLE, and the
            // card-type check below then decides.
            healthVisibility = 0;
        }
        // A non-ID card hides the health container whatever the health flags say.
        if ((dirtyFlags & 0x65L) != 0) {
            if (cardTypeNotIdCard) {
                healthVisibility = View.GONE;
            }
        }
        else {
            // Also 0 when order, vm, health and full-refresh bits are all clean; the container is
            // then left untouched, because its setter is guarded by the same mask.
            healthVisibility = 0;
        }

        // The three includes that read the view model receive it only when the vm or full-refresh
        // bit is set; the empty-state include gets none.
        if ((dirtyFlags & 0x60L) != 0) {
            this.llAdd.setVm(vm);
            this.mboundView210.setVm(vm);
            this.mboundView451.setVm(vm);
        }
        // Applies all order-derived text and visibility together. A health-only pass skips this,
        // because the locals were not filled.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView10.setVisibility(venueVisibility);
            TextViewBindingAdapter.setText(this.mboundView111, reservationTypeText);
            this.mboundView12.setVisibility(activityVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, subordinateVenue);
            this.mboundView14.setVisibility(venueTotalCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, totalCount);
            this.mboundView16.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, address);
            TextViewBindingAdapter.setText(this.mboundView18, userName);
            TextViewBindingAdapter.setText(this.mboundView19, userPhone);
            this.mboundView20.setVisibility(idCardVisibility);
            this.mboundView21.setVisibility(hyTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, hyType);
            this.mboundView23.setVisibility(hyThemeVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, hyTheme);
            this.mboundView25.setVisibility(hyTimeVisibility);
            TextViewBindingAdapter.setText(this.mboundView26, hyTime);
            this.mboundView27.setVisibility(companyVisibility);
            TextViewBindingAdapter.setText(this.mboundView28, company);
            this.mboundView29.setVisibility(haveKpVisibility);
            this.mboundView30.setVisibility(kpnameVisibility);
            TextViewBindingAdapter.setText(this.mboundView31, kpname);
            this.mboundView32.setVisibility(kpnumberVisibility);
            TextViewBindingAdapter.setText(this.mboundView33, kpnumber);
            this.mboundView34.setVisibility(kpadressVisibility);
            TextViewBindingAdapter.setText(this.mboundView35, kpadress);
            this.mboundView36.setVisibility(kpphoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView37, kpphone);
            this.mboundView38.setVisibility(kpbankVisibility);
            TextViewBindingAdapter.setText(this.mboundView39, kpbank);
            this.mboundView40.setVisibility(kpaccountVisibility);
            TextViewBindingAdapter.setText(this.mboundView41, kpaccount);
            TextViewBindingAdapter.setText(this.mboundView42, consumeCode);
            // setImageUrl comes from the base library. It receives the order's image URL and the
            // no-picture drawable, which AppCompatResources resolves against this view's context
            // on every order pass.
            BindingAdapterKt.setImageUrl(this.mboundView5, image, AppCompatResources.getDrawable(this.mboundView5.getContext(), com.dravevel.civilization.travel.R.drawable.write_off_details_no_pic));
            TextViewBindingAdapter.setText(this.mboundView6, name);
            TextViewBindingAdapter.setText(this.mboundView7, orderCode);
            this.mboundView8.setVisibility(activityAddressVisibility);
            // address appears twice: in slot 17 inside the general address row, and in slot 9
            // inside the activity-only address row.
            TextViewBindingAdapter.setText(this.mboundView9, address);
            this.tvDetailsInfoMore.setVisibility(detailsInfoMoreVisibility);
            TextViewBindingAdapter.setText(this.tvName, siteName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView2.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView44, useTime);
        }
        // Guarded by 0x65, so a health-field change alone updates the health container.
        if ((dirtyFlags & 0x65L) != 0) {
            this.mboundView45.setVisibility(healthVisibility);
        }
        // Each include then runs its own pending bindings, so the view model handed over above is
        // on screen when this pass ends.
        executeBindingsOn(mboundView11);
        executeBindingsOn(llAdd);
        executeBindingsOn(mboundView210);
        executeBindingsOn(mboundView451);
    }
}
