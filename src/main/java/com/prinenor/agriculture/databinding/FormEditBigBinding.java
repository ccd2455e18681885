/*
 * Abstract binding for the form_edit_big layout that exposes an EditText and a size TextView and
 * holds the FormModel variable mM for a subclass to render. getM returns whatever setM last
 * stored. The static inflate and bind overloads create or attach the binding for that layout,
 * using DataBindingUtil's default component unless one is given.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.form.FormModel;

@SuppressWarnings("unused")
public abstract class FormEditBigBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView size;

  /**
   * Null until setM is called.
   */
  @Bindable
  protected FormModel mM;

  protected FormEditBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.size = size;
  }

  /**
   * FormEditBigBindingImpl implements this to store m, set a dirty bit and schedule a rebind.
   */
  public abstract void setM(@Nullable FormModel m);

  @Nullable
  public FormModel getM() {
    return mM;
  }

  @NonNull
  public static FormEditBigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditBigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormEditBigBinding>inflateInternal(inflater, R.layout.form_edit_big, root, attachToRoot, component);
  }

  @NonNull
  public static FormEditBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FormEditBigBinding>inflateInternal(inflater, R.layout.form_edit_big, null, false, component);
  }

  public static FormEditBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEditBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated form_edit_big view and casts the result to this type.
    return (FormEditBigBinding)bind(component, view, R.layout.form_edit_big);
  }
}
