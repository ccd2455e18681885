/*
 * Abstract binding for item_warehouse that keeps the root LinearLayout and a Product variable mM.
 * The static inflate overloads inflate R.layout.item_warehouse through ViewDataBinding, and the
 * bind overloads attach to an existing view of that layout. Both return this type, and setM is
 * implemented by the concrete subclass that turns the Product into text.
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
import com.prinenor.agriculture.network.model.Product;

/**
 * Binding for item_warehouse.
 */
public abstract class ItemWarehouseBinding extends ViewDataBinding {
  /**
   * Layout root, supplied by the subclass from its mapped views.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the Product last passed to setM, which getM returns unchanged.
   */
  @Bindable
  protected Product mM;

  protected ItemWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable Product m);

  @Nullable
  public Product getM() {
    return mM;
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and then the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant below, and each passes the
    // item_warehouse layout id.
    return ViewDataBinding.<ItemWarehouseBinding>inflateInternal(inflater, R.layout.item_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<ItemWarehouseBinding>inflateInternal(inflater, R.layout.item_warehouse, null, false, component);
  }

  public static ItemWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_warehouse.
    return (ItemWarehouseBinding)bind(component, view, R.layout.item_warehouse);
  }
}
