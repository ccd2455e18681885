/*
 * Binds the help screen's three-tab layout to a HelpViewModel, whose tabIndex field decides which
 * of three lists is visible and how each tab title and indicator looks. setVm stores the model and
 * sets flag 0x2, a change of the observed tabIndex sets 0x1, and invalidateAll sets 0x4; each then
 * asks for a rebind. executeBindings takes and clears these flags under the object lock, re-reads
 * tabIndex, re-registers the listener and pushes visibility, color and bold state to the views. It
 * then passes vm to the included action bar binding and runs that binding's pending work.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinenor.agriculture.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 16 binding slots; the view in slot 1 includes action_bar_default, and
        // that binding goes into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_default"},
            new int[] {11},
            new int[] {R.layout.action_bar_default});
        // Views that have an id but no expression are found by id and stored in slots 12 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 12);
        sViewsWithIds.put(R.id.tvManual, 13);
        sViewsWithIds.put(R.id.tvQuestion, 14);
        sViewsWithIds.put(R.id.tvVideo, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView11;
    /**
     * Slots 2, 4 and 6 are the titles of tabs 0, 1 and 2; slots 3, 5 and 7 are shown only while
     * their own tab is selected.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.manualListView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[11];
        // Registers the included action bar binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.questionListView.setTag(null);
        this.videoListView.setTag(null);
        setRootTag(root);
        // Field initializers ran after super(), so mDirtyFlags is all ones at this point;
        // invalidateAll narrows it to 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 has no single source. Any set bit in the 0x7 mask makes executeBindings
                // redo all tab state, so this flag forces every binding.
                mDirtyFlags = 0x4L;
        }
        // The included action bar keeps its own flags, so it is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is vm; any other id is rejected by returning false.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.mine.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.mine.HelpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the vm flag. executeBindings handles it like a tabIndex change and also
            // hands the new vm to the action bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is vm.tabIndex, which executeBindings registers with
            // updateRegistration(0, ...).
            case 0 :
                return onChangeVmTabIndex((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTabIndex(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmTabIndex, int fieldId) {
        switch (fieldId) {
            // Field id 0 means a change of the whole observed object; it sets the tabIndex flag so
            // the next pass re-reads the value. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh flags and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.ui.activity.mine.HelpViewModel vm = mVm;
        com.dalsavia.fastjetpack.extend.databind.IntObservableField vmTabIndex = null;
        java.lang.Integer vmTabIndexGet = null;
        int vmTabIndexUnboxed = 0;
        boolean vmTabIndexInt0 = false;
        boolean vmTabIndexInt1 = false;
        boolean vmTabIndexInt2 = false;
        int vmTabIndexInt0Color = 0;
        int vmTabIndexInt1Color = 0;
        int vmTabIndexInt2Color = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.tabIndex
                    vmTabIndex = vm.getTabIndex();
                }
                // Re-registering on every pass moves the listener to the field of a newly set vm.
                // With a null vm the field is null and the old listener is dropped.
                updateRegistration(0, vmTabIndex);

                if (vmTabIndex != null) {
                    // read vm.tabIndex.get()
                    vmTabIndexGet = vmTabIndex.get();
                }
                // safeUnbox turns a null value into 0, so with no vm, or no tabIndex value, tab 0
                // is shown as selected.
                vmTabIndexUnboxed = safeUnbox(vmTabIndexGet);

                // read vm.tabIndex == 0
                vmTabIndexInt0 = (vmTabIndexUnboxed)==(0);
                // read vm.tabIndex == 1
                vmTabIndexInt1 = (vmTabIndexUnboxed)==(1);
                // read vm.tabIndex == 2
                vmTabIndexInt2 = (vmTabIndexUnboxed)==(2);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmTabIndexInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmTabIndexInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmTabIndexInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // the selected tab's title uses the theme color resource
                vmTabIndexInt0Color = vmTabIndexInt0 ? R.color.theme : R.color.color_424242;
                vmTabIndexInt1Color = vmTabIndexInt1 ? R.color.theme : R.color.color_424242;
                vmTabIndexInt2Color = vmTabIndexInt2 ? R.color.theme : R.color.color_424242;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with tabIndex 1, manualListView and videoListView are hidden and
            // questionListView and slot 5 are shown. Slot 4 gets the theme color and bold text,
            // while slots 2 and 6 get color_424242 and no bold.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.manualListView, vmTabIndexInt0);
            com.dalsavia.fastjetpack.binding.TextViewKt.txColor(this.mboundView2, vmTabIndexInt0Color);
            com.dalsavia.fastjetpack.binding.TextViewKt.txBold(this.mboundView2, vmTabIndexInt0);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView3, vmTabIndexInt0);
            com.dalsavia.fastjetpack.binding.TextViewKt.txColor(this.mboundView4, vmTabIndexInt1Color);
            com.dalsavia.fastjetpack.binding.TextViewKt.txBold(this.mboundView4, vmTabIndexInt1);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView5, vmTabIndexInt1);
            com.dalsavia.fastjetpack.binding.TextViewKt.txColor(this.mboundView6, vmTabIndexInt2Color);
            com.dalsavia.fastjetpack.binding.TextViewKt.txBold(this.mboundView6, vmTabIndexInt2);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView7, vmTabIndexInt2);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.questionListView, vmTabIndexInt1);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.videoListView, vmTabIndexInt2);
        }
        // The action bar gets vm only when vm itself changed or on a full invalidate; a tabIndex
        // change alone (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setVm(vm);
        }
        // Runs the included binding's pending work in the same pass, so the action bar is current
        // when this method returns.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tabIndex
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
