/*
 * Declares the view fields and factory methods for the map search screen's layout, and leaves
 * value binding to a subclass that implements setVm. Every inflate and bind method resolves to the
 * activity_map_search layout, either inflating it fresh or attaching to a root that is already
 * inflated. When no component is given, they fall back to DataBindingUtil's default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.home.search.MapSearchViewModel;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityMapSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clearHistory;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView historyListView;

    @NonNull
    public final LinearLayout historyTitle;

    @NonNull
    public final ImageView inputClear;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final TextView search;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final RecyclerView searchListView;

    @NonNull
    public final ShapeTextView tvDate;

    @NonNull
    public final FrameLayout typeButton;

    @NonNull
    public final TextView typeText;

    /**
     * Read by the subclass's executeBindings and two-way text listener. In the shown subclass only
     * setVm assigns it, and getVm returns it as it is, possibly null.
     */
    @Bindable
    protected MapSearchViewModel mVm;

    /**
     * Stores the view references found when the layout was mapped. _localFieldCount tells the base
     * class how many observable fields the subclass may register.
     */
    protected ActivityMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clearHistory, View divider, TextView emptyView, RecyclerView historyListView,
        LinearLayout historyTitle, ImageView inputClear, LinearLayout llDate, TextView search,
        EditText searchEdit, RecyclerView searchListView, ShapeTextView tvDate,
        FrameLayout typeButton, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearHistory = clearHistory;
        this.divider = divider;
        this.emptyView = emptyView;
        this.historyListView = historyListView;
        this.historyTitle = historyTitle;
        this.inputClear = inputClear;
        this.llDate = llDate;
        this.search = search;
        this.searchEdit = searchEdit;
        this.searchListView = searchListView;
        this.tvDate = tvDate;
        this.typeButton = typeButton;
        this.typeText = typeText;
    }

    /**
     * The implementation stores the model, marks the binding dirty and requests a rebind so the
     * views pick up its values.
     */
    public abstract void setVm(@Nullable MapSearchViewModel vm);

    @Nullable
    public MapSearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root. root may be null when
        // nothing is to be attached.
        return ViewDataBinding.<ActivityMapSearchBinding>inflateInternal(inflater, R.layout.activity_map_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return ViewDataBinding.<ActivityMapSearchBinding>inflateInternal(inflater, R.layout.activity_map_search, null, false, component);
    }

    @NonNull
    public static ActivityMapSearchBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already holds the activity_map_search layout instead of inflating a
        // new one. The general binding returned is cast to this type.
        return (ActivityMapSearchBinding)bind(component, view, R.layout.activity_map_search);
    }
}
