/*
 * Shows the TaskFragmentVm's two observable fields in four TextViews that have no id. The type
 * string is shown twice, and the statistics bean's total quantity and total amount fill the other
 * two. The long mDirtyFlags records what changed: setVm, the observable callbacks and
 * invalidateAll each set a bit under the object lock and ask for a rebind. executeBindings later
 * takes the mask, resets it to zero and rewrites all four texts if any of the low four bits was
 * set. updateRegistration keeps listeners on the current model's fields, so their changes return
 * through onFieldChange.
 */
package com.dravevel.online.retailers.databinding;
import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentTaskOnlineBindingImpl extends FragmentTaskOnlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id'd view to its slot in the bindings array: slots 5 to 11, after slots 0 to 4
        // held by the id-less views that have bound expressions.
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.tvSearch, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.labelRecycler, 8);
        sViewsWithIds.put(R.id.tv_statistics, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerViewList, 11);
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTaskOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 12 slots. Slots 0 to 4
        // hold the expression views and slots 5 to 11 the id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTaskOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches vm.orderStatisticsBean and slot 1 watches
        // vm.typeString, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout left on each view once the view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.etSearch.setTag(null);
        this.labelRecycler.setTag(null);
        this.recyclerViewList.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvSearch.setTag(null);
        this.tvStatistics.setTag(null);
        // setRootTag links the root view to this binding, so a later bind on the same view returns
        // this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the flag tied to no variable. It still passes the 0xf test in
                // executeBindings, so every text is refreshed.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several changes made close
        // together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and changes nothing. A variable that
        // is not a TaskFragmentVm makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.dravevel.online.retailers.ui.task.vm.TaskFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravevel.online.retailers.ui.task.vm.TaskFragmentVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced. notifyPropertyChanged then tells
            // listeners of this binding's vm property before the rebind is requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the statistics bean field, 1
        // for the type string. Returning true makes the base class request a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderStatisticsBean((androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderStatisticsBean>) object, fieldId);
            case 1 :
                return onChangeVmTypeString((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderStatisticsBean(androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderStatisticsBean> VmOrderStatisticsBean, int fieldId) {
        // Only BR._all counts here. ObservableField.set notifies with BR._all, so replacing the
        // held bean sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeString(androidx.databinding.ObservableField<String> VmTypeString, int fieldId) {
        // As with the bean, a set on the typeString field reports BR._all and sets bit 0x2.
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
            // The mask is copied and cleared under the lock. A change that arrives while bindings
            // run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.online.retailers.ui.task.vm.TaskFragmentVm vm = mVm;

        // 0xf covers all four flags. A typeString change sets 0x2, and 0x2 & 0xf = 2, so the whole
        // block runs and re-reads both fields, not only the one that changed.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.ObservableField<com.dravevel.online.retailers.bean.OrderStatisticsBean> vmOrderStatisticsBean = null;
            if (vm != null) {
                vmOrderStatisticsBean = vm.getOrderStatisticsBean();
            }
            // updateRegistration moves slot 0's listener to the current model's field and drops
            // any listener on a previous model's field. A null field just unregisters.
            updateRegistration(0, vmOrderStatisticsBean);
            com.dravevel.online.retailers.bean.OrderStatisticsBean vmOrderStatisticsBeanGet = vmOrderStatisticsBean != null ? vmOrderStatisticsBean.get() : null;
            androidx.databinding.ObservableField<String> vmTypeString = null;
            if (vm != null) {
                vmTypeString = vm.getTypeString();
            }
            updateRegistration(1, vmTypeString);
            String vmTypeStringGet = vmTypeString != null ? vmTypeString.get() : null;
            // With a null vm, a null field or a null bean, both totals stay null and the TextViews
            // get null text.
            String totalQuantity = vmOrderStatisticsBeanGet != null ? vmOrderStatisticsBeanGet.getTotalQuantity() : null;
            String totalAmount = vmOrderStatisticsBeanGet != null ? vmOrderStatisticsBeanGet.getTotalAmount() : null;
            // The type string goes to both mboundView1 and mboundView3.
            // TextViewBindingAdapter.setText leaves a view alone when its text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTypeStringGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTypeStringGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderStatisticsBean
        flag 1 (0x2L): vm.typeString
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
