/*
 * Exposes the title, message, cancel, divider and confirm views of popup_confirm as public final
 * fields. It also offers static factories that inflate the layout or bind a view already inflated
 * from it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads, which call the ViewDataBinding helpers with R.layout.popup_confirm.
 * The subclass supplies all five views once through the protected constructor.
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

public abstract class PopupConfirmBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.TextView confirm;

    /**
     * Typed as a plain View rather than a TextView, so it offers no text methods.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView messageTv;

    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * Parameters follow the alphabetical order of the field names: cancel, confirm, divider,
     * messageTv and titleTv. Four of them are TextView, so a misordered call would still compile.
     */
    protected PopupConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView confirm
        , android.view.View divider
        , android.widget.TextView messageTv
        , android.widget.TextView titleTv) {
        // The subclass passes 0 for _localFieldCount because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.divider = divider;
        this.messageTv = messageTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static PopupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupConfirmBinding>inflateInternal(inflater, R.layout.popup_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static PopupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupConfirmBinding>inflateInternal(inflater, R.layout.popup_confirm, null, false, component);
    }

    public static PopupConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view is bound to a binding of another
        // class.
        return (PopupConfirmBinding)bind(component, view, R.layout.popup_confirm);
    }

}
