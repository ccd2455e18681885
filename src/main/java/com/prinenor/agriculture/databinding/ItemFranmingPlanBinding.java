/*
 * Declares the binding for the item_franming_plan layout. It carries one FramingPlan variable m
 * and static inflate and bind factories that all call into the library with this layout's id. It
 * exposes no views; the subclass holds its bound text views privately. The subclass implements
 * setM to store the plan and schedule a rebind, and getM returns whatever was stored last.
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
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.FramingPlan;

/**
 * Binding for item_franming_plan.
 */
public abstract class ItemFranmingPlanBinding extends ViewDataBinding {
  /**
   * Written only through setM and may be null. When it is null, the subclass builds its combined
   * texts from null parts.
   */
  @Bindable
  protected FramingPlan mM;

  /**
   * The subclass passes 0 here because it observes no fields.
   */
  protected ItemFranmingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable FramingPlan m);

  @Nullable
  public FramingPlan getM() {
    return mM;
  }

  @NonNull
  public static ItemFranmingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFranmingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot controls whether the new view is
    // added to it.
    return ViewDataBinding.<ItemFranmingPlanBinding>inflateInternal(inflater, R.layout.item_franming_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFranmingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFranmingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent and no attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemFranmingPlanBinding>inflateInternal(inflater, R.layout.item_franming_plan, null, false, component);
  }

  public static ItemFranmingPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFranmingPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_franming_plan view, and the result is cast to this binding type.
    return (ItemFranmingPlanBinding)bind(component, view, R.layout.item_franming_plan);
  }
}
