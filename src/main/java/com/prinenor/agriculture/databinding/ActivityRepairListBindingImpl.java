/*
 * Connects the repair-list screen's views to a RepairListViewModel and keeps them in step with it.
 * A call to setVm, or a change in one of the model's observable fields (status, date, searchWord),
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views tied to them. The included action bar
 * binding gets the same model and is invalidated, checked and executed together with this one.
 * Text typed into searchEdit flows back into vm.searchWord through an inverse listener, so the
 * search box is two-way bound.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.binding.TextViewKt;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.model.IdName;

public class ActivityRepairListBindingImpl extends ActivityRepairListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine view slots: index 0 is the root layout, 1 to 4 are the tagged views bound
        // in code, 5 is the included action bar, and 6 to 8 are views that only carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_list"},
            new int[] {5},
            new int[] {R.layout.action_bar_list});
        // Maps each id-only view to its slot so mapBindings can place it in the array; these views
        // get no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeButton, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.listView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRepairListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRepairListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 is the action bar binding, 1 is vm.status, 2 is
        // vm.date and 3 is vm.searchWord. These numbers must match the cases in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (ActionBarListBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding so that its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.resetSearch.setTag(null);
        this.searchEdit.setTag(null);
        this.statusButton.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with the single full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty bits are 0x1 for the action bar, 0x2 for status, 0x4 for date, 0x8 for
                // searchWord, 0x10 for vm and 0x20 for a full refresh. Every section of
                // executeBindings tests a mask that includes 0x20, and 0x20 alone attaches the
                // text watcher.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and pending work in the included action bar also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.repair.RepairListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.repair.RepairListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 marks the model as replaced. Because the status, date and search masks all
            // include 0x10, all three are re-read from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its vm property changed; requestRebind then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included action bar uses the same lifecycle owner as this
        // binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed object changed; returning true asks for a rebind, and
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarListBinding) object, fieldId);
            case 1 :
                return onChangeVmStatus((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 2 :
                return onChangeVmDate((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 3 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ActionBarListBinding ActionBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the action bar sets bit 0x1; any other property id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> Vm, int fieldId) {
        switch (fieldId) {
            // A status change sets 0x2, which the 0x32 mask in executeBindings picks up.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> Vm, int fieldId) {
        switch (fieldId) {
            // A date change sets 0x4, which the 0x34 mask picks up.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField Vm, int fieldId) {
        switch (fieldId) {
            // A search word change sets 0x8, which the 0x38 mask picks up.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStatusName = null;
        ObservableField<IdName> vmDate = null;
        IdName vmDateGet = null;
        java.lang.String vmDateId = null;
        ObservableField<IdName> vmStatus = null;
        IdName vmStatusGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
        int vmDateTimeTextColor = 0;
        java.lang.String vmStatusId = null;
        com.prinenor.agriculture.ui.activity.app.repair.RepairListViewModel vm = mVm;
        int vmStatusButton = 0;
        int vmStatusDrawable = 0;
        java.lang.String vmSearchWordGet = null;
        java.lang.String vmDateName = null;
        boolean vmDateIsEmpty = false;
        int vmDateDrawable = 0;
        boolean vmStatusIsEmpty = false;

        // 0x3e covers every bit except 0x1, so a change only in the action bar skips all model
        // reads here.
        if ((dirtyFlags & 0x3eL) != 0) {



                // 0x32 is status (0x2) or vm (0x10) or full refresh (0x20). For example, if only
                // status changed, dirtyFlags is 0x2: this block runs, the 0x34 and 0x38 blocks are
                // skipped, and only statusButton is redrawn.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.status
                            vmStatus = vm.getStatus();
                        }
                    // Points the listener for local field 1 at the current status field so its
                    // later changes reach onChangeVmStatus; with a null model, vmStatus is null
                    // here.
                    updateRegistration(1, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusGet = vmStatus.get();
                    }


                    // A null model, status field or IdName leaves both name and id null, and a
                    // null or empty id counts as no status chosen.
                    if (vmStatusGet != null) {
                        // read vm.status.name
                        vmStatusName = vmStatusGet.getName();
                        // read vm.status.id
                        vmStatusId = vmStatusGet.getId();
                    }


                        // read TextUtils.isEmpty(vm.status.id)
                        vmStatusIsEmpty = android.text.TextUtils.isEmpty(vmStatusId);
                    if((dirtyFlags & 0x32L) != 0) {
                        // An empty id selects icon_tab_arrow with color_424242, and any other id
                        // selects icon_tab_arrow_selected with the theme color. The branch bits
                        // set here, 0x2000 and 0x400 or 0x1000 and 0x800, live only in the local
                        // copy.
                        if(vmStatusIsEmpty) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read (TextUtils.isEmpty(vm.status.id)) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                        vmStatusDrawable = ((vmStatusIsEmpty) ? (R.mipmap.icon_tab_arrow) : (R.mipmap.icon_tab_arrow_selected));


                        // read (TextUtils.isEmpty(vm.status.id)) ? @color/color_424242 : @color/theme
                        vmStatusButton = ((vmStatusIsEmpty) ? (getColorFromResource(statusButton, R.color.color_424242)) : (getColorFromResource(statusButton, R.color.theme)));
                }

                // 0x34 is date or vm or full refresh; the same empty-id rule picks the icon and
                // color for timeText.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (vm != null) {
                            // read vm.date
                            vmDate = vm.getDate();
                        }
                    // The listener for local field 2 now follows the current date field.
                    updateRegistration(2, vmDate);


                    if (vmDate != null) {
                        // read vm.date.get()
                        vmDateGet = vmDate.get();
                    }


                    if (vmDateGet != null) {
                        // read vm.date.name
                        vmDateName = vmDateGet.getName();
                        // read vm.date.id
                        vmDateId = vmDateGet.getId();
                    }


                        // read TextUtils.isEmpty(vm.date.id)
                        vmDateIsEmpty = android.text.TextUtils.isEmpty(vmDateId);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(vmDateIsEmpty) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (TextUtils.isEmpty(vm.date.id)) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                        vmDateDrawable = ((vmDateIsEmpty) ? (R.mipmap.icon_tab_arrow) : (R.mipmap.icon_tab_arrow_selected));


                        // read (TextUtils.isEmpty(vm.date.id)) ? @color/color_424242 : @color/theme
                        vmDateTimeTextColor = ((vmDateIsEmpty) ? (getColorFromResource(timeText, R.color.color_424242)) : (getColorFromResource(timeText, R.color.theme)));
                }
                // 0x38 is search word or vm or full refresh; only the text is read, and it is null
                // when the model or the field is null.
                if ((dirtyFlags & 0x38L) != 0) {




                        if (vm != null) {
                            // read vm.searchWord
                            vmSearchWord = vm.getSearchWord();
                        }
                    // The listener for local field 3 now follows the current searchWord field.
                    updateRegistration(3, vmSearchWord);


                        if (vmSearchWord != null) {
                            // read vm.searchWord.get()
                            vmSearchWordGet = vmSearchWord.get();
                        }
                }
        }
        // The action bar receives the model only when the model is replaced or on a full refresh,
        // not when one of the model's fields changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setVm(vm);
        }
        // The same search text drives both resetSearch and searchEdit.
        // TextViewBindingAdapter.setText leaves the EditText alone when its text already matches,
        // so text the user just typed is not written back over itself.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewKt.invisibleIfEmpty(this.resetSearch, vmSearchWordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        // The text watcher is attached only on a full refresh, so the inverse listener is
        // installed once rather than on every search change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // The status button gets the icon, color and name computed above; with no status these are
        // the plain arrow, color_424242 and null text.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewKt.drawableRight(this.statusButton, vmStatusDrawable);
            this.statusButton.setTextColor(vmStatusButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusButton, vmStatusName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewKt.drawableRight(this.timeText, vmDateDrawable);
            this.timeText.setTextColor(vmDateTimeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, vmDateName);
        }
        // Runs the included action bar's pending bindings after its model was set above.
        executeBindingsOn(actionBar);
    }
    /**
     * The text watcher calls this on each edit: it reads the current text of searchEdit and stores
     * it in vm.searchWord. If the model or its searchWord field is null, the edit is not stored.
     */
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get()
            //         is vm.searchWord.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // vm.searchWord
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
            // vm.searchWord != null
            boolean vmSearchWordJavaLangObjectNull = false;
            // vm
            com.prinenor.agriculture.ui.activity.app.repair.RepairListViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.searchWord
                vmSearchWord = vm.getSearchWord();

                vmSearchWordJavaLangObjectNull = (vmSearchWord) != (null);
                if (vmSearchWordJavaLangObjectNull) {


                    vmSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
