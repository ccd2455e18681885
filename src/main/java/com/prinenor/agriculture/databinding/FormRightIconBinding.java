/*
 * Abstract binding for the form_right_icon layout, whose root is a FrameLayout exposed as rootView
 * and whose single variable is a FormIcon kept in mIcon. setIcon is left to the concrete binding,
 * which stores the icon and schedules a rebind; getIcon returns the last value passed, null at
 * first. All static inflate and bind overloads resolve to R.layout.form_right_icon, the shorter
 * ones supplying DataBindingUtil.getDefaultComponent().
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.form.FormIcon;

public abstract class FormRightIconBinding extends ViewDataBinding {
  @Bindable
  protected FormIcon mIcon;

  /**
   * Root container of the icon; the concrete binding shows it only while an icon is set.
   */
  public final FrameLayout rootView;

  protected FormRightIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  /**
   * Null is accepted; on the next pass it hides the root container.
   */
  public abstract void setIcon(@Nullable FormIcon Icon);

  @Nullable
  public FormIcon getIcon() {
    return mIcon;
  }

  @NonNull
  public static FormRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FormRightIconBinding>inflateInternal(inflater, R.layout.form_right_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FormRightIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormRightIconBinding>inflateInternal(inflater, R.layout.form_right_icon, null, false, component);
  }

  public static FormRightIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormRightIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from form_right_icon.
    return (FormRightIconBinding)bind(component, view, R.layout.form_right_icon);
  }
}
