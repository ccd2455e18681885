/*
 * Binds this screen's layout, which includes common_header, with no variables and no observed
 * fields. Eight views are located and passed to the base class: the included binding at index 1
 * and seven views found by id at indices 2 to 8. After that, the binding's only ongoing work is
 * forwarding invalidation, pending-binding checks, the lifecycle owner and execution to the
 * included header.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOprMainBindingImpl extends ActivityOprMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root at 0, the common_header include at 1, and views found by
        // id at 2 to 8. The count must match the 9 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {com.prinenor.agriculture.R.layout.common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here matches a cast in the constructor's super call. For example, index 7 is
        // the first LinearLayout argument and index 3 the TextView passed last, so changing one
        // means changing the other.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.ll_bt_connect, 2);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.tvBtState, 3);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.llDeviceState, 4);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.dev_status, 5);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.install_debug, 6);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.calibration, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.dev_bind, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOprMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOprMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes nothing, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.prinenor.agriculture.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // header is the included CommonHeaderBinding cast from bindings[1]; registering it as
        // contained ties it to this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit has no view of its own; it only keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated as well, so its views are rebound when this binding next
        // executes.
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
        // Even with none of this binding's own bits set, a pending bind in the header counts as
        // pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No layout variables exist, so every id is rejected and the object is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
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

        // The only binding work is running the header's pending bindings; the copied flags are not
        // otherwise used.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
