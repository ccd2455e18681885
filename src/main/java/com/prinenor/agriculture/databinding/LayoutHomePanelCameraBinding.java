/*
 * Gives typed access to layout_home_panel_camera: a root LinearLayout panel, a navigation
 * ImageView, and two bindable variables, a visibility Boolean and an OtherDevice model. The
 * setters are abstract and are implemented by the concrete binding, which marks dirty bits and
 * schedules a rebind. The getters only return the stored fields. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward this layout id to
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for layout_home_panel_camera.
 */
public abstract class LayoutHomePanelCameraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cameraPanel;

  @NonNull
  public final ImageView oneKeyNavigation;

  /**
   * Null is accepted and handed unchanged to the visibility adapter on the next rebind.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * Null is accepted; the concrete binding then shows its offline status text and null for the
   * other two texts.
   */
  @Bindable
  protected OtherDevice mModel;

  /**
   * The concrete binding passes 0 for _localFieldCount because it observes no fields.
   */
  protected LayoutHomePanelCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cameraPanel,
      ImageView oneKeyNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPanel = cameraPanel;
    this.oneKeyNavigation = oneKeyNavigation;
  }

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
  public static LayoutHomePanelCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.<LayoutHomePanelCameraBinding>inflateInternal(inflater, R.layout.layout_home_panel_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePanelCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent or attaching, so the caller places the returned root view.
    return ViewDataBinding.<LayoutHomePanelCameraBinding>inflateInternal(inflater, R.layout.layout_home_panel_camera, null, false, component);
  }

  public static LayoutHomePanelCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePanelCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view by this layout id and casts it to this
    // type.
    return (LayoutHomePanelCameraBinding)bind(component, view, R.layout.layout_home_panel_camera);
  }
}
