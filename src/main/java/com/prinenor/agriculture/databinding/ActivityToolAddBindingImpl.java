/*
 * Implements ToolAddBinding with a single data path: the view model given through setVm or
 * setVariable is handed to the included action_bar_default binding. Two bits in mDirtyFlags drive
 * this, 0x1 for a new view model and 0x2 for a full refresh. executeBindings clears them and then
 * runs the included binding's own pass. No observable fields are watched, so onFieldChange has
 * nothing to handle.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityToolAddBindingImpl extends ActivityToolAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the included action bar, and 2 to 4 the form view, cancel and
        // save listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {1},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.formView, 2);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.cancel, 3);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.save, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included action bar; it receives the vm in executeBindings.
     */
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView0;

    public ActivityToolAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityToolAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.prinenor.agriculture.ui.form.FormView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[1];
        // Makes the include part of this binding, so executeBindingsOn at the end of
        // executeBindings runs its work.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; on its own it passes mask 0x3 and pushes the vm
                // again.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 stores a value; any other id returns false.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.tool.ToolAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.tool.ToolAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks a new vm; notifyPropertyChanged(6) then informs observers of the bindable
            // mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            // The bits are read and cleared under the lock, so a change made during this pass
            // triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.ui.activity.app.tool.ToolAddViewModel vm = mVm;
        // 0x3 stands for a new vm or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVm(vm);
        }
        executeBindingsOn(mboundView0);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
