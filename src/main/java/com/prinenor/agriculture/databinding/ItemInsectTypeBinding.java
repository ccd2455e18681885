/*
 * Declares the typed binding for the item_insect_type layout, which holds one InsectPhotoResult
 * variable m. Callers get an instance from inflate or bind, which go through ViewDataBinding with
 * R.layout.item_insect_type, and then give it a row's data through setM. The concrete subclass
 * decides how m reaches the views.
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
import com.prinenor.agriculture.network.model.InsectPhotoResult;

public abstract class ItemInsectTypeBinding extends ViewDataBinding {
  /**
   * The last value passed to setM, which getM returns unchanged; it may be null.
   */
  @Bindable
  protected InsectPhotoResult mM;

  protected ItemInsectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass implements this and schedules a rebind; null is accepted.
   */
  public abstract void setM(@Nullable InsectPhotoResult m);

  @Nullable
  public InsectPhotoResult getM() {
    return mM;
  }

  @NonNull
  public static ItemInsectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsectTypeBinding>inflateInternal(inflater, R.layout.item_insect_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsectTypeBinding>inflateInternal(inflater, R.layout.item_insect_type, null, false, component);
  }

  public static ItemInsectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_insect_type layout for the returned binding to match
    // this type.
    return (ItemInsectTypeBinding)bind(component, view, R.layout.item_insect_type);
  }
}
