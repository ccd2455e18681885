/*
 * Connects the activity_bt_connect layout to its binding fields, with no variables of its own. The
 * constructor maps the view tree into five slots, links the included header binding and queues a
 * full pass. Each pass clears the dirty flags and only runs the header's pending bindings. Changes
 * in the header mark bit 0x1 through onFieldChange, so the header keeps being refreshed through
 * this binding.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

// 蓝牙连接页面
public class ActivityBtConnectBindingImpl extends ActivityBtConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the included common_header binding at 1, and the two recycler
        // views and the reset text, mapped by id, at 2–4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{com.prinenor.agriculture.R.layout.common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.rv_search_devices, 2);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.tv_reset, 3);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.rv_bind_devices, 4);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityBtConnectBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBtConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // One local observable slot, used by the header; each array index here must match the
        // slots in the static tables.
        super(bindingComponent, root, 1
                , (com.prinenor.agriculture.databinding.CommonHeaderBinding) views[1]
                , (androidx.recyclerview.widget.RecyclerView) views[4]
                , (androidx.recyclerview.widget.RecyclerView) views[2]
                , (android.widget.TextView) views[3]
        );
        // Makes header changes arrive as local field 0 in onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) views[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; it only has to be non-zero, so that
            // hasPendingBindings reports work until the next pass.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header bindings also count as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.prinenor.agriculture.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(CommonHeaderBinding CommonHeaderBinding, int fieldId) {
        // Field id 0 is the whole-object change notice; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values depend on the flags here, so they are only cleared before the header's
            // bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
