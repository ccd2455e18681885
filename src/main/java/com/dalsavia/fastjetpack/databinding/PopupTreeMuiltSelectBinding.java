/*
 * Binding for the popup_tree_muilt_select layout that exposes no named views, only what
 * ViewDataBinding itself offers, such as the root. The static inflate overloads inflate that
 * layout, and bind wraps a root that is already inflated. In both cases the data binding library
 * creates the concrete subclass.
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

public abstract class PopupTreeMuiltSelectBinding extends ViewDataBinding {

    /**
     * Passes straight through to ViewDataBinding, since there are no view fields to set.
     */
    protected PopupTreeMuiltSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupTreeMuiltSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false the root stays detached,
        // and root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTreeMuiltSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupTreeMuiltSelectBinding>inflateInternal(inflater, R.layout.popup_tree_muilt_select, root, attachToRoot, component);
    }

    @NonNull
    public static PopupTreeMuiltSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTreeMuiltSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupTreeMuiltSelectBinding>inflateInternal(inflater, R.layout.popup_tree_muilt_select, null, false, component);
    }

    public static PopupTreeMuiltSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupTreeMuiltSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be a popup_tree_muilt_select root for this cast to hold.
        return (PopupTreeMuiltSelectBinding)bind(component, view, R.layout.popup_tree_muilt_select);
    }

}
