/*
 * Abstract binding for the item_stock layout that holds the root LinearLayout and the Product
 * variable mM. Its static inflate and bind methods create or attach a concrete binding for that
 * layout through ViewDataBinding. setM is abstract, so pushing a Product into the views happens
 * only in the concrete subclass, and getM just returns what was last stored.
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
 * Binding for item_stock.
 */
public abstract class ItemStockBinding extends ViewDataBinding {
  /**
   * Root of the layout, handed in by the subclass constructor from its mapped views.
   */
  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected Product mM;

  protected ItemStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and then follow the
    // explicit-component path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, null, false, component);
  }

  public static ItemStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_stock; bind looks up the binding for that
    // layout id.
    return (ItemStockBinding)bind(component, view, R.layout.item_stock);
  }
}
