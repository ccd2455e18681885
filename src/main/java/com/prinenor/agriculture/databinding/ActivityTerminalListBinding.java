/*
 * Declares the binding type for the terminal list layout. It exposes the included list action bar
 * binding, the company and model buttons, the swipe-menu list, the refresh layout and the search
 * field, along with the view model that subclasses set through setVm. Static factories inflate
 * activity_terminal_list, or bind an existing view, with the default or a given
 * DataBindingComponent.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.terminal.TerminalListViewModel;

public abstract class ActivityTerminalListBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarListBinding actionBar;
    @NonNull
    public final LinearLayout companyButton;
    @NonNull
    public final SwipeMenuRecyclerView listView;
    @NonNull
    public final LinearLayout modelButton;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEdit;
    /**
     * getVm returns this field; only a subclass's setVm assigns it.
     */
    @Bindable
    protected TerminalListViewModel mVm;

    /**
     * The views arrive already located in the layout; _localFieldCount is the number of
     * observables the subclass may listen to.
     */
    protected ActivityTerminalListBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarListBinding actionBar, LinearLayout companyButton, SwipeMenuRecyclerView listView, LinearLayout modelButton, PageRefreshLayout refreshLayout, EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.companyButton = companyButton;
        this.listView = listView;
        this.modelButton = modelButton;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
    }

    public abstract void setVm(@Nullable TerminalListViewModel vm);

    @Nullable
    public TerminalListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the list layout is added to root; root may be null.
        return ViewDataBinding.<ActivityTerminalListBinding>inflateInternal(inflater, R.layout.activity_terminal_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the tree is returned detached.
        return ViewDataBinding.<ActivityTerminalListBinding>inflateInternal(inflater, R.layout.activity_terminal_list, null, false, component);
    }

    public static ActivityTerminalListBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTerminalListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_terminal_list layout for this cast to hold.
        return (ActivityTerminalListBinding)bind(component, view, R.layout.activity_terminal_list);
    }
}
