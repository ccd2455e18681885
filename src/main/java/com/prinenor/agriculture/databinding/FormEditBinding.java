/*
 * Binds the form_edit layout to a FormModel and exposes its checkbox, edit field and the two
 * included right-side bindings as public final fields. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.form_edit, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The model is kept in mM, read
 * through getM and written only by the concrete setM, which also schedules a rebind.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.form.FormModel;

public abstract class FormEditBinding extends ViewDataBinding {
  /**
   * Current form model, null until setM is first called.
   */
  @Bindable
  protected FormModel mM;

  public final CheckBox checkBox;

  public final EditText editText;

  /**
   * Binding of the included right-icon layout; this binding drives it by setting its icon.
   */
  public final FormRightIconBinding rightIcon;

  public final FormRightTextBinding rightText;

  protected FormEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText editText, FormRightIconBinding rightIcon,
      FormRightTextBinding rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.editText = editText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
  }

  /**
   * The concrete binding stores the model, marks it dirty and requests a rebind; getM returns
   * whatever was last passed, including null.
   */
  public abstract void setM(@Nullable FormModel M);

  @Nullable
  public FormModel getM() {
    return mM;
  }

  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters to the
    // inflated view.
    return ViewDataBinding.<FormEditBinding>inflateInternal(inflater, R.layout.form_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FormEditBinding>inflateInternal(inflater, R.layout.form_edit, null, false, component);
  }

  public static FormEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from form_edit.
    return (FormEditBinding)bind(component, view, R.layout.form_edit);
  }
}
