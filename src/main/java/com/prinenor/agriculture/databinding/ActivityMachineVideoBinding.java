/*
 * Exposes the channel list and video player views of the machine video layout, plus a
 * MachineVideoViewModel slot. Static factories either inflate activity_machine_video or attach to
 * a view already inflated from it. Every factory ends in the data binding library's
 * inflateInternal or bind, which picks the concrete binding that implements setVm.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.home.video.MachineVideoViewModel;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityMachineVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final VideoView videoView;

  /**
   * Holds the last view model given to setVm, which getVm reads back; it is null until set.
   */
  @Bindable
  protected MachineVideoViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass can register; the two views
   * are stored exactly as handed in.
   */
  protected ActivityMachineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelList, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.videoView = videoView;
  }

  public abstract void setVm(@Nullable MachineVideoViewModel vm);

  @Nullable
  public MachineVideoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMachineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMachineVideoBinding>inflateInternal(inflater, R.layout.activity_machine_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMachineVideoBinding>inflateInternal(inflater, R.layout.activity_machine_video, null, false, component);
  }

  public static ActivityMachineVideoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_machine_video.
    return (ActivityMachineVideoBinding)bind(component, view, R.layout.activity_machine_video);
  }
}
