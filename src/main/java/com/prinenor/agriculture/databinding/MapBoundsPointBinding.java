/*
 * Typed handle over the map_bounds_point layout that exposes the TextView named index. Its static
 * factories either inflate that layout or wrap an existing view from it. The overloads without a
 * component fetch the default one from DataBindingUtil and forward to the deprecated overloads.
 * Only those overloads reach the ViewDataBinding helpers, with R.layout.map_bounds_point as the
 * layout id.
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
 * Binding for map_bounds_point.
 */
public abstract class MapBoundsPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView index;

  protected MapBoundsPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is final and set once here, so it keeps pointing at the view found when the
    // binding was built.
    this.index = index;
  }

  @NonNull
  public static MapBoundsPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapBoundsPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapBoundsPointBinding>inflateInternal(inflater, R.layout.map_bounds_point, root, attachToRoot, component);
  }

  @NonNull
  public static MapBoundsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapBoundsPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached to a container and gets no layout
    // parameters from one.
    return ViewDataBinding.<MapBoundsPointBinding>inflateInternal(inflater, R.layout.map_bounds_point, null, false, component);
  }

  public static MapBoundsPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapBoundsPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a map_bounds_point layout.
    return (MapBoundsPointBinding)bind(component, view, R.layout.map_bounds_point);
  }
}
