/*
 * Concrete binding for the index fragment layout. It locates the root FrameLayout and four
 * id-mapped views, hands them to the base class and tracks a single vm variable. No observable
 * fields are registered, so onFieldChange never schedules work. Only setVm and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits, after
 * which hasPendingBindings reports false.
 */
package com.dravevel.online.retailers.databinding;
import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentIndexOnlineBindingImpl extends FragmentIndexOnlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views are found by id and stored at slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.viewfinderView, 2);
        sViewsWithIds.put(R.id.ivFlash, 3);
        sViewsWithIds.put(R.id.tvInput, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentIndexOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and the four id-mapped views; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentIndexOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor: slot 3 is the flash icon, 1 the
        // SurfaceView, 4 the input text and 2 the viewfinder. The 0 means no observable fields are
        // listened to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.dravevel.zxinglib.ViewfinderView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the marker tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        this.ivFlash.setTag(null);
        this.surfaceView.setTag(null);
        this.tvInput.setTag(null);
        this.viewfinderView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit tied to no property; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Only the vm id is handled; other ids return false.
        if (BR.vm == variableId) {
            setVm((com.dravevel.online.retailers.ui.index.vm.IndexFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravevel.online.retailers.ui.index.vm.IndexFragmentVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Stores the view model first, then marks bit 0x1 and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, every call falls through and returns false, so no rebind is
        // triggered from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock is what clears the pending state.
            mDirtyFlags = 0;
        }
        com.dravevel.online.retailers.ui.index.vm.IndexFragmentVm vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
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
