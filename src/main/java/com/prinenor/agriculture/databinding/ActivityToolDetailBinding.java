/*
 * Declares the binding for the tool detail screen. It exposes the form view, holds a
 * ToolDetailViewModel in mVm, and offers static inflate and bind entry points that all use the
 * activity_tool_detail layout. Storing the view model and refreshing views is left to the subclass
 * through setVm.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToolDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.prinenor.agriculture.ui.form.FormView formView;
    /**
     * Bindable, so setVm can announce changes; read back through getVm.
     */
    @Bindable
    protected com.prinenor.agriculture.ui.activity.app.tool.ToolDetailViewModel mVm;

    /**
     * _localFieldCount sizes the table of observed fields for the subclass.
     */
    protected ActivityToolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinenor.agriculture.ui.form.FormView formView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formView = formView;
    }
    public abstract void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.tool.ToolDetailViewModel Vm);
    @Nullable
    public com.prinenor.agriculture.ui.activity.app.tool.ToolDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityToolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding built for activity_tool_detail.
        return (ActivityToolDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_tool_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return (ActivityToolDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_tool_detail, null, false, component);
    }
    public static ActivityToolDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityToolDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from activity_tool_detail instead of inflating a
        // new one.
        return (ActivityToolDetailBinding)bind(component, view, com.prinenor.agriculture.R.layout.activity_tool_detail);
    }
}
