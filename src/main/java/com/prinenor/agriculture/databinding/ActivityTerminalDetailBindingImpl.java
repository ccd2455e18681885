/*
 * Connects the terminal detail layout to a TerminalDetailViewModel. The layout's only binding work
 * is passing the view model to the included action bar. setVm sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings forwards the view model when either bit is set, then runs the action
 * bar's own pending bindings.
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

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.terminal.TerminalDetailViewModel;
import com.prinenor.agriculture.ui.form.FormView;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

public class ActivityTerminalDetailBindingImpl extends ActivityTerminalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the action bar include at 1 and the two form views at 2 and
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {1},
            new int[] {R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formView1, 2);
        sViewsWithIds.put(R.id.formView2, 3);
    }
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityTerminalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (FormView) bindings[2]
            , (FormView) bindings[3]
            );
        this.mboundView0 = (ActionBarDefaultBinding) bindings[1];
        // As a contained binding, the action bar rebinds through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to locate the root layout.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass reaches the action bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 is assigned, so the next pass sends the view model
                // again.
                mDirtyFlags = 0x2L;
        }
        // The action bar tracks its own flags and needs its own invalidation.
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
        // Only id 6, the vm variable, is accepted; other ids return false.
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((TerminalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TerminalDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next pass hand the new view model, including null, to the action
            // bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the action bar on the same lifecycle owner as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for changes, so this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during the pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TerminalDetailViewModel vm = mVm;
        // 0x3 matches either the vm bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVm(vm);
        }
        // Runs the action bar's pending work now, in the same pass.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
