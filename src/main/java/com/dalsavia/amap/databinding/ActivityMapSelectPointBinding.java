package com.dalsavia.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.amap.R;

public abstract class ActivityMapSelectPointBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView address;

    @NonNull
    public final android.widget.TextView confirm;

    @NonNull
    public final com.amap.api.maps.MapView mapView;

    @NonNull
    public final android.widget.EditText searchEdit;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchResultListView;

    @NonNull
    public final android.widget.LinearLayout searchResultPopup;

    @Bindable
    protected com.dalsavia.fastjetpack.base.BaseViewModel mVm;

    protected ActivityMapSelectPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address
        , android.widget.TextView confirm
        , com.amap.api.maps.MapView mapView
        , android.widget.EditText searchEdit
        , androidx.recyclerview.widget.RecyclerView searchResultListView
        , android.widget.LinearLayout searchResultPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.confirm = confirm;
        this.mapView = mapView;
        this.searchEdit = searchEdit;
        this.searchResultListView = searchResultListView;
        this.searchResultPopup = searchResultPopup;
    }

    public abstract void setVm(@Nullable com.dalsavia.fastjetpack.base.BaseViewModel vm);

    @Nullable
    public com.dalsavia.fastjetpack.base.BaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMapSelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapSelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapSelectPointBinding>inflateInternal(inflater, R.layout.activity_map_select_point, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMapSelectPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapSelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapSelectPointBinding>inflateInternal(inflater, R.layout.activity_map_select_point, null, false, component);
    }

    public static ActivityMapSelectPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapSelectPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMapSelectPointBinding)bind(component, view, R.layout.activity_map_select_point);
    }

}
