/*
 * Gives typed access to the photo-upload form row. It exposes the photo list view and a FormModel
 * variable. The constructor only stores the view passed in by a concrete subclass. Each inflate or
 * bind overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart, and that counterpart uses R.layout.form_upload_photo. The model sits in
 * mM and is written only through the abstract setM.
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
import androidx.recyclerview.widget.RecyclerView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.form.FormModel;

/**
 * Binding for form_upload_photo.
 */
public abstract class FormUploadPhotoBinding extends ViewDataBinding {
  /**
   * The concrete binding in this package finds this list by id and binds nothing to it. Its
   * adapter and items are set from outside.
   */
  @NonNull
  public final RecyclerView photoListView;

  /**
   * The field is marked Bindable for BR.m notifications. It is protected because only the subclass
   * assigns it.
   */
  @Bindable
  protected FormModel mM;

  /**
   * The list arrives from the subclass's bindings array and is stored as given.
   */
  protected FormUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView photoListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoListView = photoListView;
  }

  /**
   * Null is accepted. The implementation marks the model dirty and schedules a rebind.
   */
  public abstract void setM(@Nullable FormModel m);

  @Nullable
  public FormModel getM() {
    return mM;
  }

  @NonNull
  public static FormUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates form_upload_photo. If attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<FormUploadPhotoBinding>inflateInternal(inflater, R.layout.form_upload_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FormUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so container layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormUploadPhotoBinding>inflateInternal(inflater, R.layout.form_upload_photo, null, false, component);
  }

  /**
   * Attaches to a view already inflated from form_upload_photo.
   */
  public static FormUploadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this view and layout id is cast to this type.
    return (FormUploadPhotoBinding)bind(component, view, R.layout.form_upload_photo);
  }
}
