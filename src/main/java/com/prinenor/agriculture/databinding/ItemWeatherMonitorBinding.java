/*
 * Abstract binding for item_weather_monitor that declares no variables and only exposes five
 * TextViews: avg, lowest, max, min and name. The static inflate and bind methods return this type
 * for R.layout.item_weather_monitor. Since there is no setter, values reach these views only when
 * code holding the binding sets their text directly.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for item_weather_monitor.
 */
public abstract class ItemWeatherMonitorBinding extends ViewDataBinding {
  /**
   * All five view fields are final, handed in once by the subclass constructor, and public for
   * direct access.
   */
  @NonNull
  public final TextView avg;

  @NonNull
  public final TextView lowest;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView name;

  /**
   * The parameters follow the field order avg, lowest, max, min, name; swapping two of them would
   * wire the wrong views to those fields.
   */
  protected ItemWeatherMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avg,
      TextView lowest,
      TextView max,
      TextView min,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avg = avg;
    this.lowest = lowest;
    this.max = max;
    this.min = min;
    this.name = name;
  }

  @NonNull
  public static ItemWeatherMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_weather_monitor into root, attaching the view only if attachToRoot is true.
    return ViewDataBinding.<ItemWeatherMonitorBinding>inflateInternal(inflater, R.layout.item_weather_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ItemWeatherMonitorBinding>inflateInternal(inflater, R.layout.item_weather_monitor, null, false, component);
  }

  public static ItemWeatherMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result to this type; view must come from item_weather_monitor.
    return (ItemWeatherMonitorBinding)bind(component, view, R.layout.item_weather_monitor);
  }
}
