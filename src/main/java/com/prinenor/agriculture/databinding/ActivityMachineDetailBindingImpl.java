/*
 * Concrete binding for the machine detail layout. It maps the root LinearLayout, an included
 * action_bar_default layout and the formView into a three-slot array, then forwards the view model
 * to the included action bar binding. mDirtyFlags records pending work: 0x1 after setVm and 0x2
 * after a full invalidation. setVm and invalidateAll set bits and request a rebind, and
 * executeBindings clears them under the lock and pushes vm into the included binding. A pending
 * state in either this binding or the included one counts as pending.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenor.agriculture.ui.activity.app.machine.MachineDetailViewModel;

public class ActivityMachineDetailBindingImpl extends ActivityMachineDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the size passed to mapBindings: slot 0 is the root, which includes
        // action_bar_default into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {1},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // formView is found by id into slot 2, which the private constructor casts to FormView for
        // the superclass.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.formView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView01;

    public ActivityMachineDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMachineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, so onFieldChange has no cases and only setVm or
        // invalidateAll schedule work.
        super(bindingComponent, root, 0
            , (com.prinenor.agriculture.ui.form.FormView) bindings[2]
            );
        this.mboundView01 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[1];
        // Registers the included action bar binding as a child of this one before any bindings
        // run.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks this binding dirty so the first executeBindings pushes vm, even when it is still
        // null, into the action bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 test in executeBindings,
                // so a full invalidation always rebinds.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own values refresh along with this one.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of vm
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.machine.MachineDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MachineDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm as changed; the rebind request after it lets executeBindings act on
            // the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        com.prinenor.agriculture.ui.activity.app.machine.MachineDetailViewModel vm = this.mVm;
        // Mask 0x3 covers both a vm change and an invalidation. After setVm alone, the flags are
        // 0x1, and 0x1 & 0x3 = 1, which is nonzero, so vm is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView01.setVm(vm);
        }
        // Runs the included binding's pending work now, even when no bit here was set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
