/*
 * Typed handle over the popup_date_range layout. It exposes four TextViews (cancel, confirm,
 * endTime, startTime) and a FrameLayout named container. Static factories inflate the layout or
 * wrap an existing view from it. Overloads without a component pass DataBindingUtil's default and
 * delegate to the deprecated overloads, which call the ViewDataBinding helpers with
 * R.layout.popup_date_range. The subclass supplies the five views in alphabetical field order.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for popup_date_range.
 */
public abstract class PopupDateRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as FrameLayout, so the layout's container id must resolve to a FrameLayout or the
   * subclass's cast fails.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  /**
   * The parameter order is alphabetical by field name, not the order in which the views appear in
   * the layout.
   */
  protected PopupDateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView confirm,
      FrameLayout container,
      TextView endTime,
      TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.container = container;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @NonNull
  public static PopupDateRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDateRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent; with false,
    // the parent only supplies layout parameters.
    return ViewDataBinding.<PopupDateRangeBinding>inflateInternal(inflater, R.layout.popup_date_range, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDateRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root stays detached and gets no container layout parameters.
    return ViewDataBinding.<PopupDateRangeBinding>inflateInternal(inflater, R.layout.popup_date_range, null, false, component);
  }

  public static PopupDateRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDateRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_date_range layout.
    return (PopupDateRangeBinding)bind(component, view, R.layout.popup_date_range);
  }
}
