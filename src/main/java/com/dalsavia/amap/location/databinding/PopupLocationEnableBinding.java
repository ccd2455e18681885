package com.dalsavia.amap.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.amap.location.R;

public abstract class PopupLocationEnableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancel;

    @NonNull
    public final android.widget.Button open;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected PopupLocationEnableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancel
        , android.widget.Button open
        , android.widget.TextView tvInfo
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.open = open;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PopupLocationEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupLocationEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupLocationEnableBinding>inflateInternal(inflater, R.layout.popup_location_enable, root, attachToRoot, component);
    }

    @NonNull
    public static PopupLocationEnableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupLocationEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupLocationEnableBinding>inflateInternal(inflater, R.layout.popup_location_enable, null, false, component);
    }

    public static PopupLocationEnableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupLocationEnableBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupLocationEnableBinding)bind(component, view, R.layout.popup_location_enable);
    }

}
