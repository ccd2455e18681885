/*
 * Shows one InstallPhoto as an image loaded from its path and a text taken from its value. setM
 * and invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes the bits and, if 0x1 or 0x2 is present, reads m once and pushes both values to the views.
 * Changes inside an InstallPhoto are not observed, so a new setM or invalidateAll is needed to
 * refresh the views.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public class ItemInstallDetailPhotoBindingImpl extends ItemInstallDetailPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemInstallDetailPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views by binding tag: the LinearLayout root at index 0, the
        // ImageView at index 1 and the TextView at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInstallDetailPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // invalidateAll at the end of the constructor replaces this value.
        this.mDirtyFlags = -1;
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        // Tags root with this binding so that bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone instead of ORing it, which forces the next pass to rewrite both
                // views.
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
        // Variable id 2 is the only one accepted; other ids return false and have no effect.
        if (2 == variableId) {
            setM((com.prinenor.agriculture.network.model.InstallPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.prinenor.agriculture.network.model.InstallPhoto M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 2 now, while the views change only when executeBindings runs
        // after requestRebind.
        notifyPropertyChanged(2);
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
            // Clearing under the same lock keeps a setM that arrives at the same time from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mValue = null;
        com.prinenor.agriculture.network.model.InstallPhoto m = mM;
        java.lang.String mPath = null;

        // This condition guards the null check below as a single statement. When m is null, both
        // path and value stay null.
        if ((dirtyFlags & 0x3L) != 0)



                if (m != null) {
                    // read m.value
                    mValue = m.getValue();
                    // read m.path
                    mPath = m.getPath();
                }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the path to the image loader together with fixed arguments, including the
            // photo_add mipmap resource. It is called again on every pass that has 0x1 or 0x2.
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.mboundView1, mPath, false, 0, R.mipmap.photo_add, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
