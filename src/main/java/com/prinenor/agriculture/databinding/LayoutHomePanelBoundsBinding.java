/*
 * Gives typed access to layout_home_panel_bounds: the panel's root LinearLayout, a navigation
 * ImageView, and two bindable variables, a visibility Boolean and a Bounds model. The setters are
 * abstract so that the concrete binding can set its dirty flags and schedule a rebind each time a
 * value changes. The getters return the last value stored. The static inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and pass this layout id to
 * ViewDataBinding.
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
import com.prinenor.agriculture.network.model.Bounds;

/**
 * Binding for layout_home_panel_bounds.
 */
public abstract class LayoutHomePanelBoundsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boundsPanel;

  @NonNull
  public final ImageView oneKeyNavigation;

  /**
   * Null is allowed; the concrete binding passes the value unchanged to its visibility adapter.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * Null is allowed; the concrete binding then reads no fields from it.
   */
  @Bindable
  protected Bounds mModel;

  /**
   * The concrete binding passes 0 for _localFieldCount because it observes no fields of its
   * variables.
   */
  protected LayoutHomePanelBoundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boundsPanel,
      ImageView oneKeyNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundsPanel = boundsPanel;
    this.oneKeyNavigation = oneKeyNavigation;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setModel(@Nullable Bounds model);

  @Nullable
  public Bounds getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHomePanelBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePanelBoundsBinding>inflateInternal(inflater, R.layout.layout_home_panel_bounds, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePanelBoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutHomePanelBoundsBinding>inflateInternal(inflater, R.layout.layout_home_panel_bounds, null, false, component);
  }

  public static LayoutHomePanelBoundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePanelBoundsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomePanelBoundsBinding)bind(component, view, R.layout.layout_home_panel_bounds);
  }
}
