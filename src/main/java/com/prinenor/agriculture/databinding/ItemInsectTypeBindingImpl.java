/*
 * Fills the three text views of an insect-type row from an InsectPhotoResult, using pyName, zhName
 * and amount, with amount turned into text. Pending changes are kept as bits in mDirtyFlags under
 * a lock on this object. setM and invalidateAll set a bit and request a rebind. executeBindings
 * later takes and clears the bits in one locked step and writes the views only if 0x1 or 0x2 was
 * set. No observable fields are tracked, so a change inside m shows only after setM or
 * invalidateAll is called again.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInsectTypeBindingImpl extends ItemInsectTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so every view used comes
        // from the tagged bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemInsectTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns four views indexed by binding tag; index 0 is the
        // LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInsectTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // invalidateAll at the end of this constructor overwrites this, so the first pass sees
        // only 0x2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag now that the view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags root with this binding so that a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed; 0x2 alone makes the next pass rewrite
                // every view.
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
        // Only variable id 2 is known here. Any other id returns false and changes nothing, and a
        // value that is not an InsectPhotoResult throws ClassCastException.
        if (2 == variableId) {
            setM((com.prinenor.agriculture.network.model.InsectPhotoResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.prinenor.agriculture.network.model.InsectPhotoResult M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 2 at once, but the views change only when executeBindings
        // runs after requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes are tracked and none cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setM that arrives during the pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMZhName = null;
        java.lang.String mMPyName = null;
        int mMAmount = 0;
        com.prinenor.agriculture.network.model.InsectPhotoResult m = mM;
        java.lang.String mboundView3AndroidStringInsectResultMM = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When m is null, both strings stay null and amount stays 0.
                if (m != null) {
                    // read m.zhName
                    mMZhName = m.getZhName();
                    // read m.amount
                    mMAmount = m.getAmount();
                    // read m.pyName
                    mMPyName = m.getPyName();
                }


                // read @{String.valueOf(m.amount)}
                mboundView3AndroidStringInsectResultMM = java.lang.String.valueOf(mMAmount);
        }
        // For example, with m null, view1 and view2 get null text and view3 gets "0"; with amount
        // 12, view3 gets "12".
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(mMPyName);
            this.mboundView2.setText(mMZhName);
            this.mboundView3.setText(mboundView3AndroidStringInsectResultMM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
