package com.dravevel.gds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.gds.BR;
import com.dravevel.gds.R;
import com.dravevel.gds.ui.index.VerifyResultActivityVm;

/**
 * Shows the verify result. Slot 3 shows vm.message as text, and vm.status switches which views are
 * visible.
 */
public class ActivityVerifyResultGdsBindingImpl extends ActivityVerifyResultGdsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 message field changed, 2 status field changed, 4 vm replaced, 16 full refresh. -1
     * marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;

    static {
        sViewsWithIds.put(R.id.tvNote, 5);
        sViewsWithIds.put(R.id.tvVerifyContinue, 6);
    }

    public ActivityVerifyResultGdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 are views bound by tag, 5 is tvNote, 6 is tvVerifyContinue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyResultGdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for message and 1 for status, matching the updateRegistration
        // calls.
        super(bindingComponent, root, 2, (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask (21, 22, 23), so a full refresh rewrites both the text and
            // the visibilities.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            setVm((VerifyResultActivityVm) variable);
            return true;
        } else if (BR.view != variableId) {
            return false;
        } else {
            setView((View.OnClickListener) variable);
            return true;
        }
    }

    @Override
    public void setVm(VerifyResultActivityVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 is in both masks, so a new vm causes message and status to be read again.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setView(View.OnClickListener View) {
        // Only stores the listener. No expression reads it, so no dirty bit is set.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is message, 1 is status.
        if (localFieldId == 0) {
            return onChangeVmMessage((ObservableField<String>) ((ObservableField) object), fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeVmStatus((ObservableField<Boolean>) ((ObservableField) object), fieldId);
    }

    private boolean onChangeVmMessage(ObservableField<String> VmMessage, int fieldId) {
        // Only a whole-field change (BR._all) marks the field dirty. Returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStatus(ObservableField<Boolean> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        int vmStatusViewVISIBLEViewGONE;
        long dirtyFlags;
        int vmStatusViewGONEViewVISIBLE = 0;
        synchronized (this) {
            // Snapshot and clear the flags under the lock, so changes during the bind set fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerifyResultActivityVm mVm2 = this.mVm;
        String vmMessageGet = null;
        // 23 = 16|4|2|1: a full refresh, a new vm, or either field changed.
        if ((23 & dirtyFlags) != 0) {
            // 21 = 16|4|1: the message must be read again.
            if ((dirtyFlags & 21) != 0) {
                ObservableField<String> vmMessage = mVm2 != null ? mVm2.getMessage() : null;
                // Re-registers slot 0 so the current vm's message field is observed in place of
                // the previous one.
                updateRegistration(0, vmMessage);
                if (vmMessage != null) {
                    vmMessageGet = vmMessage.get();
                }
            }
            // 22 = 16|4|2: the status must be read again.
            if ((dirtyFlags & 22) != 0) {
                ObservableField<Boolean> vmStatus = mVm2 != null ? mVm2.getStatus() : null;
                updateRegistration(1, vmStatus);
                // A null vm, null field or null value all count as false.
                boolean vmStatusGet = ViewDataBinding.safeUnbox(vmStatus != null ? vmStatus.get() : null);
                if ((dirtyFlags & 22) != 0) {
                    if (vmStatusGet) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    }
                }
                // 0 is VISIBLE and 8 is GONE. A true status shows slots 2 and 4 and hides slot 1;
                // false does the reverse.
                vmStatusViewVISIBLEViewGONE = vmStatusGet ? 0 : 8;
                vmStatusViewGONEViewVISIBLE = vmStatusGet ? 8 : 0;
            } else {
                // This value is unused here, because the visibility block below is skipped without
                // bit 22.
                vmStatusViewVISIBLEViewGONE = 0;
            }
        } else {
            vmStatusViewVISIBLEViewGONE = 0;
        }
        // Visibility is written only when status may have changed, so message-only updates leave
        // it alone.
        if ((22 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(vmStatusViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(vmStatusViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmStatusViewVISIBLEViewGONE);
        }
        if ((21 & dirtyFlags) != 0) {
            // vmMessageGet stays null when the vm or its message field is null.
            TextViewBindingAdapter.setText(this.mboundView3, vmMessageGet);
        }
    }
}
