/*
 * Typed view holder for the item_tree_product_type layout, exposing only the rootView FrameLayout
 * and the bindable MenuItem variable m. The static inflate and bind factories pass the layout id
 * to ViewDataBinding, which builds the concrete subclass. That subclass implements setM and also
 * listens to the MenuItem for change notifications.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.MenuItem;

@SuppressWarnings("unchecked")
public abstract class ItemTreeProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set through the subclass's setM and returned unchanged by getM, which may give null.
   */
  @Bindable
  protected MenuItem mM;

  protected ItemTreeProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable MenuItem m);

  @Nullable
  public MenuItem getM() {
    return mM;
  }

  @NonNull
  public static ItemTreeProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTreeProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTreeProductTypeBinding>inflateInternal(inflater, R.layout.item_tree_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTreeProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTreeProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTreeProductTypeBinding>inflateInternal(inflater, R.layout.item_tree_product_type, null, false, component);
  }

  @NonNull
  public static ItemTreeProductTypeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_tree_product_type layout for the cast in the
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTreeProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTreeProductTypeBinding)bind(component, view, R.layout.item_tree_product_type);
  }
}
