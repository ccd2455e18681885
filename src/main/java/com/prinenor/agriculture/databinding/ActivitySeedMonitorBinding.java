/*
 * Declares the typed binding for the seed-monitor layout. It exposes the camera button, the start
 * and end time labels, the photo list and its page refresh layout, a state layout and a video
 * view. It also holds a SeedMonitorViewModel, which the subclass stores through setVm. The static
 * inflate and bind overloads route through ViewDataBinding with R.layout.activity_seed_monitor and
 * cast the result, using DataBindingUtil's default component when none is given.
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

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.seedmonitor.SeedMonitorViewModel;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivitySeedMonitorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cameraButton;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView photoListView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final VideoView videoView;

  /**
   * The bindable model returned by getVm; only the implementing class assigns it.
   */
  @Bindable
  protected SeedMonitorViewModel mVm;

  protected ActivitySeedMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cameraButton, TextView endTime, RecyclerView photoListView,
      PageRefreshLayout refreshLayout, TextView startTime, StateLayout stateLayout,
      VideoView videoView) {
    // The subclass supplies the observed-field count, and the seven view references are set once
    // here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.endTime = endTime;
    this.photoListView = photoListView;
    this.refreshLayout = refreshLayout;
    this.startTime = startTime;
    this.stateLayout = stateLayout;
    this.videoView = videoView;
  }

  public abstract void setVm(@Nullable SeedMonitorViewModel Vm);

  @Nullable
  public SeedMonitorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySeedMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySeedMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivitySeedMonitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_seed_monitor, root, attachToRoot, component));
  }

  @NonNull
  public static ActivitySeedMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySeedMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ((ActivitySeedMonitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_seed_monitor, null, false, component));
  }

  public static ActivitySeedMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySeedMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was already inflated from activity_seed_monitor.
    return (ActivitySeedMonitorBinding)bind(component, view, R.layout.activity_seed_monitor);
  }
}
