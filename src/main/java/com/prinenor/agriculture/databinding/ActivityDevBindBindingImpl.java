/*
 * Binds the activity_dev_bind layout, which sets no views from data. Its work is to map the views,
 * hold the included header as a child binding, and pass invalidation, pending checks, the
 * lifecycle owner and each execution pass on to that header.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.BR;
import com.prinenor.agriculture.R;

public class ActivityDevBindBindingImpl extends ActivityDevBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the common header included in the root at 1, and three views
        // found by id at 2 to 4. These match the indexes the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_dev, 2);
        sViewsWithIds.put(R.id.query, 3);
        sViewsWithIds.put(R.id.send, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts as all ones; the constructor's invalidateAll then resets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityDevBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDevBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, held by the header binding, which is why onFieldChange has only
        // case 0.
        super(bindingComponent, root, 1
            , (com.prinenor.agriculture.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough for hasPendingBindings; executeBindings only clears
                // it.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.prinenor.agriculture.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the header sets bit 0x1, so hasPendingBindings reports true until
     * the next pass.
     */
    private boolean onChangeHeader(com.prinenor.agriculture.databinding.CommonHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and then only runs the header's own pending bindings; no view of
            // this layout is set here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
