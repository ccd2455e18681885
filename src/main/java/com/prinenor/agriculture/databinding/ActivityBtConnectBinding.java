/*
 * Declares the typed view holder for the activity_bt_connect layout: the included common header
 * binding, two recycler views and the tvReset text view. The constructor only stores these
 * references after the base class is set up. The static inflate and bind methods inflate or attach
 * that layout through the default or a given binding component and return it as this type.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBtConnectBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeaderBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBindDevices;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchDevices;
    @NonNull
    public final TextView tvReset;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks; the view
     * arguments arrive already cast from the mapped view array.
     */
    protected ActivityBtConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonHeaderBinding header
            , androidx.recyclerview.widget.RecyclerView rvBindDevices
            , androidx.recyclerview.widget.RecyclerView rvSearchDevices
            , TextView tvReset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rvBindDevices = rvBindDevices;
        this.rvSearchDevices = rvSearchDevices;
        this.tvReset = tvReset;
    }
    public static ActivityBtConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBtConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_bt_connect under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityBtConnectBinding>inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_bt_connect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBtConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBtConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned unattached and the
        // caller must place it.
        return ViewDataBinding.<ActivityBtConnectBinding>inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_bt_connect, null, false, component);
    }
    public static ActivityBtConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBtConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view; the cast holds only for views inflated from
        // activity_bt_connect.
        return (ActivityBtConnectBinding)bind(component, view, com.prinenor.agriculture.R.layout.activity_bt_connect);
    }
}
