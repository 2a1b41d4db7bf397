/*
 * Keeps the password form of activity_edit_pwd_gds in two-way sync with the three
 * ObservableField<String> values of the vm, and enables the save button from their lengths.
 * Changes arrive as bits in mDirtyFlags: setVm sets 0x8, invalidateAll sets 0x20, and each
 * observed field sets 0x1, 0x2 or 0x4 through onFieldChange. executeBindings takes and clears the
 * bits, re-registers the three fields, pushes their text into the EditTexts and sets tvSavePwd
 * enabled. In the other direction, text watchers attached when 0x20 is set run the inverse
 * listeners, which write edited text back into the vm's fields.
 */
package com.dravevel.gds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.BR;
import com.dravevel.gds.R;

public class ActivityEditPwdGdsBindingImpl extends ActivityEditPwdGdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions; the number is each view's slot in the
        // array mapBindings fills, after slots 0 to 4, which hold the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineOldPwd, 5);
        sViewsWithIds.put(R.id.lineNewPwd, 6);
        sViewsWithIds.put(R.id.lineReNewPwd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etNewPwd and copies the text into vm.newPwd; if vm or its
        // newPwd is null the edit is written nowhere.
        @Override
        public void onChange() {
            // Inverse of vm.newPwd.get()
            //         is vm.newPwd.set((java.lang.String) callbackArg_0);
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // vm.newPwd
            androidx.databinding.ObservableField<java.lang.String> vmNewPwd = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPwd != null
            boolean vmNewPwdJavaLangObjectNull = false;
            // vm
            com.dravevel.gds.ui.mine.EditPwdActivityVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.newPwd
                vmNewPwd = vm.getNewPwd();


                vmNewPwdJavaLangObjectNull = (vmNewPwd) != (null);
                if (vmNewPwdJavaLangObjectNull) {




                    vmNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etOldPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as for etNewPwd, into vm.oldPwd.
        @Override
        public void onChange() {
            // Inverse of vm.oldPwd.get()
            //         is vm.oldPwd.set((java.lang.String) callbackArg_0);
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
            // localize variables for thread safety
            // vm.oldPwd
            androidx.databinding.ObservableField<java.lang.String> vmOldPwd = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.oldPwd != null
            boolean vmOldPwdJavaLangObjectNull = false;
            // vm
            com.dravevel.gds.ui.mine.EditPwdActivityVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.oldPwd
                vmOldPwd = vm.getOldPwd();


                vmOldPwdJavaLangObjectNull = (vmOldPwd) != (null);
                if (vmOldPwdJavaLangObjectNull) {




                    vmOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etReNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, into vm.reNewPwd. tvSavePwd is not touched here; its enabled state
        // follows only after the field's change sets bit 0x2 and executeBindings runs.
        @Override
        public void onChange() {
            // Inverse of vm.reNewPwd.get()
            //         is vm.reNewPwd.set((java.lang.String) callbackArg_0);
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReNewPwd);
            // localize variables for thread safety
            // vm.reNewPwd
            androidx.databinding.ObservableField<java.lang.String> vmReNewPwd = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.reNewPwd != null
            boolean vmReNewPwdJavaLangObjectNull = false;
            // vm
            com.dravevel.gds.ui.mine.EditPwdActivityVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.reNewPwd
                vmReNewPwd = vm.getReNewPwd();


                vmReNewPwdJavaLangObjectNull = (vmReNewPwd) != (null);
                if (vmReNewPwdJavaLangObjectNull) {




                    vmReNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityEditPwdGdsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots: the tagged views fill 0 to 4
        // and the ids in sViewsWithIds fill 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditPwdGdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, whose ids 0 to 2 are used by updateRegistration and
        // onFieldChange. Slot 1 is etOldPwd and slot 2 is etNewPwd, so the argument order follows
        // the parent constructor, not the slot numbers.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.etNewPwd.setTag(null);
        this.etOldPwd.setTag(null);
        this.etReNewPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSavePwd.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Sets the 0x20 bit so the first executeBindings writes every text, sets the button state
        // and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of or-ing them in: 0x20 alone already passes every
                // mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 left by setVm before the scheduled
            // rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than vm and view, which tells the caller that the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.dravevel.gds.ui.mine.EditPwdActivityVm) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravevel.gds.ui.mine.EditPwdActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass read the three fields of the new vm and register them in
            // place of the old vm's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no bit is set and no rebind is requested, and executeBindings
     * never reads mView, so setting it changes no view.
     */
    public void setView(@Nullable android.view.View.OnClickListener View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateRegistration: 0 is newPwd, 1 is reNewPwd
        // and 2 is oldPwd. Any other id returns false.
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
        // Only BR._all is handled, which is the id ObservableField.set reports its change with;
        // returning true marks the change as needing a rebind.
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
            // Copying and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNewPwdGet = null;
        java.lang.String vmReNewPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOldPwd = null;
        int vmNewPwdGetLength = 0;
        java.lang.String vmOldPwdGet = null;
        int vmReNewPwdGetLength = 0;
        com.dravevel.gds.ui.mine.EditPwdActivityVm vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmNewPwd = null;
        int vmOldPwdGetLength = 0;
        androidx.databinding.ObservableField<java.lang.String> vmReNewPwd = null;
        boolean javaLangObjectNull = false;


        // 0x2f covers invalidateAll, the vm and all three fields, so all three texts are re-read
        // when any one of them changes; the enabled state needs all of them.
        if ((dirtyFlags & 0x2fL) != 0) {



                if (vm != null) {
                    // read vm.newPwd
                    vmNewPwd = vm.getNewPwd();
                    // read vm.reNewPwd
                    vmReNewPwd = vm.getReNewPwd();
                    // read vm.oldPwd
                    vmOldPwd = vm.getOldPwd();
                }
                // Re-registering on every pass drops the listeners on fields of a replaced vm and
                // listens to the current ones; a null field only drops the old listener.
                updateRegistration(0, vmNewPwd);
                updateRegistration(1, vmReNewPwd);
                updateRegistration(2, vmOldPwd);


                if (vmNewPwd != null) {
                    // read vm.newPwd.get()
                    vmNewPwdGet = vmNewPwd.get();
                }
                if (vmReNewPwd != null) {
                    // read vm.reNewPwd.get()
                    vmReNewPwdGet = vmReNewPwd.get();
                }
                if (vmOldPwd != null) {
                    // read vm.oldPwd.get()
                    vmOldPwdGet = vmOldPwd.get();
                }


                // A null field or a null value counts as length 0.
                vmNewPwdGetLength = vmNewPwdGet != null ? vmNewPwdGet.length() : 0;
                vmReNewPwdGetLength = vmReNewPwdGet != null ? vmReNewPwdGet.length() : 0;
                vmOldPwdGetLength = vmOldPwdGet != null ? vmOldPwdGet.length() : 0;


                // True only when the new password and its repeat are each longer than 7 characters
                // and the old password is not empty; only lengths are compared, not contents.
                // Example: old 3, new 8, repeat 7 gives false; with a repeat of 8 it gives true.
                javaLangObjectNull = ((vmNewPwdGetLength > 7) && (vmReNewPwdGetLength > 7)) & ((vmOldPwdGetLength > 0) && (vmNewPwdGetLength > 7));
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // 0x29 is invalidateAll, vm or newPwd, so the other two EditTexts are not rewritten
            // when only newPwd changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, vmNewPwdGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are attached only on passes where 0x20 is set, that is, after
            // invalidateAll; after each edit they call the matching inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReNewPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, vmOldPwdGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReNewPwd, vmReNewPwdGet);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // Uses the same mask as the reads, so the button follows every change to the vm or any
            // of its three fields.
            this.tvSavePwd.setEnabled(javaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
