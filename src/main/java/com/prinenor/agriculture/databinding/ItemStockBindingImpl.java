/*
 * Shows a Product as three text lines: the name, a fixed prefix plus the product code, and a fixed
 * prefix plus the stock count and unit. setM stores the model and raises dirty flag 0x1.
 * executeBindings runs after requestRebind, takes and clears the flags under the lock, builds the
 * three strings and writes them to the TextViews. invalidateAll sets flag 0x2 to force a full
 * pass, and the constructor calls it once all view fields are set.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStockBindingImpl extends ItemStockBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 tagged views: index 0 is the root LinearLayout, and 1 to 3 are the name, code
        // and stock TextViews in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags served only to find the views in mapBindings, so each is cleared after its
        // cast.
        this.rootView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Only BR.m is handled. Other ids return false, and a non-Product value throws
        // ClassCastException at the cast.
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
        synchronized(this) {
            // OR keeps any full-rebind flag that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Product is held as a plain field and is not observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step lets a concurrent setM raise a new
            // flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.Product m = mM;
        java.lang.String mProductName = null;
        java.lang.String mCode = null;
        java.lang.String mProductCode = null;
        int mStock = 0;
        java.lang.String mUnit = null;
        java.lang.String mStockText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mProductName = m.getProductName();
                mCode = m.getProductCode();
            }
            // The concatenation runs even when m is null, in which case the code line reads the
            // prefix followed by the text null.
            mProductCode = "编号：" + mCode;
            if (m != null) {
                mStock = m.getStock();
                mUnit = m.getUnit();
            }
            // Example: stock 12 and unit kg give the prefix followed by 12kg. With m null, mStock
            // stays 0 and mUnit null, giving the prefix followed by 0null.
            mStockText = "库存：" + mStock + mUnit;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mStockText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
