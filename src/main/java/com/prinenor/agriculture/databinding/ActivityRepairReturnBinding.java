/*
 * Declares the typed binding for the repair-return layout, exposing the two FormView fields and
 * the submit button and holding a RepairReturnViewModel that the subclass stores through setVm.
 * Every static inflate and bind overload routes through ViewDataBinding with
 * R.layout.activity_repair_return and casts the result to this type. The overloads that take no
 * component use DataBindingUtil's default component.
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
import com.prinenor.agriculture.ui.activity.app.repair.RepairReturnViewModel;
import com.prinenor.agriculture.ui.form.FormView;

public abstract class ActivityRepairReturnBinding extends ViewDataBinding {
  @NonNull
  public final FormView formView1;

  @NonNull
  public final FormView formView2;

  @NonNull
  public final Button submit;

  /**
   * The bindable model returned by getVm; the implementing class's setVm assigns it.
   */
  @Bindable
  protected RepairReturnViewModel mVm;

  protected ActivityRepairReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormView formView1, FormView formView2, Button submit) {
    // The subclass supplies the observed-field count, and the view fields are fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.formView1 = formView1;
    this.formView2 = formView2;
    this.submit = submit;
  }

  public abstract void setVm(@Nullable RepairReturnViewModel Vm);

  @Nullable
  public RepairReturnViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRepairReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityRepairReturnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_return, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityRepairReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ((ActivityRepairReturnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_return, null, false, component));
  }

  public static ActivityRepairReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRepairReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was already inflated from activity_repair_return.
    return (ActivityRepairReturnBinding)bind(component, view, R.layout.activity_repair_return);
  }
}
