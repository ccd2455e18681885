/*
 * Declares the typed binding for the item_home_job_count layout. It exposes the root LinearLayout
 * as rootView and holds the bound Job in mM for the subclass to render. Static inflate and bind
 * overloads all resolve to the base class with R.layout.item_home_job_count, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.prinenor.agriculture.network.model.Job;

/**
 * Binding for item_home_job_count.
 */
public abstract class ItemHomeJobCountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Null until setM runs. getM returns the stored reference, so reading it before binding yields
   * null.
   */
  @Bindable
  protected Job mM;

  protected ItemHomeJobCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable Job m);

  @Nullable
  public Job getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeJobCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeJobCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. A non-null root still supplies
    // layout parameters either way.
    return ViewDataBinding.<ItemHomeJobCountBinding>inflateInternal(inflater, R.layout.item_home_job_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeJobCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeJobCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the view comes back detached.
    return ViewDataBinding.<ItemHomeJobCountBinding>inflateInternal(inflater, R.layout.item_home_job_count, null, false, component);
  }

  public static ItemHomeJobCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeJobCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from item_home_job_count.
    return (ItemHomeJobCountBinding)bind(component, view, R.layout.item_home_job_count);
  }
}
