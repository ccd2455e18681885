/*
 * Binds a list screen's layout to its view model. Five observable fields of the view model
 * (command type, status, keyword, start time and end time) drive the texts, colours and arrow
 * icons of two filter labels, two time labels and the search box, and edits in the search box flow
 * back into the keyword field. setVm, invalidateAll and the onChange handlers record changes as
 * bits in mDirtyFlags. executeBindings then takes and clears those bits and updates only the views
 * whose bits are set. The included action bar binding receives the same vm, and invalidation,
 * lifecycle owner and each execution pass are passed on to it.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.BR;
import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

public class ActivityCmdSendListBindingImpl extends ActivityCmdSendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: indexes 0 to 5 are tagged views, 6 holds the action bar included
        // in the root (slot 0), and 7 to 10 are views found only by id. These are the indexes the
        // private constructor reads from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {6},
            new int[] {R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeButton, 7);
        sViewsWithIds.put(R.id.statusButton, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.listView, 10);
    }
    // views
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of searchEdit. When vm or vm.keyword is null the edit is
        // dropped and no view model state changes.
        @Override
        public void onChange() {
            // Writes the edited text back to vm.keyword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // vm
            com.prinenor.agriculture.ui.activity.app.terminal.CmdSendListViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.keyword
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmKeyword = null;
            // vm.keyword != null
            boolean vmKeywordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeyword = vm.getKeyword();

                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {




                    // If the field reports this change with BR._all, onChangeVmKeyword marks bit
                    // 0x4 and the next pass sets the same text back on searchEdit. The text
                    // adapter leaves unchanged text alone, so the round trip stops there.
                    vmKeyword.set(((java.lang.String)(callbackArg_0)));
                }
            }
        }
    };

    // dirty flags: 0x1 vm.cmdType, 0x2 vm.status, 0x4 vm.keyword, 0x8 vm.endTime,
    // 0x10 vm.startTime, 0x20 vm, 0x40 rebind everything
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills an 11-element array, using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public ActivityCmdSendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCmdSendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange and the
        // updateRegistration indexes in executeBindings. The other arguments hand views to the
        // base class fields by slot index.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.drake.brv.PageRefreshLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.endTime.setTag(null);
        this.mboundView0 = (ActionBarDefaultBinding) bindings[6];
        // Registers the included action bar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchEdit.setTag(null);
        this.startTime.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with only the rebind-everything bit
        // and schedules the first pass, so every view is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so this alone forces a full
                // pass. The action bar keeps its own pending state, so it is invalidated
                // separately.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any dirty bit is set here or the action bar still has
            // bindings of its own to run.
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
        // Only variable id 6 is accepted; it is cast to the view model and handed to setVm. Any
        // other id leaves the binding untouched and returns false. A value of another type makes
        // the cast throw ClassCastException.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.terminal.CmdSendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.terminal.CmdSendListViewModel Vm) {
        // Bit 0x20 is contained in all five field masks, so the next pass re-reads every field
        // from the new vm and moves each observer registration over to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the action bar binding uses the same one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index given to updateRegistration: 0 command type, 1 status, 2
        // keyword, 3 end time, 4 start time. Returning true asks the base class for a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCmdType((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 1 :
                return onChangeVmStatus((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 2 :
                return onChangeVmKeyword((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmEndTime((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmStartTime((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers below it, this reacts only to a whole-object change (BR._all) and
     * sets the single bit for its field. A change reported with any other field id is ignored and
     * returns false.
     */
    private boolean onChangeVmCmdType(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmCmdType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyword(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmStartTime, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes the bits and clears them under the lock, so a change arriving while views are
        // being set marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmKeywordGet = null;
        java.lang.String vmEndTimeGet = null;
        java.lang.String vmStatusGetId = null;
        com.dalsavia.fastjetpack.model.IdName vmStatusGet = null;
        java.lang.String vmCmdTypeGetName = null;
        java.lang.String vmStartTimeGet = null;
        int vmStatusColor = 0;
        boolean vmCmdTypeIdEmpty = false;
        java.lang.String vmCmdTypeGetId = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmCmdType = null;
        com.dalsavia.fastjetpack.model.IdName vmCmdTypeGet = null;
        java.lang.String vmStatusGetName = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmKeyword = null;
        boolean vmStatusIdEmpty = false;
        // vm is read once, so the whole pass works on one view model even if setVm runs meanwhile.
        com.prinenor.agriculture.ui.activity.app.terminal.CmdSendListViewModel vm = mVm;
        boolean vmStatusIdNotEmpty = false;
        int vmCmdTypeColor = 0;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmEndTime = null;
        int vmStatusIcon = 0;
        boolean vmCmdTypeIdNotEmpty = false;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmStartTime = null;
        int vmCmdTypeIcon = 0;

        // 0x7f covers all seven bits; when none is set, every read is skipped. Example: after
        // setVm alone the snapshot is 0x20, which lies inside every mask from 0x61 to 0x70, so all
        // five fields are re-read. The text watcher step, which needs 0x40, is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means rebind-all, vm or command type.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read vm.cmdType
                    vmCmdType = null;
                    if ((vm) != (null)) {
                        vmCmdType = vm.getCmdType();
                    }
                    // Moves observation of slot 0 to the current field, or drops it when vm or the
                    // field is null, so later changes of that field reach onChangeVmCmdType.
                    updateRegistration(0, vmCmdType);


                    if (vmCmdType != null) {
                        // read vm.cmdType.get()
                        vmCmdTypeGet = vmCmdType.get();
                    }


                    if ((vmCmdTypeGet) != (null)) {
                        // read vm.cmdType.get().name
                        vmCmdTypeGetName = vmCmdTypeGet.getName();
                        // read vm.cmdType.get().id
                        vmCmdTypeGetId = vmCmdTypeGet.getId();
                    }


                    // read TextUtils.isEmpty(vm.cmdType.get().id)
                    vmCmdTypeIdEmpty = android.text.TextUtils.isEmpty(vmCmdTypeGetId);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(vmCmdTypeIdEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read !TextUtils.isEmpty(vm.cmdType.get().id)
                    vmCmdTypeIdNotEmpty = !vmCmdTypeIdEmpty;
                    // read TextUtils.isEmpty(vm.cmdType.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                    vmCmdTypeIcon = ((vmCmdTypeIdEmpty) ? (com.prinenor.agriculture.R.mipmap.icon_tab_arrow) : (com.prinenor.agriculture.R.mipmap.icon_tab_arrow_selected));
                    if((dirtyFlags & 0x61L) != 0) {
                        if(vmCmdTypeIdNotEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    if(vmCmdTypeIdNotEmpty) {
                            // read !TextUtils.isEmpty(vm.cmdType.get().id) ? @color/theme : @color/color_424242
                            vmCmdTypeColor = getColorFromResource(mboundView2, R.color.theme);
                    } else {
                            // read !TextUtils.isEmpty(vm.cmdType.get().id) ? @color/theme : @color/color_424242
                            vmCmdTypeColor = getColorFromResource(mboundView2, R.color.color_424242);
                    }
            }
            // 0x62 means rebind-all, vm or status. This block follows the command type block for
            // the status label, using observer slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read vm.status
                    androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmStatus = null;
                    if ((vm) != (null)) {
                        vmStatus = vm.getStatus();
                    }
                    updateRegistration(1, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusGet = vmStatus.get();
                    }


                    if ((vmStatusGet) != (null)) {
                        // read vm.status.get().name
                        vmStatusGetName = vmStatusGet.getName();
                        // read vm.status.get().id
                        vmStatusGetId = vmStatusGet.getId();
                    }


                    // read TextUtils.isEmpty(vm.status.get().id)
                    vmStatusIdEmpty = android.text.TextUtils.isEmpty(vmStatusGetId);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(vmStatusIdEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read !TextUtils.isEmpty(vm.status.get().id)
                    vmStatusIdNotEmpty = !vmStatusIdEmpty;
                    // read TextUtils.isEmpty(vm.status.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                    vmStatusIcon = ((vmStatusIdEmpty) ? (com.prinenor.agriculture.R.mipmap.icon_tab_arrow) : (com.prinenor.agriculture.R.mipmap.icon_tab_arrow_selected));
                    if((dirtyFlags & 0x62L) != 0) {
                        if(vmStatusIdNotEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read !TextUtils.isEmpty(vm.status.get().id) ? @color/theme : @color/color_424242
                    vmStatusColor = getColorFromResource(mboundView3, vmStatusIdNotEmpty ? R.color.theme : R.color.color_424242);
            }
            // 0x64 covers the keyword in slot 2. A null field leaves vmKeywordGet null, so the
            // search box is given null text.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read vm.keyword
                    vmKeyword = null;
                    if ((vm) != (null)) {
                        vmKeyword = vm.getKeyword();
                    }
                    updateRegistration(2, vmKeyword);


                    if (vmKeyword != null) {
                        // read vm.keyword.get()
                        vmKeywordGet = vmKeyword.get();
                    }
            }
            // End time uses 0x68 and slot 3, and start time below uses 0x70 and slot 4. Each is
            // re-read and re-registered only when its own bit, vm or rebind-all is set.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read vm.endTime
                    vmEndTime = null;
                    if ((vm) != (null)) {
                        vmEndTime = vm.getEndTime();
                    }
                    updateRegistration(3, vmEndTime);


                    if (vmEndTime != null) {
                        // read vm.endTime.get()
                        vmEndTimeGet = vmEndTime.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read vm.startTime
                    vmStartTime = null;
                    if ((vm) != (null)) {
                        vmStartTime = vm.getStartTime();
                    }
                    updateRegistration(4, vmStartTime);


                    if (vmStartTime != null) {
                        // read vm.startTime.get()
                        vmStartTimeGet = vmStartTime.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask used for its read, so a
        // view is touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, vmEndTimeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The action bar gets the same vm whenever vm changes or everything is rebound.
            this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Icon, colour and text of the command type label all come from the same snapshot, so
            // they stay consistent with each other.
            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView2, vmCmdTypeIcon);
            this.mboundView2.setTextColor(vmCmdTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCmdTypeGetName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView3, vmStatusIcon);
            this.mboundView3.setTextColor(vmStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStatusGetName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A keyword written from the user's own typing also arrives here. The adapter skips
            // the write when the box already shows that text, which keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmKeywordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The inverse listener is attached only on a full rebind, not on every keyword change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, vmStartTimeGet);
        }
        // Runs the action bar's pending bindings within this pass, after its vm was set above.
        executeBindingsOn(mboundView0);
    }
}
