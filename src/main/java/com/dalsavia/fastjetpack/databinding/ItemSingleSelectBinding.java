/*
 * Gives typed access to the item_single_select layout, exposing the root LinearLayout as rootView
 * and a bindable Item m. Instances come from the static inflate and bind methods, where the
 * overloads without a component supply DataBindingUtil's default component and forward. setM is
 * left to the subclass, which stores the Item and schedules a rebind; getM returns the stored
 * field, null until set.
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

public abstract class ItemSingleSelectBinding extends ViewDataBinding {

    /**
     * Same object as the binding's root view; the subclass passes mapped slot 0 here.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * Item last given to setM; its title and checked state drive the row on each rebind.
     */
    @Bindable
    protected com.dalsavia.fastjetpack.model.Item mM;

    protected ItemSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    /**
     * Null is accepted; the row then gets a null title and false for checked.
     */
    public abstract void setM(@Nullable com.dalsavia.fastjetpack.model.Item m);

    @Nullable
    public com.dalsavia.fastjetpack.model.Item getM() {
        return mM;
    }

    @NonNull
    public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSingleSelectBinding>inflateInternal(inflater, R.layout.item_single_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so rootView has no parent layout parameters until the caller
        // adds it.
        return ViewDataBinding.<ItemSingleSelectBinding>inflateInternal(inflater, R.layout.item_single_select, null, false, component);
    }

    public static ItemSingleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSingleSelectBinding)bind(component, view, R.layout.item_single_select);
    }

}
