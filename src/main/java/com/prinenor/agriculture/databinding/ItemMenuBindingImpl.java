/*
 * Binds one menu entry model to a layout that holds a title TextView and a RecyclerView, and keeps
 * the title in step with the model. setM, or an observed change of the model, sets a dirty bit and
 * asks for a rebind. executeBindings later copies and clears the bits under a lock, then writes
 * m.menuTitleFormat() into the TextView. invalidateAll forces the same write from the current
 * model. The RecyclerView is only looked up and handed to the superclass; nothing here fills it.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list view needs an id lookup. Entry 2 places it at index 2 of the bindings
        // array, where the private constructor reads it as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 3 views: index 0 is the root
        // LinearLayout, 1 is the title TextView and 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which setM fills with the model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the inflation tags leaves no stray marker on the views; setRootTag then ties
        // the root to this binding.
        this.mboundView1.setTag(null);
        rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the title even if setM is never called.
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
        // Id 2 is the id that setM reports through notifyPropertyChanged. Any other id is not
        // handled and returns false.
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
        // Moves the slot-0 listener to the new model so onChangeM hears its later changes.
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
        // Only field id 0 marks the model dirty. Other property ids return false and cause no
        // rebind.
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
            // Copying and then clearing under the lock means a change that arrives during the view
            // write sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.MenuItem m = mM;
        java.lang.String mMenuTitleFormat1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, so the TextView is cleared.
                if (m != null) {
                    // read m.menuTitleFormat()
                    mMenuTitleFormat1 = m.menuTitleFormat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMenuTitleFormat1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
