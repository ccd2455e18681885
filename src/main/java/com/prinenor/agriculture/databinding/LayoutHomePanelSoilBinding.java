/*
 * Declares the typed handle for the soil panel layout. It exposes the navigation image and the
 * panel container as public fields, and it holds two bindable variables: a Boolean flag and an
 * OtherDevice model. The setters for those variables are left to a concrete subclass, which
 * records the change and schedules a rebind. Static inflate overloads build the view tree from
 * layout_home_panel_soil, and bind overloads wrap a view that has already been inflated. The
 * overloads that take no component pass DataBindingUtil's default component.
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

/**
 * Binding for layout_home_panel_soil.
 */
public abstract class LayoutHomePanelSoilBinding extends ViewDataBinding {
  @NonNull
  public final ImageView oneKeyNavigation;

  @NonNull
  public final LinearLayout soilPanel;

  /**
   * Holds the last value passed to setVisible. It stays null until a caller sets it, and
   * getVisible returns it unchanged.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * Holds the device whose fields feed the panel's texts. It may be null, in which case the
   * subclass fills its texts from null values.
   */
  @Bindable
  protected OtherDevice mModel;

  protected LayoutHomePanelSoilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView oneKeyNavigation,
      LinearLayout soilPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneKeyNavigation = oneKeyNavigation;
    this.soilPanel = soilPanel;
  }

  /**
   * Implementations store the value and mark the flag's dirty bit, so the next binding pass
   * updates the panel.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setModel(@Nullable OtherDevice model);

  @Nullable
  public OtherDevice getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHomePanelSoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelSoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.layout_home_panel_soil as the layout, so the returned binding always matches
    // this panel. A null root with attachToRoot false gives a view tree that is not attached to
    // any parent.
    return ViewDataBinding.<LayoutHomePanelSoilBinding>inflateInternal(inflater, R.layout.layout_home_panel_soil, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePanelSoilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelSoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePanelSoilBinding>inflateInternal(inflater, R.layout.layout_home_panel_soil, null, false, component);
  }

  public static LayoutHomePanelSoilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePanelSoilBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call, so the view passed in is expected to be the root of
    // layout_home_panel_soil.
    return (LayoutHomePanelSoilBinding)bind(component, view, R.layout.layout_home_panel_soil);
  }
}
