/*
 * Abstract binding for the form_text layout: it exposes a checkbox, a TextView named text and the
 * two included right-side bindings, plus a FormModel variable kept in mM. setM is left to a
 * concrete binding; getM returns the last model passed, null at first. Every inflate and bind
 * overload resolves to R.layout.form_text, and the ones without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.form.FormModel;

public abstract class FormTextBinding extends ViewDataBinding {
  @Bindable
  protected FormModel mM;

  public final CheckBox checkBox;

  /**
   * Binding of the included right-icon layout, driven through its icon variable.
   */
  public final FormRightIconBinding rightIcon;

  public final FormRightTextBinding rightText;

  /**
   * Display-only text view, where form_edit uses an EditText for the same model type.
   */
  public final TextView text;

  /**
   * The views and included bindings are handed in once by the concrete binding after it maps the
   * layout; the fields are final and never change afterwards.
   */
  protected FormTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FormRightIconBinding rightIcon, FormRightTextBinding rightText,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.text = text;
  }

  public abstract void setM(@Nullable FormModel M);

  @Nullable
  public FormModel getM() {
    return mM;
  }

  @NonNull
  public static FormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FormTextBinding>inflateInternal(inflater, R.layout.form_text, root, attachToRoot, component);
  }

  @NonNull
  public static FormTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FormTextBinding>inflateInternal(inflater, R.layout.form_text, null, false, component);
  }

  public static FormTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from form_text.
    return (FormTextBinding)bind(component, view, R.layout.form_text);
  }
}
