/*
 * Declares the public view fields and the bound DeviceSearchViewModel for the device search
 * layout, plus the static methods that create or attach a binding. The inflate and bind overloads
 * without a component pass the default component to their deprecated counterparts. Those
 * counterparts inflate activity_device_search or wrap a view already inflated from it. A concrete
 * subclass implements setVm, while getVm returns whatever mVm currently holds.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.install.DeviceSearchViewModel;

public abstract class ActivityDeviceSearchBinding extends ViewDataBinding
{
    public final LinearLayout emptyView;

    public final ImageView inputClear;

    public final TextView search;

    public final EditText searchEdit;

    public final RecyclerView searchListView;

    /**
     * Written by the subclass's setVm and read by getVm. It is null until a model is set.
     */
    @Bindable
    protected DeviceSearchViewModel mVm;

    /**
     * _localFieldCount tells the parent how many observable fields the subclass tracks. The views
     * are stored exactly as passed, so the subclass's argument order decides which view ends up in
     * which field.
     */
    protected ActivityDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, ImageView inputClear, TextView search, EditText searchEdit, RecyclerView searchListView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.inputClear = inputClear;
        this.search = search;
        this.searchEdit = searchEdit;
        this.searchListView = searchListView;
    }

    public abstract void setVm(DeviceSearchViewModel vm);

    public DeviceSearchViewModel getVm()
    {
        return this.mVm;
    }

    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // DataBindingUtil.getDefaultComponent returns null when no default has been set, and the
        // four-argument overload accepts null for component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, null, false, component);
    }

    public static ActivityDeviceSearchBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceSearchBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The result is cast to this type, so the view must come from the activity_device_search
        // layout.
        return (ActivityDeviceSearchBinding) bind(component, view, R.layout.activity_device_search);
    }
}
