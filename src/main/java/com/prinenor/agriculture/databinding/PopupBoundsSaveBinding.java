/*
 * Typed handle over the popup_bounds_save layout. It exposes eight views: six TextViews
 * (boundsArea, boundsManager, boundsType, cancel, companyName, confirm) and two EditTexts
 * (boundsName, remark). Static factories inflate the layout or wrap an existing view from it.
 * Overloads without a component use DataBindingUtil's default and delegate to the deprecated ones,
 * which call the ViewDataBinding helpers with R.layout.popup_bounds_save. Fields are final and are
 * filled once from the constructor.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for popup_bounds_save.
 */
public abstract class PopupBoundsSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView boundsArea;

  @NonNull
  public final TextView boundsManager;

  /**
   * Declared as EditText, so the view with id boundsName in the layout must be an EditText or the
   * subclass's cast fails.
   */
  @NonNull
  public final EditText boundsName;

  @NonNull
  public final TextView boundsType;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText remark;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout, so
   * the subclass must pick each one from the matching bindings slot.
   */
  protected PopupBoundsSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boundsArea,
      TextView boundsManager,
      EditText boundsName,
      TextView boundsType,
      TextView cancel,
      TextView companyName,
      TextView confirm,
      EditText remark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundsArea = boundsArea;
    this.boundsManager = boundsManager;
    this.boundsName = boundsName;
    this.boundsType = boundsType;
    this.cancel = cancel;
    this.companyName = companyName;
    this.confirm = confirm;
    this.remark = remark;
  }

  @NonNull
  public static PopupBoundsSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBoundsSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for R.layout.popup_bounds_save, typed by the
    // explicit type argument.
    return ViewDataBinding.<PopupBoundsSaveBinding>inflateInternal(inflater, R.layout.popup_bounds_save, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBoundsSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBoundsSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupBoundsSaveBinding>inflateInternal(inflater, R.layout.popup_bounds_save, null, false, component);
  }

  public static PopupBoundsSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBoundsSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_bounds_save layout.
    return (PopupBoundsSaveBinding)bind(component, view, R.layout.popup_bounds_save);
  }
}
