/*
 * Connects the verify-details screen layout to a VerifyDetailsActivityVm. The view model's error
 * flag and order-detail object drive one container's visibility, a product image and eleven text
 * views. The base binding also exposes an included empty-data layout and a RecyclerView. setVm and
 * observable changes set bits in mDirtyFlags and request a rebind, and executeBindings then takes
 * and clears those bits under the object lock and rewrites every bound view. Observable fields are
 * re-registered on each pass so that the listeners follow whichever view model is current, and the
 * included binding is invalidated and bound alongside this one.
 */
package com.dravevel.online.retailers.databinding;
import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityVerifyDetailsOnlineBindingImpl extends ActivityVerifyDetailsOnlineBinding  {

    /**
     * Describes the single include, the include_no_data layout, placed at slot 14 of the bindings
     * array; the 15 passed to mapBindings is the total slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to their slots; here only the
     * RecyclerView, at slot 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_no_data"},
            new int[] {14},
            new int[] {com.dravevel.provider.R.layout.include_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerRecord, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVerifyDetailsOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 15-slot array: slots 0 to 12 hold
        // the bound views, 13 the RecyclerView and 14 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyDetailsOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to, matching
        // registration ids 0 and 1 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.dravevel.provider.databinding.IncludeNoDataBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Registers the included binding as a child of this one so it follows this binding's
        // rebinds.
        setContainedBinding(this.includeNoData);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the marker tag the layout used to locate this view during mapping; the same is
        // done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.recyclerRecord.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view can
        // find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x8 is the bit tied to no property, and
                // executeBindings rebinds everything when any of the four low bits is set.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        includeNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set by setVm or onFieldChange on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding alone also counts as pending for this one.
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows it was
        // not set here, and a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.dravevel.online.retailers.ui.task.vm.VerifyDetailsActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravevel.online.retailers.ui.task.vm.VerifyDetailsActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed; the field is assigned before the
            // flag so executeBindings reads the new value.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding about vm, then schedules executeBindings rather than
        // running it immediately.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the included layout as well, so both observe with the same lifecycle.
        includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the error flag and 1 the order
        // info; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsError((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.databinding.ObservableField<Boolean> VmIsError, int fieldId) {
        // Only a whole-value change counts, which is how ObservableField reports a set; returning
        // true makes the base class schedule a rebind. For example, setting isError to true sets
        // bit 0x1, so the next pass hides the container.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderDetailsBean> VmOrderInfo, int fieldId) {
        // Same rule as for the error flag, using bit 0x2 for the order info.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.online.retailers.ui.task.vm.VerifyDetailsActivityVm vm = mVm;

        // 0xf covers all four bits, so any change, even to the error flag alone, recomputes every
        // value below.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.ObservableField<Boolean> vmIsError = null;
            if (vm != null) {
                vmIsError = vm.isError();
            }
            // Moves listener id 0 from whatever field it watched before onto this one, or only
            // detaches it when vm is null.
            updateRegistration(0, vmIsError);
            Boolean vmIsErrorGet = vmIsError != null ? vmIsError.get() : null;
            androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderDetailsBean> vmOrderInfo = null;
            if (vm != null) {
                vmOrderInfo = vm.getOrderInfo();
            }
            updateRegistration(1, vmOrderInfo);
            // Every value below falls back to null when vm, its orderInfo field or that field's
            // value is null.
            com.dravevel.online.retailers.bean.OrderDetailsBean vmOrderInfoGet = vmOrderInfo != null ? vmOrderInfo.get() : null;
            String vmOrderInfoImage = vmOrderInfoGet != null ? vmOrderInfoGet.getImage() : null;
            String text3 = vmOrderInfoGet != null ? vmOrderInfoGet.getProductName() : null;
            String text4 = vmOrderInfoGet != null ? vmOrderInfoGet.getOrderSn() : null;
            String text5 = vmOrderInfoGet != null ? vmOrderInfoGet.getEcode() : null;
            String text6 = vmOrderInfoGet != null ? vmOrderInfoGet.getQuantity() : null;
            String text7 = vmOrderInfoGet != null ? vmOrderInfoGet.getAmount() : null;
            String text8 = vmOrderInfoGet != null ? vmOrderInfoGet.getValidityPeriod() : null;
            String text9 = vmOrderInfoGet != null ? vmOrderInfoGet.getConsumeDate() : null;
            String text10 = vmOrderInfoGet != null ? vmOrderInfoGet.getContactsName() : null;
            String text11 = vmOrderInfoGet != null ? vmOrderInfoGet.getContactsTel() : null;
            String text12 = vmOrderInfoGet != null ? vmOrderInfoGet.getSubstationName() : null;
            // safeUnbox turns a null Boolean into false, so the container stays visible unless the
            // error flag holds true.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            // Passes the image URL together with a placeholder drawable from this app's resources
            // to the shared image adapter.
            com.dravevel.baselib.adapter.BindingAdapterKt.setImageUrl(this.mboundView2, vmOrderInfoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.write_off_details_no_pic));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
            // Each line prefixes a fixed label. Java concatenation turns a null value into the
            // text null, so with no order loaded each line reads as its label followed by null; an
            // order number A1 gives the label followed by A1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("订单号：") + (text4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ("核销码：") + (text5));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ("数量：") + (text6));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ("金额：") + (text7));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ("有效期：") + (text8));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ("核销时间：") + (text9));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ("联系人：") + (text10));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ("联系电话：") + (text11));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ("分站：") + (text12));
        }
        // Runs on every pass, outside the flag check, so the included layout processes its own
        // pending bindings even when this binding's flags were clear.
        executeBindingsOn(includeNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isError
        flag 1 (0x2L): vm.orderInfo
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
