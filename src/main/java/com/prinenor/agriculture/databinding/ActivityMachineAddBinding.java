/*
 * Declares the binding type for the machine-add layout. It holds the cancel button, the form view,
 * the save button and a MachineAddViewModel, and leaves setVm to a subclass. Every static inflate
 * and bind helper works on R.layout.activity_machine_add. The overloads without a component pass
 * DataBindingUtil's default component, while the deprecated ones take one explicitly.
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
import com.prinenor.agriculture.ui.activity.app.machine.MachineAddViewModel;
import com.prinenor.agriculture.ui.form.FormView;

public abstract class ActivityMachineAddBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final FormView formView;

  @NonNull
  public final Button save;

  /**
   * Set by the subclass's setVm; getVm returns it as is, so it is null until a model is set.
   */
  @Bindable
  protected MachineAddViewModel mVm;

  protected ActivityMachineAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, FormView formView, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.formView = formView;
    this.save = save;
  }

  public abstract void setVm(@Nullable MachineAddViewModel vm);

  @Nullable
  public MachineAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMachineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for this layout. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityMachineAddBinding>inflateInternal(inflater, R.layout.activity_machine_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityMachineAddBinding>inflateInternal(inflater, R.layout.activity_machine_add, null, false, component);
  }

  public static ActivityMachineAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from
    // activity_machine_add.
    return (ActivityMachineAddBinding)bind(component, view, R.layout.activity_machine_add);
  }
}
