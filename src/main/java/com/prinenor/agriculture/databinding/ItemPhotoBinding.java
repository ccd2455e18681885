/*
 * Declares the binding type for the item_photo layout: it exposes the delete image and the
 * FrameLayout root as public fields and holds a bindable String as its item. Each inflate overload
 * and each bind method ends in ViewDataBinding.inflateInternal or bind with R.layout.item_photo.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * binding's setM stores mM and requests a rebind.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for item_photo.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Read by getM and by the rebind pass; a direct write to this field sets no dirty bit, so setM
   * is the way to change it.
   */
  @Bindable
  protected String mM;

  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete,
      FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable String m);

  @Nullable
  public String getM() {
    return mM;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false, root still lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned view has no parent and no layout parameters from
    // one.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemPhotoBinding, so the view should have been inflated from
    // item_photo.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
