/*
 * Concrete binding for item_app that copies an AppBean's image, title and content into three child
 * views and hides the content view when the content is an empty string. setItem stores the item
 * and marks it dirty. executeBindings later takes a copy of the dirty bits and clears them under
 * the lock, then writes all four view properties whenever either the item bit or the full-refresh
 * bit is set.
 */
package com.dravevel.verification.tools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.baselib.adapter.BindingAdapterKt;
import com.dravevel.verification.tools.BR;
import com.dravevel.verification.tools.bean.AppBean;

public class ItemAppBindingImpl extends ItemAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is supplied, so mapBindings finds all four slots of the bindings array
        // itself, with the root in slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.itemLL.setTag(null);
        // Set to all bits, then invalidateAll replaces it with 0x2 so the first pass binds
        // everything.
        this.mDirtyFlags = -1;
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; bit 0x1 is set by setItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AppBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AppBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit so executeBindings rereads the item; notifyPropertyChanged then
            // informs observers of BR.item before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemContentVisibility = 0;
        String itemContent = null;
        int itemImage = 0;
        String itemTitle = null;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, title and content stay null and the image stays 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.content
                    itemContent = item.getContent();
                }

                // read (item.content) == ("")
                boolean itemContentEmpty = "".equals(itemContent);
            // Bit 0x4 records empty content and bit 0x8 records non-empty content.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (item.content) == ("") ? View.INVISIBLE : View.VISIBLE
                itemContentVisibility = ((itemContentEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Example: content "" makes the third view INVISIBLE, so it keeps its space. Null content
        // is not equal to "", so that view stays VISIBLE with no text.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.setUrl(this.mboundView1, itemImage);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemContent);
            this.mboundView3.setVisibility(itemContentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
