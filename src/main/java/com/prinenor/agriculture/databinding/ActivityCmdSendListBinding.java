/*
 * Abstract binding for the command send list screen: it holds @NonNull references to the date
 * fields, search box, filter buttons, refresh container and list, plus the Vm variable. Its static
 * inflate and bind factories all resolve to the activity_cmd_send_list layout and fall back to
 * DataBindingUtil's default component when none is given. A concrete subclass supplies setVm and
 * passes the located views through the protected constructor.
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

import com.prinenor.agriculture.ui.activity.app.terminal.CmdSendListViewModel;

public abstract class ActivityCmdSendListBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    protected CmdSendListViewModel mVm;
    @NonNull
    public final android.widget.TextView endTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.TextView startTime;
    @NonNull
    public final android.widget.LinearLayout statusButton;
    @NonNull
    public final android.widget.LinearLayout typeButton;

    /**
     * Arguments arrive already cast from the bindings array the subclass builds; _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected ActivityCmdSendListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView endTime
        , androidx.recyclerview.widget.RecyclerView listView
        , com.drake.brv.PageRefreshLayout refreshLayout
        , android.widget.EditText searchEdit
        , android.widget.TextView startTime
        , android.widget.LinearLayout statusButton
        , android.widget.LinearLayout typeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
        this.startTime = startTime;
        this.statusButton = statusButton;
        this.typeButton = typeButton;
    }

    /**
     * Left to the subclass; getVm only returns whatever that implementation stores in mVm.
     */
    public abstract void setVm(@Nullable CmdSendListViewModel Vm);

    @Nullable
    public CmdSendListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCmdSendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCmdSendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class that is mapped to the
        // activity_cmd_send_list layout id.
        return ((ActivityCmdSendListBinding)androidx.databinding.ViewDataBinding.<ActivityCmdSendListBinding>inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_cmd_send_list, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityCmdSendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCmdSendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view comes back detached, and the caller attaches
        // it or sets it as content.
        return ((ActivityCmdSendListBinding)androidx.databinding.ViewDataBinding.<ActivityCmdSendListBinding>inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_cmd_send_list, null, false, component));
    }
    @NonNull
    public static ActivityCmdSendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCmdSendListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCmdSendListBinding)bind(component, view, com.prinenor.agriculture.R.layout.activity_cmd_send_list);
    }
}
