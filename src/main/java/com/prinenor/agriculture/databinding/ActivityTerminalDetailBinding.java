/*
 * Declares the binding type for the terminal detail layout. It exposes the two form views and the
 * view model that subclasses set through setVm. Static factories inflate activity_terminal_detail,
 * or bind a view that was already inflated, with either the default DataBindingComponent or a
 * given one.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.terminal.TerminalDetailViewModel;
import com.prinenor.agriculture.ui.form.FormView;

public abstract class ActivityTerminalDetailBinding extends ViewDataBinding {
    @NonNull
    public final FormView formView1;
    @NonNull
    public final FormView formView2;
    /**
     * getVm returns this field; only a subclass's setVm assigns it.
     */
    @Bindable
    protected TerminalDetailViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observables may be listened to; both form
     * views are already found in the layout.
     */
    protected ActivityTerminalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FormView formView1, FormView formView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formView1 = formView1;
        this.formView2 = formView2;
    }

    public abstract void setVm(@Nullable TerminalDetailViewModel vm);

    @Nullable
    public TerminalDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTerminalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTerminalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root; root may be null.
        return ViewDataBinding.<ActivityTerminalDetailBinding>inflateInternal(inflater, R.layout.activity_terminal_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTerminalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTerminalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the new view tree is returned detached.
        return ViewDataBinding.<ActivityTerminalDetailBinding>inflateInternal(inflater, R.layout.activity_terminal_detail, null, false, component);
    }

    public static ActivityTerminalDetailBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTerminalDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_terminal_detail layout for this cast to hold.
        return (ActivityTerminalDetailBinding)bind(component, view, R.layout.activity_terminal_detail);
    }
}
