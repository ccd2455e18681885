/*
 * Typed handle over the map_framingplan_name layout that exposes three TextViews: name, person and
 * time. Static factories inflate the layout or wrap a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default one and delegate to the deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.map_framingplan_name. The
 * concrete subclass supplies the three views in the order name, person, time.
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
 * Binding for map_framingplan_name.
 */
public abstract class MapFramingplanNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView time;

  protected MapFramingplanNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      TextView person,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.person = person;
    this.time = time;
  }

  @NonNull
  public static MapFramingplanNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFramingplanNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result, and the library creates the concrete binding
    // registered for R.layout.map_framingplan_name.
    return ViewDataBinding.<MapFramingplanNameBinding>inflateInternal(inflater, R.layout.map_framingplan_name, root, attachToRoot, component);
  }

  @NonNull
  public static MapFramingplanNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFramingplanNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapFramingplanNameBinding>inflateInternal(inflater, R.layout.map_framingplan_name, null, false, component);
  }

  public static MapFramingplanNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFramingplanNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a map_framingplan_name layout, otherwise the library cannot
    // produce this binding type.
    return (MapFramingplanNameBinding)bind(component, view, R.layout.map_framingplan_name);
  }
}
