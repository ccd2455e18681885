/*
 * Abstract binding for the map cluster layout that exposes its count TextView and icon ImageView
 * and offers static factories to inflate the layout or attach to a view already inflated from it.
 * The non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding to do the work. The data binding runtime builds
 * the concrete subclass for R.layout.layout_map_cluster and fills both fields.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for layout_map_cluster.
 */
public abstract class LayoutMapClusterBinding extends ViewDataBinding {
  /**
   * The count TextView is located by its count1 ID and assigned once, in the constructor.
   */
  @NonNull
  public final TextView count1;

  /**
   * The icon ImageView is located by its icon1 ID and assigned once, in the constructor.
   */
  @NonNull
  public final ImageView icon1;

  /**
   * Called by a generated subclass after it has located the views; _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected LayoutMapClusterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count1,
      ImageView icon1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count1 = count1;
    this.icon1 = icon1;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LayoutMapClusterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapClusterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapClusterBinding>inflateInternal(inflater, R.layout.layout_map_cluster, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static LayoutMapClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapClusterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapClusterBinding>inflateInternal(inflater, R.layout.layout_map_cluster, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_map_cluster, and the result is cast to this
   * type.
   */
  public static LayoutMapClusterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapClusterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMapClusterBinding)bind(component, view, R.layout.layout_map_cluster);
  }
}
