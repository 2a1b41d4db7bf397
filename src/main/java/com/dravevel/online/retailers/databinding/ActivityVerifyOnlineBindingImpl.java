/*
 * Binds a VerifyActivityVm to a verification screen. The model's observable title, tip, order info
 * and error flag become text, enabled state and visibility for about fifty views and a nested
 * empty-state layout. Setting the vm, an observed field change or invalidateAll each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads only
 * the parts of the model they cover, and writes the results to the views. Inside executeBindings,
 * high bits in local copies of the two flag words record which way each test went, so a dependent
 * value is only computed when a later expression needs it.
 */
package com.dravevel.online.retailers.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dravevel.baselib.adapter.BindingAdapterKt;
import com.dravevel.online.retailers.BR;
import com.dravevel.online.retailers.bean.OrderInfoBean;
import com.dravevel.online.retailers.ui.index.vm.VerifyActivityVm;
import com.dravevel.provider.NumberOperateView;
import com.dravevel.provider.R;
import com.dravevel.provider.databinding.IncludeNoDataBinding;

/**
 * Holds the concrete view references and the dirty-bit bookkeeping. llType1, llType2, tvName,
 * tvNumber, tvVerify, tvVerifyTip and includeNoData are not declared here: the superclass
 * constructor fills them from the array slots passed to it.
 */
public class ActivityVerifyOnlineBindingImpl extends ActivityVerifyOnlineBinding  {

    /**
     * Describes the one included layout for the root at slot 0: include_no_data, whose binding
     * object goes into slot 49 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 51 is the slot count of the bindings array, the same number the public constructor
        // passes to mapBindings, so both must change together when slots are added.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, 
            new String[] {"include_no_data"},
            new int[] {49},
            new int[] {R.layout.include_no_data});
        // Lists views that carry an id but get no bound expression, so mapBindings can still place
        // them in the array.
        sViewsWithIds = new SparseIntArray();
        // validNumber goes to slot 50, which the private constructor hands to the superclass as a
        // NumberOperateView.
        sViewsWithIds.put(com.dravevel.online.retailers.R.id.validNumber, 50);
    }
    /**
     * First word of pending-change bits: 0x1 included layout, 0x2 verifyTitle, 0x4 verifyTip, 0x8
     * orderInfo, 0x10 isError, 0x20 vm, 0x40 everything. Starting at -1 marks all bits dirty until
     * the constructor's invalidateAll resets the word to 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second pending word. Outside executeBindings it is only ever cleared, because its bits are
     * set only on the local copy there, as branch markers.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final FrameLayout contentFrame;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView productNameView;
    @NonNull
    private final TextView trainStationView;
    /**
     * Shown unless the product needs no precontract and is either productType 4 or productType 1,
     * see hideTypeOneLayout.
     */
    @NonNull
    private final LinearLayout typeOneLayout;
    /**
     * Visible only when a standard name exists and productType is not 1.
     */
    @NonNull
    private final LinearLayout checkLayout;
    @NonNull
    private final TextView standardNameView;
    @NonNull
    private final TextView productNumView;
    @NonNull
    private final LinearLayout validityLayout;
    @NonNull
    private final TextView validityView;
    /**
     * Visible only for a productType 4 product that needs no precontract.
     */
    @NonNull
    private final LinearLayout checkTimesLayout;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout playDateLayout;
    @NonNull
    private final TextView playDateView;
    @NonNull
    private final LinearLayout trainTimeLayout;
    @NonNull
    private final TextView trainTimeView;
    @NonNull
    private final TextView productNumDetailView;
    @NonNull
    private final TextView checkTimesView;
    /**
     * Visible only when a standard name exists and productType is 1; it repeats standardName as
     * its text.
     */
    @NonNull
    private final LinearLayout consumeLayout;
    @NonNull
    private final TextView consumeView;
    /**
     * Shown only for payType "31", productType 1 and a non-empty orderPrice.
     */
    @NonNull
    private final LinearLayout consumeNumLayout;
    @NonNull
    private final TextView consumeNumView;
    /**
     * Visible when the product needs no precontract and productType is not 1; llType1 is hidden in
     * exactly that case.
     */
    @NonNull
    private final LinearLayout thenConsumeLayout;
    /**
     * Its label is a string resource picked by whether the product is productType 4 without
     * precontract.
     */
    @NonNull
    private final TextView useNumView;
    @NonNull
    private final TextView thenConsumeNumView;
    /**
     * Visible only for productType 4 without precontract.
     */
    @NonNull
    private final LinearLayout useNumLayout;
    @NonNull
    private final TextView availableNumView;
    /**
     * Visible when the product needs no precontract and productType is not 4.
     */
    @NonNull
    private final LinearLayout availableLayout;
    /**
     * Visible only when a booking exists, precontract is needed and orderStatus is neither 3 nor
     * 1.
     */
    @NonNull
    private final LinearLayout checkedTimesLayout;
    @NonNull
    private final LinearLayout bookingNameLayout;
    @NonNull
    private final ImageView headImage;
    @NonNull
    private final TextView bookingNameView;
    /**
     * Hidden when either credentialsType or credentialsNumber is empty.
     */
    @NonNull
    private final LinearLayout credentialsLayout;
    @NonNull
    private final TextView credentialsView;
    @NonNull
    private final LinearLayout mobileLayout;
    @NonNull
    private final TextView mobileView;
    @NonNull
    private final LinearLayout quantityLayout;
    @NonNull
    private final TextView quantityView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView phoneView;
    /**
     * Its visibility is the raw cardVisible int from userInfo.
     */
    @NonNull
    private final TextView cardNameView;
    @NonNull
    private final LinearLayout userInfoLayout;
    @NonNull
    private final ImageView thumbImage;

    /**
     * mapBindings walks the inflated root and fills a 51-slot array with the views and the
     * included binding, using sIncludes and sViewsWithIds to know each slot. The private
     * constructor then unpacks that array.
     */
    public ActivityVerifyOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot index used here must agree with the one mapBindings fills; a mismatch gives a
     * ClassCastException or the wrong view.
     */
    private ActivityVerifyOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, local ids 0 to 4 as
        // dispatched in onFieldChange. The other arguments fill the superclass's public view
        // fields from fixed slots: 12, 26, 3, 29, 48, 47 and 50.
        super(bindingComponent, root, 5
            , (IncludeNoDataBinding) bindings[49]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[29]
            , (TextView) bindings[48]
            , (TextView) bindings[47]
            , (NumberOperateView) bindings[50]
            );
        // Links the nested empty-state binding to this one so it belongs to this binding's
        // hierarchy.
        setContainedBinding(this.includeNoData);
        // Clearing a tag removes the marker mapBindings used to find that view, leaving the tag
        // free once setup is done.
        this.llType1.setTag(null);
        this.llType2.setTag(null);
        // Slot 0 is the root FrameLayout, which also holds the include.
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.productNameView = (TextView) bindings[10];
        this.productNameView.setTag(null);
        this.trainStationView = (TextView) bindings[11];
        this.trainStationView.setTag(null);
        this.typeOneLayout = (LinearLayout) bindings[13];
        this.typeOneLayout.setTag(null);
        this.checkLayout = (LinearLayout) bindings[14];
        this.checkLayout.setTag(null);
        this.standardNameView = (TextView) bindings[15];
        this.standardNameView.setTag(null);
        this.productNumView = (TextView) bindings[16];
        this.productNumView.setTag(null);
        this.validityLayout = (LinearLayout) bindings[17];
        this.validityLayout.setTag(null);
        this.validityView = (TextView) bindings[18];
        this.validityView.setTag(null);
        this.checkTimesLayout = (LinearLayout) bindings[19];
        this.checkTimesLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.playDateLayout = (LinearLayout) bindings[20];
        this.playDateLayout.setTag(null);
        this.playDateView = (TextView) bindings[21];
        this.playDateView.setTag(null);
        this.trainTimeLayout = (LinearLayout) bindings[22];
        this.trainTimeLayout.setTag(null);
        this.trainTimeView = (TextView) bindings[23];
        this.trainTimeView.setTag(null);
        this.productNumDetailView = (TextView) bindings[24];
        this.productNumDetailView.setTag(null);
        this.checkTimesView = (TextView) bindings[25];
        this.checkTimesView.setTag(null);
        this.consumeLayout = (LinearLayout) bindings[27];
        this.consumeLayout.setTag(null);
        this.consumeView = (TextView) bindings[28];
        this.consumeView.setTag(null);
        this.consumeNumLayout = (LinearLayout) bindings[30];
        this.consumeNumLayout.setTag(null);
        this.consumeNumView = (TextView) bindings[31];
        this.consumeNumView.setTag(null);
        this.thenConsumeLayout = (LinearLayout) bindings[32];
        this.thenConsumeLayout.setTag(null);
        this.useNumView = (TextView) bindings[33];
        this.useNumView.setTag(null);
        this.thenConsumeNumView = (TextView) bindings[34];
        this.thenConsumeNumView.setTag(null);
        this.useNumLayout = (LinearLayout) bindings[35];
        this.useNumLayout.setTag(null);
        this.availableNumView = (TextView) bindings[36];
        this.availableNumView.setTag(null);
        this.availableLayout = (LinearLayout) bindings[37];
        this.availableLayout.setTag(null);
        this.checkedTimesLayout = (LinearLayout) bindings[38];
        this.checkedTimesLayout.setTag(null);
        this.bookingNameLayout = (LinearLayout) bindings[39];
        this.bookingNameLayout.setTag(null);
        this.headImage = (ImageView) bindings[4];
        this.headImage.setTag(null);
        this.bookingNameView = (TextView) bindings[40];
        this.bookingNameView.setTag(null);
        this.credentialsLayout = (LinearLayout) bindings[41];
        this.credentialsLayout.setTag(null);
        this.credentialsView = (TextView) bindings[42];
        this.credentialsView.setTag(null);
        this.mobileLayout = (LinearLayout) bindings[43];
        this.mobileLayout.setTag(null);
        this.mobileView = (TextView) bindings[44];
        this.mobileView.setTag(null);
        this.quantityLayout = (LinearLayout) bindings[45];
        this.quantityLayout.setTag(null);
        this.quantityView = (TextView) bindings[46];
        this.quantityView.setTag(null);
        this.nicknameView = (TextView) bindings[5];
        this.nicknameView.setTag(null);
        this.phoneView = (TextView) bindings[6];
        this.phoneView.setTag(null);
        this.cardNameView = (TextView) bindings[7];
        this.cardNameView.setTag(null);
        this.userInfoLayout = (LinearLayout) bindings[8];
        this.userInfoLayout.setTag(null);
        this.thumbImage = (ImageView) bindings[9];
        this.thumbImage.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvVerify.setTag(null);
        this.tvVerifyTip.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind; without it the views keep
        // their layout defaults until some variable changes.
        invalidateAll();
    }

    /**
     * Sets only the 0x40 bit. Every section mask in executeBindings (0x7e, 0x62, 0x64, 0x68, 0x70)
     * contains 0x40, so this one bit makes each expression recompute. The included binding keeps
     * its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
                mDirtyFlags_1 = 0x0L;
        }
        includeNoData.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either flag word of this binding is nonzero or the included
     * binding has work of its own; the included binding is asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is known. Any other id leaves the binding unchanged and returns false, so a
     * caller can tell the variable does not belong to this layout.
     */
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

    /**
     * Replaces the view model and sets bit 0x20, which is part of every section mask, so all
     * vm-derived views recompute on the next pass. The views are updated later by the requested
     * rebind, not inside this call. A null vm is allowed: every read below is guarded.
     */
    @Override
    public void setVm(@Nullable VerifyActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the same owner down so the included binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from a registered observable to the handler for its slot. Slots 1 to 4 match
     * the updateRegistration calls in executeBindings: verifyTitle, verifyTip, orderInfo, isError.
     * A true result means a bit was set and a rebind is wanted; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoData((IncludeNoDataBinding) object, fieldId);
            case 1 :
                return onChangeVmVerifyTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmVerifyTip((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmOrderInfo((ObservableField<OrderInfoBean>) object, fieldId);
            case 4 :
                return onChangeVmIsError((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. The bit 0x1 set here is in none of the section
     * masks, so no expression in executeBindings reacts to it; the nested layout refreshes through
     * executeBindingsOn at the end.
     */
    private boolean onChangeIncludeNoData(IncludeNoDataBinding IncludeNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so that id marks verifyTitle dirty through bit
     * 0x2; any other id is ignored and returns false.
     */
    private boolean onChangeVmVerifyTitle(ObservableField<String> VmVerifyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title, with bit 0x4, which gates only tvVerifyTip's text and visibility.
     */
    private boolean onChangeVmVerifyTip(ObservableField<String> VmVerifyTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 gates the large order section (mask 0x68), so any set on the orderInfo field
     * recomputes every product, user and booking view. Only the field is registered, not the bean,
     * so changing the bean in place without calling set is not seen here.
     */
    private boolean onChangeVmOrderInfo(ObservableField<OrderInfoBean> VmOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates only contentLayout's visibility (mask 0x70).
     */
    private boolean onChangeVmIsError(ObservableField<Boolean> VmIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of both flag words and zeroes them under the lock, so a change that arrives
     * while views are being set marks the next pass instead of being lost. Values are then
     * computed in dependency order. Section masks gate reading each observable, branch markers
     * from those reads gate dependent expressions, and each group of views is written only when
     * its section was dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // vm may be null. Each read is guarded and then leaves its default: null text, 0
        // (View.VISIBLE), or false.
        VerifyActivityVm vm = mVm;
        // 8 is the value of View.GONE; only checkedTimesVisibility uses it.
        int gone = 8;
        String vmVerifyTitleGet = null;
        String vmVerifyTipGet = null;
        int verifyTipVisibility = 0;
        int contentVisibility = 0;
        ObservableField<OrderInfoBean> vmOrderInfo = null;
        OrderInfoBean vmOrderInfoGet = null;
        OrderInfoBean.ProductInfo productInfo = null;
        boolean needPrecontract = false;
        int productType = 0;
        int orderStatus = 0;
        String trainTime = null;
        String validityPeriod = null;
        String trainStation = null;
        String thumbImageUrl = null;
        String playDate = null;
        String productName = null;
        String standardName = null;
        String orderPrice = null;
        String substationName = null;
        String nickName = null;
        String cardName = null;
        String headImageUrl = null;
        String phone = null;
        int cardVisible = 0;
        String bookingQuantity = null;
        String bookingName = null;
        String credentialsNumber = null;
        String bookingMobile = null;
        String productNumText = null;
        String checkTimesText = null;
        String availableNumText = null;
        String credentialsText = null;
        boolean noPrecontract = false;
        boolean isTrainType = false;
        boolean hasBooking = false;
        boolean canVerify = false;
        boolean orderPriceNull = false;
        boolean payTypeIs31 = false;
        boolean hasStandardName = false;
        boolean credentialsTypeEmpty = false;
        int trainTimeVisibility = 0;
        int validityVisibility = 0;
        int playDateVisibility = 0;
        int productNameVisibility = 0;
        int substationVisibility = 0;
        int nickNameVisibility = 0;
        int phoneVisibility = 0;
        int bookingQuantityVisibility = 0;
        int bookingNameVisibility = 0;
        int bookingMobileVisibility = 0;

        // 0x7e covers vm, everything and the four observable fields, so a pass caused only by the
        // included layout (0x1) skips every model read.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 is vm | everything | verifyTitle.
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> vmVerifyTitle = null;

                    if (vm != null) {
                        // read vm.verifyTitle
                        vmVerifyTitle = vm.getVerifyTitle();
                    }
                    // Registers the current verifyTitle field at slot 1 so later set calls reach
                    // onChangeVmVerifyTitle. Passing null drops the previous registration, which
                    // matters when the vm is replaced or cleared.
                    updateRegistration(1, vmVerifyTitle);


                    if (vmVerifyTitle != null) {
                        // read vm.verifyTitle.get()
                        vmVerifyTitleGet = vmVerifyTitle.get();
                    }
            }
            // 0x64 is vm | everything | verifyTip; slot 2 is registered the same way as the title.
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> vmVerifyTip = null;

                    if (vm != null) {
                        // read vm.verifyTip
                        vmVerifyTip = vm.getVerifyTip();
                    }
                    updateRegistration(2, vmVerifyTip);


                    if (vmVerifyTip != null) {
                        // read vm.verifyTip.get()
                        vmVerifyTipGet = vmVerifyTip.get();
                    }


                    // read TextUtils.isEmpty(vm.verifyTip.get())
                    boolean verifyTipEmpty = TextUtils.isEmpty(vmVerifyTipGet);
                // These second-word bits only record which way the test went; the visibility
                // itself is computed directly below.
                if((dirtyFlags & 0x64L) != 0) {
                    if(verifyTipEmpty) {
                            dirtyFlags_1 |= 0x100000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000L;
                    }
                }
                    // read TextUtils.isEmpty(vm.verifyTip.get()) ? View.GONE : View.VISIBLE
                    verifyTipVisibility = ((verifyTipEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x68 is vm | everything | orderInfo. All values in this block come from the current
            // OrderInfoBean, its productInfo, userInfo and booking; a null at any level leaves the
            // defaults.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.orderInfo
                        vmOrderInfo = vm.getOrderInfo();
                    }
                    // Slot 3 registration, so a later set on orderInfo reaches
                    // onChangeVmOrderInfo.
                    updateRegistration(3, vmOrderInfo);


                    if (vmOrderInfo != null) {
                        // read vm.orderInfo.get()
                        vmOrderInfoGet = vmOrderInfo.get();
                    }
                    // With no bean, productInfo and userInfo stay null. For example orderStatus
                    // then stays 0, so tvVerify is enabled, and productType stays 0, so neither
                    // the type 1 nor the type 4 rows apply.
                    OrderInfoBean.UserInfo userInfo = null;
                    if (vmOrderInfoGet != null) {
                        // read vm.orderInfo.get().productInfo
                        productInfo = vmOrderInfoGet.getProductInfo();
                        // read vm.orderInfo.get().userInfo
                        userInfo = vmOrderInfoGet.getUserInfo();
                    }


                    String payType = null;
                    OrderInfoBean.ProductInfo.Booking booking = null;
                    int productNum = 0;
                    int checkTimes = 0;
                    int availableProductNum = 0;
                    // Every product value keeps its default when productInfo is null, and the
                    // later String.valueOf calls turn the int defaults into "0".
                    if (productInfo != null) {
                        needPrecontract = productInfo.getNeedPrecontract();
                        productNum = productInfo.getProductNum();
                        trainTime = productInfo.getTrainTime();
                        validityPeriod = productInfo.getValidityPeriod();
                        productType = productInfo.getProductType();
                        trainStation = productInfo.getTrainStation();
                        booking = productInfo.getBooking();
                        checkTimes = productInfo.getCheckTimes();
                        thumbImageUrl = productInfo.getThumbImageUrl();
                        playDate = productInfo.getPlayDate();
                        productName = productInfo.getProductName();
                        standardName = productInfo.getStandardName();
                        orderStatus = productInfo.getOrderStatus();
                        orderPrice = productInfo.getOrderPrice();
                        availableProductNum = productInfo.getAvailableProductNum();
                        payType = productInfo.getPayType();
                        substationName = productInfo.getSubstationName();
                    }
                    // tel is used only for phoneVisibility; the text written to phoneView is
                    // phone.
                    String tel = null;
                    if (userInfo != null) {
                        nickName = userInfo.getNickName();
                        cardName = userInfo.getCardName();
                        headImageUrl = userInfo.getHeadImageUrl();
                        phone = userInfo.getPhone();
                        tel = userInfo.getTel();
                        cardVisible = userInfo.getCardVisible();
                    }


                    // needPrecontract defaults to false, so a missing productInfo counts as
                    // needing no precontract.
                    noPrecontract = !needPrecontract;
                    productNumText = String.valueOf(productNum);
                    boolean trainTimeEmpty = TextUtils.isEmpty(trainTime);
                    boolean validityPeriodEmpty = TextUtils.isEmpty(validityPeriod);
                    // productType 4 is what isTrainType tests; productType 1 is tested later as
                    // isTypeOne.
                    isTrainType = (productType) == (4);
                    hasBooking = (booking) != (null);
                    String checkTimesValue = String.valueOf(checkTimes);
                    boolean playDateEmpty = TextUtils.isEmpty(playDate);
                    boolean productNameEmpty = TextUtils.isEmpty(productName);
                    boolean standardNameEmpty = TextUtils.isEmpty(standardName);
                    // Only orderStatus 0 enables tvVerify; any other status disables it.
                    canVerify = (orderStatus) == (0);
                    orderPriceNull = (orderPrice) == (null);
                    availableNumText = String.valueOf(availableProductNum);
                    boolean substationNameEmpty = TextUtils.isEmpty(substationName);
                    boolean nickNameEmpty = TextUtils.isEmpty(nickName);
                    boolean telEmpty = TextUtils.isEmpty(tel);
                // Each block like this ORs one of two marker bits by the outcome of a test, and
                // later steps test the marker so they compute a dependent value only on the branch
                // that uses it. For example noPrecontract true sets 0x1000000, 0x40000000000 and
                // 0x400000000000. The last of these allows the isTrainType markers below and the
                // hideTypeOneLayout logic later.
                if((dirtyFlags & 0x68L) != 0) {
                    if(noPrecontract) {
                            dirtyFlags |= 0x1000000L | 0x40000000000L | 0x400000000000L;
                            dirtyFlags_1 |= 0x40L | 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L | 0x20000000000L | 0x200000000000L;
                            dirtyFlags_1 |= 0x20L | 0x200000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(trainTimeEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(validityPeriodEmpty) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // This marker is nested: it is set only when the no-precontract marker
                // 0x400000000000 is already there. So 0x8000000000000 means no precontract and not
                // productType 4, and it is one trigger for the isTypeOne test.
                if((dirtyFlags & 0x400000000000L) != 0) {
                    if(isTrainType) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // 0x1000000000000000 marks productType 4 and later enables the trainStation
                // emptiness test.
                if((dirtyFlags & 0x68L) != 0) {
                    if(isTrainType) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(hasBooking) {
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(playDateEmpty) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(productNameEmpty) {
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80L;
                    }
                }
                // canVerify markers are recorded but nothing later tests them; the boolean is used
                // directly for tvVerify.
                if((dirtyFlags & 0x68L) != 0) {
                    if(canVerify) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(orderPriceNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(substationNameEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(nickNameEmpty) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(telEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // Booking fields stay null without a booking. The emptiness tests below then
                    // make the quantity, name, mobile and credentials rows GONE.
                    String credentialsType = null;
                    if (booking != null) {
                        // read vm.orderInfo.get().productInfo.booking.*
                        bookingQuantity = booking.getBookingQuantity();
                        bookingName = booking.getBookingName();
                        credentialsNumber = booking.getCredentialsNumber();
                        credentialsType = booking.getCredentialsType();
                        bookingMobile = booking.getBookingMobile();
                    }
                    // payTypeIs31 stays false for a null payType; equals makes the match with "31"
                    // exact and case-sensitive.
                    if (payType != null) {
                        // read vm.orderInfo.get().productInfo.payType.equals("31")
                        payTypeIs31 = payType.equals("31");
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(payTypeIs31) {
                            dirtyFlags_1 |= 0x40000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000000L;
                    }
                }


                    // Each of these hides its row for a null or empty string, because
                    // TextUtils.isEmpty treats both the same.
                    trainTimeVisibility = ((trainTimeEmpty) ? (View.GONE) : (View.VISIBLE));
                    validityVisibility = ((validityPeriodEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read (vm.orderInfo.get().productInfo.checkTimes) + ("次")
                    checkTimesText = (checkTimesValue) + ("次");
                    playDateVisibility = ((playDateEmpty) ? (View.GONE) : (View.VISIBLE));
                    productNameVisibility = ((productNameEmpty) ? (View.GONE) : (View.VISIBLE));
                    // hasStandardName feeds two rows with opposite type tests: checkLayout when
                    // productType is not 1, consumeLayout when it is 1.
                    hasStandardName = !standardNameEmpty;
                    substationVisibility = ((substationNameEmpty) ? (View.GONE) : (View.VISIBLE));
                    nickNameVisibility = ((nickNameEmpty) ? (View.GONE) : (View.VISIBLE));
                    phoneVisibility = ((telEmpty) ? (View.GONE) : (View.VISIBLE));
                    boolean bookingQuantityEmpty = TextUtils.isEmpty(bookingQuantity);
                    boolean bookingNameEmpty = TextUtils.isEmpty(bookingName);
                    // read (vm.orderInfo.get().productInfo.booking.credentialsType) + ("(")
                    String credentialsPrefix = (credentialsType) + ("(");
                    // An empty type forces the credentials row to GONE whatever the number is,
                    // through credentialsEmpty below.
                    credentialsTypeEmpty = TextUtils.isEmpty(credentialsType);
                    boolean bookingMobileEmpty = TextUtils.isEmpty(bookingMobile);
                if((dirtyFlags & 0x68L) != 0) {
                    if(hasStandardName) {
                            dirtyFlags |= 0x40000000L | 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L | 0x200000000000000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(bookingQuantityEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(bookingNameEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(credentialsTypeEmpty) {
                            dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(bookingMobileEmpty) {
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000L;
                    }
                }


                    // With no booking, all three booking rows and the credentials row end up GONE.
                    bookingQuantityVisibility = ((bookingQuantityEmpty) ? (View.GONE) : (View.VISIBLE));
                    bookingNameVisibility = ((bookingNameEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read ((credentialsType) + ("(")) + (credentialsNumber)
                    String credentialsWithNumber = (credentialsPrefix) + (credentialsNumber);
                    bookingMobileVisibility = ((bookingMobileEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read (((credentialsType) + ("(")) + (credentialsNumber)) + (")")
                    credentialsText = (credentialsWithNumber) + (")");
            }
            // 0x70 is vm | everything | isError.
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<Boolean> vmIsError = null;

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    // Slot 4 registration for isError, dropped when the vm or its field is null.
                    updateRegistration(4, vmIsError);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError.get())
                    boolean vmIsErrorGet = ViewDataBinding.safeUnbox(vmIsError != null ? vmIsError.get() : null);
                // safeUnbox turns a null field or a null value into false, so with no error flag
                // contentLayout stays VISIBLE; true hides it.
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmIsErrorGet) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                    // read vm.isError.get() ? View.GONE : View.VISIBLE
                    contentVisibility = ((vmIsErrorGet) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // These product-type tests are computed only when a marker shows that some later
        // expression needs them; otherwise they stay false.
        boolean isTypeOne = false;
        boolean notTrainType = false;
        boolean notTypeOne = false;
        // The masks gather the markers for noPrecontract (0x1000000, 0x40000000000, and 0x40 in
        // the second word), hasStandardName (0x40000000, 0x400000000000000), no precontract and
        // not type 4 (0x8000000000000), and payTypeIs31 (0x40000000 in the second word).
        // productType is read again only when one of these is set.
        if (((dirtyFlags & 0x408040041000000L) != 0) || ((dirtyFlags_1 & 0x40000040L) != 0)) {

                // Reads orderInfo from the vm again and re-registers slot 3 with it, then derives
                // productType afresh. With a null vm it falls back to vmOrderInfo from the section
                // above.
                ObservableField<OrderInfoBean> vmOrderInfoField = vm != null ? vm.getOrderInfo() : vmOrderInfo;
                updateRegistration(3, vmOrderInfoField);
                if (vmOrderInfoField != null) {
                    vmOrderInfoGet = vmOrderInfoField.get();
                }
                if (vmOrderInfoGet != null) {
                    productInfo = vmOrderInfoGet.getProductInfo();
                }
                if (productInfo != null) {
                    productType = productInfo.getProductType();
                }
                // isTypeOne needs a hasStandardName, no-precontract or payType "31" marker.
                // notTrainType needs the no-precontract marker; notTypeOne needs a no-precontract
                // or hasStandardName marker. Example: productType 1 with needPrecontract false
                // gives isTypeOne true and notTypeOne false.
                isTypeOne = (((dirtyFlags & 0x408000001000000L) != 0) || ((dirtyFlags_1 & 0x40000000L) != 0)) && (productType == 1);
                notTrainType = ((dirtyFlags_1 & 0x40L) != 0) && (productType != 4);
                notTypeOne = ((dirtyFlags & 0x40040000000L) != 0) && (productType != 1);
        }

        boolean credentialsEmpty = false;
        // 0x20000 in the second word means credentialsType is non-empty, and only then does the
        // number matter. With the credentialsTypeEmpty override below, credentialsEmpty is true
        // when either part is empty.
        if ((dirtyFlags_1 & 0x20000L) != 0) {
                // read TextUtils.isEmpty(vm.orderInfo.get().productInfo.booking.credentialsNumber)
                credentialsEmpty = TextUtils.isEmpty(credentialsNumber);
        }

        boolean trainWithoutPrecontract = false;
        String orderPriceText = null;
        String useNumLabel = null;
        int useNumVisibility = 0;
        // Same 0x68 section; the values here need noPrecontract and isTypeOne, which exist only
        // after the product-type block above.
        if ((dirtyFlags & 0x68L) != 0) {

                // read (vm.orderInfo.get().productInfo.orderPrice) == (null) ? "" : vm.orderInfo.get().productInfo.orderPrice
                orderPriceText = ((orderPriceNull) ? ("") : (orderPrice));
                // True only when the product needs no precontract and has productType 4.
                trainWithoutPrecontract = ((noPrecontract) ? (isTrainType) : (false));
            // Its markers choose which count text gets built. 0x1 in the second word enables
            // checkedTimesText and 0x100000 re-derives notTypeOne; otherwise 0x8000000000000000
            // enables thenConsumeNumText.
            if((dirtyFlags & 0x68L) != 0) {
                if(trainWithoutPrecontract) {
                        dirtyFlags |= 0x100000L | 0x10000000L | 0x100000000000000L;
                        dirtyFlags_1 |= 0x1L;
                }
                else {
                        dirtyFlags |= 0x80000L | 0x8000000L | 0x80000000000000L | 0x8000000000000000L;
                }
            }
                // Both branches take resources from useNumView. Only the string id differs:
                // train_use_num for productType 4 without precontract, verify_has_count_name
                // otherwise.
                Resources resources;
                int useNumLabelRes;
                if (trainWithoutPrecontract) {
                    resources = useNumView.getResources();
                    useNumLabelRes = com.dravevel.online.retailers.R.string.train_use_num;
                } else {
                    resources = useNumView.getResources();
                    useNumLabelRes = com.dravevel.online.retailers.R.string.verify_has_count_name;
                }
                useNumLabel = resources.getString(useNumLabelRes);
                // useNumLayout appears only in the productType 4 without precontract case, though
                // its label is set either way.
                useNumVisibility = ((trainWithoutPrecontract) ? (View.VISIBLE) : (View.GONE));
        }

        boolean bookingNeedsPrecontract = false;
        // 0x4000000 in the second word means a booking exists. With the reset below,
        // bookingNeedsPrecontract ends as hasBooking && needPrecontract.
        if ((dirtyFlags_1 & 0x4000000L) != 0) {
                bookingNeedsPrecontract = needPrecontract;
        }
        boolean showTrainStation = false;
        // Only for productType 4; the isTrainType check below also clears it for any other type.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
                // read !TextUtils.isEmpty(vm.orderInfo.get().productInfo.trainStation)
                showTrainStation = !TextUtils.isEmpty(trainStation);
        }

        int checkLayoutVisibility = 0;
        int typeTwoVisibility = 0;
        int trainStationVisibility = 0;
        int typeOneVisibility = 0;
        boolean payTypeOneFlag = false;
        int availableVisibility = 0;
        int credentialsVisibility = 0;
        int consumeVisibility = 0;
        int thenConsumeVisibility = 0;
        if ((dirtyFlags & 0x68L) != 0) {

                // Each ternary is a short-circuit AND. Example: needPrecontract false, productType
                // 1, standardName "A" makes typeOneNoPrecontract and standardTypeOne true and the
                // other two false. So llType2 and consumeLayout show while checkLayout and
                // thenConsumeLayout stay GONE.
                boolean typeOneNoPrecontract = ((noPrecontract) ? (isTypeOne) : (false));
                boolean standardNotTypeOne = ((hasStandardName) ? (notTypeOne) : (false));
                boolean noPrecontractNotTypeOne = ((noPrecontract) ? (notTypeOne) : (false));
                boolean standardTypeOne = ((hasStandardName) ? (isTypeOne) : (false));
                // These resets make each value an AND with the condition its marker required,
                // because the marker block computed it only on the true path.
                if (!isTrainType) {
                    showTrainStation = false;
                }
                if (!noPrecontract) {
                    notTrainType = false;
                }
                // An empty credentialsType hides the row even when a number exists.
                if (credentialsTypeEmpty) {
                    credentialsEmpty = true;
                }
                if (!hasBooking) {
                    bookingNeedsPrecontract = false;
                }
                // payType "31" with productType 1; this gates the order price row.
                payTypeOneFlag = ((payTypeIs31) ? (isTypeOne) : (false));
            if((dirtyFlags & 0x68L) != 0) {
                if(typeOneNoPrecontract) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(standardNotTypeOne) {
                        dirtyFlags_1 |= 0x1000000L;
                }
                else {
                        dirtyFlags_1 |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(noPrecontractNotTypeOne) {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags_1 |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags_1 |= 0x800L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(standardTypeOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(showTrainStation) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(notTrainType) {
                        dirtyFlags_1 |= 0x10000000L;
                }
                else {
                        dirtyFlags_1 |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(credentialsEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // The 0x100000000000 marker set here gates the orderStatus not 3 test further down.
            if((dirtyFlags & 0x68L) != 0) {
                if(bookingNeedsPrecontract) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // 0x100000 in the second word (payTypeOneFlag) gates the orderPrice emptiness test
            // further down.
            if((dirtyFlags & 0x68L) != 0) {
                if(payTypeOneFlag) {
                        dirtyFlags_1 |= 0x100000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000L;
                }
            }
                // llType2 shows only for productType 1 without precontract.
                typeTwoVisibility = ((typeOneNoPrecontract) ? (View.VISIBLE) : (View.GONE));
                availableVisibility = ((notTrainType) ? (View.VISIBLE) : (View.GONE));
                credentialsVisibility = ((credentialsEmpty) ? (View.GONE) : (View.VISIBLE));
                consumeVisibility = ((standardTypeOne) ? (View.VISIBLE) : (View.GONE));
                thenConsumeVisibility = ((noPrecontractNotTypeOne) ? (View.VISIBLE) : (View.GONE));
                // llType1 is the complement of thenConsumeLayout: both follow
                // noPrecontractNotTypeOne, so exactly one of the two is visible.
                typeOneVisibility = ((noPrecontractNotTypeOne) ? (View.GONE) : (View.VISIBLE));
                checkLayoutVisibility = ((standardNotTypeOne) ? (View.VISIBLE) : (View.GONE));
                trainStationVisibility = ((showTrainStation) ? (View.VISIBLE) : (View.GONE));
        }
        else {
                // Without an order-info change no order view is written this pass, so this only
                // keeps the flag false.
                bookingNeedsPrecontract = false;
        }

        // hidden for train products, or for type 1 products
        boolean hideTypeOneLayout = isTypeOne;
        // 0x400000000000 is the no-precontract marker, and without it the flag is false. With the
        // reset below the result is noPrecontract && (isTrainType || isTypeOne). Example:
        // productType 4 is hidden with needPrecontract false and shown with it true.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (isTrainType) {
                hideTypeOneLayout = true;
            }
        }
        else {
            hideTypeOneLayout = false;
        }
        int typeOneLayoutVisibility = 0;
        if ((dirtyFlags & 0x68L) != 0) {
                if (!noPrecontract) {
                    hideTypeOneLayout = false;
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(hideTypeOneLayout) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                typeOneLayoutVisibility = ((hideTypeOneLayout) ? (View.GONE) : (View.VISIBLE));
        }

        // The price row needs payTypeOneFlag and a non-empty orderPrice. An empty but non-null
        // price gives an empty label, and the row is hidden anyway.
        boolean showOrderPrice = false;
        if ((dirtyFlags_1 & 0x100000L) != 0) {
                // read !TextUtils.isEmpty(vm.orderInfo.get().productInfo.orderPrice)
                showOrderPrice = !TextUtils.isEmpty(orderPrice);
        }
        boolean orderStatusNotThree = false;
        // True when a booking needs precontract and orderStatus is not 3; it feeds
        // orderStatusNotOne below.
        if (((dirtyFlags & 0x100000000000L) != 0) && (orderStatus != 3)) {
                orderStatusNotThree = true;
        }
        String thenConsumeNumText = null;
        // thenConsumeNum is read only when the product is not productType 4 without precontract; a
        // null productInfo gives "0".
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
                // read String.valueOf(vm.orderInfo.get().productInfo.thenConsumeNum)
                thenConsumeNumText = String.valueOf(productInfo != null ? productInfo.getThenConsumeNum() : 0);
        }
        // notTypeOne is reused here with a new meaning for checkTimesLayout. The product-row flags
        // above have already used its earlier value, so this step must stay after them.
        if ((dirtyFlags & 0x100000L) != 0) {
                notTypeOne = (productType != 1);
        }
        String checkedTimesText = null;
        // Example: checkedTimes 2 gives "2次", and a null productInfo gives "0次".
        if ((dirtyFlags_1 & 0x1L) != 0) {
                // read (vm.orderInfo.get().productInfo.checkedTimes) + ("次")
                checkedTimesText = String.valueOf(productInfo != null ? productInfo.getCheckedTimes() : 0) + "次";
        }

        String consumeCountText = null;
        int checkTimesLayoutVisibility = 0;
        int consumeNumVisibility = 0;
        if ((dirtyFlags & 0x68L) != 0) {

                // notTypeOne becomes trainWithoutPrecontract && productType != 1, which for
                // productType 4 is simply trainWithoutPrecontract.
                if (!trainWithoutPrecontract) {
                    notTypeOne = false;
                }
                if (!bookingNeedsPrecontract) {
                    orderStatusNotThree = false;
                }
                // thenConsumeNumView shows the checked times with its suffix for productType 4
                // without precontract, and the plain thenConsumeNum in every other case.
                consumeCountText = ((trainWithoutPrecontract) ? (checkedTimesText) : (thenConsumeNumText));
                if (!payTypeOneFlag) {
                    showOrderPrice = false;
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(notTypeOne) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(orderStatusNotThree) {
                        dirtyFlags_1 |= 0x10000L;
                }
                else {
                        dirtyFlags_1 |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(showOrderPrice) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
                checkTimesLayoutVisibility = ((notTypeOne) ? (View.VISIBLE) : (View.GONE));
                consumeNumVisibility = ((showOrderPrice) ? (View.VISIBLE) : (View.GONE));
        }
        else {
                // With no order change the status flags stay false and no order view is written.
                orderStatusNotThree = false;
        }

        boolean orderStatusNotOne = false;
        // orderStatusNotOne ends as hasBooking && needPrecontract && orderStatus neither 3 nor 1.
        // Example: status 2 with a precontract booking shows checkedTimesLayout, while status 1 or
        // 3 hides it.
        if (((dirtyFlags_1 & 0x10000L) != 0) && (orderStatus != 1)) {
                orderStatusNotOne = true;
        }
        int checkedTimesVisibility = 0;
        if ((dirtyFlags & 0x68L) != 0) {

                if (!orderStatusNotThree) {
                    orderStatusNotOne = false;
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(orderStatusNotOne) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
                // gone holds 8, the same value as View.GONE.
                checkedTimesVisibility = ((orderStatusNotOne) ? (View.VISIBLE) : (gone));
        }
        // batch finished

        if ((dirtyFlags & 0x68L) != 0) {
                    // api target 1

                    this.llType1.setVisibility(typeOneVisibility);
                    // Every order-derived view is written together when orderInfo, vm or
                    // everything was dirty; a change to only the title, tip or error flag leaves
                    // these views alone.
                    this.llType2.setVisibility(typeTwoVisibility);
                    TextViewBindingAdapter.setText(this.productNameView, productName);
                    this.productNameView.setVisibility(productNameVisibility);
                    TextViewBindingAdapter.setText(this.trainStationView, trainStation);
                    this.trainStationView.setVisibility(trainStationVisibility);
                    this.typeOneLayout.setVisibility(typeOneLayoutVisibility);
                    this.checkLayout.setVisibility(checkLayoutVisibility);
                    TextViewBindingAdapter.setText(this.standardNameView, standardName);
                    TextViewBindingAdapter.setText(this.productNumView, productNumText);
                    this.validityLayout.setVisibility(validityVisibility);
                    TextViewBindingAdapter.setText(this.validityView, validityPeriod);
                    this.checkTimesLayout.setVisibility(checkTimesLayoutVisibility);
                    this.playDateLayout.setVisibility(playDateVisibility);
                    TextViewBindingAdapter.setText(this.playDateView, playDate);
                    this.trainTimeLayout.setVisibility(trainTimeVisibility);
                    TextViewBindingAdapter.setText(this.trainTimeView, trainTime);
                    // productNumView, productNumDetailView and tvNumber all show the same
                    // productNum text, "0" when productInfo is null.
                    TextViewBindingAdapter.setText(this.productNumDetailView, productNumText);
                    TextViewBindingAdapter.setText(this.checkTimesView, checkTimesText);
                    this.consumeLayout.setVisibility(consumeVisibility);
                    TextViewBindingAdapter.setText(this.consumeView, standardName);
                    this.consumeNumLayout.setVisibility(consumeNumVisibility);
                    TextViewBindingAdapter.setText(this.consumeNumView, orderPriceText);
                    this.thenConsumeLayout.setVisibility(thenConsumeVisibility);
                    TextViewBindingAdapter.setText(this.useNumView, useNumLabel);
                    TextViewBindingAdapter.setText(this.thenConsumeNumView, consumeCountText);
                    this.useNumLayout.setVisibility(useNumVisibility);
                    TextViewBindingAdapter.setText(this.availableNumView, availableNumText);
                    this.availableLayout.setVisibility(availableVisibility);
                    this.checkedTimesLayout.setVisibility(checkedTimesVisibility);
                    this.bookingNameLayout.setVisibility(bookingNameVisibility);
                    BindingAdapterKt.setCenterCropImage(this.headImage, headImageUrl,
                            AppCompatResources.getDrawable(this.headImage.getContext(),
                            com.dravevel.online.retailers.R.drawable.write_off_details_avatar_default), true);
                    TextViewBindingAdapter.setText(this.bookingNameView, bookingName);
                    this.credentialsLayout.setVisibility(credentialsVisibility);
                    TextViewBindingAdapter.setText(this.credentialsView, credentialsText);
                    this.mobileLayout.setVisibility(bookingMobileVisibility);
                    TextViewBindingAdapter.setText(this.mobileView, bookingMobile);
                    this.quantityLayout.setVisibility(bookingQuantityVisibility);
                    TextViewBindingAdapter.setText(this.quantityView, bookingQuantity);
                    TextViewBindingAdapter.setText(this.nicknameView, nickName);
                    this.nicknameView.setVisibility(nickNameVisibility);
                    TextViewBindingAdapter.setText(this.phoneView, phone);
                    this.phoneView.setVisibility(phoneVisibility);
                    TextViewBindingAdapter.setText(this.cardNameView, cardName);
                    // cardVisible is used directly as a visibility value, so userInfo must supply
                    // 0, 4 or 8 (VISIBLE, INVISIBLE, GONE). With no userInfo it stays 0 and the
                    // card name shows.
                    this.cardNameView.setVisibility(cardVisible);
                    BindingAdapterKt.setImageUrl(this.thumbImage, thumbImageUrl,
                            AppCompatResources.getDrawable(this.thumbImage.getContext(),
                            com.dravevel.online.retailers.R.drawable.write_off_details_no_pic));
                    // tvName shows substationName and is hidden when that is empty.
                    TextViewBindingAdapter.setText(this.tvName, substationName);
                    this.tvName.setVisibility(substationVisibility);
                    TextViewBindingAdapter.setText(this.tvNumber, productNumText);
                    // Only orderStatus 0 leaves tvVerify enabled; its text comes from verifyTitle
                    // further down.
                    this.tvVerify.setEnabled(canVerify);
        }
        // The error flag alone decides contentLayout, so this runs only for the isError, vm or
        // everything bits.
        if ((dirtyFlags & 0x70L) != 0) {
                    // api target 1

                    this.contentLayout.setVisibility(contentVisibility);
        }
        // The title is written on its own mask, so a title change touches only tvVerify's text.
        if ((dirtyFlags & 0x62L) != 0) {
                    // api target 1

                    TextViewBindingAdapter.setText(this.tvVerify, vmVerifyTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    // api target 1

                    TextViewBindingAdapter.setText(this.tvVerifyTip, vmVerifyTipGet);
                    // Hidden when the tip is null or empty, otherwise visible.
                    this.tvVerifyTip.setVisibility(verifyTipVisibility);
        }
        // Runs the included empty-state binding's pending work on every pass, after this binding's
        // own views are set.
        executeBindingsOn(includeNoData);
    }
}
