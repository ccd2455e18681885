/*
 * Declares the typed view holder for the activity_calibration layout, exposing the included common
 * header binding, the etDepComp edit text and six text views as final fields. The constructor
 * stores the views it is given after the base class setup. The static inflate and bind methods
 * either inflate that layout or attach to a view already inflated from it, through the default or
 * a supplied binding component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalibrationBinding extends ViewDataBinding {

    @NonNull
    public final TextView calibration;
    @NonNull
    public final EditText etDepComp;
    @NonNull
    public final CommonHeaderBinding header;
    @NonNull
    public final TextView query;
    @NonNull
    public final TextView setting;
    @NonNull
    public final TextView tvCalibration;
    @NonNull
    public final TextView tvPitch;
    @NonNull
    public final TextView workArea;
    /**
     * The views are passed in already cast, in alphabetical order of field name, and a subclass
     * must pass them in exactly this positional order.
     */
    protected ActivityCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView calibration
            , EditText etDepComp
            , CommonHeaderBinding header
            , TextView query
            , TextView setting
            , TextView tvCalibration
            , TextView tvPitch
            , TextView workArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calibration = calibration;
        this.etDepComp = etDepComp;
        this.header = header;
        this.query = query;
        this.setting = setting;
        this.tvCalibration = tvCalibration;
        this.tvPitch = tvPitch;
        this.workArea = workArea;
    }
    public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_calibration under root, attaching it only when attachToRoot is true,
        // and returns it as this type.
        return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_calibration, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_calibration, null, false, component);
    }
    public static ActivityCalibrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from activity_calibration.
        return (ActivityCalibrationBinding)bind(component, view, com.prinenor.agriculture.R.layout.activity_calibration);
    }
}
