/*
 * Concrete binding for activity_verify_resultc that turns the view model's status and message
 * fields into the visibility of two icons and one line of text. The two ObservableFields are
 * watched through local slots 0 and 1, and each has its own dirty bit. A change in message
 * therefore rebinds only the text, and a change in status only the icons. setVm and invalidateAll
 * set bits that both branches test. executeBindings snapshots and clears mDirtyFlags under the
 * lock, registers the fields again, then writes the views.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class ActivityVerifyResultcBindingImpl extends ActivityVerifyResultcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 of the mapBindings array hold the two views with ids; slots 0 to 3 are the
        // root, the two images and the message text.
        sViewsWithIds.put(R.id.tvNote, 4);
        sViewsWithIds.put(R.id.tvVerifyContinue, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityVerifyResultcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyResultcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for vm.status and 1 for vm.message, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own fires every branch in executeBindings, so the first pass sets
                // both icons and the text.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.index.vm.VerifyResultActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.VerifyResultActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both branch masks, so a new view model rereads both fields and moves
            // both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus(object, fieldId);
            case 1 :
                return onChangeMessage(object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField.set raises, marks bit 0x1; returning true requests a
     * rebind.
     */
    private boolean onChangeStatus(Object status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(Object message, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.ui.index.vm.VerifyResultActivityVm vm = mVm;
        java.lang.Boolean vmStatusGet = null;
        java.lang.String vmMessageGet = null;
        // Skipped when only the message changed. vmStatusGet then stays null, but the icon branch
        // below uses the same mask and is skipped too.
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> vmStatus = vm != null ? vm.getStatus() : null;
            updateRegistration(0, vmStatus);
            if (vmStatus != null) {
                vmStatusGet = vmStatus.get();
            }
        }
        if ((dirtyFlags & (0x2L | 0x4L | 0x8L)) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmMessage = vm != null ? vm.getMessage() : null;
            updateRegistration(1, vmMessage);
            if (vmMessage != null) {
                vmMessageGet = vmMessage.get();
            }
        }
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {
            // safeUnbox turns null into false. Status TRUE shows the first image and hides the
            // second, and FALSE hides the first and shows the second. Null hides both, because the
            // second image needs a non-null value.
            boolean ok = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGet);
            this.mboundView1.setVisibility(ok ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView2.setVisibility(vmStatusGet != null && !ok ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & (0x2L | 0x4L | 0x8L)) != 0) {
            // A null message, or a missing view model, leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.status
        flag 1 (0x2L): vm.message
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
