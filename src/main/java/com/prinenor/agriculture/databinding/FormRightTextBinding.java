/*
 * Abstract binding for the form_right_text layout, whose single variable is a String kept in
 * mText. The concrete binding implements setText to store the string and schedule a rebind;
 * getText returns the last value passed, null before any call. All inflate and bind overloads
 * resolve to R.layout.form_right_text, the shorter ones supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public abstract class FormRightTextBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected FormRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null or empty strings are accepted; the concrete binding passes the value to
   * ViewKt.goneIfEmpty as well as to the text view.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static FormRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FormRightTextBinding>inflateInternal(inflater, R.layout.form_right_text, root, attachToRoot, component);
  }

  @NonNull
  public static FormRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the root view.
    return ViewDataBinding.<FormRightTextBinding>inflateInternal(inflater, R.layout.form_right_text, null, false, component);
  }

  public static FormRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormRightTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from form_right_text.
    return (FormRightTextBinding)bind(component, view, R.layout.form_right_text);
  }
}
