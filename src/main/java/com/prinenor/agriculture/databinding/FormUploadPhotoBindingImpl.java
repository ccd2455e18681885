/*
 * Binds the photo-upload form row to a FormModel. Only the model's required flag and title reach
 * the views: a required marker and a title text view. The photo list is located but left to
 * outside code. A dirty-flag word guarded by this object's lock records a model change (0x1) or a
 * full rebind (0x2). setM and invalidateAll set bits and call requestRebind, and executeBindings
 * snapshots and clears them before pushing values. There are no included layouts, so pending state
 * depends on this object's flags alone.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormUploadPhotoBindingImpl extends FormUploadPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no expression, so it is found by id and stored in slot 3.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.photoListView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FormUploadPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, the two text views at 1 and 2, and the list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormUploadPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never tracking observables.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. 0x2 alone still passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.m is accepted. Any other id returns false.
        if (com.prinenor.agriculture.BR.m == variableId) {
            setM((com.prinenor.agriculture.ui.form.FormModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.ui.form.FormModel M) {
        // The field is written before the dirty bit, so the scheduled pass reads the new model.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A setM during the pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.ui.form.FormModel m = mM;
        // These defaults stand when m is null: required is false and the title is null.
        boolean mRequired = false;
        java.lang.String mTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mRequired = m.getRequired();
                mTitle = m.getTitle();
            }
        }
        // Example: setM with a model whose getRequired is true and title is "Photos" sets flags to
        // 0x1. The pass then calls visible(mboundView1, true) and sets "Photos" on mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView1, mRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
