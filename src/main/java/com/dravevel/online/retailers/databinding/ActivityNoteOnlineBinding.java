/*
 * Base type for the activity_note_online binding: it holds a NoteActivityVm slot and offers static
 * inflate and bind methods, but declares no view fields, so that layout's views are reached only
 * through the root. Every inflate and bind call ends in the library's inflateInternal or bind with
 * R.layout.activity_note_online. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.dravevel.online.retailers.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.index.vm.NoteActivityVm;

/**
 * A generated base class to be extended by the binding classes.
 */
public abstract class ActivityNoteOnlineBinding extends ViewDataBinding {
    @Bindable
    protected NoteActivityVm mVm;

    // getters and abstract setters
    public abstract void setVm(NoteActivityVm vm);

    public NoteActivityVm getVm() {
        return mVm;
    }


    /**
     * Only the binding component, root view and observable count are passed up, since the layout
     * exposes no view references.
     */
    protected ActivityNoteOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //static methods
    // inflate methods
    public static ActivityNoteOnlineBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoteOnlineBinding inflate(android.view.LayoutInflater inflater,  Object bindingComponent) {
        return (ActivityNoteOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_note_online, null, false, bindingComponent);
    }
    public static ActivityNoteOnlineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoteOnlineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,  Object bindingComponent) {
        return (ActivityNoteOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_note_online, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoteOnlineBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoteOnlineBinding bind(android.view.View view,  Object bindingComponent) {
        return (ActivityNoteOnlineBinding)bind(bindingComponent, view, R.layout.activity_note_online);
    }
}
