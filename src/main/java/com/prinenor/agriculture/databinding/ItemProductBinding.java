/*
 * Declares the binding type for the item_product layout: the edit and delete text views and the
 * inner LinearLayout rootView are public, and a bindable Product is the item. The static inflate
 * methods all end in ViewDataBinding.inflateInternal with R.layout.item_product, and the bind
 * methods resolve an existing view with the same layout id. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). The concrete binding implements setM and updates
 * the views from mM.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Product;

/**
 * Binding for item_product.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
  /**
   * Public so callers can reach this view directly; the concrete binding also sets its visibility
   * from the item's delete permission on each rebind.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Changed through setM so that the dirty bit is set; getM returns it as stored.
   */
  @Bindable
  protected Product mM;

  /**
   * The views arrive in the order delete, edit, rootView; subclasses must keep that order when
   * passing mapped slots.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete,
      TextView edit,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable Product m);

  @Nullable
  public Product getM() {
    return mM;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
