/*
 * Declares the binding type for the item_map_search_type layout, which exposes one TextView,
 * tvText, and has no bound variable. The inflate overloads create the layout through
 * inflateInternal and the bind overloads wrap an existing view; the forms without a component
 * argument use DataBindingUtil's default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public abstract class ItemMapSearchTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Stores the TextView passed in by the subclass and forwards the local field count to
   * ViewDataBinding.
   */
  protected ItemMapSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemMapSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapSearchTypeBinding>inflateInternal(inflater, R.layout.item_map_search_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so tvText carries no parent layout parameters until it is placed
    // in a container.
    return ViewDataBinding.<ItemMapSearchTypeBinding>inflateInternal(inflater, R.layout.item_map_search_type, null, false, component);
  }

  public static ItemMapSearchTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be from item_map_search_type, the layout id given to
    // ViewDataBinding.bind.
    return (ItemMapSearchTypeBinding)bind(component, view, R.layout.item_map_search_type);
  }
}
