/*
 * Gives typed access to the item_request_permission layout with a single bindable Permission m and
 * no public view fields. The static inflate and bind methods create a binding or attach one to an
 * existing view, and the overloads without a component add DataBindingUtil's default component
 * before forwarding. Updates to m go through the abstract setM; getM returns whatever was stored
 * last, which is null until a value is set.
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

public abstract class ItemRequestPermissionBinding extends ViewDataBinding {

    /**
     * Last Permission passed to setM; the subclass reads its name and description from it on each
     * rebind.
     */
    @Bindable
    protected com.dalsavia.fastjetpack.model.Permission mM;

    /**
     * Only the root goes to the base class; the two text views are held as private fields in the
     * subclass.
     */
    protected ItemRequestPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented in the subclass; null is accepted and sends null to both texts on the next pass.
     */
    public abstract void setM(@Nullable com.dalsavia.fastjetpack.model.Permission m);

    @Nullable
    public com.dalsavia.fastjetpack.model.Permission getM() {
        return mM;
    }

    @NonNull
    public static ItemRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRequestPermissionBinding>inflateInternal(inflater, R.layout.item_request_permission, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRequestPermissionBinding>inflateInternal(inflater, R.layout.item_request_permission, null, false, component);
    }

    public static ItemRequestPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRequestPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_request_permission; the id lets the mapper build the
        // matching binding, and the result is cast to this type.
        return (ItemRequestPermissionBinding)bind(component, view, R.layout.item_request_permission);
    }

}
