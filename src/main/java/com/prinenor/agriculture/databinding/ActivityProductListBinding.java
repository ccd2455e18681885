/*
 * Declares the typed binding for the activity_product_list layout. It holds final references to
 * the layout's views and the bindable ProductListViewModel, while a subclass implements setVm and
 * the binding logic. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using the default DataBindingComponent unless one is passed.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.product.list.ProductListViewModel;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @Bindable
  protected ProductListViewModel mVm;

  /**
   * Binding of the included list action bar rather than a plain view.
   */
  public final ActionBarListBinding actionBar;

  public final SwipeMenuRecyclerView listView;

  public final LinearLayout qualityAlarmButton;

  public final EditText searchEdit;

  public final LinearLayout stockAlarmButton;

  public final TextView supplier;

  public final LinearLayout supplierButton;

  public final RecyclerView typeListView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located, so this constructor only stores them.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarListBinding actionBar, SwipeMenuRecyclerView listView, LinearLayout qualityAlarmButton,
      EditText searchEdit, LinearLayout stockAlarmButton, TextView supplier,
      LinearLayout supplierButton, RecyclerView typeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.listView = listView;
    this.qualityAlarmButton = qualityAlarmButton;
    this.searchEdit = searchEdit;
    this.stockAlarmButton = stockAlarmButton;
    this.supplier = supplier;
    this.supplierButton = supplierButton;
    this.typeListView = typeListView;
  }

  public abstract void setVm(@Nullable ProductListViewModel vm);

  @Nullable
  public ProductListViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates activity_product_list under root, attaching it only when attachToRoot is true, with
   * the default DataBindingComponent.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is never attached and its root
    // layout attributes have no container to apply to.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_product_list.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
