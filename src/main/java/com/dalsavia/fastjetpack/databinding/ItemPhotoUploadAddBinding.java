/*
 * Gives typed access to the item_photo_upload_add layout: the static inflate and bind methods
 * create a binding or attach one to an existing view, and the one public field exposes the
 * ImageView with id addPhoto. The overloads without a component argument add DataBindingUtil's
 * default component and forward to the matching overload that takes one, which passes this
 * layout's id to ViewDataBinding.
 */
package com.dalsavia.fastjetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.R;

public abstract class ItemPhotoUploadAddBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view the subclass maps for the addPhoto id.
     */
    @NonNull
    public final android.widget.ImageView addPhoto;

    protected ItemPhotoUploadAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoto = addPhoto;
    }

    @NonNull
    public static ItemPhotoUploadAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoUploadAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater as given; with attachToRoot false the root only
        // supplies layout parameters and the caller must add the view itself.
        return ViewDataBinding.<ItemPhotoUploadAddBinding>inflateInternal(inflater, R.layout.item_photo_upload_add, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhotoUploadAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoUploadAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned view has no parent layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<ItemPhotoUploadAddBinding>inflateInternal(inflater, R.layout.item_photo_upload_add, null, false, component);
    }

    public static ItemPhotoUploadAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoUploadAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the mapper builds the binding type for it; the cast relies on
        // the view coming from item_photo_upload_add.
        return (ItemPhotoUploadAddBinding)bind(component, view, R.layout.item_photo_upload_add);
    }

}
