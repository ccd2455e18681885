/*
 * Supplies typed handles for the four id'd views of the popup_input layout: a title, an edit field
 * and two text actions. The static methods create or attach the binding. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.popup_input, while bind wraps a view already
 * inflated from it. A subclass passes the views to the protected constructor in cancel, confirm,
 * inputEdit, titleText order.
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

public abstract class PopupInputBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.TextView confirm;

    /**
     * An EditText rather than a plain TextView, so editing members such as getText returning
     * Editable are available directly.
     */
    @NonNull
    public final android.widget.EditText inputEdit;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Each view is assigned once to a final field, so the binding never swaps views after
     * construction; _localFieldCount goes to the base class for observable tracking.
     */
    protected PopupInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView confirm
        , android.widget.EditText inputEdit
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
    }

    @NonNull
    public static PopupInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless set beforehand.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view stays detached, yet a non-null root still shapes its
        // layout params.
        return ViewDataBinding.<PopupInputBinding>inflateInternal(inflater, R.layout.popup_input, root, attachToRoot, component);
    }

    @NonNull
    public static PopupInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is involved, so the caller adds the returned root to a container.
        return ViewDataBinding.<PopupInputBinding>inflateInternal(inflater, R.layout.popup_input, null, false, component);
    }

    public static PopupInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from popup_input; the cast expects the lookup for
        // that id to give this type.
        return (PopupInputBinding)bind(component, view, R.layout.popup_input);
    }

}
