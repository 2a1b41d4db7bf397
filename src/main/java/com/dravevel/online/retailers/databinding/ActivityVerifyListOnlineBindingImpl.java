/*
 * Holds the concrete binding for activity_verify_list_online. The public constructor lets
 * mapBindings gather four views into slots 0 to 3: the root FrameLayout, llData, the included
 * no-data binding and recyclerViewByPhone. The private constructor wires those slots into fields
 * and calls invalidateAll. No view here reads the view model, so mDirtyFlags only records whether
 * a pass is pending. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to the nested IncludeNoDataBinding so the included layout refreshes along with this
 * one.
 */
package com.dravevel.online.retailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.online.retailers.BR;
import com.dravevel.online.retailers.ui.index.vm.VerifyListActivityVm;
import com.dravevel.provider.R;
import com.dravevel.provider.databinding.IncludeNoDataBinding;

public class ActivityVerifyListOnlineBindingImpl extends ActivityVerifyListOnlineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final IncludeNoDataBinding mboundView1;

    public ActivityVerifyListOnlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyListOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[3]);
        this.llData.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (IncludeNoDataBinding) bindings[2];
        // Registers the include as a child binding so that its bindings run during this binding's
        // pass.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flag under the lock first, then asks the include, so
            // either one being dirty reports true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.vm returns false, telling the caller that the variable does not
        // belong to this layout.
        if (BR.vm != variableId) {
            return false;
        }
        setVm((VerifyListActivityVm) variable);
        return true;
    }

    @Override
    public void setVm(VerifyListActivityVm Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Places include_no_data under the view in slot 1 (llData) and stores its binding in slot
        // 2. The layout id comes from the provider module's R, while the id below uses the app's
        // R.
        sIncludes.setIncludes(1, new String[]{"include_no_data"}, new int[]{2}, new int[]{R.layout.include_no_data});
        sViewsWithIds = new SparseIntArray();
        // recyclerViewByPhone has an id but no binding expression, so mapBindings finds it by id
        // and stores it in slot 3.
        sViewsWithIds.put(com.dravevel.online.retailers.R.id.recyclerViewByPhone, 3);
    }
}
