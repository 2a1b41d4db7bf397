/*
 * Declares the typed view fields and view-model slot for the activity_main_online layout, plus
 * static entry points that inflate that layout or bind an already inflated view. What setVm does
 * is left to a subclass. The overloads without a binding component pass DataBindingUtil's default
 * component.
 */
package com.dravevel.online.retailers.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.R;
import com.dravevel.online.retailers.ui.MainActivityVm;
import com.flyco.tablayout.CommonTabLayout;

/**
 * A generated base class to be extended by the binding classes.
 */
public abstract class ActivityMainOnlineBinding extends ViewDataBinding {
    @Bindable
    protected MainActivityVm mVm;

    // views
    public final FrameLayout flContainer;
    public final CommonTabLayout tabLayoutBottom;
    // getters and abstract setters
    public abstract void setVm(MainActivityVm vm);

    public MainActivityVm getVm() {
        return mVm;
    }


    /**
     * _localFieldCount is the number of observable ids the subclass registers; the two views come
     * from the subclass's mapped bindings array.
     */
    protected ActivityMainOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , CommonTabLayout tabLayoutBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tabLayoutBottom = tabLayoutBottom;
    }
    //static methods
    // inflate methods
    public static ActivityMainOnlineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainOnlineBinding inflate(android.view.LayoutInflater inflater,  Object bindingComponent) {
        return (ActivityMainOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_online, null, false, bindingComponent);
    }
    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller must add
     * the returned root view itself.
     */
    public static ActivityMainOnlineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainOnlineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,  Object bindingComponent) {
        return (ActivityMainOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_online, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_main_online; the layout id tells the library
     * which binding class to build.
     */
    public static ActivityMainOnlineBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainOnlineBinding bind(android.view.View view,  Object bindingComponent) {
        return (ActivityMainOnlineBinding)bind(bindingComponent, view, R.layout.activity_main_online);
    }
}
