/*
 * Binds the command send screen: it shows one of several forms according to the view model's tab
 * index and passes the view model to an included action bar binding. setVm marks a dirty bit and
 * requests a rebind. executeBindings then reads Vm.tabIndex, registers a listener on that
 * observable and sets each form's visibility from its value. A later change to tabIndex reaches
 * onFieldChange through that listener, sets bit 0x1 and runs the same pass again. The dirty bits
 * are guarded by the object's lock.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCmdSendBindingImpl extends ActivityCmdSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 4 are tagged views with expressions, 5 is the included
        // action bar, and 6 to 10 come from view ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {5},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.tabLayout, 6);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.machineForm, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.checkAll, 8);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.reset, 9);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.send, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView0;

    public ActivityCmdSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCmdSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[8]
            , (com.prinenor.agriculture.ui.form.FormView) bindings[4]
            , (com.prinenor.agriculture.ui.form.FormView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.prinenor.agriculture.ui.form.FormView) bindings[1]
            , (com.prinenor.agriculture.ui.form.FormView) bindings[3]
            );
        // The tag is cleared on each view that carries an expression once mapping has used it.
        this.configSetForm.setTag(null);
        this.mboundView0 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.remark.setTag(null);
        this.upgradeForm.setTag(null);
        this.versionQueryForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; it falls inside both masks used by
                // executeBindings, so every visibility and the action bar's Vm are rebound.
                mDirtyFlags = 0x4L;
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
        // 6 is the id of the Vm variable; any other id is rejected with false.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.terminal.CmdSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.terminal.CmdSendViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 6 changed before the rebind is
        // scheduled.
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
            case 0 :
                // Local field 0 holds whichever tabIndex observable executeBindings registered
                // last.
                return onChangeVmTabIndex((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeVmTabIndex(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmTabIndex, int fieldId) {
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
            // Flags are copied and cleared in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmTabIndexFloatValueOne = false;
        boolean vmTabIndexFloatValueZero = false;
        java.lang.Integer vmTabIndexGet = null;
        com.dalsavia.fastjetpack.extend.databind.IntObservableField vmTabIndex = null;
        boolean vmTabIndexFloatValueTwo = false;
        com.prinenor.agriculture.ui.activity.app.terminal.CmdSendViewModel vm = mVm;

        // Mask 0x7 covers the tabIndex, Vm and invalidate-all bits, so any dirty bit recomputes
        // the visibility flags.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read Vm.tabIndex
                    vmTabIndex = vm.getTabIndex();
                }
                // Registering even a null tabIndex replaces the listener on a previous view
                // model's observable, so a replaced view model no longer triggers rebinds.
                updateRegistration(0, vmTabIndex);


                if (vmTabIndex != null) {
                    // read Vm.tabIndex.get()
                    vmTabIndexGet = vmTabIndex.get();
                }


                // read safeUnbox(Vm.tabIndex.get()) == 1
                vmTabIndexFloatValueOne = androidx.databinding.ViewDataBinding.safeUnbox(vmTabIndexGet) == 1;
                // read safeUnbox(Vm.tabIndex.get()) == 0
                vmTabIndexFloatValueZero = androidx.databinding.ViewDataBinding.safeUnbox(vmTabIndexGet) == 0;
                // read safeUnbox(Vm.tabIndex.get()) == 2
                vmTabIndexFloatValueTwo = androidx.databinding.ViewDataBinding.safeUnbox(vmTabIndexGet) == 2;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.configSetForm, vmTabIndexFloatValueTwo);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.remark, vmTabIndexFloatValueZero);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.upgradeForm, vmTabIndexFloatValueZero);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.versionQueryForm, vmTabIndexFloatValueOne);
        }
        // 0x6 covers Vm or invalidate-all, so a change to tabIndex alone leaves the action bar's
        // Vm as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVm(vm);
        }
        // Runs the action bar's pending bindings after it has received vm, so it binds with the
        // current view model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.tabIndex
        flag 1 (0x2L): Vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
