/*
 * Exposes the views of layout_date_range_select_view as typed public fields and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each inflate
 * or bind overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes one. That overload hands
 * R.layout.layout_date_range_select_view to the ViewDataBinding helpers. A concrete subclass
 * supplies the views through the protected constructor, so each field is assigned once there and
 * then stays final.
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

public abstract class LayoutDateRangeSelectViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView endTime;

    @NonNull
    public final android.widget.LinearLayout headerView;

    @NonNull
    public final android.widget.TextView lastOneMonth;

    @NonNull
    public final android.widget.TextView lastOneWeek;

    @NonNull
    public final android.widget.TextView lastOneYear;

    @NonNull
    public final android.widget.TextView lastThreeMonth;

    @NonNull
    public final android.widget.TextView startTime;

    @NonNull
    public final android.widget.TextView thisWeek;

    @NonNull
    public final android.widget.LinearLayout timepicker;

    /**
     * The nine views arrive in the alphabetical order of their field names, not in layout order. A
     * subclass must pass them in exactly this order, because Java will accept two TextView
     * arguments swapped with no error.
     */
    protected LayoutDateRangeSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView endTime
        , android.widget.LinearLayout headerView
        , android.widget.TextView lastOneMonth
        , android.widget.TextView lastOneWeek
        , android.widget.TextView lastOneYear
        , android.widget.TextView lastThreeMonth
        , android.widget.TextView startTime
        , android.widget.TextView thisWeek
        , android.widget.LinearLayout timepicker) {
        // _localFieldCount is the number of observable fields the subclass watches, and the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.headerView = headerView;
        this.lastOneMonth = lastOneMonth;
        this.lastOneWeek = lastOneWeek;
        this.lastOneYear = lastOneYear;
        this.lastThreeMonth = lastThreeMonth;
        this.startTime = startTime;
        this.thisWeek = thisWeek;
        this.timepicker = timepicker;
    }

    @NonNull
    public static LayoutDateRangeSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDateRangeSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDateRangeSelectViewBinding>inflateInternal(inflater, R.layout.layout_date_range_select_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDateRangeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDateRangeSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDateRangeSelectViewBinding>inflateInternal(inflater, R.layout.layout_date_range_select_view, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static LayoutDateRangeSelectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDateRangeSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding, so the cast throws ClassCastException if
        // the binding found for the view is of another class.
        return (LayoutDateRangeSelectViewBinding)bind(component, view, R.layout.layout_date_range_select_view);
    }

}
