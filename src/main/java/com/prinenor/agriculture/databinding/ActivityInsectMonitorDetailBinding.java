/*
 * Declares the view handles and the vm variable of the insect monitor detail layout, together with
 * static helpers that inflate or bind it; a concrete subclass supplies setVm and the update logic.
 * Every inflate and bind overload ends in ViewDataBinding helpers with the
 * activity_insect_monitor_detail layout, using DataBindingUtil's default component unless one is
 * passed in.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorDetailViewModel;

public abstract class ActivityInsectMonitorDetailBinding extends ViewDataBinding {
  public final Button last;

  public final Button next;

  public final RecyclerView typeListView;

  @Bindable
  protected InsectMonitorDetailViewModel mVm;

  /**
   * _localFieldCount sizes the set of observable fields the subclass can listen to. The views
   * arrive already found and are stored unchanged.
   */
  protected ActivityInsectMonitorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button last, Button next, RecyclerView typeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.last = last;
    this.next = next;
    this.typeListView = typeListView;
  }

  public abstract void setVm(@Nullable InsectMonitorDetailViewModel vm);

  @Nullable
  public InsectMonitorDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInsectMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsectMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsectMonitorDetailBinding>inflateInternal(inflater, R.layout.activity_insect_monitor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsectMonitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned layout is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsectMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsectMonitorDetailBinding>inflateInternal(inflater, R.layout.activity_insect_monitor_detail, null, false, component);
  }

  public static ActivityInsectMonitorDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsectMonitorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInsectMonitorDetailBinding)bind(component, view, R.layout.activity_insect_monitor_detail);
  }
}
