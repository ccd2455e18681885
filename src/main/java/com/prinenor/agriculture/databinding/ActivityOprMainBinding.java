/*
 * Holds direct references to the views of the operation main layout and offers static factories
 * that inflate it or attach to an already inflated view. The layout declares no variables, so
 * there is no view model field or setter. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated overloads that do the
 * inflating or binding.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public abstract class ActivityOprMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout calibration;

    @NonNull
    public final LinearLayout devBind;

    @NonNull
    public final TextView devStatus;

    /**
     * The header is an included layout exposed as its own binding object, so its views are reached
     * through header rather than as fields here.
     */
    @NonNull
    public final CommonHeaderBinding header;

    @NonNull
    public final LinearLayout installDebug;

    @NonNull
    public final LinearLayout llBtConnect;

    @NonNull
    public final LinearLayout llDeviceState;

    @NonNull
    public final TextView tvBtState;

    protected ActivityOprMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout calibration
        , LinearLayout devBind
        , TextView devStatus
        , CommonHeaderBinding header
        , LinearLayout installDebug
        , LinearLayout llBtConnect
        , LinearLayout llDeviceState
        , TextView tvBtState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calibration = calibration;
        this.devBind = devBind;
        this.devStatus = devStatus;
        this.header = header;
        this.installDebug = installDebug;
        this.llBtConnect = llBtConnect;
        this.llDeviceState = llDeviceState;
        this.tvBtState = tvBtState;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ActivityOprMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOprMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOprMainBinding)inflateInternal(inflater, R.layout.activity_opr_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOprMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOprMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view comes back detached.
        return (ActivityOprMainBinding)inflateInternal(inflater, R.layout.activity_opr_main, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from activity_opr_main. The cast to this type relies on
     * the view coming from that layout.
     */
    public static ActivityOprMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOprMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOprMainBinding)bind(bindingComponent, view, R.layout.activity_opr_main);
    }
}
