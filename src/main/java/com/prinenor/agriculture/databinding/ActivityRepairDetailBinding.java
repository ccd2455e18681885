/*
 * Declares the binding for the repair detail screen. It exposes the three FormView fields and the
 * returnFactory button of activity_repair_detail, plus a bindable RepairDetailViewModel. The
 * static inflate and bind methods create a binding for that layout or attach one to an existing
 * view. The overloads without a component use the default binding component and forward to the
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
import com.prinenor.agriculture.ui.activity.app.repair.RepairDetailViewModel;
import com.prinenor.agriculture.ui.form.FormView;

public abstract class ActivityRepairDetailBinding extends ViewDataBinding {
  @NonNull
  public final FormView formView1;

  @NonNull
  public final FormView formView2;

  @NonNull
  public final FormView formView3;

  @NonNull
  public final Button returnFactory;

  /**
   * Null until a subclass's setVm stores a view model; getVm returns it as is.
   */
  @Bindable
  protected RepairDetailViewModel mVm;

  /**
   * The subclass passes the views mapped from activity_repair_detail and the number of observable
   * slots it needs.
   */
  protected ActivityRepairDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormView formView1, FormView formView2, FormView formView3,
      Button returnFactory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formView1 = formView1;
    this.formView2 = formView2;
    this.formView3 = formView3;
    this.returnFactory = returnFactory;
  }

  public abstract void setVm(@Nullable RepairDetailViewModel vm);

  @Nullable
  public RepairDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairDetailBinding>inflateInternal(inflater, R.layout.activity_repair_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root is not attached to any view group.
    return ViewDataBinding.<ActivityRepairDetailBinding>inflateInternal(inflater, R.layout.activity_repair_detail, null, false, component);
  }

  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_repair_detail.
    return (ActivityRepairDetailBinding)bind(component, view, R.layout.activity_repair_detail);
  }
}
