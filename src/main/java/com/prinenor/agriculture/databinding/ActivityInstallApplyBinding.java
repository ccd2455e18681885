/*
 * Declares the view handles and the vm variable of the install-apply layout, together with static
 * inflate and bind helpers; a concrete subclass supplies setVm. Every helper resolves to the
 * activity_install_apply layout and uses DataBindingUtil's default component unless one is passed
 * in. Seventeen views arrive already found through the protected constructor and are exposed as
 * public final fields.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.install.InstallApplyViewModel;

public abstract class ActivityInstallApplyBinding extends ViewDataBinding {
  /**
   * The TextView fields show text. deviceVersion, installLocation, simNo and vehicleNo are
   * EditText fields that accept typed input.
   */
  public final TextView customerLocation;

  public final TextView customerName;

  public final TextView deviceModel;

  public final TextView deviceNo;

  public final EditText deviceVersion;

  public final TextView installDate;

  public final EditText installLocation;

  public final TextView installPerson;

  /**
   * location and scanCode are ImageViews, and save and saveAndSubmit are Buttons. Nothing in this
   * class attaches click handling to them.
   */
  public final ImageView location;

  public final TextView machinePerson;

  /**
   * RecyclerView for the photos; its adapter and layout manager are not set in this class.
   */
  public final RecyclerView photoListView;

  public final Button save;

  public final Button saveAndSubmit;

  public final ImageView scanCode;

  public final EditText simNo;

  public final EditText vehicleNo;

  public final TextView vehicleType;

  @Bindable
  protected InstallApplyViewModel mVm;

  /**
   * Parameters come in alphabetical order and each is stored unchanged. _localFieldCount sizes the
   * listener slots for the observable fields the subclass tracks.
   */
  protected ActivityInstallApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerLocation, TextView customerName, TextView deviceModel, TextView deviceNo,
      EditText deviceVersion, TextView installDate, EditText installLocation, TextView installPerson,
      ImageView location, TextView machinePerson, RecyclerView photoListView, Button save,
      Button saveAndSubmit, ImageView scanCode, EditText simNo, EditText vehicleNo,
      TextView vehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerLocation = customerLocation;
    this.customerName = customerName;
    this.deviceModel = deviceModel;
    this.deviceNo = deviceNo;
    this.deviceVersion = deviceVersion;
    this.installDate = installDate;
    this.installLocation = installLocation;
    this.installPerson = installPerson;
    this.location = location;
    this.machinePerson = machinePerson;
    this.photoListView = photoListView;
    this.save = save;
    this.saveAndSubmit = saveAndSubmit;
    this.scanCode = scanCode;
    this.simNo = simNo;
    this.vehicleNo = vehicleNo;
    this.vehicleType = vehicleType;
  }

  /**
   * Abstract; getVm only returns what an implementation has stored in mVm.
   */
  public abstract void setVm(@Nullable InstallApplyViewModel vm);

  @Nullable
  public InstallApplyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInstallApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The component argument lets a
    // caller supply a specific binding component.
    return ViewDataBinding.<ActivityInstallApplyBinding>inflateInternal(inflater, R.layout.activity_install_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned layout is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallApplyBinding>inflateInternal(inflater, R.layout.activity_install_apply, null, false, component);
  }

  public static ActivityInstallApplyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_install_apply.
    return (ActivityInstallApplyBinding)bind(component, view, R.layout.activity_install_apply);
  }
}
