/*
 * Declares the typed binding for the item_help_video layout. It exposes the videoBox frame and
 * keeps the bound HelpItem in mM for the subclass to render. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_help_video. The bind overloads hand an
 * already inflated view to the base class with the same layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.HelpItem;

/**
 * Binding for item_help_video.
 */
public abstract class ItemHelpVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoBox;

  /**
   * Written only by the subclass's setM and returned as is by getM, so it is null until a model is
   * set.
   */
  @Bindable
  protected HelpItem mM;

  protected ItemHelpVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoBox = videoBox;
  }

  public abstract void setM(@Nullable HelpItem m);

  @Nullable
  public HelpItem getM() {
    return mM;
  }

  @NonNull
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpVideoBinding>inflateInternal(inflater, R.layout.item_help_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back unattached and no
    // parent supplies layout parameters.
    return ViewDataBinding.<ItemHelpVideoBinding>inflateInternal(inflater, R.layout.item_help_video, null, false, component);
  }

  public static ItemHelpVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_help_video.
    return (ItemHelpVideoBinding)bind(component, view, R.layout.item_help_video);
  }
}
