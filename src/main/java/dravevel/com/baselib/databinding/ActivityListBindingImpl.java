/*
 * Binds the activity_list layout: the constructor finds the root, the RecyclerView and the
 * SwipeRefreshLayout in one pass and hands the two children to the parent class. The layout has no
 * variables or observed fields, so the only state is a dirty flag that invalidateAll raises and
 * executeBindings clears, both under the binding's lock.
 */
package dravevel.com.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_list. The layout has no variables, so binding only clears the dirty flag.
 */
public class ActivityListBindingImpl extends ActivityListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array mapBindings fills; slot 0 is the root, which is why
        // the array size passed below is 3.
        sViewsWithIds.put(dravevel.com.baselib.R.id.mRecyclerView, 1);
        sViewsWithIds.put(dravevel.com.baselib.R.id.mSwipeRefreshLayout, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clearing the root's tag and then calling setRootTag lets the binding be found again from
        // its root view.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by 0x1, so a new binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
