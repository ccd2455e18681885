/*
 * Shows an Item's title in a TextView and passes its checked state to ViewKt.visible for an
 * ImageView. The root LinearLayout, mapped to slot 0, becomes the base class's rootView, while the
 * text and image views are held privately. setM or invalidateAll marks flags and requests a
 * rebind; executeBindings collects and clears them, reads title and checked from m when it is
 * present and applies both, so with m null the title is null and checked is false.
 */
package com.dalsavia.fastjetpack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.BR;

public class ItemSingleSelectBindingImpl extends ItemSingleSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are reached through binding tags; none is looked up by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    public ItemSingleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root LinearLayout at 0, TextView at 1, ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSingleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootView was set by the base constructor from slot 0, so its tag can be cleared here
        // like the others.
        this.rootView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, which forces one complete pass whatever m holds.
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
        // Any other id returns false; a non-Item value for BR.m fails at the cast.
        if (BR.m == variableId) {
            setM((com.dalsavia.fastjetpack.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.dalsavia.fastjetpack.model.Item M) {
        this.mM = M;
        synchronized(this) {
            // OR keeps other pending bits, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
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
        com.dalsavia.fastjetpack.model.Item m = mM;
        // Defaults used when m is null: no title and checked false.
        java.lang.String mTitle = null;
        boolean mChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are called only after this null check, so a null m never reaches
                // them.
                if (m != null) {
                    // read m.getTitle()
                    mTitle = m.getTitle();
                    // read m.getChecked()
                    mChecked = m.getChecked();
                }
        }
        // Both setters share the 0x3 test; a pass with no flags leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView2, mChecked);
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
