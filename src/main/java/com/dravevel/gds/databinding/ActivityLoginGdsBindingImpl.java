/*
 * Keeps the login form's views and the LoginActivityVm in sync in both directions. Each
 * ObservableField of the vm is registered under a local id, and its changes set a bit in
 * mDirtyFlags. Setting vm sets a bit too, and invalidateAll sets a bit meaning everything.
 * executeBindings takes the bits and pushes texts, clear-icon visibility, the button's enabled
 * state and the verify row's visibility into the views. In the other direction, three inverse
 * listeners copy edited text back into the vm, and two click callbacks call the vm's clear
 * methods.
 */
package com.dravevel.gds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.gds.BR;
import com.dravevel.gds.R;

public class ActivityLoginGdsBindingImpl extends ActivityLoginGdsBinding implements com.dravevel.gds.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views (no expressions) to slots 8–14 of the array mapBindings fills; slots
        // 0–7 are the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.iv_login, 10);
        sViewsWithIds.put(R.id.tv_login_title, 11);
        sViewsWithIds.put(R.id.tv_choose_type, 12);
        sViewsWithIds.put(R.id.iv_pwd_hide, 13);
        sViewsWithIds.put(R.id.verifyCode, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are wrappers built in the constructor around this binding; the number given
     * with each matches a case in _internalCallbackOnClick, where 1 clears the account and 2 the
     * password.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAccount's text changes, because executeBindings installs this listener
        // through setTextWatcher; the typed text is copied into vm.account, and if vm or its field
        // is null the edit is simply not stored.
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.account
            androidx.databinding.ObservableField<java.lang.String> vmAccount = null;
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;
            // vm
            com.dravevel.gds.ui.login.LoginActivityVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccount = vm.getAccount();

                vmAccountJavaLangObjectNull = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    // Setting the field fires onChangeVmAccount, which schedules a rebind that
                    // writes the same text back; TextViewBindingAdapter.setText leaves the
                    // EditText alone when its contents are unchanged, so the round trip stops
                    // there.
                    vmAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password box: etPwd's text is written into vm.pwd when both vm and that
     * field are non-null.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pwd.get()
            //         is vm.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // vm.pwd != null
            boolean vmPwdJavaLangObjectNull = false;
            // vm
            com.dravevel.gds.ui.login.LoginActivityVm vm = mVm;
            // vm.pwd
            androidx.databinding.ObservableField<java.lang.String> vmPwd = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPwd = vm.getPwd();

                vmPwdJavaLangObjectNull = (vmPwd) != (null);
                if (vmPwdJavaLangObjectNull) {




                    vmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the verification code box: etVerify's text goes into vm.code.
     */
    private androidx.databinding.InverseBindingListener etVerifyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerify);
            // localize variables for thread safety
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dravevel.gds.ui.login.LoginActivityVm vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 account, 0x2 verify, 0x4 code, 0x8 pwd, 0x10 vm variable, 0x40 rebind
     * everything. It starts as -1 (all bits), but the constructor's invalidateAll overwrites it
     * with 0x40 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginGdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array: 8 slots for views with
        // expressions plus the 7 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginGdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables the binding can register: local ids 0–3 used by
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the tags mapBindings used to find these views, so the views' tags are free for
        // other use.
        this.btnLogin.setTag(null);
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.etVerify.setTag(null);
        this.ivAccountClear.setTag(null);
        this.ivPwdClear.setTag(null);
        this.llVerify.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravevel.gds.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dravevel.gds.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass, which fills every view and installs the text
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is contained in every mask executeBindings
                // tests, so that bit alone redoes all work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for an executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so a caller setting variables
     * generically can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dravevel.gds.ui.login.LoginActivityVm) variable);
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
    public void setVm(@Nullable com.dravevel.gds.ui.login.LoginActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks every expression that reads vm stale; 0x10 is part of each mask in
            // executeBindings except the 0x40-only listener block.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding that vm changed, separately from the
        // rebind request that follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View.OnClickListener View) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local ids passed to updateRegistration: 0 account, 1 verify, 2
        // code, 3 pwd; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVerify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<java.lang.String> VmAccount, int fieldId) {
        // ObservableField.set notifies with BR._all, so any change of the field's value sets bit
        // 0x1 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerify(androidx.databinding.ObservableField<java.lang.Boolean> VmVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPwd(androidx.databinding.ObservableField<java.lang.String> VmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dravevel.gds.ui.login.LoginActivityVm vm = mVm;
        // vm.account.get()
        java.lang.String vmAccountGet = null;
        // vm.pwd.get()
        java.lang.String vmPwdGet = null;
        // vm.code.get()
        java.lang.String vmCodeGet = null;
        // vm.account.get().length() > 0 & vm.pwd.get().length() > 0
        boolean vmAccountAndPwdNotEmpty = false;
        // TextUtils.isEmpty(vm.account.get()) ? View.GONE : View.VISIBLE
        int vmAccountGetEmptyViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(vm.pwd.get()) ? View.GONE : View.VISIBLE
        int vmPwdGetEmptyViewGONEViewVISIBLE = 0;
        // vm.verify.get() ? View.VISIBLE : View.GONE
        int vmVerifyGetViewVISIBLEViewGONE = 0;

        // 0x5f covers every bit that can need a value read from vm.
        if ((dirtyFlags & 0x5fL) != 0) {


                // 0x59 (all, vm, pwd, account): account and pwd are read together because the
                // button's enabled state depends on both.
                if ((dirtyFlags & 0x59L) != 0) {
                    // vm.account
                    androidx.databinding.ObservableField<java.lang.String> vmAccount = null;
                    // vm.pwd
                    androidx.databinding.ObservableField<java.lang.String> vmPwd = null;

                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccount();
                        // read vm.pwd
                        vmPwd = vm.getPwd();
                    }
                    // Registers a watcher on the current field under its local id, replacing any
                    // earlier one; passing null (vm missing) leaves nothing registered for that
                    // id.
                    updateRegistration(0, vmAccount);
                    updateRegistration(3, vmPwd);

                    if (vmAccount != null) {
                        // read vm.account.get()
                        vmAccountGet = vmAccount.get();
                    }
                    if (vmPwd != null) {
                        // read vm.pwd.get()
                        vmPwdGet = vmPwd.get();
                    }

                    // 0x51 narrows to account or vm changes; for a pwd-only change (0x8) this
                    // value is not computed and the account views are left untouched further down.
                    if ((dirtyFlags & 0x51L) != 0) {
                        vmAccountGetEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(vmAccountGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }

                    // Both texts must be non-empty, with null counted as length 0: account "a" and
                    // pwd null give 1 > 0 & 0 > 0, so the button stays disabled.
                    vmAccountAndPwdNotEmpty = ((vmAccountGet != null ? vmAccountGet.length() : 0) > 0) & ((vmPwdGet != null ? vmPwdGet.length() : 0) > 0);

                    if ((dirtyFlags & 0x58L) != 0) {
                        vmPwdGetEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(vmPwdGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    // vm.verify
                    androidx.databinding.ObservableField<java.lang.Boolean> vmVerify = null;

                    if (vm != null) {
                        // read vm.verify
                        vmVerify = vm.getVerify();
                    }
                    // With vm or verify null, safeUnbox turns the missing Boolean into false, so
                    // the verify row becomes GONE.
                    updateRegistration(1, vmVerify);

                    // read vm.verify.get() ? View.VISIBLE : View.GONE
                    vmVerifyGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmVerify != null ? vmVerify.get() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    // vm.code
                    androidx.databinding.ObservableField<java.lang.String> vmCode = null;

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateRegistration(2, vmCode);

                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
                }
        }
        // Example: typing "abc" into an empty account box sets only 0x1, which matches 0x59 and
        // 0x51 but not 0x58, 0x54, 0x52 or 0x40, so only the button, etAccount and ivAccountClear
        // are updated.
        if ((dirtyFlags & 0x59L) != 0) {
            this.btnLogin.setEnabled(vmAccountAndPwdNotEmpty);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
            this.ivAccountClear.setVisibility(vmAccountGetEmptyViewGONEViewVISIBLE);
        }
        // Only the full pass (0x40) installs the text watchers and click listeners; a changed vm
        // needs no reinstall because the listeners read mVm when they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyandroidTextAttrChanged);
            this.ivAccountClear.setOnClickListener(mCallback1);
            this.ivPwdClear.setOnClickListener(mCallback2);
        }
        // A null or empty password hides ivPwdClear; any text makes it VISIBLE.
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPwdGet);
            this.ivPwdClear.setVisibility(vmPwdGetEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerify, vmCodeGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.llVerify.setVisibility(vmVerifyGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dravevel.gds.ui.login.LoginActivityVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read at click time, so the click acts on the current vm and is ignored when vm is
        // null.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clearPwd()
                    vm.clearPwd();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clearAccount()
                    vm.clearAccount();
                }
                break;
            }
        }
    }
}
