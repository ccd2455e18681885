/*
 * Binds the machine-add screen, whose only binding passes the MachineAddViewModel on to an
 * included action-bar layout. setVm sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings forwards vm to the included binding when either bit is set, then always runs
 * that binding's own pending work. No observable fields are registered, so onFieldChange never
 * reports a change.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

public class ActivityMachineAddBindingImpl extends ActivityMachineAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root layout at 0 and the included action_bar_default at 1, with the
        // id-only views formView, cancel and save at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {1},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formView, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.save, 4);
    }
    // views
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    // bit 0: vm, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMachineAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMachineAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is registered for change notifications. Slots 3, 2 and
        // 4 supply cancel, formView and save.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.prinenor.agriculture.ui.form.FormView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (ActionBarDefaultBinding) bindings[1];
        // Registers the included action-bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind of this screen also refreshes the
        // action bar.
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
        // Pending work in the included binding counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and its value must be a MachineAddViewModel or the cast
        // fails; any other id returns false.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.machine.MachineAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.machine.MachineAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        com.prinenor.agriculture.ui.activity.app.machine.MachineAddViewModel vm = mVm;
        // 0x3 means a new vm or a full rebind. vm may be null and is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                mboundView0.setVm(vm);
        }
        // Runs outside the mask, so the included binding applies its own pending changes even when
        // only it is dirty.
        executeBindingsOn(mboundView0);
    }
}
