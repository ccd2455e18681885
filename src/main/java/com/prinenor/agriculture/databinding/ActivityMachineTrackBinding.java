/*
 * Declares the typed view handles and the view-model slot for the machine track layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in the data binding library's inflateInternal or bind with the layout id, and
 * the library picks the concrete subclass. setVm is left abstract for that subclass, which stores
 * into mVm, and getVm reads mVm back.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.home.machine.MachineTrackViewModel;

public abstract class ActivityMachineTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView bubble;

  @NonNull
  public final TextView depth;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView numberPlate;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarEndTime;

  @NonNull
  public final TextView seekBarStartTime;

  @NonNull
  public final TextView speed;

  @NonNull
  public final LinearLayout speedBar;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView terminalId;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workWidth;

  @Bindable
  protected MachineTrackViewModel mVm;

  /**
   * Receives views the subclass has already located and stores them unchanged; _localFieldCount
   * tells the base class how many observable fields the subclass may register for change
   * callbacks.
   */
  protected ActivityMachineTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView bubble, TextView depth, TextView endTime, ImageView icon,
      MapView mapView, TextView numberPlate, ImageView play, ImageView search, SeekBar seekBar,
      TextView seekBarEndTime, TextView seekBarStartTime, TextView speed, LinearLayout speedBar,
      TextView speedText, TextView startTime, TextView terminalId, TextView time,
      TextView workWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bubble = bubble;
    this.depth = depth;
    this.endTime = endTime;
    this.icon = icon;
    this.mapView = mapView;
    this.numberPlate = numberPlate;
    this.play = play;
    this.search = search;
    this.seekBar = seekBar;
    this.seekBarEndTime = seekBarEndTime;
    this.seekBarStartTime = seekBarStartTime;
    this.speed = speed;
    this.speedBar = speedBar;
    this.speedText = speedText;
    this.startTime = startTime;
    this.terminalId = terminalId;
    this.time = time;
    this.workWidth = workWidth;
  }

  public abstract void setVm(@Nullable MachineTrackViewModel vm);

  @Nullable
  public MachineTrackViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMachineTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never registered one still get the
    // library default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_machine_track. When attachToRoot is true the new view is added to
    // root; when false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMachineTrackBinding>inflateInternal(inflater, R.layout.activity_machine_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is created detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityMachineTrackBinding>inflateInternal(inflater, R.layout.activity_machine_track, null, false, component);
  }

  public static ActivityMachineTrackBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_machine_track.
    return (ActivityMachineTrackBinding)bind(component, view, R.layout.activity_machine_track);
  }
}
