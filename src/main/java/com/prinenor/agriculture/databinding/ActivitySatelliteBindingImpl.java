/*
 * Implements the satellite binding, which has no variables and binds no values of its own; its
 * work is to keep the included common header in step. A change reported by the header is recorded
 * as bit 0x1, and invalidateAll uses bit 0x2. executeBindings only clears the flags and runs the
 * header's bindings.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public class ActivitySatelliteBindingImpl extends ActivitySatelliteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, 1 is the included common header, and 2 is the bar
        // chart found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySatelliteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySatelliteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the header binding, which setContainedBinding below
        // registers as field 0.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (com.prinenor.agriculture.databinding.CommonHeaderBinding) bindings[1]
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
                // Sets the full-refresh bit and also invalidates the header, so both rebind
                // together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are stored, and the method returns true for every id.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.prinenor.agriculture.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.prinenor.agriculture.databinding.CommonHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the header sets bit 0x1 and asks for a rebind; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view here depends on them; the
        // header's own pending bindings decide what it updates.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
