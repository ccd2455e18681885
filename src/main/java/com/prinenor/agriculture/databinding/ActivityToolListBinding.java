/*
 * Declares the binding for the tool list screen. It exposes the included action bar binding, the
 * company and tool-type buttons, a swipe-menu recycler view inside a page refresh layout, and a
 * search box with a reset image, and it holds a ToolListViewModel in mVm. The constructor only
 * stores the views passed to it, which the subclass supplies from its mapped slots. setVm is left
 * abstract, and the static inflate and bind entry points all use the activity_tool_list layout.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToolListBinding extends ViewDataBinding {

    /**
     * A binding of the included action bar layout rather than a plain view, so it carries its own
     * variables and rebinds.
     */
    @NonNull
    public final com.prinenor.agriculture.databinding.ActionBarListBinding actionBar;
    @NonNull
    public final android.widget.LinearLayout companyButton;
    @NonNull
    public final com.aitsuki.swipe.SwipeMenuRecyclerView listView;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageView resetSearch;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.LinearLayout toolTypeButton;
    /**
     * Bindable, so setVm can announce changes; read back through getVm.
     */
    @Bindable
    protected com.prinenor.agriculture.ui.activity.app.tool.ToolListViewModel mVm;

    /**
     * _localFieldCount sizes the table of observed fields for the subclass.
     */
    protected ActivityToolListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinenor.agriculture.databinding.ActionBarListBinding actionBar
        , android.widget.LinearLayout companyButton
        , com.aitsuki.swipe.SwipeMenuRecyclerView listView
        , com.drake.brv.PageRefreshLayout refreshLayout
        , android.widget.ImageView resetSearch
        , android.widget.EditText searchEdit
        , android.widget.LinearLayout toolTypeButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.companyButton = companyButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.resetSearch = resetSearch;
        this.searchEdit = searchEdit;
        this.toolTypeButton = toolTypeButton;
    }
    public abstract void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.tool.ToolListViewModel Vm);
    @Nullable
    public com.prinenor.agriculture.ui.activity.app.tool.ToolListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityToolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding built for activity_tool_list.
        return (ActivityToolListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_tool_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return (ActivityToolListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_tool_list, null, false, component);
    }
    public static ActivityToolListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityToolListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from activity_tool_list instead of inflating a new
        // one.
        return (ActivityToolListBinding)bind(component, view, com.prinenor.agriculture.R.layout.activity_tool_list);
    }
}
