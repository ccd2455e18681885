/*
 * Declares the typed binding for the machine list screen. The constructor stores the included list
 * action bar binding, three filter buttons, the swipe-menu recycler view, the page refresh layout,
 * the reset icon and the search field as public final fields. It keeps the MachineListViewModel
 * variable for a subclass's setVm to fill. Each static inflate or bind helper resolves through
 * ViewDataBinding with R.layout.activity_machine_list and uses the default component unless one is
 * passed.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.machine.MachineListViewModel;

public abstract class ActivityMachineListBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarListBinding actionBar;

  @NonNull
  public final LinearLayout companyButton;

  @NonNull
  public final SwipeMenuRecyclerView listView;

  @NonNull
  public final LinearLayout machineStatusButton;

  @NonNull
  public final LinearLayout machineTypeButton;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final ImageView resetSearch;

  @NonNull
  public final EditText searchEdit;

  /**
   * Starts null and changes only through a subclass's setVm; getVm just reads it.
   */
  @Bindable
  protected MachineListViewModel mVm;

  /**
   * Fields are assigned in parameter order, so a subclass must pass views in exactly this order.
   * machineStatusButton comes before machineTypeButton here, and swapping them would bind each
   * field to the other view.
   */
  protected ActivityMachineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarListBinding actionBar, LinearLayout companyButton, SwipeMenuRecyclerView listView,
      LinearLayout machineStatusButton, LinearLayout machineTypeButton,
      PageRefreshLayout refreshLayout, ImageView resetSearch, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.companyButton = companyButton;
    this.listView = listView;
    this.machineStatusButton = machineStatusButton;
    this.machineTypeButton = machineTypeButton;
    this.refreshLayout = refreshLayout;
    this.resetSearch = resetSearch;
    this.searchEdit = searchEdit;
  }

  public abstract void setVm(@Nullable MachineListViewModel vm);

  @Nullable
  public MachineListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return ViewDataBinding.<ActivityMachineListBinding>inflateInternal(inflater, R.layout.activity_machine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached anywhere until the
    // caller adds it.
    return ViewDataBinding.<ActivityMachineListBinding>inflateInternal(inflater, R.layout.activity_machine_list, null, false, component);
  }

  public static ActivityMachineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the class registered for activity_machine_list, and
    // the result is cast to this type.
    return (ActivityMachineListBinding)bind(component, view, R.layout.activity_machine_list);
  }
}
