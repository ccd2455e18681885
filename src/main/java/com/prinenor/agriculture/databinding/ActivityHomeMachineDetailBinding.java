/*
 * Declares the binding for the machine detail layout: public final references to a title TextView,
 * a RecyclerView and a LinearLayout named track, plus a @Bindable MachineDetailViewModel slot and
 * static factories. A subclass passes in the located views and implements setVm. The inflate
 * overloads inflate R.layout.activity_home_machine_detail, with or without a parent, and bind
 * wraps a view that already holds that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.home.machine.MachineDetailViewModel;

public abstract class ActivityHomeMachineDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolListTitle;

  @NonNull
  public final RecyclerView toolListView;

  @NonNull
  public final LinearLayout track;

  /**
   * Read by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected MachineDetailViewModel mVm;

  /**
   * The three views arrive already found and cast. They are stored as given and, being final, are
   * never replaced.
   */
  protected ActivityHomeMachineDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView toolListTitle, RecyclerView toolListView, LinearLayout track) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolListTitle = toolListTitle;
    this.toolListView = toolListView;
    this.track = track;
  }

  public abstract void setVm(@Nullable MachineDetailViewModel vm);

  @Nullable
  public MachineDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHomeMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMachineDetailBinding>inflateInternal(inflater, R.layout.activity_home_machine_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMachineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must place
    // in a hierarchy.
    return ViewDataBinding.<ActivityHomeMachineDetailBinding>inflateInternal(inflater, R.layout.activity_home_machine_detail, null, false, component);
  }

  public static ActivityHomeMachineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMachineDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_home_machine_detail.
    return (ActivityHomeMachineDetailBinding)bind(component, view, R.layout.activity_home_machine_detail);
  }
}
