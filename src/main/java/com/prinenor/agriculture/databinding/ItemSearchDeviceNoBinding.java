/*
 * Declares the binding for the item_search_device_no row. It exposes the root LinearLayout, keeps
 * the bound Item in mM and leaves setM abstract for the subclass that writes the item into the
 * views. Each inflate overload ends in inflateInternal with R.layout.item_search_device_no. bind
 * attaches to a view already inflated with that layout. Overloads without a component use
 * DataBindingUtil's default component.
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
import com.dalsavia.fastjetpack.model.Item;
import com.prinenor.agriculture.R;

/**
 * Binding for item_search_device_no.
 */
public abstract class ItemSearchDeviceNoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bindable item returned by getM and read by the subclass on each rebind; it is null until setM
   * runs.
   */
  @Bindable
  protected Item mM;

  /**
   * _localFieldCount gives how many observable fields the subclass tracks.
   */
  protected ItemSearchDeviceNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable Item m);

  @Nullable
  public Item getM() {
    return mM;
  }

  @NonNull
  public static ItemSearchDeviceNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeviceNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDeviceNoBinding>inflateInternal(inflater, R.layout.item_search_device_no, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDeviceNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeviceNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the view comes back unattached, for the caller to
    // place.
    return ViewDataBinding.<ItemSearchDeviceNoBinding>inflateInternal(inflater, R.layout.item_search_device_no, null, false, component);
  }

  public static ItemSearchDeviceNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDeviceNoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for view under this layout's id to this type.
    return (ItemSearchDeviceNoBinding)bind(component, view, R.layout.item_search_device_no);
  }
}
