/*
 * Abstract binding for the activity_insect_monitor layout. It exposes the start and end time
 * texts, sensor button, page refresh layout and RecyclerView as public fields, and holds the
 * bindable InsectMonitorViewModel that subclasses apply through setVm. Every static inflate
 * overload ends in inflateInternal with that layout id. bind returns the binding for an already
 * inflated view, and the overloads without a component use DataBindingUtil's default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorViewModel;

public abstract class ActivityInsectMonitorBinding extends ViewDataBinding {

    @NonNull
    public final TextView endTime;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout sensorButton;
    @NonNull
    public final TextView startTime;
    /**
     * Set only through a subclass's setVm; getVm returns it and may return null before a view
     * model is assigned.
     */
    @Bindable
    protected InsectMonitorViewModel mVm;

    protected ActivityInsectMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView endTime, RecyclerView listView, PageRefreshLayout refreshLayout, LinearLayout sensorButton,
        TextView startTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.sensorButton = sensorButton;
        this.startTime = startTime;
    }

    public abstract void setVm(@Nullable InsectMonitorViewModel vm);

    @Nullable
    public InsectMonitorViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityInsectMonitorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInsectMonitorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInsectMonitorBinding>inflateInternal(inflater, R.layout.activity_insect_monitor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInsectMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInsectMonitorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityInsectMonitorBinding>inflateInternal(inflater, R.layout.activity_insect_monitor, null, false, component);
    }

    public static ActivityInsectMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInsectMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_insect_monitor; a binding for
        // another layout fails the cast.
        return (ActivityInsectMonitorBinding)bind(component, view, R.layout.activity_insect_monitor);
    }
}
