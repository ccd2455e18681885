/*
 * Binds the views of the action_bar_list layout and a BaseViewModel variable. It exposes the back
 * frame, icon frame and title text as final fields. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.action_bar_list, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). ActionBarListBindingImpl fills the
 * fields from the mapped views and implements setVm, while getVm only reads mVm.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.base.BaseViewModel;

public abstract class ActionBarListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBack;

  @NonNull
  public final FrameLayout actionIcon;

  @NonNull
  public final TextView actionTitle;

  /**
   * The view model last handed to setVm. It is null until then, and getVm returns it as is.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected ActionBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBack, FrameLayout actionIcon, TextView actionTitle) {
    // _localFieldCount is how many observable slots the subclass tracks; ActionBarListBindingImpl
    // passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
  }

  /**
   * ActionBarListBindingImpl stores the value in mVm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActionBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view has
    // no parent yet.
    return ViewDataBinding.<ActionBarListBinding>inflateInternal(inflater, R.layout.action_bar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false means the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActionBarListBinding>inflateInternal(inflater, R.layout.action_bar_list, null, false, component);
  }

  public static ActionBarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionBarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an action_bar_list layout, because the layout id
    // given here must match it.
    return (ActionBarListBinding)bind(component, view, R.layout.action_bar_list);
  }
}
