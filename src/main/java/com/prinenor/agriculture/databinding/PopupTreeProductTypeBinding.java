/*
 * Gives typed access to the title text view and RecyclerView of the popup_tree_product_type
 * layout, built by inflating that layout or binding a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. A concrete subclass finds the two views
 * and supplies them through the constructor, listView first.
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
import androidx.recyclerview.widget.RecyclerView;
import com.prinenor.agriculture.R;

/**
 * Binding for popup_tree_product_type.
 */
public abstract class PopupTreeProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  /**
   * The argument order is alphabetical by field name, not layout order: listView precedes
   * titleView; _localFieldCount passes through untouched.
   */
  protected PopupTreeProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titleView = titleView;
  }

  @NonNull
  public static PopupTreeProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the popup out of root, which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTreeProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_tree_product_type and casts the binding created for
    // it to this type.
    return ViewDataBinding.<PopupTreeProductTypeBinding>inflateInternal(inflater, R.layout.popup_tree_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTreeProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTreeProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent inflates the popup detached and without layout parameters from a container.
    return ViewDataBinding.<PopupTreeProductTypeBinding>inflateInternal(inflater, R.layout.popup_tree_product_type, null, false, component);
  }

  public static PopupTreeProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTreeProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_tree_product_type, because the binding is looked up by that
    // layout id and then cast.
    return (PopupTreeProductTypeBinding)bind(component, view, R.layout.popup_tree_product_type);
  }
}
