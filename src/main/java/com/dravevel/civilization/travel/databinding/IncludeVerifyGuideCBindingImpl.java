/*
 * Fills the guide-name text of include_verify_guide_c from a VerifyActivityVm. setVm, and changes
 * to the model's guideName ObservableField, set bits in mDirtyFlags under the instance lock and
 * then request a rebind. executeBindings later snapshots and clears those bits, re-registers the
 * observable and writes the label plus the name into the TextView. Bit 0x1 marks a guideName
 * change, 0x2 a new vm and 0x4 a full invalidation, which the constructor triggers so that the
 * first pass always runs.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class IncludeVerifyGuideCBindingImpl extends IncludeVerifyGuideCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view that has an id but no expression needs this map: it lands at index 1 and
        // becomes llVerifyUsersGuide, while index 0 (the root) and index 2 (the text) are found
        // through their binding tags.
        sViewsWithIds.put(R.id.ll_verify_users_guide, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeVerifyGuideCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 3 views: the root, the id-only layout
        // and the bound TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeVerifyGuideCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observable guide name that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags served only the lookup in mapBindings, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first bind for every value, even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings take every branch, so
                // the bits it overwrites add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means that a bind is still pending; the check takes the same lock as the
        // code that writes the flags.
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
        // Only BR.vm is accepted, and any other id returns false; a value of another type passed
        // under BR.vm fails the cast.
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm Vm) {
        // The field is written before the flag so that the pass started by requestRebind reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so this tells its listeners that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the guideName field registered in executeBindings; this class registers no
        // other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideName(object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideName(Object guideName, int fieldId) {
        // Only a whole-object change (BR._all) marks the name dirty and returns true; any other
        // property id is ignored.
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
            // The snapshot and reset happen under the lock, so a change that arrives during the
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm vm = mVm;
        java.lang.String vmGuideNameGet = null;
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
            // A null vm yields a null field here, and the registration below then holds no
            // observable in slot 0.
            androidx.databinding.ObservableField<java.lang.String> vmGuideName = vm != null ? vm.getGuideName() : null;
            // Registering on every pass moves the listener from an old guideName field to the one
            // in a newly set vm.
            updateRegistration(0, vmGuideName);
            if (vmGuideName != null) {
                vmGuideNameGet = vmGuideName.get();
            }
        }
        // Uses the same mask as above: a new model, a name change or a full invalidation each
        // rewrite the text.
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
            // The label is joined to the name by string concatenation, so a null vm or a null name
            // shows the label followed by the text null; a name such as guide A shows as the label
            // then guide A.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ("讲解员：") + (vmGuideNameGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.guideName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
