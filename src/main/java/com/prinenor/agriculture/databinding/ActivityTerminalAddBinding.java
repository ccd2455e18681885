/*
 * Declares the binding type for the terminal add layout. It exposes the two form views and the
 * cancel and save buttons as public fields, keeps the view model that subclasses assign through
 * setVm, and offers static factories. Each factory either inflates activity_terminal_add or binds
 * a view that was already inflated, and every factory without a component argument uses the
 * default DataBindingComponent.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.terminal.TerminalAddViewModel;
import com.prinenor.agriculture.ui.form.FormView;

public abstract class ActivityTerminalAddBinding extends ViewDataBinding {
    @NonNull
    public final Button cancel;
    @NonNull
    public final FormView formView1;
    @NonNull
    public final FormView formView2;
    @NonNull
    public final Button save;
    /**
     * getVm reads this field; it is assigned in a subclass's setVm, which also flags the change.
     */
    @Bindable
    protected TerminalAddViewModel mVm;

    /**
     * _localFieldCount is how many observables the subclass may listen to; the views are already
     * located in the layout when they arrive here.
     */
    protected ActivityTerminalAddBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel, FormView formView1, FormView formView2, Button save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.formView1 = formView1;
        this.formView2 = formView2;
        this.save = save;
    }

    public abstract void setVm(@Nullable TerminalAddViewModel vm);

    @Nullable
    public TerminalAddViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTerminalAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTerminalAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; root may be null.
        return ViewDataBinding.<ActivityTerminalAddBinding>inflateInternal(inflater, R.layout.activity_terminal_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTerminalAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTerminalAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated tree is returned detached.
        return ViewDataBinding.<ActivityTerminalAddBinding>inflateInternal(inflater, R.layout.activity_terminal_add, null, false, component);
    }

    public static ActivityTerminalAddBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, again using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTerminalAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_terminal_add layout for the cast to this type
        // to hold.
        return (ActivityTerminalAddBinding)bind(component, view, R.layout.activity_terminal_add);
    }
}
