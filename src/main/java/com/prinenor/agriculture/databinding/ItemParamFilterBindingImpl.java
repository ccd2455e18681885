/*
 * Binds an Item to a single TextView that shows the item's title and switches its look by the
 * checked flag. Checked gives the shape_radius5_bg_theme background with white text; unchecked
 * gives shape_radius5_bd_d9d9d9 with color_666666 text. The binding is one-way and the model is
 * not observed, so a change of checked inside the Item shows only after setM or invalidateAll.
 * Both of those set a dirty bit, and executeBindings reads the bits, chooses the resources and
 * writes color, text and background together.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemParamFilterBindingImpl extends ItemParamFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemParamFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of one view: the TextView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemParamFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange returns false for every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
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
        if (2 == variableId) {
            setM((com.dalsavia.fastjetpack.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.dalsavia.fastjetpack.model.Item M) {
        // No listener is registered on the model, so only this call or invalidateAll triggers a
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsavia.fastjetpack.model.Item m = mM;
        java.lang.String mTitle = null;
        boolean mChecked = false;
        int mChecked1TextViewAndroidColorWhiteRootViewAndroidColorColor666666 = 0;
        android.graphics.drawable.Drawable mChecked1TextViewAndroidColorWhiteRootViewAndroidColorColor666666Mchecked1Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves title null and checked false, so the unchecked branch is
                // taken. For example, m = null shows no text with the d9d9d9 shape and 666666 text
                // color.
                if (m != null) {
                    // read m.title
                    mTitle = m.getTitle();
                    // read m.checked
                    mChecked = m.getChecked();
                }


                // Records the chosen branch in the local copy of the bits: 0x8 and 0x20 for
                // checked, 0x4 and 0x10 for unchecked. mDirtyFlags is left unchanged.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mChecked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mChecked) {
                            // The drawable is loaded through AppCompatResources with the
                            // TextView's context, and the color is resolved against the same view,
                            // so both follow that context's resources.
                            mChecked1TextViewAndroidColorWhiteRootViewAndroidColorColor666666Mchecked1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootView.getContext(), com.prinenor.agriculture.R.drawable.shape_radius5_bg_theme);
                            mChecked1TextViewAndroidColorWhiteRootViewAndroidColorColor666666 = getColorFromResource(rootView, com.prinenor.agriculture.R.color.white);
                    }
                    else {
                            mChecked1TextViewAndroidColorWhiteRootViewAndroidColorColor666666Mchecked1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootView.getContext(), com.prinenor.agriculture.R.drawable.shape_radius5_bd_d9d9d9);
                            mChecked1TextViewAndroidColorWhiteRootViewAndroidColorColor666666 = getColorFromResource(rootView, com.prinenor.agriculture.R.color.color_666666);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Color, text and background are written in one pass from the same checked value, so
            // after the pass they always show a single state.
            this.rootView.setTextColor(mChecked1TextViewAndroidColorWhiteRootViewAndroidColorColor666666);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootView, mTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootView, mChecked1TextViewAndroidColorWhiteRootViewAndroidColorColor666666Mchecked1Drawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
