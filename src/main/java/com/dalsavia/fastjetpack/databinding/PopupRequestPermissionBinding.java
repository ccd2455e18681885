/*
 * Holds the single RecyclerView of the popup_request_permission layout and the static methods that
 * create or attach a binding for it. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.popup_request_permission. The bind overloads wrap a view already inflated from
 * that layout. A subclass supplies the list through the protected constructor.
 */
package com.dalsavia.fastjetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.R;

public abstract class PopupRequestPermissionBinding extends ViewDataBinding {

    /**
     * The binding only exposes the list; any adapter or layout manager must be set by the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The list is stored once in a final field; _localFieldCount is passed to the base class for
     * observable tracking.
     */
    protected PopupRequestPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PopupRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when non-null, supplies layout params even if the view is not attached to it.
        return ViewDataBinding.<PopupRequestPermissionBinding>inflateInternal(inflater, R.layout.popup_request_permission, root, attachToRoot, component);
    }

    @NonNull
    public static PopupRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached and without parent params; the caller adds the returned root to a container.
        return ViewDataBinding.<PopupRequestPermissionBinding>inflateInternal(inflater, R.layout.popup_request_permission, null, false, component);
    }

    public static PopupRequestPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupRequestPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout; the cast expects the lookup for this layout id to
        // return this type.
        return (PopupRequestPermissionBinding)bind(component, view, R.layout.popup_request_permission);
    }

}
