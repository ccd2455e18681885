/*
 * Declares the binding type for the item_product_type layout: it exposes the LinearLayout root and
 * holds an Item from the fastjetpack model package as its bindable item. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with R.layout.item_product_type. The bind methods look up an
 * existing view's binding for that layout and cast it. setM is abstract, so a concrete subclass
 * decides how the item reaches the views.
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
 * Binding for item_product_type.
 */
public abstract class ItemProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the current item for getM; a direct write here would not request a rebind, because only
   * setM in a subclass can do that.
   */
  @Bindable
  protected Item mM;

  protected ItemProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    // The local field count is passed through unchanged, and rootView must be the view mapped for
    // the rootView id.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable Item m);

  @Nullable
  public Item getM() {
    return mM;
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, null, false, component);
  }

  public static ItemProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemProductTypeBinding, so the view should come from
    // item_product_type.
    return (ItemProductTypeBinding)bind(component, view, R.layout.item_product_type);
  }
}
