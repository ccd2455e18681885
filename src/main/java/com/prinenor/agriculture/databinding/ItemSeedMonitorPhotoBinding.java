/*
 * Declares the binding for the item_seed_monitor_photo row. It exposes the root LinearLayout,
 * keeps the bound SeedlePhoto in mM and leaves setM abstract for a subclass that writes the photo
 * into the row's views. Every inflate overload ends in inflateInternal with
 * R.layout.item_seed_monitor_photo, and bind wraps an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component.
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
import com.prinenor.agriculture.network.model.SeedlePhoto;

/**
 * Binding for item_seed_monitor_photo.
 */
public abstract class ItemSeedMonitorPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Null until setM runs; getM returns it as it is.
   */
  @Bindable
  protected SeedlePhoto mM;

  /**
   * _localFieldCount gives how many observable fields the subclass tracks.
   */
  protected ItemSeedMonitorPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable SeedlePhoto m);

  @Nullable
  public SeedlePhoto getM() {
    return mM;
  }

  @NonNull
  public static ItemSeedMonitorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeedMonitorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeedMonitorPhotoBinding>inflateInternal(inflater, R.layout.item_seed_monitor_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeedMonitorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeedMonitorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back unattached for the caller to place.
    return ViewDataBinding.<ItemSeedMonitorPhotoBinding>inflateInternal(inflater, R.layout.item_seed_monitor_photo, null, false, component);
  }

  public static ItemSeedMonitorPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeedMonitorPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for view under this layout's id to this type.
    return (ItemSeedMonitorPhotoBinding)bind(component, view, R.layout.item_seed_monitor_photo);
  }
}
