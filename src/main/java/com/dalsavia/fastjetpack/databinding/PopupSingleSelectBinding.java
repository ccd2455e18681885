/*
 * Gives typed access to the list, reset text, search box and title views of the
 * popup_single_select layout. You get an instance in one of two ways: the static inflate overloads
 * inflate the layout, and bind wraps a root that is already inflated. Both paths hand off to the
 * data binding library, which builds the concrete subclass and passes the views it finds to the
 * protected constructor.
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

public abstract class PopupSingleSelectBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor and refers to the view with that id in this
     * layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    @NonNull
    public final android.widget.TextView reset;

    @NonNull
    public final android.widget.EditText searchEdit;

    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Views arrive in the order listView, reset, searchEdit, titleView, and a subclass must pass
     * them in this order.
     */
    protected PopupSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView reset
        , android.widget.EditText searchEdit
        , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.reset = reset;
        this.searchEdit = searchEdit;
        this.titleView = titleView;
    }

    @NonNull
    public static PopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component. With attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupSingleSelectBinding>inflateInternal(inflater, R.layout.popup_single_select, root, attachToRoot, component);
    }

    @NonNull
    public static PopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<PopupSingleSelectBinding>inflateInternal(inflater, R.layout.popup_single_select, null, false, component);
    }

    public static PopupSingleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a popup_single_select layout for the cast to this type to hold.
        return (PopupSingleSelectBinding)bind(component, view, R.layout.popup_single_select);
    }

}
