/*
 * Shows one Product in a swipeable row: an image from the formatted photo URL, the product name, a
 * labelled code, a labelled type name, and edit and delete views shown according to the item's
 * update and delete permissions. The constructor maps eight slots, clears the binding tags and
 * invalidates, so the first pass always writes every view. setM stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits, then writes all values
 * together.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductBindingImpl extends ItemProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rootView is found by id; it takes slot 7 after the tagged slots 0 to 6, so
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.rootView, 7);
    }
    // views
    @NonNull
    private final com.aitsuki.swipe.SwipeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // delete is slot 6, edit slot 5 and rootView slot 7, passed in the base constructor's
        // order of delete, edit, rootView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (com.aitsuki.swipe.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Here edit and delete carry binding expressions, so they hold binding tags and are
        // cleared like the other tagged views.
        this.edit.setTag(null);
        this.delete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone replaces the initial all-ones value and still matches the 0x3
                // mask.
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
        // Any id other than BR.m returns false and leaves the item as it was.
        if (com.prinenor.agriculture.BR.m == variableId) {
            setM((com.prinenor.agriculture.network.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.Product M) {
        this.mM = M;
        // Bit 0x1 marks the new item; notifyPropertyChanged and requestRebind follow, so the views
        // change on a later pass, not right away.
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
            // Taking and clearing under the lock means a setM during this pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.Product m = mM;
        java.lang.String mPhoto1UrlFormat = null;
        java.lang.String mProductName = null;
        java.lang.String mCode = null;
        java.lang.String mProductCode = null;
        java.lang.String mType = null;
        java.lang.String mProductTypeName = null;
        // Both flags start false, so a null item passes false to ViewKt.visible for both edit and
        // delete.
        boolean mHasUpdatePermission = false;
        boolean mHasDeletePermission = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mPhoto1UrlFormat = m.photo1UrlFormat();
                mProductName = m.getProductName();
                mCode = m.getProductCode();
            }
            // Concatenating a null code gives the label prefix followed by the text null; the type
            // line below works the same way.
            mProductCode = "编号：" + mCode;
            if (m != null) {
                mType = m.getProductTypeName();
            }
            mProductTypeName = "类型：" + mType;
            if (m != null) {
                mHasUpdatePermission = m.getHasUpdatePermission();
                mHasDeletePermission = m.getHasDeletePermission();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image, texts and both visibility flags are all written whenever bit 0x1 or 0x2
            // is set.
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.mboundView1, mPhoto1UrlFormat, false, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mProductTypeName);
            // The update permission drives the edit view and the delete permission drives the
            // delete view, each through ViewKt.visible.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.edit, mHasUpdatePermission);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.delete, mHasDeletePermission);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
