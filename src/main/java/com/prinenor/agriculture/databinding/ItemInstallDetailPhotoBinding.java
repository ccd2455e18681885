/*
 * Declares the typed binding for the item_install_detail_photo layout. It exposes the layout's
 * LinearLayout as rootView and holds a bindable InstallPhoto variable m. Instances come from
 * inflate or bind, which go through ViewDataBinding with R.layout.item_install_detail_photo. The
 * concrete subclass implements setM and turns m into an image and a caption.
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
import com.prinenor.agriculture.network.model.InstallPhoto;

public abstract class ItemInstallDetailPhotoBinding extends ViewDataBinding {
  /**
   * The view at index 0 of the layout, handed over once by the subclass constructor.
   */
  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected InstallPhoto mM;

  protected ItemInstallDetailPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setM(@Nullable InstallPhoto m);

  @Nullable
  public InstallPhoto getM() {
    return mM;
  }

  @NonNull
  public static ItemInstallDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstallDetailPhotoBinding>inflateInternal(inflater, R.layout.item_install_detail_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstallDetailPhotoBinding>inflateInternal(inflater, R.layout.item_install_detail_photo, null, false, component);
  }

  public static ItemInstallDetailPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallDetailPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view, which must come from item_install_detail_photo.
    return (ItemInstallDetailPhotoBinding)bind(component, view, R.layout.item_install_detail_photo);
  }
}
