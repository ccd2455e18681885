/*
 * Declares the binding for the repair application screen. It exposes the three FormView fields and
 * the save and submit buttons of activity_repair_apply, plus a bindable RepairApplyViewModel. The
 * static inflate and bind methods create a binding for that layout or attach one to an existing
 * view. The overloads without a component use the default binding component and delegate to the
 * deprecated overloads that take one. Concrete subclasses implement setVm.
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
import com.prinenor.agriculture.ui.activity.app.repair.RepairApplyViewModel;
import com.prinenor.agriculture.ui.form.FormView;

public abstract class ActivityRepairApplyBinding extends ViewDataBinding {
  @NonNull
  public final FormView formView1;

  @NonNull
  public final FormView formView2;

  @NonNull
  public final FormView formView3;

  @NonNull
  public final Button save;

  @NonNull
  public final Button submit;

  /**
   * Set by the subclass's setVm; getVm returns it, or null before any view model is set.
   */
  @Bindable
  protected RepairApplyViewModel mVm;

  /**
   * The subclass maps the view references out of the inflated layout; the local field count tells
   * the base class how many observable slots to allocate.
   */
  protected ActivityRepairApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormView formView1, FormView formView2, FormView formView3, Button save, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formView1 = formView1;
    this.formView2 = formView2;
    this.formView3 = formView3;
    this.save = save;
    this.submit = submit;
  }

  public abstract void setVm(@Nullable RepairApplyViewModel vm);

  @Nullable
  public RepairApplyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRepairApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairApplyBinding>inflateInternal(inflater, R.layout.activity_repair_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without being attached anywhere.
    return ViewDataBinding.<ActivityRepairApplyBinding>inflateInternal(inflater, R.layout.activity_repair_apply, null, false, component);
  }

  @NonNull
  public static ActivityRepairApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_repair_apply.
    return (ActivityRepairApplyBinding)bind(component, view, R.layout.activity_repair_apply);
  }
}
