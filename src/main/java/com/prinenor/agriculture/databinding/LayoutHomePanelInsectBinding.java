/*
 * Gives typed access to layout_home_panel_insect: a root LinearLayout panel, a RecyclerView, a
 * navigation ImageView, and two bindable variables, a visibility Boolean and an OtherDevice model.
 * The concrete binding implements the abstract setters so that each change marks a dirty bit and
 * requests a rebind, while the getters return the stored fields. The static inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.OtherDevice;

/**
 * Binding for layout_home_panel_insect.
 */
public abstract class LayoutHomePanelInsectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout insectPanel;

  /**
   * The concrete binding only stores this list; its adapter and items must be set by the caller.
   */
  @NonNull
  public final RecyclerView insectResultListView;

  @NonNull
  public final ImageView oneKeyNavigation;

  /**
   * Null is accepted and passed unchanged to the visibility adapter when bound.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * Null is accepted; the concrete binding then sets both of its texts to null.
   */
  @Bindable
  protected OtherDevice mModel;

  /**
   * The concrete binding passes 0 for _localFieldCount because it observes no fields.
   */
  protected LayoutHomePanelInsectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout insectPanel,
      RecyclerView insectResultListView,
      ImageView oneKeyNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insectPanel = insectPanel;
    this.insectResultListView = insectResultListView;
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
  public static LayoutHomePanelInsectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelInsectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePanelInsectBinding>inflateInternal(inflater, R.layout.layout_home_panel_insect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePanelInsectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePanelInsectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutHomePanelInsectBinding>inflateInternal(inflater, R.layout.layout_home_panel_insect, null, false, component);
  }

  public static LayoutHomePanelInsectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePanelInsectBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already-inflated view by this layout id and casts it to this type.
    return (LayoutHomePanelInsectBinding)bind(component, view, R.layout.layout_home_panel_insect);
  }
}
