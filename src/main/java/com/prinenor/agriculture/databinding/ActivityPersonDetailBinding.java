/*
 * Gives typed access to the person-detail layout. It exposes the form view and a view-model
 * variable. Static factories either inflate the layout or attach to a view that was already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated counterpart, and that counterpart hands R.layout.activity_person_detail to
 * ViewDataBinding. The view model sits in mVm and is written only through the abstract setVm, so
 * the subclass owns storing it and rebinding.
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
import com.dalsavia.fastjetpack.base.BaseViewModel;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.form.FormView;

/**
 * Binding for activity_person_detail.
 */
public abstract class ActivityPersonDetailBinding extends ViewDataBinding {
  /**
   * This view is resolved once when the binding is built. It is final, so callers can keep the
   * reference across rebinds.
   */
  @NonNull
  public final FormView formView;

  /**
   * The field is marked Bindable so that setting it can raise a property-change notification under
   * BR.vm. It is protected because only the subclass assigns it.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected ActivityPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormView formView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formView = formView;
  }

  /**
   * The implementation in this package stores the value, marks it dirty and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used, so custom binding adapters registered through DataBindingUtil
    // apply here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_person_detail. If attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivityPersonDetailBinding>inflateInternal(inflater, R.layout.activity_person_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so layout parameters from a container are not applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonDetailBinding>inflateInternal(inflater, R.layout.activity_person_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view and layout id. The result is cast to this
    // type.
    return (ActivityPersonDetailBinding)bind(component, view, R.layout.activity_person_detail);
  }
}
