/*
 * Gives typed access to the item_tree_select layout, exposing two TextViews, selectButton and
 * titleView, and a bindable Tree m. The static inflate and bind methods create a binding or attach
 * one to an existing view; the overloads without a component add DataBindingUtil's default
 * component and forward to the overloads taking it. setM is implemented in the subclass, which
 * stores the Tree and schedules a rebind, and getM returns the stored field, null until set.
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

public abstract class ItemTreeSelectBinding extends ViewDataBinding {

    /**
     * Receives mapped slot 2 from the subclass; both its text and its visibility come from m.
     */
    @NonNull
    public final android.widget.TextView selectButton;

    /**
     * Receives mapped slot 1; shows the Tree's text.
     */
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Last Tree given to setM; read in full on each rebind.
     */
    @Bindable
    protected com.dalsavia.fastjetpack.model.Tree mM;

    /**
     * The parameters run selectButton then titleView, the reverse of their slot numbers (2, 1).
     */
    protected ItemTreeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView selectButton
        , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectButton = selectButton;
        this.titleView = titleView;
    }

    /**
     * Null is accepted; the row then gets zero left padding, null texts and false for checkable.
     */
    public abstract void setM(@Nullable com.dalsavia.fastjetpack.model.Tree m);

    @Nullable
    public com.dalsavia.fastjetpack.model.Tree getM() {
        return mM;
    }

    @NonNull
    public static ItemTreeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTreeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTreeSelectBinding>inflateInternal(inflater, R.layout.item_tree_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTreeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTreeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTreeSelectBinding>inflateInternal(inflater, R.layout.item_tree_select, null, false, component);
    }

    public static ItemTreeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTreeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to item_tree_select for the cast to hold; the id lets the mapper
        // build the matching binding.
        return (ItemTreeSelectBinding)bind(component, view, R.layout.item_tree_select);
    }

}
