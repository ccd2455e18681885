/*
 * Typed handle over the map_bounds_name layout that exposes its single TextView. Its static
 * factories either inflate that layout or wrap a view already inflated from it. The shorter
 * inflate forms and bind(View) add the default component from DataBindingUtil and delegate to the
 * deprecated overloads. Those overloads pass R.layout.map_bounds_name to the ViewDataBinding
 * helpers, and the concrete subclass supplies the located TextView through the constructor.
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
 * Binding for map_bounds_name.
 */
public abstract class MapBoundsNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected MapBoundsNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static MapBoundsNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflated root is not added to the parent, which then only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapBoundsNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapBoundsNameBinding>inflateInternal(inflater, R.layout.map_bounds_name, root, attachToRoot, component);
  }

  @NonNull
  public static MapBoundsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapBoundsNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapBoundsNameBinding>inflateInternal(inflater, R.layout.map_bounds_name, null, false, component);
  }

  public static MapBoundsNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapBoundsNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a map_bounds_name layout, and the cast relies on the library
    // returning this binding type for that layout id.
    return (MapBoundsNameBinding)bind(component, view, R.layout.map_bounds_name);
  }
}
