/*
 * Gives typed access to layout_bounds_line_distance and exposes no views or variables, only static
 * factories. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those create the view through ViewDataBinding.inflateInternal, or,
 * for a view that is already inflated, look its binding up through ViewDataBinding.bind with the
 * same layout id.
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

/**
 * Binding for layout_bounds_line_distance.
 */
public abstract class LayoutBoundsLineDistanceBinding extends ViewDataBinding {
  protected LayoutBoundsLineDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBoundsLineDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoundsLineDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go to inflateInternal unchanged, so with attachToRoot true the
    // new view is added to root.
    return ViewDataBinding.<LayoutBoundsLineDistanceBinding>inflateInternal(inflater, R.layout.layout_bounds_line_distance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBoundsLineDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoundsLineDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LayoutBoundsLineDistanceBinding>inflateInternal(inflater, R.layout.layout_bounds_line_distance, null, false, component);
  }

  public static LayoutBoundsLineDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBoundsLineDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id and the result is cast to this type.
    return (LayoutBoundsLineDistanceBinding)bind(component, view, R.layout.layout_bounds_line_distance);
  }
}
