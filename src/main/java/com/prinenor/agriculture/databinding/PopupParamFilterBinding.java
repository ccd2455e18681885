/*
 * Gives typed access to the title text view and RecyclerView of the popup_param_filter layout,
 * created by inflating that layout or binding an already inflated view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. A subclass locates the views and passes them to the
 * constructor in field order, listView first.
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
 * Binding for popup_param_filter.
 */
public abstract class PopupParamFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow alphabetical field order, listView then titleView, which differs from their
   * order in the layout; _localFieldCount passes through unchanged.
   */
  protected PopupParamFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titleView = titleView;
  }

  @NonNull
  public static PopupParamFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and does not receive the inflated
    // popup as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupParamFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_param_filter and returns the binding made for it,
    // cast to this type.
    return ViewDataBinding.<PopupParamFilterBinding>inflateInternal(inflater, R.layout.popup_param_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupParamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupParamFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent leaves the popup detached and without container layout parameters.
    return ViewDataBinding.<PopupParamFilterBinding>inflateInternal(inflater, R.layout.popup_param_filter, null, false, component);
  }

  public static PopupParamFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupParamFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from popup_param_filter, since the binding is resolved by
    // that layout id before the cast.
    return (PopupParamFilterBinding)bind(component, view, R.layout.popup_param_filter);
  }
}
