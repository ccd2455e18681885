/*
 * Declares the typed handle to the weather home panel layout. It exposes the navigation icon and
 * the root weatherPanel as final fields and holds a nullable OtherDevice model and a Boolean
 * visibility flag for a concrete subclass to bind through the abstract setters. The inflate
 * overloads create the view tree from the layout resource, either under an optional parent or
 * detached, and bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.OtherDevice;

public abstract class LayoutHomePanelWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView oneKeyNavigation;

  @NonNull
  public final LinearLayout weatherPanel;

  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected OtherDevice mModel;

  /**
   * Receives the two views already resolved from the inflated tree; _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  protected LayoutHomePanelWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView oneKeyNavigation, LinearLayout weatherPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneKeyNavigation = oneKeyNavigation;
    this.weatherPanel = weatherPanel;
  }

  /**
   * getVisible returns only what the subclass last stored in mVisible, which is null before any
   * call.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * getModel likewise returns the last stored OtherDevice, or null if none has been set.
   */
  public abstract void setModel(@Nullable OtherDevice model);

  @Nullable
  public OtherDevice getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHomePanelWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomePanelWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<LayoutHomePanelWeatherBinding>inflateInternal(inflater, R.layout.layout_home_panel_weather, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePanelWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomePanelWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the panel is inflated unattached and without a container's layout
    // parameters.
    return ViewDataBinding.<LayoutHomePanelWeatherBinding>inflateInternal(inflater, R.layout.layout_home_panel_weather, null, false, component);
  }

  public static LayoutHomePanelWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePanelWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on the given view and casts it to this
    // type.
    return (LayoutHomePanelWeatherBinding)bind(component, view, R.layout.layout_home_panel_weather);
  }
}
