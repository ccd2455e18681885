/*
 * Declares the typed handle for the vehicle panel layout. It exposes four views as fields: the
 * address text, the navigation image, the panel container and the video image. It holds a Boolean
 * flag and a Vehicle model as bindable variables, and leaves their setters to a concrete subclass
 * that marks them dirty and schedules a rebind. Static inflate overloads build views from
 * layout_home_panel_vehicle, and bind overloads wrap an already inflated root. The overloads that
 * take no component use DataBindingUtil's default component.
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

/**
 * Binding for layout_home_panel_vehicle.
 */
public abstract class LayoutHomePanelVehicleBinding extends ViewDataBinding {
  /**
   * Receives the vehicle's location text during each binding pass in the subclass.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView oneKeyNavigation;

  @NonNull
  public final LinearLayout vehiclePanel;

  /**
   * The subclass shows or hides this image according to the model's enableVideo result.
   */
  @NonNull
  public final ImageView video;

  @Bindable
  protected Boolean mVisible;

  /**
   * May be null; the subclass then falls back to default values such as 0 for the icon and speed
   * and false for the video flag.
   */
  @Bindable
  protected Vehicle mModel;

  protected LayoutHomePanelVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      ImageView oneKeyNavigation,
      LinearLayout vehiclePanel,
      ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.oneKeyNavigation = oneKeyNavigation;
    this.vehiclePanel = vehiclePanel;
    this.video = video;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * Implementations store the vehicle and set the model dirty bit, so all model-driven views are
   * rewritten on the next pass.
   */
  public abstract void setModel(@Nullable Vehicle model);

  @Nullable
  public Vehicle getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHomePanelVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates layout_home_panel_vehicle, whatever root is passed. The root is used only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutHomePanelVehicleBinding>inflateInternal(inflater, R.layout.layout_home_panel_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePanelVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePanelVehicleBinding>inflateInternal(inflater, R.layout.layout_home_panel_vehicle, null, false, component);
  }

  public static LayoutHomePanelVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePanelVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of layout_home_panel_vehicle.
    return (LayoutHomePanelVehicleBinding)bind(component, view, R.layout.layout_home_panel_vehicle);
  }
}
