/*
 * Exposes the single VideoView of the activity_help_video layout as a typed field. The layout
 * declares no variables, so there is no view model getter or setter. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_help_video; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityHelpVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * ActivityHelpVideoBindingImpl passes 0 local fields, because nothing in this layout is
   * observed.
   */
  protected ActivityHelpVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true also adds the inflated VideoView to root; false leaves attaching to the
    // caller.
    return ViewDataBinding.<ActivityHelpVideoBinding>inflateInternal(inflater, R.layout.activity_help_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHelpVideoBinding>inflateInternal(inflater, R.layout.activity_help_video, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHelpVideoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_help_video instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityHelpVideoBinding)bind(bindingComponent, view, R.layout.activity_help_video);
  }
}
