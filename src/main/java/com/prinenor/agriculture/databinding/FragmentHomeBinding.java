/*
 * Gives typed access to the views of the fragment_home layout and to the HomeViewModel bound to
 * it. The constructor receives each view already located and cast by the caller and stores it in a
 * final field, so the references never change after construction. The static inflate and bind
 * methods build an instance for R.layout.fragment_home, either by inflating the layout or by
 * attaching to a hierarchy that already exists. setVm is left abstract for a subclass that pushes
 * model values into these views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.fragment.home.HomeViewModel;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.dalsavia.fastjetpack.ui.view.MapContainer;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Public view fields are non-null by annotation and fixed once built, so fragment code can
   * safely keep them for listeners, adapters and other setup that layout expressions do not cover.
   */
  @NonNull
  public final TextView area;

  @NonNull
  public final ShadowLayout areaBox;

  @NonNull
  public final ShadowLayout boundsBox;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView fullMap;

  @NonNull
  public final LinearLayout locationBox;

  @NonNull
  public final ShadowLayout machineOnlineBox;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView menuListView;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final Banner notifyBanner;

  @NonNull
  public final RecyclerView rankListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout trackQuery;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView workCountMore;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change callbacks, and the subclass passes every view here already cast from its bindings
   * array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, ShadowLayout areaBox, ShadowLayout boundsBox, TextView company, TextView count,
      ImageView fullMap, LinearLayout locationBox, ShadowLayout machineOnlineBox,
      MapContainer mapContainer, TextureMapView mapView, RecyclerView menuListView,
      ImageView myLocation, Banner notifyBanner, RecyclerView rankListView,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, ShadowLayout trackQuery,
      TextView tvLocation, ImageView weatherIcon, TextView workCountMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaBox = areaBox;
    this.boundsBox = boundsBox;
    this.company = company;
    this.count = count;
    this.fullMap = fullMap;
    this.locationBox = locationBox;
    this.machineOnlineBox = machineOnlineBox;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.menuListView = menuListView;
    this.myLocation = myLocation;
    this.notifyBanner = notifyBanner;
    this.rankListView = rankListView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.trackQuery = trackQuery;
    this.tvLocation = tvLocation;
    this.weatherIcon = weatherIcon;
    this.workCountMore = workCountMore;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind; passing null is
   * allowed and leaves every derived value null.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Attaches to a view hierarchy already inflated from fragment_home instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_home, since the base bind looks up the
    // binding class by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
