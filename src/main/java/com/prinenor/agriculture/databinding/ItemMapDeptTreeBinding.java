/*
 * Declares the binding type for the item_map_dept_tree layout, exposing selectButton and titleView
 * and holding the bound MenuItem in mM, whose setter a subclass provides. The inflate overloads
 * all call inflateInternal with this layout id and the bind overloads wrap an existing view; those
 * without a component argument use DataBindingUtil's default component.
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
import com.prinenor.agriculture.network.model.MenuItem;

public abstract class ItemMapDeptTreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectButton;

  @NonNull
  public final LinearLayout titleView;

  @Bindable
  protected MenuItem mM;

  /**
   * The two views arrive already found by the subclass; this constructor only stores them and
   * hands _localFieldCount to ViewDataBinding.
   */
  protected ItemMapDeptTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectButton, LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.titleView = titleView;
  }

  public abstract void setM(@Nullable MenuItem M);

  /**
   * Returns the MenuItem last stored in mM, or null before one is set.
   */
  @Nullable
  public MenuItem getM() {
    return mM;
  }

  @NonNull
  public static ItemMapDeptTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only takes layout parameters from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapDeptTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapDeptTreeBinding>inflateInternal(inflater, R.layout.item_map_dept_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapDeptTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapDeptTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemMapDeptTreeBinding>inflateInternal(inflater, R.layout.item_map_dept_tree, null, false, component);
  }

  public static ItemMapDeptTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapDeptTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_map_dept_tree, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemMapDeptTreeBinding)bind(component, view, R.layout.item_map_dept_tree);
  }
}
