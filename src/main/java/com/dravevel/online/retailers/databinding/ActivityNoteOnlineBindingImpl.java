/*
 * Binds a NoteActivityVm's orderInfo to a LinearLayout root and eight TextViews: substation,
 * operator, product, quantity, amount, consumption date, contact name and contact phone. Changes
 * reach the views through mDirtyFlags. setVm, invalidateAll and a change on the registered
 * orderInfo field each set a bit and ask for a rebind. executeBindings later takes and clears
 * those bits under the instance lock before it writes any text. The constructor ends with
 * invalidateAll, so the first bind pass is scheduled only after every view field has been
 * assigned.
 */
package com.dravevel.online.retailers.databinding;
import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityNoteOnlineBindingImpl extends ActivityNoteOnlineBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all nine views by
     * their binding tags alone, in slots 0 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNoteOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root LinearLayout and indexes 1 to 8 are the TextViews,
        // matching mboundView0 to mboundView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNoteOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 holds the orderInfo ObservableField in both
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker once the view has been captured in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the catch-all bit and lies inside the 0x7 mask, so the next pass
                // rewrites every TextView; plain assignment replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value of mDirtyFlags that exists
            // until the constructor's invalidateAll replaces it with 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false so the caller knows the variable was not taken; a
        // value of the wrong type for BR.vm fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dravevel.online.retailers.ui.index.vm.NoteActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravevel.online.retailers.ui.index.vm.NoteActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 marks the vm itself as replaced; a null vm is accepted, and the next pass
            // then sees null order fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the orderInfo field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderResultBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderResultBean> VmOrderInfo, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField sends on set, marks
        // flag 0; returning true asks the base class to rebind.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.online.retailers.ui.index.vm.NoteActivityVm vm = mVm;

        // Any of the three bits (orderInfo, vm or catch-all) triggers a full rewrite; for example,
        // setVm alone gives 0x2 & 0x7 = 0x2, and every text is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderResultBean> vmOrderInfo = null;
            if (vm != null) {
                vmOrderInfo = vm.getOrderInfo();
            }
            // Moves the slot-0 listener onto the current vm's orderInfo and drops the previous
            // one; with a null vm nothing is registered.
            updateRegistration(0, vmOrderInfo);
            com.dravevel.online.retailers.bean.OrderResultBean vmOrderInfoGet = vmOrderInfo != null ? vmOrderInfo.get() : null;
            // Each getter is guarded, so a missing vm, field or value leaves text1 to text8 null.
            String text1 = vmOrderInfoGet != null ? vmOrderInfoGet.getSubstationName() : null;
            String text2 = vmOrderInfoGet != null ? vmOrderInfoGet.getOperatorName() : null;
            String text3 = vmOrderInfoGet != null ? vmOrderInfoGet.getProductName() : null;
            String text4 = vmOrderInfoGet != null ? vmOrderInfoGet.getQuantity() : null;
            String text5 = vmOrderInfoGet != null ? vmOrderInfoGet.getAmount() : null;
            String text6 = vmOrderInfoGet != null ? vmOrderInfoGet.getConsumeDate() : null;
            String text7 = vmOrderInfoGet != null ? vmOrderInfoGet.getContactName() : null;
            String text8 = vmOrderInfoGet != null ? vmOrderInfoGet.getContactTel() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            // Java string concatenation turns a null value into the word null, so with no order
            // this view shows its label followed by null, while mboundView1 gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ("核销员：") + (text2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("商品名称：") + (text3));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("消费数量：") + (text4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ("消费金额：") + (text5));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ("消费时间：") + (text6));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ("下单人姓名：") + (text7));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ("下单人电话：") + (text8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
