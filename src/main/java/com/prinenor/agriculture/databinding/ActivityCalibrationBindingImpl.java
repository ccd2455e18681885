/*
 * Binds the calibration screen's root LinearLayout, which includes one header layout and four line
 * layouts, and hands seven id-tagged views to the base class. This binding has no expressions of
 * its own, so each rebind simply forwards to the five child bindings. Invalidation, pending
 * checks, lifecycle owner and execution all reach the children in the same order: header first,
 * then the four line bindings. The dirty bits track only header changes and a full invalidation.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCalibrationBindingImpl extends ActivityCalibrationBinding {

    /**
     * Slot table for the 13-entry bindings array: slot 0 is the root, and its includes fill slots
     * 1 through 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_header", "line", "line", "line", "line"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.prinenor.agriculture.R.layout.common_header, com.prinenor.agriculture.R.layout.line, com.prinenor.agriculture.R.layout.line, com.prinenor.agriculture.R.layout.line, com.prinenor.agriculture.R.layout.line});
        // Maps view ids to slots 6 through 12 so the constructor can cast each array entry to its
        // widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.tv_pitch, 6);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.tv_calibration, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.calibration, 8);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.et_dep_Comp, 9);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.setting, 10);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.workArea, 11);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.query, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.prinenor.agriculture.databinding.LineBinding mboundView01;
    private final com.prinenor.agriculture.databinding.LineBinding mboundView02;
    private final com.prinenor.agriculture.databinding.LineBinding mboundView03;
    private final com.prinenor.agriculture.databinding.LineBinding mboundView04;

    public ActivityCalibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array in which each slot index above
        // holds the matching view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the header binding is local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.prinenor.agriculture.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView01 = (com.prinenor.agriculture.databinding.LineBinding) bindings[2];
        // Links each line binding to this one as its containing binding, as is done for the header
        // further down.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.prinenor.agriculture.databinding.LineBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.prinenor.agriculture.databinding.LineBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.prinenor.agriculture.databinding.LineBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it also clears the header bit 0x1,
                // since a full rebind covers that bit.
                mDirtyFlags = 0x2L;
        }
        // The children must be invalidated too, because executeBindings here only forwards to
        // them.
        header.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then each child in turn, and
            // returns on the first one that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this binding has no variable
        // field.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.prinenor.agriculture.databinding.CommonHeaderBinding) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeHeader(com.prinenor.agriculture.databinding.CommonHeaderBinding HeaderBinding, int fieldId) {
        // Field id 0 is the data binding catch-all property id, so only a whole-object change sets
        // bit 0x1; any other id returns false.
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
        synchronized(this) {
            // The flags are reset without being read, so every pass executes all five children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
    flag mapping end*/
}
