/*
 * Declares the typed binding for the item_intsall_photo layout, with public delete and photo
 * ImageViews, a LinearLayout rootView and a bindable InstallPhoto variable m. The public views let
 * outside code attach listeners or change them without looking them up by id. inflate and bind get
 * instances through ViewDataBinding with R.layout.item_intsall_photo, and setM is left to a
 * subclass.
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
import com.prinenor.agriculture.network.model.InstallPhoto;

public abstract class ItemIntsallPhotoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from a view the subclass supplies, and never reassigned.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected InstallPhoto mM;

  protected ItemIntsallPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView photo, LinearLayout rootView) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the three views are stored exactly
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.photo = photo;
    this.rootView = rootView;
  }

  /**
   * Left to a concrete subclass; null is accepted.
   */
  public abstract void setM(@Nullable InstallPhoto m);

  @Nullable
  public InstallPhoto getM() {
    return mM;
  }

  @NonNull
  public static ItemIntsallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntsallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding through ViewDataBinding for R.layout.item_intsall_photo; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemIntsallPhotoBinding>inflateInternal(inflater, R.layout.item_intsall_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntsallPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntsallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntsallPhotoBinding>inflateInternal(inflater, R.layout.item_intsall_photo, null, false, component);
  }

  public static ItemIntsallPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntsallPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, which should be inflated from
    // item_intsall_photo.
    return (ItemIntsallPhotoBinding)bind(component, view, R.layout.item_intsall_photo);
  }
}
