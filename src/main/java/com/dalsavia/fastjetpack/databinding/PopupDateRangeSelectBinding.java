/*
 * Gives typed, non-null handles to the nine id'd views of the popup_date_range_select layout, plus
 * static entry points that create those handles. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.popup_date_range_select. The bind overloads wrap a
 * view that is already inflated instead. The concrete subclass fills the final view fields through
 * the protected constructor, so its argument order must match the parameter order here.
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

public abstract class PopupDateRangeSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.TextView confirm;

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final android.widget.LinearLayout customMode;

    /**
     * Typed as a plain View, as modeCustomBar is, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final android.view.View modeCustomBar;

    @NonNull
    public final android.widget.TextView modeCustomText;

    @NonNull
    public final android.view.View modeMonthBar;

    @NonNull
    public final android.widget.TextView modeMonthText;

    @NonNull
    public final android.widget.LinearLayout monthMode;

    /**
     * Views arrive already cast by the subclass and each is stored exactly once; the fields are
     * final, so the set of views is fixed for the binding's life. _localFieldCount sizes the base
     * class's table of watched observable fields.
     */
    protected PopupDateRangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView confirm
        , android.widget.FrameLayout container
        , android.widget.LinearLayout customMode
        , android.view.View modeCustomBar
        , android.widget.TextView modeCustomText
        , android.view.View modeMonthBar
        , android.widget.TextView modeMonthText
        , android.widget.LinearLayout monthMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.confirm = confirm;
        this.container = container;
        this.customMode = customMode;
        this.modeCustomBar = modeCustomBar;
        this.modeCustomText = modeCustomText;
        this.modeMonthBar = modeMonthBar;
        this.modeMonthText = modeMonthText;
        this.monthMode = monthMode;
    }

    @NonNull
    public static PopupDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which stays null unless
        // one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the new view is not added to root, but root, if non-null,
        // still supplies layout params for the layout's top view.
        return ViewDataBinding.<PopupDateRangeSelectBinding>inflateInternal(inflater, R.layout.popup_date_range_select, root, attachToRoot, component);
    }

    @NonNull
    public static PopupDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the top view gets no parent layout params and
        // the caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupDateRangeSelectBinding>inflateInternal(inflater, R.layout.popup_date_range_select, null, false, component);
    }

    public static PopupDateRangeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupDateRangeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one; the
        // cast expects the lookup for this layout id to yield this binding type.
        return (PopupDateRangeSelectBinding)bind(component, view, R.layout.popup_date_range_select);
    }

}
