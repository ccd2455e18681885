/*
 * Binds a person list screen's views to a PersonListViewModel: the role and company filter labels,
 * the search box with its reset control, and an included action bar that gets the same view model.
 * Setters and observable-field callbacks only set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * view-model fields whose bits are set, refreshes listener registrations on them and pushes the
 * values into the views. Typing in the search box flows the other way, through an inverse listener
 * that writes the text back into vm.searchWord. The public constructor must run mapBindings first,
 * because every view field comes from the slot array it fills.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

/**
 * Supplies the concrete views and the dirty-bit logic that decides which parts of the abstract
 * ActivityPersonListBinding to refresh on each pass.
 */
public class ActivityPersonListBindingImpl extends ActivityPersonListBinding  {

    /**
     * Ten binding slots: slot 0 is the root, and the action_bar_list layout included there goes
     * into slot 5, which the private constructor casts to ActionBarListBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression that must still be found by id go into slots 6 to 9, which
     * the constructor casts to the role button, company button, refresh layout and list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_list"},
            new int[] {5},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.roleButton, 6);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.companyButton, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.listView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the selected role's name; executeBindings also sets its right-hand arrow and text
     * color from whether the role id is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the selected company's name, styled the same way from the company id.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the search box: reads the EditText's current text and stores it in
        // vm.searchWord. If the view model or its searchWord field is null at that moment, the
        // typed text is dropped instead of throwing.
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get()
            //         is vm.searchWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // vm
            com.prinenor.agriculture.ui.activity.app.person.PersonListViewModel vm = mVm;
            // vm.searchWord != null
            boolean vmSearchWordJavaLangObjectNull = false;
            // vm.searchWord
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
            // vm != null
            vmSearchWordJavaLangObjectNull = (vm) != (null);
            if (vmSearchWordJavaLangObjectNull) {
                // vm.searchWord
                vmSearchWord = (vm).getSearchWord();
                vmSearchWordJavaLangObjectNull = (vmSearchWord) != (null);
                if (vmSearchWordJavaLangObjectNull) {
                    // vm.searchWord.set((java.lang.String) callbackArg_0)
                    vmSearchWord.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array from the view tags, sIncludes
     * and sViewsWithIds before the private constructor reads it.
     */
    public ActivityPersonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields tracked here, ids 0 to 3 as dispatched in
        // onFieldChange. The slot indices passed must match the ones laid out in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.prinenor.agriculture.databinding.ActionBarListBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[9]
            , (com.drake.brv.PageRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // Links the included action bar binding to this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag once the view has been mapped; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.resetSearch.setTag(null);
        this.searchEdit.setTag(null);
        // Stores this binding on the root view so a later lookup on that root can find it.
        setRootTag(root);
        // Schedules the first full pass; without it no view shows view-model data until some field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x20 alone is
                // enough because every mask tested in executeBindings includes it, so the next
                // pass refreshes all views and also attaches the search text watcher, which only
                // this bit triggers.
                mDirtyFlags = 0x20L;
        }
        // The included action bar keeps its own bits, so it has to be marked dirty separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included action bar counts.
        synchronized(this) {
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
        // Only id 6 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.person.PersonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.person.PersonListViewModel Vm) {
        // Written outside the lock; executeBindings copies mVm into a local once per pass, so the
        // new value is picked up on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the role, company, search and action-bar masks but not 0x20, so
            // replacing the view model refreshes all data views without reattaching the text
            // watcher.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own vm property (id 6) before queueing the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so its observers follow the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, or 0 for the contained action
        // bar, and each handler turns a change into one dirty bit. Unknown slots return false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.prinenor.agriculture.databinding.ActionBarListBinding) object, fieldId);
            case 1 :
                return onChangeVmCompany((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 2 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmRole((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.prinenor.agriculture.databinding.ActionBarListBinding ActionBar, int fieldId) {
        // fieldId 0 means the whole object changed. Only that sets a bit, and every other property
        // id returns false; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompany(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmCompany, int fieldId) {
        // Bit 0x2 matches only mask 0x32, so a company change re-reads just the company label and
        // its styling.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord, int fieldId) {
        // Bit 0x4 matches only mask 0x34, which covers the search box text and the reset control.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRole(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmRole, int fieldId) {
        // Bit 0x8 matches only mask 0x38, the role label's group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyName = null;
        java.lang.String roleName = null;
        java.lang.String vmSearchWordGet = null;
        com.dalsavia.fastjetpack.model.IdName vmRoleGet = null;
        // mVm is read once, and every branch uses this copy, so a concurrent setVm cannot mix two
        // view models in one pass.
        com.prinenor.agriculture.ui.activity.app.person.PersonListViewModel vm = mVm;
        com.dalsavia.fastjetpack.model.IdName vmCompanyGet = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmCompany = null;
        java.lang.String vmCompanyId = null;
        boolean vmCompanyIdIsEmpty = false;
        boolean vmCompanyIdIsNotEmpty = false;
        int vmCompanyIdIsEmptyIconTabArrowIconTabArrowSelected = 0;
        int vmCompanyIdIsNotEmptyThemeColor424242 = 0;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmRole = null;
        java.lang.String vmRoleId = null;
        boolean vmRoleIdIsEmpty = false;
        boolean vmRoleIdIsNotEmpty = false;
        int vmRoleIdIsEmptyIconTabArrowIconTabArrowSelected = 0;
        int vmRoleIdIsNotEmptyThemeColor424242 = 0;

        // 0x3e covers bits 0x2 through 0x20, everything except the action bar's own bit 0x1; no
        // view-model field is read otherwise.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Example: vm.company fires and sets bit 0x2. 0x2 & 0x32 is nonzero while 0x2 & 0x34
            // and 0x2 & 0x38 are zero, so only this block and the company label update run.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.company
                        vmCompany = vm.getCompany();
                    }
                // Ties the current company field to local id 1 so its changes reach
                // onChangeVmCompany; the registration is refreshed each time this block runs.
                updateRegistration(1, vmCompany);


                if (vmCompany != null) {
                    // read vm.company.get()
                    vmCompanyGet = vmCompany.get();
                }


                // A null view model, field or value leaves the name and id null. TextUtils.isEmpty
                // treats null as empty, so the label then gets icon_tab_arrow and color_424242,
                // and a non-empty id gets icon_tab_arrow_selected and the theme color.
                if (vmCompanyGet != null) {
                    // read vm.company.get().name
                    companyName = vmCompanyGet.getName();
                    // read vm.company.get().id
                    vmCompanyId = vmCompanyGet.getId();
                }
                // read TextUtils.isEmpty(vm.company.get().id)
                vmCompanyIdIsEmpty = android.text.TextUtils.isEmpty(vmCompanyId);
            if((dirtyFlags & 0x32L) != 0) {
                if(vmCompanyIdIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(vm.company.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                vmCompanyIdIsEmptyIconTabArrowIconTabArrowSelected = ((vmCompanyIdIsEmpty) ? (com.prinenor.agriculture.R.mipmap.icon_tab_arrow) : (com.prinenor.agriculture.R.mipmap.icon_tab_arrow_selected));
                // read !(TextUtils.isEmpty(vm.company.get().id))
                vmCompanyIdIsNotEmpty = !(vmCompanyIdIsEmpty);
            if((dirtyFlags & 0x32L) != 0) {
                if(vmCompanyIdIsNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(TextUtils.isEmpty(vm.company.get().id)) ? @color/theme : @color/color_424242
                vmCompanyIdIsNotEmptyThemeColor424242 = ((vmCompanyIdIsNotEmpty) ? (getColorFromResource(mboundView4, R.color.theme)) : (getColorFromResource(mboundView4, R.color.color_424242)));
            }
            // Search block: mask 0x34 is searchWord 0x4, vm 0x10 or a full refresh 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.searchWord
                        vmSearchWord = vm.getSearchWord();
                    }
                updateRegistration(2, vmSearchWord);


                if (vmSearchWord != null) {
                    // read vm.searchWord.get()
                    vmSearchWordGet = vmSearchWord.get();
                }
            }
            // Mirrors the company block for the role, with local id 3 and mask 0x38, and the same
            // empty-id choice of icon and color.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (vm != null) {
                        // read vm.role
                        vmRole = vm.getRole();
                    }
                updateRegistration(3, vmRole);


                if (vmRole != null) {
                    // read vm.role.get()
                    vmRoleGet = vmRole.get();
                }
                if (vmRoleGet != null) {
                    // read vm.role.get().name
                    roleName = vmRoleGet.getName();
                    // read vm.role.get().id
                    vmRoleId = vmRoleGet.getId();
                }
                // read TextUtils.isEmpty(vm.role.get().id)
                vmRoleIdIsEmpty = android.text.TextUtils.isEmpty(vmRoleId);
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmRoleIdIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read TextUtils.isEmpty(vm.role.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                vmRoleIdIsEmptyIconTabArrowIconTabArrowSelected = ((vmRoleIdIsEmpty) ? (com.prinenor.agriculture.R.mipmap.icon_tab_arrow) : (com.prinenor.agriculture.R.mipmap.icon_tab_arrow_selected));
                // read !(TextUtils.isEmpty(vm.role.get().id))
                vmRoleIdIsNotEmpty = !(vmRoleIdIsEmpty);
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmRoleIdIsNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !(TextUtils.isEmpty(vm.role.get().id)) ? @color/theme : @color/color_424242
                vmRoleIdIsNotEmptyThemeColor424242 = ((vmRoleIdIsNotEmpty) ? (getColorFromResource(mboundView3, R.color.theme)) : (getColorFromResource(mboundView3, R.color.color_424242)));
            }
        }
        // The action bar gets the view model only when vm is replaced or on a full refresh, not
        // when just one of its fields changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setVm(vm);
        }
        // Uses the same mask as the role block above, so role values are only applied in passes
        // where they were actually read.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView3, vmRoleIdIsEmptyIconTabArrowIconTabArrowSelected);
            this.mboundView3.setTextColor(vmRoleIdIsNotEmptyThemeColor424242);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roleName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView4, vmCompanyIdIsEmptyIconTabArrowIconTabArrowSelected);
            this.mboundView4.setTextColor(vmCompanyIdIsNotEmptyThemeColor424242);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companyName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // invisibleIfEmpty receives the search word for resetSearch.
            // TextViewBindingAdapter.setText leaves the EditText untouched when the text is
            // unchanged, so text the user just typed is not written back over itself.
            com.dalsavia.fastjetpack.binding.ViewKt.invisibleIfEmpty(this.resetSearch, vmSearchWordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        // The watcher that feeds searchEditandroidTextAttrChanged is attached only on a full
        // refresh, normally the one queued by the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // Runs the included action bar's pending bindings after this layout's own views are
        // updated.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.company
        flag 2 (0x4L): vm.searchWord
        flag 3 (0x8L): vm.role
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
