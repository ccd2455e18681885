/*
 * Abstract binding for the action_bar layout. It keeps final references to the action and back
 * image views and the title text view, plus a bindable view model field that subclasses write
 * through setVm. The static inflate and bind factories look up R.layout.action_bar and hand off to
 * ViewDataBinding. The overloads that take no component pass DataBindingUtil's default component.
 * getVm returns whatever setVm last stored, which may be null.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.base.BaseViewModel;

public abstract class ActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * The count sizes the base class's table of observed fields; ActionBarBindingImpl passes 6, one
   * per observable it reads from the model.
   */
  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.back = back;
    this.title = title;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflated tree is added to parent only when attachToParent is true.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, parent, attachToParent, component);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout root comes back detached from any container.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, null, false, component);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from R.layout.action_bar and returns it as this type.
    return (ActionBarBinding)bind(component, view, R.layout.action_bar);
  }
}
