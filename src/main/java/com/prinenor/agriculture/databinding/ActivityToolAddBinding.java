/*
 * Declares the binding for the tool-add screen. It exposes the cancel button, the form view and
 * the save button, holds a ToolAddViewModel in mVm, and offers static inflate and bind entry
 * points that all use the activity_tool_add layout. Storing the view model and refreshing views is
 * left to the subclass through setVm.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToolAddBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final com.prinenor.agriculture.ui.form.FormView formView;
    @NonNull
    public final android.widget.Button save;
    /**
     * Marked bindable so that setVm can announce changes to it; it is read back through getVm.
     */
    @Bindable
    protected com.prinenor.agriculture.ui.activity.app.tool.ToolAddViewModel mVm;

    /**
     * _localFieldCount sizes the table of observed fields for the subclass.
     */
    protected ActivityToolAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancel
        , com.prinenor.agriculture.ui.form.FormView formView
        , android.widget.Button save
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.formView = formView;
        this.save = save;
    }
    public abstract void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.tool.ToolAddViewModel Vm);
    @Nullable
    public com.prinenor.agriculture.ui.activity.app.tool.ToolAddViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; the deprecated overloads take one explicitly.
     */
    @NonNull
    public static ActivityToolAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding built for activity_tool_add.
        return (ActivityToolAddBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_tool_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToolAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return (ActivityToolAddBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_tool_add, null, false, component);
    }
    public static ActivityToolAddBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityToolAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from activity_tool_add instead of inflating a new
        // one.
        return (ActivityToolAddBinding)bind(component, view, com.prinenor.agriculture.R.layout.activity_tool_add);
    }
}
