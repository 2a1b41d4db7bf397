/*
 * Concrete binding for fragment_index_gds. The constructor has mapBindings collect the root and
 * the three views that carry ids, passes them up to the parent fields, and marks everything dirty.
 * No view reads vm, so setVm only stores the model, onFieldChange watches nothing, and
 * executeBindings just takes the dirty flags and resets them to zero. Every read and write of
 * mDirtyFlags is synchronized on this, so a pending rebind and a call to invalidateAll see
 * consistent flags.
 */
package com.dravevel.gds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.BR;
import com.dravevel.gds.R;

/**
 * This layout has no binding expressions, so executeBindings only clears the flags.
 */
public class FragmentIndexGdsBindingImpl extends FragmentIndexGdsBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so rim takes
        // slot 1, ivFlash slot 2 and tvInput slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rim, 1);
        sViewsWithIds.put(R.id.ivFlash, 2);
        sViewsWithIds.put(R.id.tvInput, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentIndexGdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one root plus three views with ids. Adding an id view to the layout means growing
        // this count and sViewsWithIds together, or the new slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentIndexGdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (ivFlash, rim, tvInput), not slot order,
        // hence slots 2, 1, 3. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the root FrameLayout once it has been captured, then
        // setRootTag links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the flag mapping below. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, because the
            // field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is recognized. Any other id returns false, and a vm value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.dravevel.gds.ui.index.IndexFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.gds.ui.index.IndexFragmentVm Vm) {
        // Sets no dirty bit and calls no notifyPropertyChanged, so assigning vm neither triggers a
        // rebind nor informs observers. getVm just reads this field back.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so every change is
        // reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a concurrent invalidateAll
            // is not lost. The copy goes unused because there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
