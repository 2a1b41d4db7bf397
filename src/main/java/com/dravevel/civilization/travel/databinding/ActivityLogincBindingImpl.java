/*
 * Keeps the login screen's views and a LoginActivityVm in step in both directions. A change to one
 * of the model's five observable fields (account, verify, verifyUrl, code, pwd), or a new model,
 * sets a bit in mDirtyFlags and schedules a pass. executeBindings then takes a snapshot of the
 * bits, clears them and updates only the views those bits affect. Typing in the three edit texts
 * runs inverse listeners that write the text back into the matching field. Clicks on the two clear
 * icons reach the model through _internalCallbackOnClick. mDirtyFlags is only touched while
 * holding this object's lock, so bits raised during a pass are kept for the next pass.
 */
package com.dravevel.civilization.travel.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.R;

/**
 * Implements the callback Listener so the two click wrappers built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ActivityLogincBindingImpl extends ActivityLogincBinding implements com.dravevel.civilization.travel.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 9 to 14 of the bindings array.
     * Slots 0 to 8 hold the views with binding expressions, which mapBindings finds by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.cl_login lands in slot 9, and the constructor passes slot 9 on as
        // clLogin.
        sViewsWithIds.put(R.id.cl_login, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.iv_login, 11);
        sViewsWithIds.put(R.id.tv_login_title, 12);
        sViewsWithIds.put(R.id.tv_choose_type, 13);
        sViewsWithIds.put(R.id.iv_pwd_hide, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 has source id 1 and clears the account. mCallback2 has source id 2 and clears the
     * password. Both are attached to the clear icons in the first binding pass.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root tree once and fills a 15-slot array, one slot for each indexed
     * view. The private constructor then picks views out of that array by slot.
     */
    public ActivityLogincBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLogincBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches local field ids 0 to 4 used by updateRegistration and onFieldChange.
        // Slot positions are fixed by the layout: slot 8 is btnLogin, slot 1 is etAccount and slot
        // 14 is ivPwdHide.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, now that fields hold
        // them.
        this.btnLogin.setTag(null);
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.etVerify.setTag(null);
        this.ivAccountClear.setTag(null);
        this.ivPwdClear.setTag(null);
        this.llVerify.setTag(null);
        // Slot 0 is the ScrollView at the root of the layout. No public field exposes it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyCode.setTag(null);
        // Stores this binding on the root view, so later lookups of the root return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravevel.civilization.travel.generated.callback.OnClickListener(this, 2);
        // Both wrappers exist before invalidateAll schedules the first pass, which is the pass
        // that attaches them.
        mCallback1 = new com.dravevel.civilization.travel.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass. The views show no view model data
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x80. Every mask tested in executeBindings contains 0x80,
                // so the next pass refreshes every view and installs the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the value by BR id. An unknown id returns false, so callers can tell the layout
        // has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask except the 0x80-only listener block. A new model therefore
     * re-reads all five fields and moves each field registration to the new model's fields.
     */
    public void setVm(@Nullable com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that vm changed, before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores the listener only. Unlike setVm, it raises no dirty bit and schedules no pass.
     */
    public void setView(@Nullable android.view.View.OnClickListener View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 account, 1 verify, 2 verifyUrl, 3
        // code, 4 pwd. Returning true asks the library to schedule a rebind, and ids outside 0 to
        // 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVerify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmVerifyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks account dirty (0x1) only for a whole-field change, which ObservableField.set reports
     * as BR._all. Other property ids are ignored.
     */
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<java.lang.String> VmAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the account handler, with bit 0x2 for verify.
     */
    private boolean onChangeVmVerify(androidx.databinding.ObservableField<java.lang.Boolean> VmVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for verifyUrl.
     */
    private boolean onChangeVmVerifyUrl(androidx.databinding.ObservableField<java.lang.String> VmVerifyUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for code.
     */
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10 for pwd.
     */
    private boolean onChangeVmPwd(androidx.databinding.ObservableField<java.lang.String> VmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model's fields for every set bit, computes visibilities and the button state, and
     * then writes only to the views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and resets them under the lock. A field change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so one pass uses a single model even if setVm runs meanwhile.
        com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm vm = mVm;
        java.lang.String vmAccountGet = null;
        int vmVerifyVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vmVerifyUrl = null;
        java.lang.String vmCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPwd = null;
        androidx.databinding.ObservableField<java.lang.String> vmAccount = null;
        boolean vmAccountGetLengthGt0VmPwdGetLengthGt0 = false;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        java.lang.String vmPwdGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmVerify = null;
        java.lang.Boolean vmVerifyGet = null;
        boolean safeUnboxVmVerifyGet = false;
        boolean emptyVmPwdGet = false;
        int vmPwdClearVisibility = 0;
        java.lang.String vmVerifyUrlGet = null;
        boolean emptyVmAccountGet = false;
        int vmAccountClearVisibility = 0;
        int vmAccountGetLength = 0;
        boolean vmAccountGetLengthGt0 = false;
        int vmPwdGetLength = 0;
        boolean vmPwdGetLengthGt0 = false;

        // 0xbf covers bits 0x1 through 0x20 plus 0x80. A pass with none of those bits set skips
        // every read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xb1 combines account 0x1, pwd 0x10, vm 0x20 and full 0x80. Account and pwd are read
            // together because the login button needs both.
            if ((dirtyFlags & 0xb1L) != 0) {

                    // With no model, both fields and both strings stay null. The registrations
                    // below then drop any earlier fields.
                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccount();
                        // read vm.pwd
                        vmPwd = vm.getPwd();
                    }
                    // Ids 0 and 4 must match the cases in onFieldChange. Registering a different
                    // field moves the listener to it, and null removes it.
                    updateRegistration(0, vmAccount);
                    updateRegistration(4, vmPwd);


                    if (vmAccount != null) {
                        // read vm.account.get()
                        vmAccountGet = vmAccount.get();
                    }
                    if (vmPwd != null) {
                        // read vm.pwd.get()
                        vmPwdGet = vmPwd.get();
                    }

                // Account-only mask 0xa1. TextUtils.isEmpty treats null as empty, so both null and
                // "" hide ivAccountClear with View.GONE.
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read TextUtils.isEmpty(vm.account.get())
                        emptyVmAccountGet = TextUtils.isEmpty(vmAccountGet);
                    // Records in the local copy which branch is taken, 0x2000 for empty and 0x1000
                    // otherwise. These bits never reach mDirtyFlags.
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(emptyVmAccountGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read TextUtils.isEmpty(vm.account.get()) ? View.GONE : View.VISIBLE
                        vmAccountClearVisibility = ((emptyVmAccountGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                    // read vm.account.get().length()
                    vmAccountGetLength = (vmAccountGet) != null ? vmAccountGet.length() : 0;
                    // read vm.account.get().length() > 0
                    vmAccountGetLengthGt0 = (vmAccountGetLength) > (0);
                    // read vm.pwd.get().length()
                    vmPwdGetLength = (vmPwdGet) != null ? vmPwdGet.length() : 0;
                    // read vm.pwd.get().length() > 0
                    vmPwdGetLengthGt0 = (vmPwdGetLength) > (0);
                    // read vm.account.get().length() > 0 && vm.pwd.get().length() > 0
                    vmAccountGetLengthGt0VmPwdGetLengthGt0 = (vmAccountGetLengthGt0) && (vmPwdGetLengthGt0);
                // The lengths just above are computed on any 0xb1 bit. For account "ab" and pwd
                // null they give 2 and 0, so the login button ends up disabled. Below, the pwd
                // mask 0xb0 sets the visibility of the password clear icon.
                if ((dirtyFlags & 0xb0L) != 0) {

                        // read TextUtils.isEmpty(vm.pwd.get())
                        emptyVmPwdGet = TextUtils.isEmpty(vmPwdGet);
                    // Branch record in the local copy: 0x200 for an empty password and 0x100
                    // otherwise.
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(emptyVmPwdGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read TextUtils.isEmpty(vm.pwd.get()) ? View.GONE : View.VISIBLE
                        vmPwdClearVisibility = ((emptyVmPwdGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Verify mask 0xa2. The verification row shows only when vm.verify holds true.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.verify
                        vmVerify = vm.getVerify();
                    }
                    // Id 1 must match the verify case in onFieldChange.
                    updateRegistration(1, vmVerify);


                    if (vmVerify != null) {
                        // read vm.verify.get()
                        vmVerifyGet = vmVerify.get();
                    }


                    // read safeUnbox(vm.verify.get())
                    safeUnboxVmVerifyGet = androidx.databinding.ViewDataBinding.safeUnbox(vmVerifyGet);
                // Branch record: 0x800 for true and 0x400 for false, including a null Boolean,
                // which safeUnbox turns into false.
                if ((dirtyFlags & 0xa2L) != 0) {
                    if(safeUnboxVmVerifyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(vm.verify.get()) ? View.VISIBLE : View.GONE
                    vmVerifyVisibility = ((safeUnboxVmVerifyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // VerifyUrl mask 0xa4, registered under id 2.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.verifyUrl
                        vmVerifyUrl = vm.getVerifyUrl();
                    }
                    updateRegistration(2, vmVerifyUrl);


                    if (vmVerifyUrl != null) {
                        // read vm.verifyUrl.get()
                        vmVerifyUrlGet = vmVerifyUrl.get();
                    }
            }
            // Code mask 0xa8, registered under id 3. It feeds the verification edit text.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateRegistration(3, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
        }
        // The button is enabled only when both the account and the password are non-empty.
        if ((dirtyFlags & 0xb1L) != 0) {

            this.btnLogin.setEnabled(vmAccountGetLengthGt0VmPwdGetLengthGt0);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // Text that the inverse listener just wrote back therefore does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
            this.ivAccountClear.setVisibility(vmAccountClearVisibility);
        }
        // Only a full invalidation carries 0x80, so the text watchers and click listeners are
        // installed once and not on every field change. They read mVm when an event happens, so a
        // later setVm needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyandroidTextAttrChanged);
            this.ivAccountClear.setOnClickListener(mCallback1);
            this.ivPwdClear.setOnClickListener(mCallback2);
        }
        // Pwd mask 0xb0. It runs for a password change or a new model, and not for an account-only
        // change.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPwdGet);
            this.ivPwdClear.setVisibility(vmPwdClearVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerify, vmCodeGet);
        }
        // Applies the GONE or VISIBLE value chosen from vm.verify.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.llVerify.setVisibility(vmVerifyVisibility);
        }
        // Passes the URL string, possibly null, to the setUrl adapter from the base library, which
        // loads it into verifyCode.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.dravevel.baselib.adapter.BindingAdapterKt.setUrl(this.verifyCode, vmVerifyUrlGet);
        }
    }
    // callback impls
    @Override
     public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the wrappers built in the constructor. An id other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A tap on the clear icon before any model is set is ignored.
                if (vmJavaLangObjectNull) {



                    vm.clearAccount();
                }
                break;
            }
            // Password clear icon. It follows the same null rule as case 1 and calls clearPwd.
            case 2: {
                // localize variables for thread safety
                com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clearPwd();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text and writes it into vm.account. The write is dropped if the model
        // or its field is null. The set reports BR._all, which marks 0x1 and starts a pass that
        // hands the same text back to setText.
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set((java.lang.String) callbackArg_0)
            java.lang.String etAccountandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
                // localize variables for thread safety
                com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm vm = mVm;
                // vm.account
                androidx.databinding.ObservableField<java.lang.String> vmAccount = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.account != null
                boolean vmAccountJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmAccount = vm.getAccount();

                    vmAccountJavaLangObjectNull = (vmAccount) != (null);
                    if (vmAccountJavaLangObjectNull) {




                        vmAccount.set(((java.lang.String) (etAccountandroidTextAttrChanged)));
                    }
                }
        }
    };
    /**
     * Mirror of the account listener for etPwd and vm.pwd. The write back raises bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pwd.get()
            //         is vm.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String etPwdandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
                // localize variables for thread safety
                // vm.pwd != null
                boolean vmPwdJavaLangObjectNull = false;
                com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.pwd
                androidx.databinding.ObservableField<java.lang.String> vmPwd = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPwd = vm.getPwd();

                    vmPwdJavaLangObjectNull = (vmPwd) != (null);
                    if (vmPwdJavaLangObjectNull) {




                        vmPwd.set(((java.lang.String) (etPwdandroidTextAttrChanged)));
                    }
                }
        }
    };
    /**
     * Mirror for etVerify and vm.code. The write back raises bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etVerifyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String etVerifyandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerify);
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm vm = mVm;
                // vm.code
                androidx.databinding.ObservableField<java.lang.String> vmCode = null;
                // vm.code != null
                boolean vmCodeJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmCode = vm.getCode();

                    vmCodeJavaLangObjectNull = (vmCode) != (null);
                    if (vmCodeJavaLangObjectNull) {




                        vmCode.set(((java.lang.String) (etVerifyandroidTextAttrChanged)));
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.account
        flag 1 (0x2L): vm.verify
        flag 2 (0x4L): vm.verifyUrl
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): vm.pwd
        flag 5 (0x20L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(vm.pwd.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(vm.pwd.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): safeUnbox(vm.verify.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(vm.verify.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): TextUtils.isEmpty(vm.account.get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(vm.account.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
