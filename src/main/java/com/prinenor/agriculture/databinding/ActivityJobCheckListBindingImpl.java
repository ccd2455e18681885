/*
 * Connects the job check list layout to a JobCheckListViewModel. Five observable string fields on
 * the model (search word, start time, end time, job area, pass rate) are shown in text views, and
 * text typed into the search box is written back into the search word field. Setting the model or
 * a change to one of the fields ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose mask
 * matches. An included action bar binding receives the same model and is invalidated, checked,
 * given the lifecycle owner and bound together with this one.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJobCheckListBindingImpl extends ActivityJobCheckListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table has 13 slots, matching the 13-element array that mapBindings returns;
        // slot 0, the root, includes action_bar_default, and its binding lands at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {1},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        // Views found by id rather than by tag get fixed indices 7 to 12 in the bindings array,
        // and the constructor casts those same indices to the types the base class expects, so an
        // index here and its cast there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.vehicleType, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.workName, 8);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.workNameLeft, 9);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.workNameRight, 10);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.listView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included action bar, kept in step through invalidateAll, hasPendingBindings,
     * setLifecycleOwner, setVm under the vm bits and executeBindingsOn.
     */
    @NonNull
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView1;
    /**
     * Shows vm.jobArea and is reachable only through this class, since it is not passed to the
     * base class constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows vm.jobPassRate and, like mboundView5, is held only here.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search box text changes, but only after executeBindings has attached it to
        // searchEdit under bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get(): writes the typed text back into the field
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListViewModel vm = mVm;
            // With no model, or with a model whose searchWord is null, the typed text is dropped
            // and nothing is stored.
            if (vm != null) {
                com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = vm.getSearchWord();
                if (vmSearchWord != null) {
                    // Once this field reports a change through onFieldChange, bit 0x1 makes the
                    // next executeBindings push its value back into searchEdit.
                    vmSearchWord.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityJobCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array from the tags, sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityJobCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding watches: one per localFieldId, 0 to 4, used
        // by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.drake.brv.PageRefreshLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag, which was used to find it during mapping, is cleared here, and
        // the same is done for each tagged view below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.searchEdit.setTag(null);
        this.startTime.setTag(null);
        this.endTime.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70 and 0x60) contains it. A full invalidate therefore rereads all five fields,
                // rebinds the header and attaches the search text watcher, which only 0x40 does.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its views are rebound on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind is owed; otherwise the included header decides the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false, and an object that is not
        // a JobCheckListViewModel fails the cast with a ClassCastException.
        if (com.prinenor.agriculture.BR.vm == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so a new model makes executeBindings fetch and
            // re-register all five fields and hand the model to the header. It does not reattach
            // the text watcher, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the search
        // word, 1 start time, 2 end time, 3 job area and 4 pass rate. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmStartTime((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmEndTime((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmJobArea((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmJobPassRate((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a notice for a single
        // property id is ignored and returns false. The four handlers below follow the same rule
        // with bits 0x2, 0x4, 0x8 and 0x10. Returning true tells the base class a rebind is
        // needed.
        if (fieldId == com.prinenor.agriculture.BR._all) {
            synchronized(this) {
                    // Example: a new search word sets 0x1, which in executeBindings matches only
                    // mask 0x61, so just searchEdit is refreshed and the other four views keep
                    // their text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmStartTime, int fieldId) {
        if (fieldId == com.prinenor.agriculture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmEndTime, int fieldId) {
        if (fieldId == com.prinenor.agriculture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJobArea(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmJobArea, int fieldId) {
        if (fieldId == com.prinenor.agriculture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJobPassRate(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmJobPassRate, int fieldId) {
        if (fieldId == com.prinenor.agriculture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives while views are
            // being set raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListViewModel vm = mVm;
        // Locals start as null, so with no model every registration below gets null and every
        // bound view gets null text.
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
        java.lang.String vmSearchWordGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmStartTime = null;
        java.lang.String vmStartTimeGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmEndTime = null;
        java.lang.String vmEndTimeGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmJobArea = null;
        java.lang.String vmJobAreaGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmJobPassRate = null;
        java.lang.String vmJobPassRateGet = null;

        if ((dirtyFlags & 0x61L) != 0) {
            if (vm != null) {
                // read vm.searchWord
                vmSearchWord = vm.getSearchWord();
            }
            // updateRegistration ties slot 0 to the current searchWord object and replaces any
            // earlier one, so only the present model's field reports into onFieldChange.
            updateRegistration(0, vmSearchWord);
            if (vmSearchWord != null) {
                // read vm.searchWord.get()
                vmSearchWordGet = vmSearchWord.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (vm != null) {
                // read vm.startTime
                vmStartTime = vm.getStartTime();
            }
            updateRegistration(1, vmStartTime);
            if (vmStartTime != null) {
                // read vm.startTime.get()
                vmStartTimeGet = vmStartTime.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (vm != null) {
                // read vm.endTime
                vmEndTime = vm.getEndTime();
            }
            updateRegistration(2, vmEndTime);
            if (vmEndTime != null) {
                // read vm.endTime.get()
                vmEndTimeGet = vmEndTime.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (vm != null) {
                // read vm.jobArea
                vmJobArea = vm.getJobArea();
            }
            updateRegistration(3, vmJobArea);
            if (vmJobArea != null) {
                // read vm.jobArea.get()
                vmJobAreaGet = vmJobArea.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (vm != null) {
                // read vm.jobPassRate
                vmJobPassRate = vm.getJobPassRate();
            }
            updateRegistration(4, vmJobPassRate);
            if (vmJobPassRate != null) {
                // read vm.jobPassRate.get()
                vmJobPassRateGet = vmJobPassRate.get();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The header receives the model only when the model changed (0x20) or on a full
            // invalidate (0x40).
            this.mboundView1.setVm(vm);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, vmStartTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, vmEndTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmJobAreaGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmJobPassRateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The inverse listener is attached only under 0x40, which is the first bind after
            // invalidateAll; later passes leave the watcher in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchEditandroidTextAttrChanged);
        }
        // The header binds after its model was set above, so it sees the new value in the same
        // pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchWord
        flag 1 (0x2L): vm.startTime
        flag 2 (0x4L): vm.endTime
        flag 3 (0x8L): vm.jobArea
        flag 4 (0x10L): vm.jobPassRate
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
