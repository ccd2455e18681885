/*
 * Exposes the one id'd view of the popup_error layout, tvText, and the static ways to obtain it.
 * The inflate overloads load R.layout.popup_error through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view already inflated from that layout. A subclass supplies the TextView
 * through the protected constructor.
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

public abstract class PopupErrorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvText;

    protected PopupErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once; callers reach the text view through this final field for the binding's
        // whole life.
        this.tvText = tvText;
    }

    @NonNull
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout params even if attachToRoot is false and the view is
        // left unattached.
        return ViewDataBinding.<PopupErrorBinding>inflateInternal(inflater, R.layout.popup_error, root, attachToRoot, component);
    }

    @NonNull
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must place the returned root view into a container.
        return ViewDataBinding.<PopupErrorBinding>inflateInternal(inflater, R.layout.popup_error, null, false, component);
    }

    public static PopupErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout; the cast expects the lookup for
        // R.layout.popup_error to produce this type.
        return (PopupErrorBinding)bind(component, view, R.layout.popup_error);
    }

}
