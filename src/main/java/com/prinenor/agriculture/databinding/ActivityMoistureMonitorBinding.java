/*
 * Holds typed references to the views of the activity_moisture_monitor layout and offers factory
 * methods that either inflate that layout or attach to one that is already inflated. Unless a
 * component is given, these methods use DataBindingUtil's default component. Value binding is left
 * to a subclass that implements setVm, and the stored MoistureMonitorViewModel is read back
 * through getVm, where it may be null.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.moisturemonitor.MoistureMonitorViewModel;

public abstract class ActivityMoistureMonitorBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup bottomTab;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RadioButton dianDaoLv;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final LinearLayout sensorButton;

    @NonNull
    public final RadioButton shiDu;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final LinearLayout timeUnitButton;

    @NonNull
    public final RadioButton wenDu;

    /**
     * Set through the subclass's setVm, and null until a model is supplied.
     */
    @Bindable
    protected MoistureMonitorViewModel mVm;

    /**
     * Each view reference is stored once here and cannot change afterwards, because the fields are
     * final. _localFieldCount is passed on to size the observable registrations.
     */
    protected ActivityMoistureMonitorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioGroup bottomTab, FrameLayout content, RadioButton dianDaoLv,
        TextView endTime, LinearLayout sensorButton, RadioButton shiDu, TextView startTime,
        StateLayout stateLayout, LinearLayout timeUnitButton, RadioButton wenDu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTab = bottomTab;
        this.content = content;
        this.dianDaoLv = dianDaoLv;
        this.endTime = endTime;
        this.sensorButton = sensorButton;
        this.shiDu = shiDu;
        this.startTime = startTime;
        this.stateLayout = stateLayout;
        this.timeUnitButton = timeUnitButton;
        this.wenDu = wenDu;
    }

    /**
     * Implementations decide how storing a new model marks the views for refresh.
     */
    public abstract void setVm(@Nullable MoistureMonitorViewModel vm);

    @Nullable
    public MoistureMonitorViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMoistureMonitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoistureMonitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated layout is not added to root, and a null root is
        // allowed.
        return ViewDataBinding.<ActivityMoistureMonitorBinding>inflateInternal(inflater, R.layout.activity_moisture_monitor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoistureMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoistureMonitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, leaving the caller to place the returned root view.
        return ViewDataBinding.<ActivityMoistureMonitorBinding>inflateInternal(inflater, R.layout.activity_moisture_monitor, null, false, component);
    }

    @NonNull
    public static ActivityMoistureMonitorBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoistureMonitorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind method returns a general binding, so the result is cast to this type.
        return (ActivityMoistureMonitorBinding)bind(component, view, R.layout.activity_moisture_monitor);
    }
}
