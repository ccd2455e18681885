/*
 * Base binding for the activity_install_detail layout: it exposes its TextViews, the photoListView
 * RecyclerView and the update Button as final fields, and it holds one bindable variable, vm, of
 * type InstallDetailViewModel. ActivityInstallDetailBindingImpl extends it, implements setVm and
 * copies the view model's data into these views. As in the other bindings, each inflate overload
 * delegates to inflateInternal and each bind overload delegates to ViewDataBinding.bind, passing
 * R.layout.activity_install_detail.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.install.InstallDetailViewModel;

/**
 * Abstract; the static factories return the generated implementation, so the type has to be
 * obtained through inflate or bind.
 */
public abstract class ActivityInstallDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkPerson;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceNo;

  @NonNull
  public final TextView deviceVersion;

  @NonNull
  public final TextView installDate;

  @NonNull
  public final TextView installLocation;

  @NonNull
  public final TextView installPerson;

  @NonNull
  public final TextView machinePerson;

  /**
   * Has an id but no binding expression, so the binding never writes to it; the screen code must
   * fill it, for example by setting an adapter.
   */
  @NonNull
  public final RecyclerView photoListView;

  @NonNull
  public final TextView simNo;

  /**
   * ActivityInstallDetailBindingImpl shows or hides this button from the model's canUpdate and the
   * permission's update flag.
   */
  @NonNull
  public final Button update;

  @NonNull
  public final TextView vehicleNo;

  @NonNull
  public final TextView vehicleType;

  /**
   * Holds the value of the vm layout variable; it is written only through setVm, which also
   * schedules a rebind.
   */
  @Bindable
  protected InstallDetailViewModel mVm;

  /**
   * Receives the views already located by the subclass from its bindings array, in alphabetical
   * field order.
   */
  protected ActivityInstallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkPerson, TextView checkTime, TextView company, TextView customerAddress,
      TextView customerName, TextView deviceModel, TextView deviceNo, TextView deviceVersion,
      TextView installDate, TextView installLocation, TextView installPerson,
      TextView machinePerson, RecyclerView photoListView, TextView simNo, Button update,
      TextView vehicleNo, TextView vehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPerson = checkPerson;
    this.checkTime = checkTime;
    this.company = company;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.deviceModel = deviceModel;
    this.deviceNo = deviceNo;
    this.deviceVersion = deviceVersion;
    this.installDate = installDate;
    this.installLocation = installLocation;
    this.installPerson = installPerson;
    this.machinePerson = machinePerson;
    this.photoListView = photoListView;
    this.simNo = simNo;
    this.update = update;
    this.vehicleNo = vehicleNo;
    this.vehicleType = vehicleType;
  }

  /**
   * Implemented in ActivityInstallDetailBindingImpl, where the call stores the model, marks it
   * dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable InstallDetailViewModel vm);

  @Nullable
  public InstallDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInstallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the application installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the layout's binding class and returns the instance built for
    // R.layout.activity_install_detail.
    return ViewDataBinding.<ActivityInstallDetailBinding>inflateInternal(inflater, R.layout.activity_install_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller decides where its root view goes.
    return ViewDataBinding.<ActivityInstallDetailBinding>inflateInternal(inflater, R.layout.activity_install_detail, null, false, component);
  }

  public static ActivityInstallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the view tree already exists; the cast follows from the fixed layout id.
    return (ActivityInstallDetailBinding)bind(component, view, R.layout.activity_install_detail);
  }
}
