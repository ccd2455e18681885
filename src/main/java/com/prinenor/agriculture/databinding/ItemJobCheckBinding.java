/*
 * Declares the typed binding for the item_job_check layout: it exposes the root LinearLayout and
 * the status icon view and holds the bindable Job in mM. setM is abstract, left for the
 * implementation to store the model and schedule a rebind. The static inflate and bind factories
 * all pass the item_job_check layout id to the framework, using the default binding component
 * unless one is given.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Job;

public abstract class ItemJobCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @Bindable
  protected Job mM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemJobCheckBindingImpl passes 0. Both views must already exist in the inflated tree.
   */
  protected ItemJobCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.statusIcon = statusIcon;
  }

  public abstract void setM(@Nullable Job M);

  @Nullable
  public Job getM() {
    // Returns whatever setM last stored, or null before any model is set.
    return mM;
  }

  @NonNull
  public static ItemJobCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemJobCheckBinding>inflateInternal(inflater, R.layout.item_job_check, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemJobCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemJobCheckBinding>inflateInternal(inflater, R.layout.item_job_check, null, false, _bindingComponent);
  }

  public static ItemJobCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobCheckBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from item_job_check, because the layout id decides
    // which implementation the framework builds.
    return (ItemJobCheckBinding)bind(_bindingComponent, view, R.layout.item_job_check);
  }
}
