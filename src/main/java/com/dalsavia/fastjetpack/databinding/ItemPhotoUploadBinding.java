/*
 * Gives typed access to the item_photo_upload layout, exposing the delete and photo ImageViews and
 * a bindable String m. Callers obtain an instance through the static inflate or bind methods,
 * where the overloads without a component add DataBindingUtil's default component and forward.
 * Writing m goes through the abstract setM, whose implementation records the value, marks the
 * binding dirty and schedules a rebind, while getM returns the stored field, null until set.
 */
package com.dalsavia.fastjetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.R;

public abstract class ItemPhotoUploadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView delete;

    @NonNull
    public final android.widget.ImageView photo;

    @Bindable
    protected java.lang.String mM;

    protected ItemPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView delete
        , android.widget.ImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.photo = photo;
    }

    /**
     * Implemented in the subclass; null is accepted and reaches the image call as is.
     */
    public abstract void setM(@Nullable java.lang.String m);

    @Nullable
    public java.lang.String getM() {
        return mM;
    }

    @NonNull
    public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoUploadBinding>inflateInternal(inflater, R.layout.item_photo_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.<ItemPhotoUploadBinding>inflateInternal(inflater, R.layout.item_photo_upload, null, false, component);
    }

    public static ItemPhotoUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPhotoUploadBinding)bind(component, view, R.layout.item_photo_upload);
    }

}
