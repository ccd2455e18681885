/*
 * Wires the one-key navigation layout to its binding fields and forwards the bound view model to
 * an included action bar. The layout has no expressions of its own and no observable fields, so
 * its only state is two dirty bits: 0x1 set by setVm and 0x2 set by invalidateAll. executeBindings
 * passes the view model on whenever either bit is set, then runs the action bar's own bindings.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public class ActivityOneKeyNavigationBindingImpl extends ActivityOneKeyNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included action_bar_default binding, and 2 to 8 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {1},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.zoomDown, 3);
        sViewsWithIds.put(R.id.zoomUp, 4);
        sViewsWithIds.put(R.id.myLocation, 5);
        sViewsWithIds.put(R.id.nameView, 6);
        sViewsWithIds.put(R.id.addressView, 7);
        sViewsWithIds.put(R.id.navigation, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOneKeyNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing here is observed, which is why onFieldChange has no cases.
        // The order of the casts must match the order of the base class parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.amap.api.maps.MapView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass pushes the view model, even a null one,
        // into the action bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also rewrites the action
        // bar's views.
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
        // Pending work in the included action bar counts too, because executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.dalsavia.fastjetpack.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalsavia.fastjetpack.base.BaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is the vm bit. Both setVm and invalidateAll lead executeBindings to call the
            // action bar's setVm.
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
        // No observables are registered, so every call returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVm during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setVm(vm);
        }
        // Runs the included action bar's pending work right after it receives the view model.
        executeBindingsOn(mboundView01);
    }
}
