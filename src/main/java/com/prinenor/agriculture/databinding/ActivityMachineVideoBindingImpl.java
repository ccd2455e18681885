/*
 * Binds the machine video layout, whose only data-driven part is the included action bar. setVm or
 * invalidateAll sets a dirty bit, and executeBindings hands the current view model to the included
 * binding and runs its pending bindings. No observable fields are registered here, so
 * onFieldChange always returns false.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.home.video.MachineVideoViewModel;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivityMachineVideoBindingImpl extends ActivityMachineVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the four-slot bindings array holds the included action bar, slots 2 and 3 are
        // found by id, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {1},
            new int[] {R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.channelList, 3);
    }
    // views
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation, as the flag mapping below
     * records; it starts as all ones.
     */
    private long mDirtyFlags = -1L;

    public ActivityMachineVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMachineVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (VideoView) bindings[2]
            );
        this.mboundView0 = (ActionBarDefaultBinding) bindings[1];
        // Makes the action bar binding a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask checked in executeBindings, so a full invalidation
                // sends the view model again.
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
        // A pending change in the included binding also counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and routed to setVm; any other id returns false.
        if (6 == variableId) {
            setVm((MachineVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MachineVideoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the vm property, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made in the meantime schedule
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MachineVideoViewModel vm = mVm;
        // Either bit means the action bar needs the current view model, null included.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.mboundView0.setVm(vm);
        }
        // Runs the included binding's own pending work after the view model is set.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
