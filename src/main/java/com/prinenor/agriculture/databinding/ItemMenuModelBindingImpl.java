/*
 * Binds a MenuItem to a row holding an ImageView and a TextView. The icon path comes from
 * m.getAttributes().getIcon() and the text from m.getText(). setM registers a listener on the
 * model and sets dirty bit 0x1, and a change the model reports with field id 0 sets the same bit.
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under a lock; when either
 * bit is set it reads the model through a null-safe chain and pushes both values to the views. No
 * view needs an id lookup, so sViewsWithIds is null.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenuModelBindingImpl extends ItemMenuModelBinding  {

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

    public ItemMenuModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3: index 0 is the root LinearLayout, 1 is the ImageView and 2 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        rootView.setTag(null);
        setRootTag(root);
        // Bit 0x2 replaces the all-ones start value, so the first pass binds both views from
        // whatever model is set by then.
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
            setM((com.prinenor.agriculture.network.model.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.MenuItem M) {
        // Moves the slot-0 listener to the new model before the field is replaced; passing null
        // drops the old listener.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.prinenor.agriculture.network.model.MenuItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.prinenor.agriculture.network.model.MenuItem M, int fieldId) {
        // Other property ids are ignored, so only a notification with field id 0 rebinds this row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that lands mid-pass sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.MenuItem m = mM;
        java.lang.String mAttributesIcon = null;
        com.prinenor.agriculture.network.model.MenuItemAttr mAttributes = null;
        java.lang.String mText1 = null;

        // Bit 0x1 (model set or changed) and bit 0x2 (full invalidate) both call for the same full
        // read; there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.attributes
                    mAttributes = m.getAttributes();
                    // read m.text
                    mText1 = m.getText();
                }


                // A null model or null attributes leaves the icon null. For example, m = null
                // gives icon null and text null, and both are still pushed to the views.
                if (mAttributes != null) {
                    // read m.attributes.icon
                    mAttributesIcon = mAttributes.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon path, possibly null, goes to the library's image binder along with constant
            // options fixed for this layout.
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.mboundView1, mAttributesIcon, false, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
