/*
 * Declares the binding type for the item_menu layout, exposing a RecyclerView listView and a
 * LinearLayout rootView and holding the bound MenuItem in mM, whose setter a subclass provides.
 * Each inflate overload passes the item_menu layout id to inflateInternal, and the bind overloads
 * wrap an existing view; the forms without a component argument use DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.MenuItem;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected MenuItem mM;

  /**
   * The two views are supplied by the subclass after it has located them; this constructor only
   * stores them and passes _localFieldCount on.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable MenuItem M);

  /**
   * Returns the MenuItem last stored in mM, or null if none has been set.
   */
  @Nullable
  public MenuItem getM() {
    return mM;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so rootView has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_menu, the layout id that ViewDataBinding.bind
    // uses to pick the binding.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
