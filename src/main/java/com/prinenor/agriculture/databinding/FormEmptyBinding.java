/*
 * Abstract binding for the form_empty layout, which declares no variables and no named views and
 * so offers only factory methods. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.form_empty.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public abstract class FormEmptyBinding extends ViewDataBinding {

  /**
   * The concrete binding passes zero local fields, since nothing in this layout is observed.
   */
  protected FormEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FormEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormEmptyBinding>inflateInternal(inflater, R.layout.form_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FormEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FormEmptyBinding>inflateInternal(inflater, R.layout.form_empty, null, false, component);
  }

  public static FormEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated; the cast assumes the view came from form_empty.
    return (FormEmptyBinding)bind(component, view, R.layout.form_empty);
  }
}
