/*
 * Abstract binding for the time picker layout that exposes its inner LinearLayout as timepicker
 * and offers static factories to inflate the layout or bind an existing view. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.layout_time_picker to do the work.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for layout_time_picker.
 */
public abstract class LayoutTimePickerBinding extends ViewDataBinding {
  /**
   * The inner LinearLayout is located by its timepicker ID and set once, in the constructor.
   */
  @NonNull
  public final LinearLayout timepicker;

  /**
   * Called by the generated subclass once it has located the view, together with its count of
   * observable fields.
   */
  protected LayoutTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout timepicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timepicker = timepicker;
  }

  /**
   * When attachToRoot is false, root only provides layout params and does not receive the inflated
   * view.
   */
  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimePickerBinding>inflateInternal(inflater, R.layout.layout_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  @Deprecated
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimePickerBinding>inflateInternal(inflater, R.layout.layout_time_picker, null, false, component);
  }

  /**
   * For a view already inflated from layout_time_picker; the result is cast to this type.
   */
  public static LayoutTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTimePickerBinding)bind(component, view, R.layout.layout_time_picker);
  }
}
