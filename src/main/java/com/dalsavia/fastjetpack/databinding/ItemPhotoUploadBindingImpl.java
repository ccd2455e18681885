/*
 * Binds item_photo_upload: it maps the root FrameLayout, the photo view reached through its
 * binding tag and the delete view found by id, then keeps m in step with the photo image. setM and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the bits under the lock and, when either bit is set, hands m to bindImage for the photo
 * view. Because the constructor ends with invalidateAll, the first pass runs even if m is never
 * set, passing null.
 */
package com.dalsavia.fastjetpack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.BR;
import com.dalsavia.fastjetpack.R;

public class ItemPhotoUploadBindingImpl extends ItemPhotoUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only delete is looked up by id, into slot 2; photo fills slot 1 through its binding tag
        // and the root takes slot 0.
        sViewsWithIds.put(R.id.delete, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    public ItemPhotoUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is delete and slot 1 is photo, matching the base constructor's parameter order
        // (delete, photo).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh; it overwrites pending bits instead of
                // ORing them, and executeBindings tests both bits together, so either one causes
                // the same pass.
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
        // Only BR.m is recognised; any other id returns false so the caller can tell the variable
        // is not part of this layout, and a non-String value for m throws ClassCastException at
        // the cast.
        if (BR.m == variableId) {
            setM((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable java.lang.String M) {
        // Stored before flagging: executeBindings reads mM only after it has collected the flags.
        this.mM = M;
        synchronized(this) {
            // OR keeps a pending refresh; for example, before the first pass has run the flags are
            // 0x2 and this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear about the change under the id BR.m.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the call below uses the value current when the pass started.
        java.lang.String m = mM;

        // 0x3 covers both flags, so either setM or invalidateAll leads to the image call; with
        // flags 0 nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo, m, false, 0, 0, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
