/*
 * Implements the binding for item_verifyc. The constructor locates all sixteen view slots in one
 * pass, and each rebind reads eight OrderListBean properties into the row, loads its image, and
 * shows the channel marker only for the GOVERN channel. setItem and setVariable store the item and
 * set dirty bit 0x1, and invalidateAll sets bit 0x2; both schedule a rebind. executeBindings takes
 * and clears the mask under the lock and rewrites every bound view when one of those bits is set.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class ItemVerifycBindingImpl extends ItemVerifycBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 15 hold views found by id. Slot 0 is the root, and slots 1 to 8 are the views
        // that carry expressions, found through their binding tags.
        sViewsWithIds.put(R.id.clItem, 9);
        sViewsWithIds.put(R.id.tvVerifyCodeTitle, 10);
        sViewsWithIds.put(R.id.tvCircle, 11);
        sViewsWithIds.put(R.id.tvVerifyCountTitle, 12);
        sViewsWithIds.put(R.id.tvCircleTime, 13);
        sViewsWithIds.put(R.id.tvUserLine, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVerifycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVerifycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clItem comes from slot 9 and the root from slot 0, so the two ConstraintLayouts are
        // different views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the root and the eight expression views, since those tags
        // were needed only for the lookup. setRootTag then records this binding on the root.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvProductChannel.setTag(null);
        this.tvProductName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVerifyCode.setTag(null);
        this.tvVerifyCount.setTag(null);
        this.tvVerifyTime.setTag(null);
        setRootTag(root);
        // Forces a first bind so the row shows the current item, null at first, even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value. Bit 0x2 is enough because every block in
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setItem or invalidateAll until executeBindings has cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only BR.item and returns false for any other id. A non-OrderListBean value
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.dravevel.civilization.travel.bean.OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravevel.civilization.travel.bean.OrderListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses, before the rebind is
            // requested, so the change cannot be missed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setItem during the bind schedules a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvProductChannelAndroidVisibleItemSpuChannelGOVERNVISIBLEGONE = 0;
        java.lang.String itemSiteName = null;
        com.dravevel.civilization.travel.bean.OrderListBean Item = mItem;
        java.lang.String javaLangStringBuilderItemValidCount = null;
        java.lang.String itemConsumeCode = null;
        java.lang.String itemName = null;
        java.lang.String itemOperateName = null;
        boolean firstItemSpuChannelGOVERN = false;
        java.lang.String itemImage = null;
        java.lang.String firstItemSpuChannel = null;
        java.lang.String itemValidCount = null;
        java.lang.String itemValidTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null strings, no image URL and a
                // false GOVERN test.
                if (Item != null) {
                    // read item.siteName
                    itemSiteName = Item.getSiteName();
                    // read item.consumeCode
                    itemConsumeCode = Item.getConsumeCode();
                    // read item.validTime
                    itemValidTime = Item.getValidTime();
                    // read item.validCount
                    itemValidCount = Item.getValidCount();
                    // read item.operateName
                    itemOperateName = Item.getOperateName();
                    // read item.channel
                    firstItemSpuChannel = Item.getChannel();
                    // read item.image
                    itemImage = Item.getImage();
                    // read item.name
                    itemName = Item.getName();
                }
                // read (item.validCount) + ("")
                javaLangStringBuilderItemValidCount = (itemValidCount) + ("");


                // read ("GOVERN").equals(item.channel)
                firstItemSpuChannelGOVERN = ("GOVERN").equals(firstItemSpuChannel);
            // Records the outcome in the local copy of the flags only, 0x8 for GOVERN and 0x4
            // otherwise, as the flag mapping below lists; mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(firstItemSpuChannelGOVERN) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("GOVERN").equals(item.channel) ? View.VISIBLE : View.GONE
                tvProductChannelAndroidVisibleItemSpuChannelGOVERNVISIBLEGONE = ((firstItemSpuChannelGOVERN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Resolves the write_off_record_no_pic drawable from the image view's context on every
            // rebind. It passes that drawable to setImageUrl as the third argument, next to the
            // possibly null image URL.
            com.dravevel.baselib.adapter.BindingAdapterKt.setImageUrl(this.ivImage, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.write_off_record_no_pic));
            // tvName shows the item's siteName, while tvProductName shows its name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemSiteName);
            this.tvProductChannel.setVisibility(tvProductChannelAndroidVisibleItemSpuChannelGOVERNVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemOperateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyCode, itemConsumeCode);
            // Receives the concatenated text, never the raw value, so a null count still produces
            // a string here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyCount, javaLangStringBuilderItemValidCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyTime, itemValidTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): ("GOVERN").equals(item.channel) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ("GOVERN").equals(item.channel) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
