/*
 * Declares the typed binding for the satellite layout, exposing its BarChart and the included
 * common header binding. The layout has no model variable, so there is no setVm or getVm. The
 * static inflate and bind overloads resolve to ViewDataBinding with R.layout.activity_satellite
 * and cast the result, using DataBindingUtil's default component when none is passed.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ActivitySatelliteBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  /**
   * The binding of the included common header layout; the header's views are reached through it.
   */
  @NonNull
  public final CommonHeaderBinding header;

  protected ActivitySatelliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, CommonHeaderBinding header) {
    // The subclass supplies the observed-field count, and both fields are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.header = header;
  }

  @NonNull
  public static ActivitySatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivitySatelliteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_satellite, root, attachToRoot, component));
  }

  @NonNull
  public static ActivitySatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ((ActivitySatelliteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_satellite, null, false, component));
  }

  public static ActivitySatelliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySatelliteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from activity_satellite.
    return (ActivitySatelliteBinding)bind(component, view, R.layout.activity_satellite);
  }
}
