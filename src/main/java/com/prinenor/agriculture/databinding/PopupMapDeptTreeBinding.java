/*
 * Gives typed access to the single RecyclerView of the popup_map_dept_tree layout, created by
 * inflating that layout or by binding an already inflated view. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding, while a subclass supplies the view found in the hierarchy.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinenor.agriculture.R;

/**
 * Binding for popup_map_dept_tree.
 */
public abstract class PopupMapDeptTreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * The list view arrives already located by the subclass; _localFieldCount is passed through to
   * ViewDataBinding untouched.
   */
  protected PopupMapDeptTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static PopupMapDeptTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated popup is added to root; with false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMapDeptTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMapDeptTreeBinding>inflateInternal(inflater, R.layout.popup_map_dept_tree, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMapDeptTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMapDeptTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the popup is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<PopupMapDeptTreeBinding>inflateInternal(inflater, R.layout.popup_map_dept_tree, null, false, component);
  }

  public static PopupMapDeptTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMapDeptTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from any other layout does not match R.layout.popup_map_dept_tree, so the
    // cast depends on the caller passing the right view.
    return (PopupMapDeptTreeBinding)bind(component, view, R.layout.popup_map_dept_tree);
  }
}
