/*
 * Base type for the R.layout.activity_person_add binding. It holds the cancel and save buttons and
 * the FormView as final fields set in the constructor, plus a bindable PersonAddViewModel that a
 * subclass applies through setVm. The static inflate and bind overloads create or attach instances
 * for that layout, and the ones without a component substitute DataBindingUtil's default
 * component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.person.PersonAddViewModel;
import com.prinenor.agriculture.ui.form.FormView;

/**
 * Binding for activity_person_add.
 */
public abstract class ActivityPersonAddBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final FormView formView;

  @NonNull
  public final Button save;

  /**
   * getVm returns this field, so it stays null until a model is set.
   */
  @Bindable
  protected PersonAddViewModel mVm;

  protected ActivityPersonAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      FormView formView,
      Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.formView = formView;
    this.save = save;
  }

  /**
   * ActivityPersonAddBindingImpl stores the model, marks it dirty, requests a rebind and later
   * passes it on to the included action bar.
   */
  public abstract void setVm(@Nullable PersonAddViewModel vm);

  @Nullable
  public PersonAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPersonAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_person_add; the
    // deprecated ones take the component explicitly.
    return ViewDataBinding.<ActivityPersonAddBinding>inflateInternal(inflater, R.layout.activity_person_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonAddBinding>inflateInternal(inflater, R.layout.activity_person_add, null, false, component);
  }

  public static ActivityPersonAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_person_add instead of inflating a new one.
    return (ActivityPersonAddBinding)bind(component, view, R.layout.activity_person_add);
  }
}
