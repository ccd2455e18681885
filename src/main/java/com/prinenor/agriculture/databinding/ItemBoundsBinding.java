/*
 * Abstract binding for the item_bounds layout. It exposes the delete and edit TextViews, the
 * BoundsView icon and an inner LinearLayout field named rootView, and holds one Bounds object in
 * mM. Every inflate and bind overload resolves through ViewDataBinding.inflateInternal or bind
 * with R.layout.item_bounds. setM is left to the concrete subclass, which stores the object and
 * schedules the text refresh.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Bounds;
import com.prinenor.agriculture.ui.view.BoundsView;

/**
 * Binding for item_bounds.
 */
public abstract class ItemBoundsBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final BoundsView icon;

  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected Bounds mM;

  /**
   * Parameters are in alphabetical field order; a subclass must pass its slot views in exactly
   * this order.
   */
  protected ItemBoundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete,
      TextView edit,
      BoundsView icon,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.icon = icon;
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable Bounds m);

  @Nullable
  public Bounds getM() {
    // Null until setM has been called.
    return mM;
  }

  @NonNull
  public static ItemBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoundsBinding>inflateInternal(inflater, R.layout.item_bounds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attaching, so the root's layout_* attributes are not applied and the
    // caller must add the view.
    return ViewDataBinding.<ItemBoundsBinding>inflateInternal(inflater, R.layout.item_bounds, null, false, component);
  }

  public static ItemBoundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_bounds layout; the result is cast to this type.
    return (ItemBoundsBinding)bind(component, view, R.layout.item_bounds);
  }
}
