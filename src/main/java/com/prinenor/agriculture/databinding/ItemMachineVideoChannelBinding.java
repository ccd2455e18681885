/*
 * Declares the binding type for the item_machine_video_channel layout: it exposes the root
 * LinearLayout as rootView, holds the bound VideoUrl in mM, and leaves the setter for that value
 * to a subclass. Every inflate overload ends in inflateInternal with this layout id, and the bind
 * overloads attach to a view that already exists; the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.VideoUrl;

public abstract class ItemMachineVideoChannelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected VideoUrl mM;

  /**
   * _localFieldCount is the number of observed local fields the implementing class tracks, handed
   * unchanged to ViewDataBinding.
   */
  protected ItemMachineVideoChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable VideoUrl M);

  /**
   * Returns whatever value was last stored in mM, which is null until a VideoUrl is set.
   */
  @Nullable
  public VideoUrl getM() {
    return mM;
  }

  @NonNull
  public static ItemMachineVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMachineVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMachineVideoChannelBinding>inflateInternal(inflater, R.layout.item_machine_video_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMachineVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMachineVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so its root receives no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemMachineVideoChannelBinding>inflateInternal(inflater, R.layout.item_machine_video_channel, null, false, component);
  }

  public static ItemMachineVideoChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMachineVideoChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_machine_video_channel, since
    // ViewDataBinding.bind looks up the binding for that layout id.
    return (ItemMachineVideoChannelBinding)bind(component, view, R.layout.item_machine_video_channel);
  }
}
