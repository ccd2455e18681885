/*
 * Declares the typed binding for item_home_notify, a layout with no bound variables and no exposed
 * views, so the class holds only a constructor and static factories. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.item_home_notify. The bind overloads
 * hand an existing view to the base class with the same layout id.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for item_home_notify.
 */
public abstract class ItemHomeNotifyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no id-bearing views to callers.
   */
  protected ItemHomeNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNotifyBinding>inflateInternal(inflater, R.layout.item_home_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the view unattached, since the parent is null.
    return ViewDataBinding.<ItemHomeNotifyBinding>inflateInternal(inflater, R.layout.item_home_notify, null, false, component);
  }

  public static ItemHomeNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_home_notify.
    return (ItemHomeNotifyBinding)bind(component, view, R.layout.item_home_notify);
  }
}
