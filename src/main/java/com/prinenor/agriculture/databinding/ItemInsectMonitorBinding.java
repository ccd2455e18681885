/*
 * Declares the typed binding for item_insect_monitor. It exposes the root LinearLayout as rootView
 * and holds the bound InsectPhoto in mM, with setM declared abstract. Every static inflate and
 * bind overload reaches the base class with R.layout.item_insect_monitor, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.InsectPhoto;

/**
 * Binding for item_insect_monitor.
 */
public abstract class ItemInsectMonitorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Null until setM stores a photo. getM returns whatever was stored, including null.
   */
  @Bindable
  protected InsectPhoto mM;

  protected ItemInsectMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable InsectPhoto m);

  @Nullable
  public InsectPhoto getM() {
    return mM;
  }

  @NonNull
  public static ItemInsectMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated component overload, so all inflation paths share one call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsectMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsectMonitorBinding>inflateInternal(inflater, R.layout.item_insect_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsectMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsectMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller gets a detached view to place itself.
    return ViewDataBinding.<ItemInsectMonitorBinding>inflateInternal(inflater, R.layout.item_insect_monitor, null, false, component);
  }

  public static ItemInsectMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsectMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_insect_monitor.
    return (ItemInsectMonitorBinding)bind(component, view, R.layout.item_insect_monitor);
  }
}
