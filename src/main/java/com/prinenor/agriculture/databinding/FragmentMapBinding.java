/*
 * Gives typed access to the views of the fragment_map layout and to the MapViewModel bound to it.
 * Besides plain views such as the map, search box and the online and total counters, several
 * fields hold child bindings for panel layouts, so code reaches a panel's own views through that
 * binding rather than through this class. Every field is final and set once in the constructor.
 * The static inflate and bind methods build an instance for R.layout.fragment_map, and setVm is
 * left abstract for a subclass that pushes model values into the views.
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

import com.amap.api.maps.TextureMapView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.fragment.map.MapViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {
  /**
   * A child binding whose views belong to a separate panel layout; the other Layout...Binding
   * fields below work the same way for their own panels.
   */
  @NonNull
  public final LayoutHomePanelBoundsBinding boundsPanel;

  @NonNull
  public final LayoutHomePanelCameraBinding cameraPanel;

  @NonNull
  public final TextView dept;

  @NonNull
  public final LinearLayout drawBounds;

  @NonNull
  public final LayoutHomePanelVehicleHgjBinding hgjVehiclePanel;

  @NonNull
  public final LayoutHomePanelInsectBinding insectPanel;

  @NonNull
  public final LayoutHomePanelVehicleLkBinding lkVehiclePanel;

  @NonNull
  public final LayoutHomePanelVehicleLlcBinding llcVehiclePanel;

  @NonNull
  public final ImageView mapMenu;

  @NonNull
  public final ImageView mapRefresh;

  /**
   * The map view is exposed so the fragment can drive it directly, since none of these fields are
   * filled by expressions in this class.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final TextView online;

  @NonNull
  public final LinearLayout onlineBox;

  @NonNull
  public final TextView onlineTitle;

  @NonNull
  public final TextView onlineUnit;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LayoutHomePanelSoilBinding soilPanel;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalBox;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView totalUnit;

  @NonNull
  public final LayoutHomePanelVehicleBinding vehiclePanel;

  @NonNull
  public final LayoutHomePanelWeatherBinding weatherPanel;

  @Bindable
  protected MapViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the subclass
   * passes each view and child binding already located and cast.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomePanelBoundsBinding boundsPanel, LayoutHomePanelCameraBinding cameraPanel,
      TextView dept, LinearLayout drawBounds, LayoutHomePanelVehicleHgjBinding hgjVehiclePanel,
      LayoutHomePanelInsectBinding insectPanel, LayoutHomePanelVehicleLkBinding lkVehiclePanel,
      LayoutHomePanelVehicleLlcBinding llcVehiclePanel, ImageView mapMenu, ImageView mapRefresh,
      TextureMapView mapView, ImageView myLocation, TextView online, LinearLayout onlineBox,
      TextView onlineTitle, TextView onlineUnit, TextView searchEdit, LinearLayout searchView,
      LayoutHomePanelSoilBinding soilPanel, TextView total, LinearLayout totalBox,
      TextView totalTitle, TextView totalUnit, LayoutHomePanelVehicleBinding vehiclePanel,
      LayoutHomePanelWeatherBinding weatherPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundsPanel = boundsPanel;
    this.cameraPanel = cameraPanel;
    this.dept = dept;
    this.drawBounds = drawBounds;
    this.hgjVehiclePanel = hgjVehiclePanel;
    this.insectPanel = insectPanel;
    this.lkVehiclePanel = lkVehiclePanel;
    this.llcVehiclePanel = llcVehiclePanel;
    this.mapMenu = mapMenu;
    this.mapRefresh = mapRefresh;
    this.mapView = mapView;
    this.myLocation = myLocation;
    this.online = online;
    this.onlineBox = onlineBox;
    this.onlineTitle = onlineTitle;
    this.onlineUnit = onlineUnit;
    this.searchEdit = searchEdit;
    this.searchView = searchView;
    this.soilPanel = soilPanel;
    this.total = total;
    this.totalBox = totalBox;
    this.totalTitle = totalTitle;
    this.totalUnit = totalUnit;
    this.vehiclePanel = vehiclePanel;
    this.weatherPanel = weatherPanel;
  }

  /**
   * A subclass stores the model and schedules a rebind; null is accepted by the annotation.
   */
  public abstract void setVm(@Nullable MapViewModel vm);

  @Nullable
  public MapViewModel getVm() {
    // Returns null until setVm has run.
    return mVm;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_map layout id so the base class builds the matching binding; root may be
    // null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from fragment_map rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_map, because the binding class is
    // looked up by that layout id.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
