/*
 * Declares the typed handle to the vehicle home panel layout. It exposes four views as final
 * fields and holds a nullable Vehicle model and a Boolean visibility flag, which concrete
 * subclasses store and push into views through the abstract setters. The static inflate methods
 * build a fresh view tree from the layout resource, while bind attaches to a view already inflated
 * from it. The overloads without a component fall back to DataBindingUtil's default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Vehicle;

public abstract class LayoutHomePanelVehicleLlcBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout llcVehiclePanel;

  @NonNull
  public final ImageView oneKeyNavigation;

  @NonNull
  public final ImageView video;

  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected Vehicle mModel;

  /**
   * The four view arguments arrive already resolved from the inflated tree; _localFieldCount tells
   * the base class how many observable fields the subclass watches for changes.
   */
  protected LayoutHomePanelVehicleLlcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout llcVehiclePanel, ImageView oneKeyNavigation, ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.llcVehiclePanel = llcVehiclePanel;
    this.oneKeyNavigation = oneKeyNavigation;
    this.video = video;
  }

  /**
   * Implementations store the value and schedule a rebind; getVisible only returns what was last
   * stored in mVisible, which is null until a setter runs.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * getModel returns whatever the subclass last stored in mModel, so it is null before the first
   * call.
   */
  public abstract void setModel(@Nullable Vehicle model);

  @Nullable
  public Vehicle getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHomePanelVehicleLlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomePanelVehicleLlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<LayoutHomePanelVehicleLlcBinding>inflateInternal(inflater, R.layout.layout_home_panel_vehicle_llc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePanelVehicleLlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomePanelVehicleLlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated panel is left unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<LayoutHomePanelVehicleLlcBinding>inflateInternal(inflater, R.layout.layout_home_panel_vehicle_llc, null, false, component);
  }

  public static LayoutHomePanelVehicleLlcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePanelVehicleLlcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id on the given view and returns it cast to
    // this type.
    return (LayoutHomePanelVehicleLlcBinding)bind(component, view, R.layout.layout_home_panel_vehicle_llc);
  }
}
