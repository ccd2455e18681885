/*
 * Declares the binding for the bounds detail layout: public final references to six views located
 * by id, a @Bindable BoundsDetailViewModel slot and static factories. A subclass receives the
 * already located views through the constructor and implements setVm. The inflate overloads
 * inflate R.layout.activity_home_bounds_detail, and the bind overloads wrap an existing view. In
 * both cases the data binding library returns the instance it builds for that layout.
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
import com.prinenor.agriculture.ui.activity.home.bounds.BoundsDetailViewModel;

public abstract class ActivityHomeBoundsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout framingPlan;

  @NonNull
  public final LinearLayout insectMonitor;

  @NonNull
  public final LinearLayout moistureMonitor;

  @NonNull
  public final TextView planCount;

  @NonNull
  public final LinearLayout seedMonitor;

  @NonNull
  public final LinearLayout weatherMonitor;

  /**
   * Holds the vm last passed to setVm. getVm only reads it, and the subclass writes it before
   * requesting a rebind.
   */
  @Bindable
  protected BoundsDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored as given in final fields.
   */
  protected ActivityHomeBoundsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout framingPlan, LinearLayout insectMonitor, LinearLayout moistureMonitor,
      TextView planCount, LinearLayout seedMonitor, LinearLayout weatherMonitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framingPlan = framingPlan;
    this.insectMonitor = insectMonitor;
    this.moistureMonitor = moistureMonitor;
    this.planCount = planCount;
    this.seedMonitor = seedMonitor;
    this.weatherMonitor = weatherMonitor;
  }

  public abstract void setVm(@Nullable BoundsDetailViewModel vm);

  @Nullable
  public BoundsDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHomeBoundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBoundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBoundsDetailBinding>inflateInternal(inflater, R.layout.activity_home_bounds_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBoundsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBoundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityHomeBoundsDetailBinding>inflateInternal(inflater, R.layout.activity_home_bounds_detail, null, false, component);
  }

  public static ActivityHomeBoundsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBoundsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding by layout id. The cast assumes view is the root of
    // activity_home_bounds_detail.
    return (ActivityHomeBoundsDetailBinding)bind(component, view, R.layout.activity_home_bounds_detail);
  }
}
