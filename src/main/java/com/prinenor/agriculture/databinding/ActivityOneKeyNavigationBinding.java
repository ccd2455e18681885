/*
 * Declares the views and the view model slot for the one-key navigation layout, plus static
 * factories that inflate that layout or attach to an already inflated view. Each factory without a
 * component argument passes DataBindingUtil's default component to its matching overload. That
 * overload does the inflate or bind and casts the result to this type. Subclasses supply setVm,
 * and getVm returns whatever was last stored in mVm.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.base.BaseViewModel;

public abstract class ActivityOneKeyNavigationBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView myLocation;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final Button navigation;

    @NonNull
    public final ImageView zoomDown;

    @NonNull
    public final ImageView zoomUp;

    /**
     * Marked bindable so that notifyPropertyChanged on the vm id reaches observers of this
     * binding. It is typed as the library's base view model, so any subclass of it can be bound.
     */
    @Bindable
    protected BaseViewModel mVm;

    protected ActivityOneKeyNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressView
        , MapView mapView
        , ImageView myLocation
        , TextView nameView
        , Button navigation
        , ImageView zoomDown
        , ImageView zoomUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.mapView = mapView;
        this.myLocation = myLocation;
        this.nameView = nameView;
        this.navigation = navigation;
        this.zoomDown = zoomDown;
        this.zoomUp = zoomUp;
    }

    public abstract void setVm(@Nullable BaseViewModel Vm);
    @Nullable
    public BaseViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates into root. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityOneKeyNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOneKeyNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOneKeyNavigationBinding)inflateInternal(inflater, R.layout.activity_one_key_navigation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOneKeyNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ActivityOneKeyNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOneKeyNavigationBinding)inflateInternal(inflater, R.layout.activity_one_key_navigation, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_one_key_navigation; the cast to this type relies
     * on the view coming from that layout.
     */
    public static ActivityOneKeyNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOneKeyNavigationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOneKeyNavigationBinding)bind(bindingComponent, view, R.layout.activity_one_key_navigation);
    }
}
