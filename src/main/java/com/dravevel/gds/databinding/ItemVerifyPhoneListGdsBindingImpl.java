/*
 * Binds one OrderBean to the nine child views of the order list item and redraws them only when
 * something has changed. setItem and invalidateAll set bits in mDirtyFlags under the instance lock
 * and ask for a rebind. The framework later calls executeBindings, which takes and clears those
 * bits, reads the needed properties from the order, builds the display strings and writes them to
 * the views. Bit 0x1 means the item changed and 0x2 means everything is invalid, so either one
 * triggers a full refresh. Bits 0x4 and 0x8 only record which branch the ID-card visibility took.
 */
package com.dravevel.gds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.BR;
import com.dravevel.gds.R;

public class ItemVerifyPhoneListGdsBindingImpl extends ItemVerifyPhoneListGdsBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra ID-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 shows the head image, and mboundView3 to mboundView9 receive the name, mobile,
     * ID card, product, company type, ticket inited count and usable date range, in that order.
     */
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

    /**
     * Maps the root tree into a ten-slot array: slot 0 is the root LinearLayout and slots 1 to 9
     * are the bound children, matching the casts in the private constructor.
     */
    public ItemVerifyPhoneListGdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVerifyPhoneListGdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tag on each view once it is captured; setRootTag then links this
        // binding to the root so a later bind on that view can find it.
        this.llItemGds.setTag(null);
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
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings fills every view even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending item bit, since 0x2 alone already
                // forces the full refresh in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit in mDirtyFlags is set; executeBindings resets the
        // field to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is handled; any other ID leaves the binding unchanged and returns
        // false, so the caller knows the value was not applied.
        if (BR.item == variableId) {
            setItem((com.dravevel.gds.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravevel.gds.bean.OrderBean Item) {
        // The field is written before the bit is set, so a rebind triggered by this bit sees the
        // new order; notifyPropertyChanged then tells observers of this binding about the change.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setItem that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContactIdcard = null;
        java.lang.String itemCanUseDate = null;
        java.lang.String itemHeadImg = null;
        java.lang.String itemCanUseEndDate = null;
        int itemAuditTicketInited = 0;
        java.lang.String itemContactMobile = null;
        java.lang.String itemCompanyType = null;
        java.lang.String itemContactName = null;
        java.lang.String itemProductName = null;
        com.dravevel.gds.bean.AuditTicket itemAuditTicket = null;
        boolean itemContactIdcardJavaLangObjectNull = false;
        int itemContactIdcardJavaLangObjectNullInt8Int0 = 0;
        java.lang.String javaLangStringItemContactMobile = null;
        java.lang.String itemCompanyTypeJavaLangString = null;
        java.lang.String javaLangStringItemContactIdcard = null;
        java.lang.String itemCanUseDateJavaLangStringItemCanUseEndDate = null;
        java.lang.String javaLangStringItemAuditTicketInited = null;

        // Reads the field once into a local, so every property below comes from the same order
        // object.
        com.dravevel.gds.bean.OrderBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every property stays null, and the labelled texts below are
                // still built. Java concatenates a null as the text null, so a null mobile number
                // gives the mobile label followed by null.
                if (item != null) {
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                    // read item.contactMobile
                    itemContactMobile = item.getContactMobile();
                    // read item.companyType
                    itemCompanyType = item.getCompanyType();
                    // read item.canUseDate
                    itemCanUseDate = item.getCanUseDate();
                    // read item.canUseEndDate
                    itemCanUseEndDate = item.getCanUseEndDate();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.auditTicket
                    itemAuditTicket = item.getAuditTicket();
                    // read item.contactName
                    itemContactName = item.getContactName();
                    // read item.contactIdcard
                    itemContactIdcard = item.getContactIdcard();
                }


                // read ("手机号码：") + (item.contactMobile)
                javaLangStringItemContactMobile = ("手机号码：") + (itemContactMobile);
                // read (item.companyType) + ("：")
                itemCompanyTypeJavaLangString = (itemCompanyType) + ("：");
                // read ("身份证号：") + (item.contactIdcard)
                javaLangStringItemContactIdcard = ("身份证号：") + (itemContactIdcard);
                // read (item.contactIdcard) == (null)
                itemContactIdcardJavaLangObjectNull = (itemContactIdcard) == (null);
            // Records which branch the ID-card visibility took in the local copy only; these bits
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContactIdcardJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // When the order has no audit ticket, the inited count stays 0 and the view shows
                // the text 0.
                if (itemAuditTicket != null) {
                    // read item.auditTicket.inited
                    itemAuditTicketInited = itemAuditTicket.getInited();
                }


                // read ((item.canUseDate) + ("至")) + (item.canUseEndDate)
                itemCanUseDateJavaLangStringItemCanUseEndDate = ((itemCanUseDate) + ("至")) + (itemCanUseEndDate);
                // read ((item.contactIdcard) == (null)) ? (8) : (0)
                itemContactIdcardJavaLangObjectNullInt8Int0 = ((itemContactIdcardJavaLangObjectNull) ? (8) : (0));
                // read ("") + (item.auditTicket.inited)
                javaLangStringItemAuditTicketInited = ("") + (itemAuditTicketInited);
        }
        // Repeats the 0x3 test, so views are written only when the item changed or everything was
        // invalidated; otherwise this pass leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the head image string, the default avatar drawable and true to
            // setCenterCropImage; the drawable is loaded from resources on each refresh.
            com.dravevel.baselib.adapter.BindingAdapterKt.setCenterCropImage(this.mboundView2, itemHeadImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.write_off_details_avatar_default), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemContactMobile);
            // The values 8 and 0 are View.GONE and View.VISIBLE. A null contactIdcard hides the
            // ID-card line, and any non-null value, even an empty one, shows it.
            this.mboundView5.setVisibility(itemContactIdcardJavaLangObjectNullInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItemContactIdcard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCompanyTypeJavaLangString);
            // An inited count of 3, for example, is shown as the text 3, made by concatenating the
            // count with an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringItemAuditTicketInited);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemCanUseDateJavaLangStringItemCanUseEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): ((item.contactIdcard) == (null)) ? (8) : (0) == false
        flag 3 (0x8L): ((item.contactIdcard) == (null)) ? (8) : (0) == true
    flag mapping end*/
}
