/*
 * Binds one InstallPhoto to an item layout. setM stores the model and sets dirty flag 0x1,
 * invalidateAll sets flag 0x2, and both schedule executeBindings through requestRebind.
 * executeBindings takes and clears the flags under the object lock and reads value and path from
 * the model. It then writes the value into the text view and passes the path to both the delete
 * view helper and the photo loader; a null model leaves both strings null.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenor.agriculture.R;

public class ItemIntsallPhotoBindingImpl extends ItemIntsallPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView valueView;

    public ItemIntsallPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree. There are no includes and no
        // id-only views, so every slot comes from a binding tag, and the private constructor reads
        // slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntsallPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers that mapBindings used. setRootTag then
        // records this binding on the root view.
        this.delete.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        this.photo.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Starting with flag 0x2 makes the first executeBindings write the views even if setM is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is this layout's only variable and matches the id that setM passes to
        // notifyPropertyChanged. A value that is not an InstallPhoto throws ClassCastException
        // here.
        if (2 == variableId) {
            setM((com.prinenor.agriculture.network.model.InstallPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.InstallPhoto M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setM that lands while this runs sets
        // them again and schedules a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMValue = null;
        java.lang.String mMPath = null;
        com.prinenor.agriculture.network.model.InstallPhoto mM = this.mM;

        // Mask 0x3 covers both a new model and a full invalidate, so either one refreshes all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read M.value
                    mMValue = mM.getValue();
                    // read M.path
                    mMPath = mM.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.delete, mMPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, mMValue);
            // The photo loads from the same path that drives the delete view, with the photo_add
            // mipmap passed alongside it. A null path reaches bindImage unchanged.
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo, mMPath, false, 0, R.mipmap.photo_add, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): M
        flag 1 (0x2L): null
    flag mapping end*/
}
