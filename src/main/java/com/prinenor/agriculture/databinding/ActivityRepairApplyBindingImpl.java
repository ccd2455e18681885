/*
 * Implements the repair application binding for a layout whose only data-bound part is an included
 * default action bar. The constructor maps the inflated tree into a seven-slot array, keeps the
 * action bar binding and the root LinearLayout, and calls invalidateAll. Setting the view model or
 * invalidating sets a bit in mDirtyFlags. executeBindings then passes the view model to the action
 * bar and runs the action bar's bindings. No observable fields are tracked, so field-change
 * callbacks never cause a rebind.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.repair.RepairApplyViewModel;
import com.prinenor.agriculture.ui.form.FormView;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

public class ActivityRepairApplyBindingImpl extends ActivityRepairApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included action_bar_default layout, and
        // slots 2 to 6 the forms and buttons found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {1},
            new int[] {R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formView1, 2);
        sViewsWithIds.put(R.id.formView2, 3);
        sViewsWithIds.put(R.id.formView3, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    // views
    @Nullable
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * 0x1 means the view model was replaced and 0x2 means a full refresh. The starting -1 keeps
     * the binding pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityRepairApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRepairApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are requested because this layout binds no observable fields of the
        // view model.
        super(bindingComponent, root, 0
            , (FormView) bindings[2]
            , (FormView) bindings[3]
            , (FormView) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (ActionBarDefaultBinding) bindings[1];
        // Registering the include lets this binding forward the lifecycle owner, invalidation and
        // pending-state checks to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; the included action bar is told to refresh
                // itself separately.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the vm variable id; any other id is refused with false.
        if (6 == variableId) {
            setVm((RepairApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RepairApplyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
        // Always false: with no observable slots there is nothing whose change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairApplyViewModel vm = mVm;

        // 0x3 catches both a replaced view model and a full refresh; the action bar receives the
        // view model even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVm(vm);
        }
        // Runs the action bar's pending work in the same pass, whether or not its view model
        // changed.
        executeBindingsOn(mboundView0);
    }
}
