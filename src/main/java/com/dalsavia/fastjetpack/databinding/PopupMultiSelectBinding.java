/*
 * Gives typed handles for the four id'd views of the popup_multi_select layout: a search field, a
 * RecyclerView list and two text actions. The static methods create or attach the binding.
 * Inflation uses ViewDataBinding.inflateInternal with R.layout.popup_multi_select, and bind wraps
 * an already inflated view. A subclass fills the final fields through the protected constructor,
 * in listView, reset, searchEdit, submit order.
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

public abstract class PopupMultiSelectBinding extends ViewDataBinding {

    /**
     * A RecyclerView, so callers attach an adapter and layout manager to it; the binding itself
     * sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    @NonNull
    public final android.widget.TextView reset;

    @NonNull
    public final android.widget.EditText searchEdit;

    @NonNull
    public final android.widget.TextView submit;

    /**
     * Assigns each view once; the final fields keep the same instances for the binding's whole
     * life. _localFieldCount is passed to the base class to size its observable tracking.
     */
    protected PopupMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView reset
        , android.widget.EditText searchEdit
        , android.widget.TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.reset = reset;
        this.searchEdit = searchEdit;
        this.submit = submit;
    }

    @NonNull
    public static PopupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params even when attachToRoot is false and the view is
        // not added.
        return ViewDataBinding.<PopupMultiSelectBinding>inflateInternal(inflater, R.layout.popup_multi_select, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without parent params; the caller must add the returned root
        // itself.
        return ViewDataBinding.<PopupMultiSelectBinding>inflateInternal(inflater, R.layout.popup_multi_select, null, false, component);
    }

    public static PopupMultiSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an existing view of popup_multi_select; the cast expects this binding type from
        // the lookup.
        return (PopupMultiSelectBinding)bind(component, view, R.layout.popup_multi_select);
    }

}
