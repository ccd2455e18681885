/*
 * Declares the typed handle for the item_multi_select layout. It exposes a CheckBox field and a
 * bindable Item slot that a subclass fills through setM. The inflate and bind overloads resolve
 * R.layout.item_multi_select through inflateInternal or bind, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.dalsavia.fastjetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.R;

public abstract class ItemMultiSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * Null until setM runs; getM returns it as stored.
     */
    @Bindable
    protected com.dalsavia.fastjetpack.model.Item mM;

    /**
     * The CheckBox is the root of the layout; in the subclass it comes from slot 0 of the bindings
     * array.
     */
    protected ItemMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setM(@Nullable com.dalsavia.fastjetpack.model.Item m);

    @Nullable
    public com.dalsavia.fastjetpack.model.Item getM() {
        return mM;
    }

    @NonNull
    public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMultiSelectBinding>inflateInternal(inflater, R.layout.item_multi_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view that the caller must add to
        // a hierarchy itself.
        return ViewDataBinding.<ItemMultiSelectBinding>inflateInternal(inflater, R.layout.item_multi_select, null, false, component);
    }

    public static ItemMultiSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of an item_multi_select
        // layout.
        return (ItemMultiSelectBinding)bind(component, view, R.layout.item_multi_select);
    }

}
