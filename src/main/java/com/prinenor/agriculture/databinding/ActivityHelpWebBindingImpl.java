/*
 * Binds a help screen layout made of a root LinearLayout, an included action bar layout and a
 * LinearLayout found by the id webView, and passes the view model on to the included bar. The
 * constructor maps the views from the root, registers the bar as a contained binding and marks
 * everything dirty. setVm and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later consumes those bits. The included binding gets every vm, lifecycle owner
 * and invalidation, so the two always stay in step.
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
import com.dalsavia.fastjetpack.base.BaseViewModel;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

public class ActivityHelpWebBindingImpl extends ActivityHelpWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the included bar at 1 and webView at 2. The include
        // is attached to slot 0, the root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {1},
            new int[] {R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityHelpWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHelpWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ActionBarDefaultBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It is assigned rather than ORed, so it replaces
                // the all-ones starting value from the field initializer.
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
        // Only variable id 6 is accepted. Any other id returns false, so the caller knows this
        // binding did not take it.
        if (6 == variableId) {
            setVm((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records a new vm. executeBindings tests mask 0x3, so either this bit or the
            // invalidate bit pushes vm to the bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // The flags are copied and cleared under the lock. A setVm that runs during this pass
            // sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setVm(vm);
        }
        // Runs the included bar's own pending bindings after it may have been handed the vm.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
