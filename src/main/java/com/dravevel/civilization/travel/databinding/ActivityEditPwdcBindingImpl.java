/*
 * Concrete two-way binding for activity_edit_pwdc. Text typed into the three EditTexts goes
 * through the inverse listeners into the view model's ObservableFields. A change to those fields,
 * or a new view model, sets bits in mDirtyFlags and requests a rebind. executeBindings then pushes
 * the field values back into the EditTexts and enables the save view only when the length rule
 * holds. Every access to mDirtyFlags is synchronized on this binding. executeBindings registers
 * the three fields under local ids 0, 1 and 2, and onFieldChange maps those ids back to their flag
 * bits.
 */
package com.dravevel.civilization.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

public class ActivityEditPwdcBindingImpl extends ActivityEditPwdcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three line views are found by id, into slots 5 to 7. The other bound views
        // (slots 1 to 4) are located through the tags that the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineOldPwd, 5);
        sViewsWithIds.put(R.id.lineNewPwd, 6);
        sViewsWithIds.put(R.id.lineReNewPwd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etNewPwd once setTextWatcher installs it, and copies the
        // current text into vm.newPwd. If vm or its field is null, the typed text is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.newPwd.get()
            //         is vm.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // vm.newPwd != null
            boolean vmNewPwdJavaLangObjectNull = false;
            // vm.newPwd
            androidx.databinding.ObservableField<java.lang.String> vmNewPwd = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dravevel.civilization.travel.ui.mine.vm.EditPwdActivityVm vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmNewPwd = vm.getNewPwd();

                vmNewPwdJavaLangObjectNull = (vmNewPwd) != (null);
                if (vmNewPwdJavaLangObjectNull) {

                    // Setting the field notifies its observers, including this binding, which then
                    // sets bit 0x1 and rebinds.
                    vmNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Takes the same path as the new-password listener, but writes etOldPwd's text into vm.oldPwd.
     */
    private androidx.databinding.InverseBindingListener etOldPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oldPwd.get()
            //         is vm.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
            // localize variables for thread safety
            // vm
            com.dravevel.civilization.travel.ui.mine.vm.EditPwdActivityVm vm = mVm;
            // vm.oldPwd
            androidx.databinding.ObservableField<java.lang.String> vmOldPwd = null;
            // vm.oldPwd != null
            boolean vmOldPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmOldPwd = vm.getOldPwd();

                vmOldPwdJavaLangObjectNull = (vmOldPwd) != (null);
                if (vmOldPwdJavaLangObjectNull) {

                    vmOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Takes the same path, but writes etReNewPwd's text into vm.reNewPwd.
     */
    private androidx.databinding.InverseBindingListener etReNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reNewPwd.get()
            //         is vm.reNewPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReNewPwd);
            // localize variables for thread safety
            // vm
            com.dravevel.civilization.travel.ui.mine.vm.EditPwdActivityVm vm = mVm;
            // vm.reNewPwd
            androidx.databinding.ObservableField<java.lang.String> vmReNewPwd = null;
            // vm.reNewPwd != null
            boolean vmReNewPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmReNewPwd = vm.getReNewPwd();

                vmReNewPwdJavaLangObjectNull = (vmReNewPwd) != (null);
                if (vmReNewPwdJavaLangObjectNull) {

                    vmReNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditPwdcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: the root at 0, the tagged EditTexts and save view at 1 to 4, and
        // the line views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditPwdcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields cover the three ObservableFields. The slot order differs from the
        // parameter order: slot 1 is the old password, 2 the new, 3 the repeat and 4 the save
        // view.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // These tags were only needed to find the views, and are cleared once each reference is
        // held.
        this.etNewPwd.setTag(null);
        this.etOldPwd.setTag(null);
        this.etReNewPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSavePwd.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore attaches the text watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every mask tested in executeBindings
                // includes 0x20, so every step runs.
                mDirtyFlags = 0x20L;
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
            setVm((com.dravevel.civilization.travel.ui.mine.vm.EditPwdActivityVm) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.civilization.travel.ui.mine.vm.EditPwdActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 makes executeBindings re-read and re-register all three fields from the new
            // model; the masks 0x29, 0x2a, 0x2c and 0x2f all contain this bit.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the vm property are told it changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View.OnClickListener View) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings reads
        // nothing from mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for newPwd, 1
        // for reNewPwd, 2 for oldPwd. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmReNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOldPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewPwd(androidx.databinding.ObservableField<java.lang.String> VmNewPwd, int fieldId) {
        // An ObservableField value change reports BR._all (0), so any new value sets bit 0x1;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReNewPwd(androidx.databinding.ObservableField<java.lang.String> VmReNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPwd(androidx.databinding.ObservableField<java.lang.String> VmOldPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives
            // mid-binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component com.dravevel.civilization.travel.ui.mine.vm.EditPwdActivityVm
        com.dravevel.civilization.travel.ui.mine.vm.EditPwdActivityVm vm = mVm;
        // read vm.newPwd
        androidx.databinding.ObservableField<java.lang.String> vmNewPwd = null;
        // read vm.newPwd.get()
        java.lang.String vmNewPwdGet = null;
        // read vm.oldPwd
        androidx.databinding.ObservableField<java.lang.String> vmOldPwd = null;
        // read vm.oldPwd.get()
        java.lang.String vmOldPwdGet = null;
        // read vm.reNewPwd
        androidx.databinding.ObservableField<java.lang.String> vmReNewPwd = null;
        // read vm.reNewPwd.get()
        java.lang.String vmReNewPwdGet = null;
        // read vm.newPwd.get().length()
        int vmNewPwdGetLengthvmNewPwdGetLength = 0;
        // read vm.oldPwd.get().length()
        int vmOldPwdGetLengthvmOldPwdGetLength = 0;
        // read vm.reNewPwd.get().length()
        int vmReNewPwdGetLengthvmReNewPwdGetLength = 0;
        // read vm.newPwd.get().length() > 7 && vm.oldPwd.get().length() > 0 && vm.reNewPwd.get().length() > 7
        boolean vmNewPwdGetLength7VmOldPwdGetLength0VmReNewPwdGetLength7 = false;

        // 0x2f covers the three fields, vm and the full-rebind bit. With a null vm the fields stay
        // null, and updateRegistration then drops the old observations.
        if ((dirtyFlags & 0x2fL) != 0) {
            if (vm != null) {
                vmNewPwd = vm.getNewPwd();
                vmReNewPwd = vm.getReNewPwd();
                vmOldPwd = vm.getOldPwd();
            }
            // Re-registering on every pass keeps this binding observing whichever ObservableField
            // objects the current vm returns.
            updateRegistration(0, vmNewPwd);
            updateRegistration(1, vmReNewPwd);
            updateRegistration(2, vmOldPwd);

            if (vmNewPwd != null) {
                vmNewPwdGet = vmNewPwd.get();
            }
            if (vmReNewPwd != null) {
                vmReNewPwdGet = vmReNewPwd.get();
            }
            if (vmOldPwd != null) {
                vmOldPwdGet = vmOldPwd.get();
            }

            // A null value leaves its length at 0, so a missing old password counts as empty and
            // keeps save disabled.
            if (vmNewPwdGet != null) {
                vmNewPwdGetLengthvmNewPwdGetLength = vmNewPwdGet.length();
            }
            if (vmOldPwdGet != null) {
                vmOldPwdGetLengthvmOldPwdGetLength = vmOldPwdGet.length();
            }
            if (vmReNewPwdGet != null) {
                vmReNewPwdGetLengthvmReNewPwdGetLength = vmReNewPwdGet.length();
            }
            // save is enabled only with an old password and new passwords longer than 7 characters
            vmNewPwdGetLength7VmOldPwdGetLength0VmReNewPwdGetLength7 = ((vmNewPwdGetLengthvmNewPwdGetLength > 7) && (vmOldPwdGetLengthvmOldPwdGetLength > 0)) && (vmReNewPwdGetLengthvmReNewPwdGetLength > 7);
        }
        // 0x29 is 0x20 + vm 0x8 + newPwd 0x1, so etNewPwd is refreshed only when its own field or
        // the model changes, or on a full rebind.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, vmNewPwdGet);
        }
        // Watchers are attached only on a full rebind, which happens from invalidateAll. No other
        // step here removes them.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReNewPwdandroidTextAttrChanged);
        }
        // 0x2c is 0x20 + 0x8 + oldPwd 0x4.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, vmOldPwdGet);
        }
        // 0x2a is 0x20 + 0x8 + reNewPwd 0x2.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReNewPwd, vmReNewPwdGet);
        }
        // This uses the same 0x2f mask as the computation above, so the enabled state is applied
        // only when it has just been recomputed. Otherwise its default of false would overwrite
        // the real state.
        if ((dirtyFlags & 0x2fL) != 0) {
            this.tvSavePwd.setEnabled(vmNewPwdGetLength7VmOldPwdGetLength0VmReNewPwdGetLength7);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.newPwd
        flag 1 (0x2L): vm.reNewPwd
        flag 2 (0x4L): vm.oldPwd
        flag 3 (0x8L): vm
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
