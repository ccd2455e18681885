/*
 * Gives typed access to the tvText view of the popup_sucess layout. The static inflate overloads
 * inflate that layout, and bind wraps a root that is already inflated. Each path hands off to the
 * data binding library, which creates the concrete subclass and passes tvText to the protected
 * constructor.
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

public abstract class PopupSucessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvText;

    protected PopupSucessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    @NonNull
    public static PopupSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupSucessBinding>inflateInternal(inflater, R.layout.popup_sucess, root, attachToRoot, component);
    }

    @NonNull
    public static PopupSucessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root comes back detached and the caller must add it to a
        // view.
        return ViewDataBinding.<PopupSucessBinding>inflateInternal(inflater, R.layout.popup_sucess, null, false, component);
    }

    public static PopupSucessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSucessBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a popup_sucess layout for this cast to hold.
        return (PopupSucessBinding)bind(component, view, R.layout.popup_sucess);
    }

}
