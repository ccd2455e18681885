/*
 * Abstract binding for the command send screen: it holds @NonNull references to the screen's nine
 * widgets and the Vm variable that a subclass binds. Every static inflate and bind method resolves
 * to the activity_cmd_send layout, and the overloads without a component fall back to
 * DataBindingUtil's default component. Callers get an instance from these factories and then call
 * setVm, which the subclass implements.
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

import com.prinenor.agriculture.ui.activity.app.terminal.CmdSendViewModel;

public abstract class ActivityCmdSendBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    protected CmdSendViewModel mVm;
    @NonNull
    public final android.widget.CheckBox checkAll;
    @NonNull
    public final com.prinenor.agriculture.ui.form.FormView configSetForm;
    @NonNull
    public final com.prinenor.agriculture.ui.form.FormView machineForm;
    @NonNull
    public final android.widget.TextView remark;
    @NonNull
    public final android.widget.Button reset;
    @NonNull
    public final android.widget.Button send;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.prinenor.agriculture.ui.form.FormView upgradeForm;
    @NonNull
    public final com.prinenor.agriculture.ui.form.FormView versionQueryForm;

    /**
     * Receives views that the subclass constructor has already located and cast; _localFieldCount
     * is the number of observable fields the subclass watches.
     */
    protected ActivityCmdSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkAll
        , com.prinenor.agriculture.ui.form.FormView configSetForm
        , com.prinenor.agriculture.ui.form.FormView machineForm
        , android.widget.TextView remark
        , android.widget.Button reset
        , android.widget.Button send
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.prinenor.agriculture.ui.form.FormView upgradeForm
        , com.prinenor.agriculture.ui.form.FormView versionQueryForm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAll = checkAll;
        this.configSetForm = configSetForm;
        this.machineForm = machineForm;
        this.remark = remark;
        this.reset = reset;
        this.send = send;
        this.tabLayout = tabLayout;
        this.upgradeForm = upgradeForm;
        this.versionQueryForm = versionQueryForm;
    }

    /**
     * The shown implementation stores the value, sets a dirty bit, notifies property 6 and
     * requests a rebind.
     */
    public abstract void setVm(@Nullable CmdSendViewModel Vm);

    @Nullable
    public CmdSendViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCmdSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCmdSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class that is mapped to the
        // activity_cmd_send layout id.
        return ((ActivityCmdSendBinding)androidx.databinding.ViewDataBinding.<ActivityCmdSendBinding>inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_cmd_send, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityCmdSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCmdSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated with no parent's layout params
        // and is left unattached.
        return ((ActivityCmdSendBinding)androidx.databinding.ViewDataBinding.<ActivityCmdSendBinding>inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_cmd_send, null, false, component));
    }
    @NonNull
    public static ActivityCmdSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCmdSendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCmdSendBinding)bind(component, view, com.prinenor.agriculture.R.layout.activity_cmd_send);
    }
}
