/*
 * Declares the typed binding for the machine detail layout. It exposes the layout's FormView and
 * holds the MachineDetailViewModel variable, while a subclass supplies setVm and the rebinding
 * work. Every static inflate or bind helper ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_machine_detail. A caller either inflates a new view tree or attaches to one
 * that already exists.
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
import com.prinenor.agriculture.ui.activity.app.machine.MachineDetailViewModel;
import com.prinenor.agriculture.ui.form.FormView;

public abstract class ActivityMachineDetailBinding extends ViewDataBinding {
  @NonNull
  public final FormView formView;

  /**
   * Only a subclass's setVm writes this field, so getVm returns null until setVm has run.
   */
  @Bindable
  protected MachineDetailViewModel mVm;

  protected ActivityMachineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormView formView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formView = formView;
  }

  public abstract void setVm(@Nullable MachineDetailViewModel vm);

  @Nullable
  public MachineDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so a caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parent supplies layout parameters, and attachToRoot decides whether the inflated
    // tree is added to it.
    return ViewDataBinding.<ActivityMachineDetailBinding>inflateInternal(inflater, R.layout.activity_machine_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place it in a window or parent.
    return ViewDataBinding.<ActivityMachineDetailBinding>inflateInternal(inflater, R.layout.activity_machine_detail, null, false, component);
  }

  public static ActivityMachineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding class registered for that layout, and
    // the result is cast to this type.
    return (ActivityMachineDetailBinding)bind(component, view, R.layout.activity_machine_detail);
  }
}
