/*
 * Abstract binding for the common_header layout that exposes its five views (two image views, the
 * title container and two text views) as public final fields. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a
 * view that already holds the layout. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

@SuppressWarnings("unused")
public abstract class CommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAction;

  /**
   * _localFieldCount is the number of observables a subclass can register. The five views are
   * stored as given.
   */
  protected CommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, ImageView back, FrameLayout flTitle, TextView title, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.back = back;
    this.flTitle = flTitle;
    this.title = title;
    this.tvAction = tvAction;
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderBinding>inflateInternal(inflater, R.layout.common_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CommonHeaderBinding>inflateInternal(inflater, R.layout.common_header, null, false, component);
  }

  public static CommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates a binding for view against the common_header layout and casts it to this
    // type.
    return (CommonHeaderBinding)bind(component, view, R.layout.common_header);
  }
}
