/*
 * Typed handle over the map_cluster_vehicle layout that exposes two ImageViews, bg and icon.
 * Static factories inflate the layout or wrap an existing view from it. The non-deprecated forms
 * add DataBindingUtil's default component and delegate to the deprecated ones, which call the
 * ViewDataBinding helpers with R.layout.map_cluster_vehicle. The subclass passes both image views
 * in declaration order: bg first, then icon.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for map_cluster_vehicle.
 */
public abstract class MapClusterVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  protected MapClusterVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.icon = icon;
  }

  @NonNull
  public static MapClusterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapClusterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.map_cluster_vehicle through the data binding library and
    // returns the binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<MapClusterVehicleBinding>inflateInternal(inflater, R.layout.map_cluster_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static MapClusterVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapClusterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapClusterVehicleBinding>inflateInternal(inflater, R.layout.map_cluster_vehicle, null, false, component);
  }

  public static MapClusterVehicleBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapClusterVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a map_cluster_vehicle layout for the cast to hold.
    return (MapClusterVehicleBinding)bind(component, view, R.layout.map_cluster_vehicle);
  }
}
