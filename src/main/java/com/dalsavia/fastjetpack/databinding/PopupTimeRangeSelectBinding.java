/*
 * Gives typed access to the cancel and confirm texts and the container frame of the
 * popup_time_range_select layout. Instances come from the static inflate overloads, which inflate
 * the layout, or from bind, which wraps a root that is already inflated. The data binding library
 * builds the concrete subclass and passes the three views to the protected constructor in the
 * order cancel, confirm, container.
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

public abstract class PopupTimeRangeSelectBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and points at the view with that id.
     */
    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.TextView confirm;

    @NonNull
    public final android.widget.FrameLayout container;

    protected PopupTimeRangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView confirm
        , android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.container = container;
    }

    @NonNull
    public static PopupTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads pass the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupTimeRangeSelectBinding>inflateInternal(inflater, R.layout.popup_time_range_select, root, attachToRoot, component);
    }

    @NonNull
    public static PopupTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the returned root is detached.
        return ViewDataBinding.<PopupTimeRangeSelectBinding>inflateInternal(inflater, R.layout.popup_time_range_select, null, false, component);
    }

    public static PopupTimeRangeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupTimeRangeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be a popup_time_range_select root for the cast to hold.
        return (PopupTimeRangeSelectBinding)bind(component, view, R.layout.popup_time_range_select);
    }

}
