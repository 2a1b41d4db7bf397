/*
 * Connects the login screen's views to a LoginActivityVm in both directions: account, password and
 * verification-code text flow from the view model's observable fields into the edit texts, and
 * back again through text watchers. Each observable field is registered under a local id from 0 to
 * 4. A change reaches onFieldChange, which sets the matching bit in mDirtyFlags. executeBindings
 * later reads and clears those bits and updates only the views whose mask overlaps them. Setting
 * the view model sets bit 0x20 and invalidateAll sets 0x80, and every mask includes both, so
 * either one refreshes everything.
 */
package com.dravevel.online.retailers.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.BR;
import com.dravevel.online.retailers.R;

public class ActivityLoginOnlineBindingImpl extends ActivityLoginOnlineBinding implements com.dravevel.online.retailers.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 9 to 14 of the
     * bindings array so mapBindings can place them; slots 0 to 8 are the tagged views whose tags
     * the constructor clears, and sIncludes is null because no bound layouts are included.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.iv_login, 11);
        sViewsWithIds.put(R.id.tv_login_title, 12);
        sViewsWithIds.put(R.id.tv_choose_type, 13);
        sViewsWithIds.put(R.id.iv_pwd_hide, 14);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Forward clicks to _internalCallbackOnClick with source id 2 (password clear icon) or 1
     * (account clear icon); they are created once and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLoginOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-element array, one slot per view index 0 to 14, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable ids, matching registrations 0 to 4 in
        // executeBindings and the cases in onFieldChange; observing another field means raising
        // it.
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
        // Clears the tags mapBindings used to locate these views; the root then gets this
        // binding's own tag so the view can be mapped back to it.
        this.btnLogin.setTag(null);
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.etVerify.setTag(null);
        this.ivAccountClear.setTag(null);
        this.ivPwdClear.setTag(null);
        this.llVerify.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravevel.online.retailers.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dravevel.online.retailers.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is also the only kind of pass that attaches the
        // text watchers and clear-icon listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs any pending bits; every mask tested in executeBindings
        // includes 0x80, so the next pass rebinds all views and re-registers every observer.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is still waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than vm or view, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dravevel.online.retailers.ui.login.vm.LoginActivityVm) variable);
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
    public void setVm(com.dravevel.online.retailers.ui.login.vm.LoginActivityVm Vm) {
        // Bit 0x20 is in every read mask, so a new model makes the next pass re-read all five
        // fields and move observer registrations to the new model's fields; with null every value
        // reads as null or false, hiding the clear icons and verification row and disabling the
        // login button.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(android.view.View.OnClickListener View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration: 0 account, 1 verify, 2 verifyUrl, 3
        // code, 4 pwd; a true result makes the base class schedule a rebind.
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
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<java.lang.String> VmAccount, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty; any other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0xa2 block, so a verify change touches just the verification row's
     * visibility.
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
     * Bit 0x4 reaches only the 0xa4 block, which re-reads the URL and passes it to verifyCode.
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
     * Bit 0x8 reaches only the 0xa8 block, which copies the code into etVerify.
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
     * Bit 0x10 is in 0xb1 and 0xb0 but not 0xa1, so a password change refreshes the login button
     * and password views and leaves the account views alone.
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

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a field that changes while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPwd = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmVerify = null;
        java.lang.String vmPwdGet = null;
        boolean vmVerifyGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmVerifyUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        java.lang.String vmCodeGet = null;
        boolean vmPwdGetEmpty = false;
        java.lang.String vmVerifyUrlGet = null;
        com.dravevel.online.retailers.ui.login.vm.LoginActivityVm vm = mVm;
        boolean vmAccountGetEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmAccount = null;
        boolean vmAccountAndPwdNotEmpty = false;
        int vmVerifyViewVISIBLEGONE = 0;
        int vmAccountGetEmptyViewGONEVISIBLE = 0;
        int vmPwdGetEmptyViewGONEVISIBLE = 0;

        // 0xbf covers bits 0 to 5 plus 0x80; when none is set, every value keeps its null, false
        // or zero default and all blocks below are skipped.
        if ((dirtyFlags & 0xbfL) != 0) {

            // Account and password are read together because the login button depends on both.
            // Example: typing in the account field sets 0x1; 0x1 & 0xb1 is nonzero so both are
            // read, 0x1 & 0xa1 is nonzero so the account clear icon is recomputed, and 0x1 & 0xb0
            // is zero so the password views are skipped.
            if ((dirtyFlags & 0xb1L) != 0) {

                if (vm != null) {
                    // read vm.account
                    vmAccount = vm.getAccount();
                    // read vm.pwd
                    vmPwd = vm.getPwd();
                }
                // Registers even when the value is null, tying ids 0 and 4 to the current model's
                // fields and dropping listeners on fields of a previously bound model.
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
                // A null or empty account gives GONE, so the clear icon shows only when there is
                // text to clear.
                if ((dirtyFlags & 0xa1L) != 0) {
                    // read TextUtils.isEmpty(vm.account.get())
                    vmAccountGetEmpty = TextUtils.isEmpty(vmAccountGet);
                    if(vmAccountGetEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // read TextUtils.isEmpty(vm.account.get()) ? View.GONE : View.VISIBLE
                    vmAccountGetEmptyViewGONEVISIBLE = (vmAccountGetEmpty) ? View.GONE : View.VISIBLE;
                }
                // login is enabled only when both account and pwd have text
                vmAccountAndPwdNotEmpty = ((vmAccountGet != null ? vmAccountGet.length() : 0) > 0) & ((vmPwdGet != null ? vmPwdGet.length() : 0) > 0);
                if ((dirtyFlags & 0xb0L) != 0) {
                    // read TextUtils.isEmpty(vm.pwd.get())
                    vmPwdGetEmpty = TextUtils.isEmpty(vmPwdGet);
                    if(vmPwdGetEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // read TextUtils.isEmpty(vm.pwd.get()) ? View.GONE : View.VISIBLE
                    vmPwdGetEmptyViewGONEVISIBLE = (vmPwdGetEmpty) ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.verify
                    vmVerify = vm.getVerify();
                }
                // safeUnbox below turns a missing model, a missing field or a null value into
                // false, so the verification row is hidden in each of those cases.
                updateRegistration(1, vmVerify);

                // read vm.verify.get()
                vmVerifyGet = ViewDataBinding.safeUnbox(vmVerify != null ? vmVerify.get() : null);
                if(vmVerifyGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read vm.verify.get() ? View.VISIBLE : View.GONE
                vmVerifyViewVISIBLEGONE = (vmVerifyGet) ? View.VISIBLE : View.GONE;
            }
            // The URL stays null if the model or its field is absent, and that null is still
            // handed to setUrl below.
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
        // batch finished

        if ((dirtyFlags & 0xb1L) != 0) {

            // Clearing either account or password disables the button, because the flag needs both
            // lengths above zero.
            this.btnLogin.setEnabled(vmAccountAndPwdNotEmpty);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, which stops
            // the write-back from the text watcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
            this.ivAccountClear.setVisibility(vmAccountGetEmptyViewGONEVISIBLE);
        }
        // 0x80 comes only from invalidateAll, so watchers and click listeners are attached once
        // per full invalidate, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyandroidTextAttrChanged);
            // Source ids carried by these callbacks must match the cases in
            // _internalCallbackOnClick.
            this.ivAccountClear.setOnClickListener(mCallback1);
            this.ivPwdClear.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPwdGet);
            this.ivPwdClear.setVisibility(vmPwdGetEmptyViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerify, vmCodeGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.llVerify.setVisibility(vmVerifyViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // verifyCode receives the URL through the shared setUrl binding adapter, null
            // included.
            com.dravevel.baselib.adapter.BindingAdapterKt.setUrl(this.verifyCode, vmVerifyUrlGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The model is read at click time, so a click before setVm, or after setting it to null,
        // does nothing.
        switch(sourceId) {
            case 2: {

                com.dravevel.online.retailers.ui.login.vm.LoginActivityVm VmClearPwd = mVm;
                boolean VmClearPwdJavaLangObjectNull = false;

                VmClearPwdJavaLangObjectNull = ((VmClearPwd) != (null));
                if (VmClearPwdJavaLangObjectNull) {


                    VmClearPwd.clearPwd();
                }
                break;
            }
            case 1: {

                com.dravevel.online.retailers.ui.login.vm.LoginActivityVm VmClearAccount = mVm;
                boolean VmClearAccountJavaLangObjectNull = false;

                VmClearAccountJavaLangObjectNull = ((VmClearAccount) != (null));
                if (VmClearAccountJavaLangObjectNull) {


                    VmClearAccount.clearAccount();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the account EditText's current text into vm.account; if the model or field is
        // null the text stays only in the view. Setting the field fires onChangeVmAccount, so the
        // next pass updates the clear icon and login button.
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.account
            androidx.databinding.ObservableField<java.lang.String> vmAccount = null;
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;
            // vm
            com.dravevel.online.retailers.ui.login.vm.LoginActivityVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccount = vm.getAccount();

                vmAccountJavaLangObjectNull = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    vmAccount.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the password into vm.pwd; the resulting 0x10 bit updates the
        // password clear icon and the login button.
        @Override
        public void onChange() {
            // Inverse of vm.pwd.get()
            //         is vm.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.pwd
            androidx.databinding.ObservableField<java.lang.String> vmPwd = null;
            // vm.pwd != null
            boolean vmPwdJavaLangObjectNull = false;
            // vm
            com.dravevel.online.retailers.ui.login.vm.LoginActivityVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPwd = vm.getPwd();

                vmPwdJavaLangObjectNull = (vmPwd) != (null);
                if (vmPwdJavaLangObjectNull) {




                    vmPwd.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVerifyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the verification code into vm.code; bit 0x8 then re-sets etVerify's text, which
        // the adapter skips when unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerify);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm
            com.dravevel.online.retailers.ui.login.vm.LoginActivityVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.account
        flag 1 (0x2L): vm.verify
        flag 2 (0x4L): vm.verifyUrl
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): vm.pwd
        flag 5 (0x20L): vm
        flag 6 (0x40L): view
        flag 7 (0x80L): null
        flag 8 (0x100L): !TextUtils.isEmpty(vm.pwd.get())  ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !TextUtils.isEmpty(vm.pwd.get())  ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.verify.get()  ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.verify.get()  ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !TextUtils.isEmpty(vm.account.get())  ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !TextUtils.isEmpty(vm.account.get())  ? View.VISIBLE : View.GONE
    flag mapping end*/
}
