/*
 * Keeps a verification screen's views in step with a VerifyActivityVm and with eight layout
 * bindings nested inside it. The constructor finds every view through a 38-slot binding array and
 * marks everything dirty. setVm and the change callbacks from the vm's ObservableFields each set
 * one bit in a shared long mask, then ask for a rebind. executeBindings takes and clears that mask
 * under a lock and reads only the vm values whose bits are set. It then writes text, visibility,
 * images and the enabled state to the views, and ends by pushing the vm into the included bindings
 * and running their own binding passes.
 */
package com.dravevel.civilization.travel.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.baselib.adapter.BindingAdapterKt;
import com.dravevel.civilization.travel.BR;
import com.dravevel.civilization.travel.bean.OrderInfoBean;
import com.dravevel.provider.databinding.IncludeNoDataBinding;

/**
 * Binds the screen's layout to a VerifyActivityVm held in the base class field mVm. All updates
 * follow one cycle: set dirty bits, request a rebind, then apply the changes in executeBindings.
 */
public class ActivityVerifycBindingImpl extends ActivityVerifycBinding {

    /**
     * Lists which layouts are included under which parent views, so that mapBindings can build
     * their bindings and place them in the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 38 slots in total: indexes 0 to 29 are views found by their binding tags, and
        // indexes 30 to 37 hold the eight included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The root FrameLayout at index 0 holds one include, and its binding goes into slot 30.
        sIncludes.setIncludes(0, 
            new String[] {"include_no_data"},
            new int[] {30},
            new int[] {com.dravevel.provider.R.layout.include_no_data});
        // The LinearLayout at index 2 holds three includes, in slots 35, 36 and 37. Slot 36 is the
        // one stored in mboundView29.
        sIncludes.setIncludes(2, 
            new String[] {"include_add_c", "include_health_c", "include_verify_info"},
            new int[] {35, 36, 37},
            new int[] {com.dravevel.civilization.travel.R.layout.include_add_c,
                com.dravevel.civilization.travel.R.layout.include_health_c,
                com.dravevel.civilization.travel.R.layout.include_verify_info});
        // The LinearLayout at index 24 holds four includes, in slots 31 to 34. These become
        // mboundView241 to mboundView244.
        sIncludes.setIncludes(24, 
            new String[] {"include_verify_activity_c", "include_verify_activity_room_c", "include_verify_venus_c", "include_verify_guide_c"},
            new int[] {31, 32, 33, 34},
            new int[] {com.dravevel.civilization.travel.R.layout.include_verify_activity_c,
                com.dravevel.civilization.travel.R.layout.include_verify_activity_room_c,
                com.dravevel.civilization.travel.R.layout.include_verify_venus_c,
                com.dravevel.civilization.travel.R.layout.include_verify_guide_c});
        // No view is looked up by a plain id. Every view comes from its binding tag, which is why
        // mapBindings gets a null id table.
        sViewsWithIds = null;
    }
    /**
     * The mboundView fields hold views that only this class updates. The number in each name is
     * the view's binding index. The mboundView24x names and mboundView29 break this rule, as their
     * own comments note.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Holds the include from slot 31 inside container 24. The next three fields hold slots 32, 33
     * and 34 of the same container.
     */
    @NonNull
    private final com.dravevel.civilization.travel.databinding.IncludeVerifyActivityCBinding mboundView241;
    @NonNull
    private final com.dravevel.civilization.travel.databinding.IncludeVerifyActivityRoomCBinding mboundView242;
    @NonNull
    private final com.dravevel.civilization.travel.databinding.IncludeVerifyVenusCBinding mboundView243;
    @NonNull
    private final com.dravevel.civilization.travel.databinding.IncludeVerifyGuideCBinding mboundView244;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Despite its name, this field holds the included binding from slot 36, not view 29. View 29
     * is passed to the base class and used as tvVerify.
     */
    @NonNull
    private final com.dravevel.civilization.travel.databinding.IncludeHealthCBinding mboundView29;
    /**
     * Bits 0 to 16 mark the observable slot whose local id equals the bit number. Bit 17 (0x20000)
     * marks a new vm, and bit 18 (0x40000) marks a full refresh. The starting value of -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 38-entry array with the tagged views and
     * the included bindings that sIncludes describes.
     */
    public ActivityVerifycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityVerifycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 17 is the number of observable slots, so local ids 0 to 16 can reach
        // onFieldChange. The six objects passed here become the base class fields includeNoData,
        // llAdd, llInfo, tvCard, tvName and tvVerify, in that order.
        super(bindingComponent, root, 17
            , (IncludeNoDataBinding) bindings[30]
            , (com.dravevel.civilization.travel.databinding.IncludeAddCBinding) bindings[35]
            , (com.dravevel.civilization.travel.databinding.IncludeVerifyInfoBinding) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            );
        // Links each include to this binding, so that a rebind the include requests is scheduled
        // through this binding.
        setContainedBinding(this.includeNoData);
        setContainedBinding(this.llAdd);
        setContainedBinding(this.llInfo);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view. The same is done for
        // every tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView241 = (com.dravevel.civilization.travel.databinding.IncludeVerifyActivityCBinding) bindings[31];
        // The four includes in container 24, and the one stored in mboundView29, are linked as
        // contained bindings in the same way as the three includes the base class holds.
        setContainedBinding(this.mboundView241);
        this.mboundView242 = (com.dravevel.civilization.travel.databinding.IncludeVerifyActivityRoomCBinding) bindings[32];
        setContainedBinding(this.mboundView242);
        this.mboundView243 = (com.dravevel.civilization.travel.databinding.IncludeVerifyVenusCBinding) bindings[33];
        setContainedBinding(this.mboundView243);
        this.mboundView244 = (com.dravevel.civilization.travel.databinding.IncludeVerifyGuideCBinding) bindings[34];
        setContainedBinding(this.mboundView244);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.dravevel.civilization.travel.databinding.IncludeHealthCBinding) bindings[36];
        setContainedBinding(this.mboundView29);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCard.setTag(null);
        this.tvName.setTag(null);
        this.tvVerify.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes every value instead of waiting
        // for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. Bit 18 alone is enough to force
                // every read and write, because each mask tested in executeBindings contains
                // 0x40000.
                mDirtyFlags = 0x40000L;
        }
        // Invalidating cascades to all eight included bindings, so each one also redoes all of its
        // own bindings on the next pass.
        includeNoData.invalidateAll();
        mboundView241.invalidateAll();
        mboundView242.invalidateAll();
        mboundView243.invalidateAll();
        mboundView244.invalidateAll();
        llAdd.invalidateAll();
        mboundView29.invalidateAll();
        llInfo.invalidateAll();
        // Asks for a single binding pass that covers this binding and, through executeBindingsOn,
        // the included ones.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh bit left by invalidateAll, counts as pending. The
            // included bindings are asked only if this binding's own mask is clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        if (mboundView241.hasPendingBindings()) {
            return true;
        }
        if (mboundView242.hasPendingBindings()) {
            return true;
        }
        if (mboundView243.hasPendingBindings()) {
            return true;
        }
        if (mboundView244.hasPendingBindings()) {
            return true;
        }
        if (llAdd.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (llInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout accepts. For any other id the call returns false and
        // stores nothing. An object that is not a VerifyActivityVm fails the cast with a
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm Vm) {
        // The vm is stored before the bit is set, so a pass triggered by the bit always reads the
        // new vm. Passing the same vm again still causes a full re-read of its fields.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 17 is part of every field mask, so a new vm re-reads all of its observable
            // fields. It also moves the registrations onto the new fields and pushes the vm into
            // the includes.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.vm);
        // Calls the base class version directly, so the rebind request goes through
        // ViewDataBinding's scheduling.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to all eight includes, so that any lifecycle-aware data
        // they observe follows the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeNoData.setLifecycleOwner(lifecycleOwner);
        mboundView241.setLifecycleOwner(lifecycleOwner);
        mboundView242.setLifecycleOwner(lifecycleOwner);
        mboundView243.setLifecycleOwner(lifecycleOwner);
        mboundView244.setLifecycleOwner(lifecycleOwner);
        llAdd.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
        llInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot that was given to updateRegistration in executeBindings, or to
        // an include in the base class. Each handler below sets the bit 1 << localId. For example,
        // kp2 registered in slot 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKp1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOrderInfo((androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean>) object, fieldId);
            case 2 :
                return onChangeVmKp3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeNoData((IncludeNoDataBinding) object, fieldId);
            case 4 :
                return onChangeVmKp5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmVerifyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTypeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLlInfo((com.dravevel.civilization.travel.databinding.IncludeVerifyInfoBinding) object, fieldId);
            case 9 :
                return onChangeVmKp2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmKp4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmShowTitleView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmKp6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmContentFile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeLlAdd((com.dravevel.civilization.travel.databinding.IncludeAddCBinding) object, fieldId);
            case 16 :
                return onChangeVmNameFile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, which leaves the mask unchanged and requests no rebind.
        return false;
    }
    /**
     * A change is accepted only when fieldId is BR._all. ObservableField.set reports its change
     * that way. Any other fieldId returns false, so it causes no rebind. Every handler below
     * follows the same pattern with its own bit.
     */
    private boolean onChangeVmKp1(androidx.databinding.ObservableField<java.lang.String> VmKp1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderInfo(androidx.databinding.ObservableField<com.dravevel.civilization.travel.bean.OrderInfoBean> VmOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKp3(androidx.databinding.ObservableField<java.lang.String> VmKp3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the no-data include. Its bit is outside 0x77ef7 and is tested by no write below,
     * so on its own it only leads to the executeBindingsOn calls.
     */
    private boolean onChangeIncludeNoData(IncludeNoDataBinding IncludeNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKp5(androidx.databinding.ObservableField<java.lang.String> VmKp5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyTitle(androidx.databinding.ObservableField<java.lang.String> VmVerifyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeInfo(androidx.databinding.ObservableField<java.lang.String> VmTypeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdCard(androidx.databinding.ObservableField<java.lang.String> VmIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is llInfo and slot 15 is llAdd. Like slot 3, these bits trigger no reads of the vm.
     */
    private boolean onChangeLlInfo(com.dravevel.civilization.travel.databinding.IncludeVerifyInfoBinding LlInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKp2(androidx.databinding.ObservableField<java.lang.String> VmKp2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKp4(androidx.databinding.ObservableField<java.lang.String> VmKp4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.databinding.ObservableField<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTitleView(androidx.databinding.ObservableField<java.lang.Boolean> VmShowTitleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKp6(androidx.databinding.ObservableField<java.lang.String> VmKp6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentFile(androidx.databinding.ObservableField<java.lang.String> VmContentFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlAdd(com.dravevel.civilization.travel.databinding.IncludeAddCBinding LlAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameFile(androidx.databinding.ObservableField<java.lang.String> VmNameFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and is picked up by the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so every value in this pass comes from the same vm even if setVm runs
        // on another thread at the same time.
        com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm vm = mVm;
        java.lang.String vmNameFileValue = null;
        java.lang.String vmKp1Value = null;
        java.lang.String vmKp2Value = null;
        java.lang.String vmKp3Value = null;
        java.lang.String vmKp4Value = null;
        java.lang.String vmKp5Value = null;
        java.lang.String vmKp6Value = null;
        java.lang.String vmContentFileValue = null;
        java.lang.String verifyTitleValue = null;
        java.lang.String typeInfoValue = null;
        java.lang.String idCardValue = null;
        java.lang.String orderInfoSiteName = null;
        java.lang.String orderInfoName = null;
        java.lang.String orderInfoUserName = null;
        java.lang.String orderInfoImage = null;
        java.lang.String orderInfoUserHead = null;
        java.lang.String userPhoneText = null;
        // A visibility of 0 is View.VISIBLE and 0x8 is View.GONE. The defaults of 0 only apply
        // when the matching block was skipped, and in that case the matching write is skipped too.
        int vmKp1Visibility = 0;
        int vmKp2Visibility = 0;
        int vmKp3Visibility = 0;
        int vmKp4Visibility = 0;
        int vmKp5Visibility = 0;
        int vmKp6Visibility = 0;
        int vmContentFileVisibility = 0;
        int vmIsErrorVisibility = 0;
        int showTitleHiddenVisibility = 0;
        int showTitleShownVisibility = 0;
        int userPhoneVisibility = 0;
        int tvCardVisibility = 0;
        int activityHiddenVisibility = 0;
        int activityShownVisibility = 0;
        boolean orderStatusVerifiable = false;

        // This mask covers every vm field bit plus bits 17 and 18, but leaves out the include bits
        // 3, 8 and 15. A change that only comes from an include therefore reads nothing from the
        // vm.
        if ((dirtyFlags & 0x77ef7L) != 0) {

                // Each block is guarded by its field's bit plus 0x60000, so it runs when that
                // field changed, when a new vm was set, or on a full refresh.
                if ((dirtyFlags & 0x60001L) != 0) {
                        ObservableField<java.lang.String> vmKp1 = null;
                        // read vm.kp1
                        if (vm != null) {
                                vmKp1 = vm.getKp1();
                        }
                        // This registers a listener on kp1 under slot 0, so later changes reach
                        // onChangeVmKp1. If the vm or the field is null, a null is registered and
                        // nothing is observed.
                        updateRegistration(0, vmKp1);
                        // read vm.kp1.get()
                        if (vmKp1 != null) {
                                vmKp1Value = vmKp1.get();
                        }
                        // TextUtils.isEmpty treats both null and the empty string as empty. So a
                        // missing vm, a missing field or a blank value all hide the kp1 row.
                        boolean vmKp1Empty = TextUtils.isEmpty(vmKp1Value);
                    if((dirtyFlags & 0x60001L) != 0) {
                        if(vmKp1Empty) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                        // gone (0x8) when empty
                        vmKp1Visibility = ((vmKp1Empty) ? (0x8) : (0x0));
                }
                // All values taken from the order bean are read and derived in this one block.
                // Every write that uses them is guarded by the same 0x60002 mask.
                if ((dirtyFlags & 0x60002L) != 0) {
                        ObservableField<OrderInfoBean> vmOrderInfo = null;
                        OrderInfoBean orderInfoValue = null;
                        java.lang.String orderInfoUserPhone = null;
                        java.lang.String orderInfoResourceType = null;
                        java.lang.Integer orderInfoOrderStatus = null;
                        java.lang.String orderInfoIdCard = null;
                        // read vm.orderInfo
                        if (vm != null) {
                                vmOrderInfo = vm.getOrderInfo();
                        }
                        // The field holding the bean is observed, but the bean's own getters are
                        // not. Changing a property inside the same bean updates nothing until a
                        // new bean is set into the field.
                        updateRegistration(1, vmOrderInfo);
                        // read vm.orderInfo.get()
                        if (vmOrderInfo != null) {
                                orderInfoValue = vmOrderInfo.get();
                        }
                        // If there is no bean, every order value stays null. That gives blank
                        // text, default images, a status of 0 and a resource type that is not an
                        // activity.
                        if ((orderInfoValue) != (null)) {
                                orderInfoSiteName = orderInfoValue.getSiteName();
                                orderInfoName = orderInfoValue.getName();
                                orderInfoUserPhone = orderInfoValue.getUserPhone();
                                orderInfoResourceType = orderInfoValue.getResourceType();
                                orderInfoOrderStatus = orderInfoValue.getOrderStatus();
                                orderInfoIdCard = orderInfoValue.getIdCard();
                                orderInfoUserName = orderInfoValue.getUserName();
                                orderInfoImage = orderInfoValue.getImage();
                                orderInfoUserHead = orderInfoValue.getUserHead();
                        }
                        // Only an exact empty string hides the phone row. A null phone counts as
                        // not empty, so the row stays visible.
                        boolean userPhoneEmpty = false;
                        if (orderInfoUserPhone != null) {
                                userPhoneEmpty = orderInfoUserPhone.equals("");
                        }
                    if((dirtyFlags & 0x60002L) != 0) {
                        if(userPhoneEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // Concatenation turns a null phone into the text "null". For example, a
                        // null phone produces the fixed label prefix followed by null.
                        userPhoneText = "手机号码:" + orderInfoUserPhone;
                        // safeUnbox turns a null status into 0. For example, a bean with no status
                        // gives 0, so tvVerify is disabled.
                        int orderStatus = ViewDataBinding.safeUnbox(orderInfoOrderStatus);
                        // The ID card row is hidden for a null or empty idCard from the bean. The
                        // text of tvCard comes from vm.idCard instead, further down.
                        boolean idCardEmpty = TextUtils.isEmpty(orderInfoIdCard);
                    if((dirtyFlags & 0x60002L) != 0) {
                        if(idCardEmpty) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                        boolean isActivity = false;
                        if (orderInfoResourceType != null) {
                                // Only the exact resource type CONTENT_TYPE_ACTIVITY counts as an
                                // activity. Any other value, null included, takes the non-activity
                                // path.
                                isActivity = orderInfoResourceType.equals("CONTENT_TYPE_ACTIVITY");
                        }
                    if((dirtyFlags & 0x60002L) != 0) {
                        if(isActivity) {
                                dirtyFlags |= 0x4000000L | 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L | 0x800000000L;
                        }
                    }
                        userPhoneVisibility = ((userPhoneEmpty) ? (0x8) : (0x0));
                        // verification is only possible for order status 11
                        orderStatusVerifiable = ((orderStatus) == (11));
                        tvCardVisibility = ((idCardEmpty) ? (0x8) : (0x0));
                        // The two activity visibilities are always opposites. mboundView25 is
                        // shown only for an activity, and mboundView28 is shown only for a
                        // non-activity.
                        activityHiddenVisibility = ((isActivity) ? (0x8) : (0x0));
                        activityShownVisibility = ((isActivity) ? (0x0) : (0x8));
                    if((dirtyFlags & 0x60002L) != 0) {
                        if(orderStatusVerifiable) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                        ObservableField<java.lang.String> vmKp3 = null;
                        // read vm.kp3
                        if (vm != null) {
                                vmKp3 = vm.getKp3();
                        }
                        updateRegistration(2, vmKp3);
                        if (vmKp3 != null) {
                                vmKp3Value = vmKp3.get();
                        }
                        boolean vmKp3Empty = TextUtils.isEmpty(vmKp3Value);
                    if((dirtyFlags & 0x60004L) != 0) {
                        if(vmKp3Empty) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                        vmKp3Visibility = ((vmKp3Empty) ? (0x8) : (0x0));
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                        ObservableField<java.lang.String> vmKp5 = null;
                        // read vm.kp5
                        if (vm != null) {
                                vmKp5 = vm.getKp5();
                        }
                        updateRegistration(4, vmKp5);
                        if (vmKp5 != null) {
                                vmKp5Value = vmKp5.get();
                        }
                        boolean vmKp5Empty = TextUtils.isEmpty(vmKp5Value);
                    if((dirtyFlags & 0x60010L) != 0) {
                        if(vmKp5Empty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        vmKp5Visibility = ((vmKp5Empty) ? (0x8) : (0x0));
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                        ObservableField<java.lang.String> verifyTitle = null;
                        // read vm.verifyTitle
                        if (vm != null) {
                                verifyTitle = vm.getVerifyTitle();
                        }
                        // verifyTitle, typeInfo and idCard are read as plain text, with no
                        // visibility derived from them. Slots 5, 6 and 7 only refresh that text.
                        updateRegistration(5, verifyTitle);
                        if (verifyTitle != null) {
                                verifyTitleValue = verifyTitle.get();
                        }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                        ObservableField<java.lang.String> typeInfo = null;
                        // read vm.typeInfo
                        if (vm != null) {
                                typeInfo = vm.getTypeInfo();
                        }
                        updateRegistration(6, typeInfo);
                        if (typeInfo != null) {
                                typeInfoValue = typeInfo.get();
                        }
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                        ObservableField<java.lang.String> idCard = null;
                        // read vm.idCard
                        if (vm != null) {
                                idCard = vm.getIdCard();
                        }
                        updateRegistration(7, idCard);
                        if (idCard != null) {
                                idCardValue = idCard.get();
                        }
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                        ObservableField<java.lang.String> vmKp2 = null;
                        // read vm.kp2
                        if (vm != null) {
                                vmKp2 = vm.getKp2();
                        }
                        updateRegistration(9, vmKp2);
                        if (vmKp2 != null) {
                                vmKp2Value = vmKp2.get();
                        }
                        boolean vmKp2Empty = TextUtils.isEmpty(vmKp2Value);
                    if((dirtyFlags & 0x60200L) != 0) {
                        if(vmKp2Empty) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        vmKp2Visibility = ((vmKp2Empty) ? (0x8) : (0x0));
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                        ObservableField<java.lang.String> vmKp4 = null;
                        // read vm.kp4
                        if (vm != null) {
                                vmKp4 = vm.getKp4();
                        }
                        updateRegistration(10, vmKp4);
                        if (vmKp4 != null) {
                                vmKp4Value = vmKp4.get();
                        }
                        boolean vmKp4Empty = TextUtils.isEmpty(vmKp4Value);
                    if((dirtyFlags & 0x60400L) != 0) {
                        if(vmKp4Empty) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        vmKp4Visibility = ((vmKp4Empty) ? (0x8) : (0x0));
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                        ObservableField<java.lang.Boolean> vmIsError = null;
                        // read vm.isError
                        if (vm != null) {
                                vmIsError = vm.isError();
                        }
                        updateRegistration(11, vmIsError);
                        // safeUnbox turns a null flag, a missing field or a missing vm into false.
                        // In those cases mboundView1 stays visible.
                        boolean vmIsErrorBoolean = ViewDataBinding.safeUnbox(vmIsError != null ? vmIsError.get() : null);
                    if((dirtyFlags & 0x60800L) != 0) {
                        if(vmIsErrorBoolean) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                        // mboundView1 is hidden while isError is true. For example, set(true)
                        // gives View.GONE (8), and set(false) or null gives View.VISIBLE (0).
                        vmIsErrorVisibility = ((vmIsErrorBoolean) ? (0x8) : (0x0));
                }
                if ((dirtyFlags & 0x61000L) != 0) {
                        ObservableField<java.lang.Boolean> vmShowTitleView = null;
                        // read vm.showTitleView
                        if (vm != null) {
                                vmShowTitleView = vm.getShowTitleView();
                        }
                        updateRegistration(12, vmShowTitleView);
                        // A null showTitleView counts as false. That shows mboundView9 and hides
                        // mboundView5.
                        boolean vmShowTitleViewBoolean = ViewDataBinding.safeUnbox(vmShowTitleView != null ? vmShowTitleView.get() : null);
                    if((dirtyFlags & 0x61000L) != 0) {
                        if(vmShowTitleViewBoolean) {
                                dirtyFlags |= 0x400000L | 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L | 0x20000000000L;
                        }
                    }
                        // The two title visibilities are always opposites, so exactly one of
                        // mboundView5 and mboundView9 is visible at a time.
                        showTitleHiddenVisibility = (vmShowTitleViewBoolean) ? (0x8) : (0x0);
                        showTitleShownVisibility = (vmShowTitleViewBoolean) ? (0x0) : (0x8);
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                        ObservableField<java.lang.String> vmKp6 = null;
                        // read vm.kp6
                        if (vm != null) {
                                vmKp6 = vm.getKp6();
                        }
                        updateRegistration(13, vmKp6);
                        if (vmKp6 != null) {
                                vmKp6Value = vmKp6.get();
                        }
                        boolean vmKp6Empty = TextUtils.isEmpty(vmKp6Value);
                    if((dirtyFlags & 0x62000L) != 0) {
                        if(vmKp6Empty) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                        vmKp6Visibility = ((vmKp6Empty) ? (0x8) : (0x0));
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                        ObservableField<java.lang.String> vmContentFile = null;
                        // read vm.contentFile
                        if (vm != null) {
                                vmContentFile = vm.getContentFile();
                        }
                        updateRegistration(14, vmContentFile);
                        if (vmContentFile != null) {
                                vmContentFileValue = vmContentFile.get();
                        }
                        // As with the phone, only an exact empty string hides the content text. A
                        // null value leaves mboundView11 visible.
                        boolean contentFileEmpty = false;
                        if (vmContentFileValue != null) {
                                contentFileEmpty = vmContentFileValue.equals("");
                        }
                    if((dirtyFlags & 0x64000L) != 0) {
                        if(contentFileEmpty) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                        vmContentFileVisibility = ((contentFileEmpty) ? (0x8) : (0x0));
                }
                // The mask 0x70000 is bit 16 for nameFile plus bits 17 and 18. It is the one field
                // mask that does not take the 0x60000 form.
                if ((dirtyFlags & 0x70000L) != 0) {
                        ObservableField<java.lang.String> vmNameFile = null;
                        // read vm.nameFile
                        if (vm != null) {
                                vmNameFile = vm.getNameFile();
                        }
                        updateRegistration(16, vmNameFile);
                        if (vmNameFile != null) {
                                vmNameFileValue = vmNameFile.get();
                        }
                }
        }

        // This runs only for a new vm or a full refresh. No field change pushes the vm again. The
        // same vm goes to seven of the includes, but not to includeNoData.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.llAdd.setVm(vm);
            this.llInfo.setVm(vm);
            this.mboundView241.setVm(vm);
            this.mboundView242.setVm(vm);
            this.mboundView243.setVm(vm);
            this.mboundView244.setVm(vm);
            this.mboundView29.setVm(vm);
        }
        // From here on, each write uses the same mask as the read block that produced its value.
        // So a view is only written in a pass where its value was freshly computed.
        if ((dirtyFlags & 0x60800L) != 0) {
            this.mboundView1.setVisibility(vmIsErrorVisibility);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vmNameFileValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, vmContentFileValue);
            this.mboundView11.setVisibility(vmContentFileVisibility);
        }
        // Each kp row has a container whose visibility is set here and a TextView that shows the
        // value. kp1 to kp6 use the container and text pairs 12 and 13, 14 and 15, 16 and 17, 18
        // and 19, 20 and 21, and 22 and 23.
        if ((dirtyFlags & 0x60001L) != 0) {
            this.mboundView12.setVisibility(vmKp1Visibility);
            TextViewBindingAdapter.setText(this.mboundView13, vmKp1Value);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.mboundView14.setVisibility(vmKp2Visibility);
            TextViewBindingAdapter.setText(this.mboundView15, vmKp2Value);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.mboundView16.setVisibility(vmKp3Visibility);
            TextViewBindingAdapter.setText(this.mboundView17, vmKp3Value);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.mboundView18.setVisibility(vmKp4Visibility);
            TextViewBindingAdapter.setText(this.mboundView19, vmKp4Value);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.mboundView20.setVisibility(vmKp5Visibility);
            TextViewBindingAdapter.setText(this.mboundView21, vmKp5Value);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.mboundView22.setVisibility(vmKp6Visibility);
            TextViewBindingAdapter.setText(this.mboundView23, vmKp6Value);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.mboundView25.setVisibility(activityShownVisibility);
            // BindingAdapterKt loads the order image into mboundView26. It is given the no-picture
            // drawable from resources as its placeholder, for when the bean or its image value is
            // missing.
            BindingAdapterKt.setImageUrl(this.mboundView26, orderInfoImage,
                    AppCompatResources.getDrawable(this.mboundView26.getContext(),
                    com.dravevel.civilization.travel.R.drawable.write_off_details_no_pic));
            TextViewBindingAdapter.setText(this.mboundView27, orderInfoName);
            this.mboundView28.setVisibility(activityHiddenVisibility);
            // The user's head image goes into mboundView4 through the center-crop adapter, with
            // the default avatar drawable. The last argument is passed to that adapter unchanged.
            BindingAdapterKt.setCenterCropImage(this.mboundView4, orderInfoUserHead,
                    AppCompatResources.getDrawable(this.mboundView4.getContext(),
                    com.dravevel.civilization.travel.R.drawable.write_off_details_avatar_default), true);
            TextViewBindingAdapter.setText(this.mboundView6, orderInfoUserName);
            TextViewBindingAdapter.setText(this.mboundView7, userPhoneText);
            this.mboundView7.setVisibility(userPhoneVisibility);
            // tvCard's visibility follows the bean's idCard, but its text is set further down from
            // vm.idCard, under a different mask.
            this.tvCard.setVisibility(tvCardVisibility);
            TextViewBindingAdapter.setText(this.tvName, orderInfoSiteName);
            // tvVerify is enabled only for a status of 11 and disabled for any other status, null
            // included. Its text is set separately from verifyTitle.
            this.tvVerify.setEnabled(orderStatusVerifiable);
        }
        // mboundView28 gets its text from vm.typeInfo, but its visibility from the order's
        // resource type, which is written in the order block above.
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, typeInfoValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.mboundView5.setVisibility(showTitleHiddenVisibility);
            this.mboundView9.setVisibility(showTitleShownVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.tvCard, idCardValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.tvVerify, verifyTitleValue);
        }
        // The includes run their passes last, after the vm has been pushed into them above. So in
        // the same frame, each include binds against the vm this binding just set.
        executeBindingsOn(includeNoData);
        executeBindingsOn(mboundView241);
        executeBindingsOn(mboundView242);
        executeBindingsOn(mboundView243);
        executeBindingsOn(mboundView244);
        executeBindingsOn(llAdd);
        executeBindingsOn(mboundView29);
        executeBindingsOn(llInfo);
    }
}
