/*
 * Declares the binding type for the framing-plan layout. It holds the three id-bearing views, a
 * banner, its indicator and a map, together with the bindable view-model reference that a concrete
 * subclass fills through setVm. The static inflate and bind overloads all reach ViewDataBinding
 * with the activity_framing_plan layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.home.bounds.FramingPlanViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class ActivityFramingPlanBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final RectangleIndicator indicator;
    @NonNull
    public final MapView mapView;
    /**
     * Read by getVm and written by the subclass's setVm; it may be null until a model is set.
     */
    @Bindable
    protected FramingPlanViewModel mVm;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ActivityFramingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, RectangleIndicator indicator, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.indicator = indicator;
        this.mapView = mapView;
    }
    public abstract void setVm(@Nullable FramingPlanViewModel Vm);
    @Nullable
    public FramingPlanViewModel getVm() {
        return mVm;
    }
    /**
     * attachToRoot decides whether the inflated layout is added to root or only uses root for
     * layout parameters.
     */
    @NonNull
    public static ActivityFramingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFramingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding type.
        return (ActivityFramingPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_framing_plan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFramingPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFramingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attach give a detached view tree.
        return (ActivityFramingPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_framing_plan, null, false, bindingComponent);
    }
    /**
     * Binds a view tree that has already been inflated from activity_framing_plan, rather than
     * inflating a new one.
     */
    public static ActivityFramingPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFramingPlanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFramingPlanBinding)bind(bindingComponent, view, R.layout.activity_framing_plan);
    }
}
