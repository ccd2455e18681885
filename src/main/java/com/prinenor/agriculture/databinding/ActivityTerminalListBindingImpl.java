/*
 * Keeps the terminal list screen's views in step with a TerminalListViewModel. setVm and the
 * change callbacks for the model, company and searchWord observables set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Each of the model and company pickers shows the picked item's name, and
 * switches to the selected arrow and the theme text color once that item has a non-empty id. The
 * search EditText is bound both ways, and the included action bar receives the same view model and
 * is rebound at the end of each pass.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityTerminalListBindingImpl extends ActivityTerminalListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array: 0 the root, 1 the search box, 2 and 3 the model and
        // company text views, 4 the included action bar, and 5 to 8 the views with ids listed
        // below. The include entry on root slot 0 places the action_bar_list layout into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_list"},
            new int[] {4},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_list});
        // Views found by id rather than by tag; each number is the slot the view lands in, which
        // the casts in the private constructor rely on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.modelButton, 5);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.companyButton, 6);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.listView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows the picked model; its text, color and right drawable are all set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView modelView;
    @NonNull
    private final android.widget.TextView companyView;
    /**
     * Reverse half of the two-way search binding: when the box's text changes, the current text is
     * copied into vm.searchWord. If vm or its searchWord is null, the typed text is stored
     * nowhere, so the view model only sees input once both exist.
     */
    private InverseBindingListener searchEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get()
            //         is vm.searchWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // vm.searchWord
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
            // vm
            com.prinenor.agriculture.ui.activity.app.terminal.TerminalListViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchWord != null
            boolean vmSearchWordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWord = vm.getSearchWord();

                vmSearchWordJavaLangObjectNull = (vmSearchWord) != (null);
                if (vmSearchWordJavaLangObjectNull) {




                    vmSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTerminalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots handled by onFieldChange: 0 the action bar, 1 model, 2
        // company, 3 searchWord.
        super(bindingComponent, root, 4
            , (com.prinenor.agriculture.databinding.ActionBarListBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            );
        // Makes the included action bar part of this binding; its pending work is then run from
        // this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.actionBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view; views found through sViewsWithIds need no such
        // step.
        this.rootLayout.setTag(null);
        this.modelView = (android.widget.TextView) bindings[2];
        this.modelView.setTag(null);
        this.companyView = (android.widget.TextView) bindings[3];
        this.companyView.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the full-refresh bit 0x20 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every section of executeBindings tests a mask that
                // contains it, and the text watcher is installed only under it.
                mDirtyFlags = 0x20L;
        }
        // The included action bar keeps its own dirty state, so it has to be flagged separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is work pending if any bit is set here or if the included action bar has
            // pending bindings.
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
        // Only variable id 6 is handled, the same id setVm announces through
        // notifyPropertyChanged; any other id leaves the value unstored and returns false.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.terminal.TerminalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.terminal.TerminalListViewModel Vm) {
        // Assigned before the bit is set, so the pass that sees 0x10 reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is contained in masks 0x32, 0x34, 0x38 and 0x30, so a new view model causes all
            // three observables to be read again and re-registered, and the action bar to be given
            // the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration ids used in executeBindings. Returning true
        // means something was marked dirty; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.prinenor.agriculture.databinding.ActionBarListBinding) object, fieldId);
            case 1 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 2 :
                return onChangeVmCompany((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 3 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.prinenor.agriculture.databinding.ActionBarListBinding ActionBar, int fieldId) {
        // Only fieldId 0 counts here; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in none of the executeBindings masks; the action bar's own updates
                    // run through executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects only the model block (mask 0x32).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompany(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects only the company block (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 selects only the search box block (mask 0x38).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.ui.activity.app.terminal.TerminalListViewModel vm = mVm;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmModel = null;
        com.dalsavia.fastjetpack.model.IdName vmModelGet = null;
        java.lang.String vmModelGetId = null;
        java.lang.String vmModelGetName = null;
        boolean vmModelGetIdEmpty = false;
        int modelViewDrawableRight = 0;
        int modelViewTextColor = 0;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmCompany = null;
        com.dalsavia.fastjetpack.model.IdName vmCompanyGet = null;
        java.lang.String vmCompanyGetId = null;
        java.lang.String vmCompanyGetName = null;
        boolean vmCompanyGetIdEmpty = false;
        int companyViewDrawableRight = 0;
        int companyViewTextColor = 0;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
        java.lang.String vmSearchWordGet = null;

        // 0x3e is the union of every bit except the action bar's 0x1; if none of them is set, all
        // reads are skipped.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 stands for a model change 0x2, a new vm 0x10 or a full refresh 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.model
                            vmModel = vm.getModel();
                        }
                // Moves the slot 1 listener to the current model field; with a null vm this passes
                // null, so no model field is observed.
                updateRegistration(1, vmModel);


                // Each read is null-guarded. For example, an item whose id is "12" gives isEmpty
                // false, so the selected arrow and the theme color are used; a null vm, a null
                // field, a null item or an empty id all give the plain arrow and color_424242,
                // with a null name.
                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }
                if (vmModelGet != null) {
                    // read vm.model.get().getId()
                    vmModelGetId = vmModelGet.getId();
                    // read vm.model.get().getName()
                    vmModelGetName = vmModelGet.getName();
                }


                // read empty(vm.model.get().getId())
                vmModelGetIdEmpty = android.text.TextUtils.isEmpty(vmModelGetId);
                // The bits set here and below go only into the local copy and record which side of
                // each condition was chosen.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vmModelGetIdEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read empty(vm.model.get().getId()) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                modelViewDrawableRight = ((vmModelGetIdEmpty) ? (com.prinenor.agriculture.R.mipmap.icon_tab_arrow) : (com.prinenor.agriculture.R.mipmap.icon_tab_arrow_selected));
                if ((dirtyFlags & 0x32L) != 0) {
                    if (!vmModelGetIdEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !empty(vm.model.get().getId()) ? @color/theme : @color/color_424242
                modelViewTextColor = ((!vmModelGetIdEmpty) ? (getColorFromResource(modelView, com.prinenor.agriculture.R.color.theme)) : (getColorFromResource(modelView, com.prinenor.agriculture.R.color.color_424242)));
            }
            // Same steps as the model block, applied to company with mask 0x34 and slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.company
                        vmCompany = vm.getCompany();
                    }
                updateRegistration(2, vmCompany);


                if (vmCompany != null) {
                    // read vm.company.get()
                    vmCompanyGet = vmCompany.get();
                }
                if (vmCompanyGet != null) {
                    // read vm.company.get().getName()
                    vmCompanyGetName = vmCompanyGet.getName();
                    // read vm.company.get().getId()
                    vmCompanyGetId = vmCompanyGet.getId();
                }


                // read empty(vm.company.get().getId())
                vmCompanyGetIdEmpty = android.text.TextUtils.isEmpty(vmCompanyGetId);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (vmCompanyGetIdEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read empty(vm.company.get().getId()) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                companyViewDrawableRight = ((vmCompanyGetIdEmpty) ? (com.prinenor.agriculture.R.mipmap.icon_tab_arrow) : (com.prinenor.agriculture.R.mipmap.icon_tab_arrow_selected));
                if ((dirtyFlags & 0x34L) != 0) {
                    if (!vmCompanyGetIdEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !empty(vm.company.get().getId()) ? @color/theme : @color/color_424242
                companyViewTextColor = ((!vmCompanyGetIdEmpty) ? (getColorFromResource(companyView, com.prinenor.agriculture.R.color.theme)) : (getColorFromResource(companyView, com.prinenor.agriculture.R.color.color_424242)));
            }
            // 0x38 stands for a searchWord change, a new vm or a full refresh; the block registers
            // slot 3 and reads the text for the search box.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.searchWord
                        vmSearchWord = vm.getSearchWord();
                    }
                updateRegistration(3, vmSearchWord);
                if (vmSearchWord != null) {
                    // read vm.searchWord.get()
                    vmSearchWordGet = vmSearchWord.get();
                }
            }
        }
        // The action bar needs the vm again only when vm itself changed or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setVm(vm);
        }
        // View updates run after all reads and each uses the same mask as its read block, so
        // locals left at their defaults by a skipped block are not applied.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.modelView, modelViewDrawableRight);
            this.modelView.setTextColor(modelViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelView, vmModelGetName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.companyView, companyViewDrawableRight);
            this.companyView.setTextColor(companyViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, vmCompanyGetName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        // Runs only on a full refresh, which the constructor's invalidateAll guarantees for the
        // first pass. This attaches the watcher that drives searchEditTextChanged, and setVm alone
        // does not attach it again.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextChanged);
        }
        // Runs the included action bar's pending bindings after this binding's own updates,
        // including the vm passed to it above.
        executeBindingsOn(actionBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
