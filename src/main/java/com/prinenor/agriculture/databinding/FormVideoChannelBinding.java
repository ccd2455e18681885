/*
 * Gives typed access to the video-channel form row. It exposes four channel check boxes, a
 * check-all box and a FormModel variable. The constructor only stores the views passed in by a
 * concrete subclass. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, and that counterpart uses
 * R.layout.form_video_channel. The model sits in mM and is written only through the abstract setM.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.form.FormModel;

/**
 * Binding for form_video_channel.
 */
public abstract class FormVideoChannelBinding extends ViewDataBinding {
  /**
   * The concrete binding in this package binds nothing to the check boxes. Their checked state is
   * read and written from outside.
   */
  @NonNull
  public final CheckBox channel1;

  @NonNull
  public final CheckBox channel2;

  @NonNull
  public final CheckBox channel3;

  @NonNull
  public final CheckBox channel4;

  /**
   * Exposed like the channel boxes. Any link between it and the four channels is up to the caller.
   */
  @NonNull
  public final CheckBox checkAll;

  /**
   * The field is marked Bindable for BR.m notifications. It is protected because only the subclass
   * assigns it.
   */
  @Bindable
  protected FormModel mM;

  /**
   * The five boxes arrive in the order the subclass unpacks slots 3 to 7. Each one is stored as
   * given.
   */
  protected FormVideoChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox channel1,
      CheckBox channel2,
      CheckBox channel3,
      CheckBox channel4,
      CheckBox checkAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel1 = channel1;
    this.channel2 = channel2;
    this.channel3 = channel3;
    this.channel4 = channel4;
    this.checkAll = checkAll;
  }

  /**
   * Null is accepted. The implementation marks the model dirty and schedules a rebind.
   */
  public abstract void setM(@Nullable FormModel m);

  @Nullable
  public FormModel getM() {
    return mM;
  }

  @NonNull
  public static FormVideoChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormVideoChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates form_video_channel. If attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<FormVideoChannelBinding>inflateInternal(inflater, R.layout.form_video_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FormVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so container layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormVideoChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormVideoChannelBinding>inflateInternal(inflater, R.layout.form_video_channel, null, false, component);
  }

  /**
   * Attaches to a view already inflated from form_video_channel.
   */
  public static FormVideoChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormVideoChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this view and layout id is cast to this type.
    return (FormVideoChannelBinding)bind(component, view, R.layout.form_video_channel);
  }
}
