/*
 * Declares the binding type for the warehouse list layout: public final references to its action
 * bar, search field, time, type and warehouse filter controls, paging refresh layout and
 * RecyclerView, plus the bindable WarehouseViewModel. The static inflate and bind overloads all
 * route through ViewDataBinding with R.layout.activity_warehouse_list, and a concrete subclass
 * supplies setVm.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.warehouse.list.WarehouseViewModel;

/**
 * The view fields are set once in the constructor and never change; setVm is abstract so that the
 * subclass can record its own dirty state when the view model changes.
 */
public abstract class ActivityWarehouseListBinding extends ViewDataBinding {

  /**
   * Holds whatever the subclass's setVm stores; getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected WarehouseViewModel mVm;

  @NonNull
  public final ActionBarListBinding actionBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final TextView name;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final ImageView resetTime;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout timeTextArea;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeButton;

  @NonNull
  public final LinearLayout warehouseButton;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observables
   * the subclass may register.
   */
  protected ActivityWarehouseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarListBinding actionBar, androidx.recyclerview.widget.RecyclerView listView,
      TextView name, com.drake.brv.PageRefreshLayout refreshLayout, ImageView resetTime,
      EditText searchEdit, TextView time, LinearLayout timeButton, TextView timeText,
      RelativeLayout timeTextArea, TextView type, LinearLayout typeButton,
      LinearLayout warehouseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.listView = listView;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.resetTime = resetTime;
    this.searchEdit = searchEdit;
    this.time = time;
    this.timeButton = timeButton;
    this.timeText = timeText;
    this.timeTextArea = timeTextArea;
    this.type = type;
    this.typeButton = typeButton;
    this.warehouseButton = warehouseButton;
  }

  @Nullable
  public WarehouseViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable WarehouseViewModel Vm);

  /**
   * Uses the default binding component and passes root and attachToRoot through to the full
   * overload.
   */
  @NonNull
  public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list layout into root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityWarehouseListBinding>inflateInternal(inflater, R.layout.activity_warehouse_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityWarehouseListBinding>inflateInternal(inflater, R.layout.activity_warehouse_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the list layout, using the default component.
   */
  public static ActivityWarehouseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWarehouseListBinding)bind(component, view, R.layout.activity_warehouse_list);
  }
}
