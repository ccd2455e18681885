/*
 * Exposes the start time view, the end time view and the picker container of
 * layout_time_range_select as public final fields. It also offers static factories that inflate
 * that layout or bind a view already made from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.layout_time_range_select to the ViewDataBinding helpers. The subclass supplies the
 * three views through the protected constructor.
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

public abstract class LayoutTimeRangeSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView endTime;

    @NonNull
    public final android.widget.TextView startTime;

    @NonNull
    public final android.widget.LinearLayout timepicker;

    /**
     * Views come in alphabetical order of the field names: endTime, then startTime, then
     * timepicker. endTime and startTime are both TextView, so swapped arguments would compile
     * without error.
     */
    protected LayoutTimeRangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView endTime
        , android.widget.TextView startTime
        , android.widget.LinearLayout timepicker) {
        // The subclass passes 0 for _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.startTime = startTime;
        this.timepicker = timepicker;
    }

    @NonNull
    public static LayoutTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTimeRangeSelectBinding>inflateInternal(inflater, R.layout.layout_time_range_select, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTimeRangeSelectBinding>inflateInternal(inflater, R.layout.layout_time_range_select, null, false, component);
    }

    public static LayoutTimeRangeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTimeRangeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of another class for this view makes the cast throw ClassCastException.
        return (LayoutTimeRangeSelectBinding)bind(component, view, R.layout.layout_time_range_select);
    }

}
