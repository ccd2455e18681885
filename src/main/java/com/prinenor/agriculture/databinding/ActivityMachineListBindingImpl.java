/*
 * Concrete binding that keeps the machine list's search field and three filter labels in step with
 * MachineListViewModel. The included action bar uses local field id 0, and the observable fields
 * company, searchWord, type and status use ids 1 to 4. onFieldChange turns a change on any of them
 * into a dirty bit. executeBindings copies and clears mDirtyFlags under the lock, recomputes only
 * the values whose mask matches, then writes them to the views. Text typed into searchEdit flows
 * back into vm.searchWord through the inverse listener, which is installed on the pass after an
 * invalidation.
 */
package com.prinenor.agriculture.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenor.agriculture.ui.activity.app.machine.MachineListViewModel;

public class ActivityMachineListBindingImpl extends ActivityMachineListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 searchEdit, 2 resetSearch, 3 to 5 the filter labels, 6
        // the included action bar and 7 to 11 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_list"},
            new int[] {6},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_list});
        // Views found by id take slots 7 to 11. Slot 8 is machineTypeButton and slot 9 is
        // machineStatusButton, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.companyButton, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.machineTypeButton, 8);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.machineStatusButton, 9);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.refreshLayout, 10);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.listView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Company filter label. Its text, color and right-hand arrow all come from vm.company in the
     * 0x62 block.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Type filter label, driven by vm.type in the 0x68 block.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Status filter label, driven by vm.status in the 0x70 block.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it in vm.searchWord. When vm or its searchWord
        // is null the text is dropped, so edits made before setVm are not kept.
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get()
            //         is vm.searchWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prinenor.agriculture.ui.activity.app.machine.MachineListViewModel vm = mVm;
            // vm.searchWord
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
            // vm.searchWord != null
            boolean vmSearchWordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWord = vm.getSearchWord();

                vmSearchWordJavaLangObjectNull = (vmSearchWord) != (null);
                if (vmSearchWordJavaLangObjectNull) {




                    // Writing the field that this binding observes as local field 2 can bring the
                    // value back to searchEdit on a later pass, if the field reports the change.
                    vmSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMachineListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMachineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches ids 0 to 4, which are used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (com.prinenor.agriculture.databinding.ActionBarListBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.drake.brv.PageRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Registers the included action bar binding as a child of this one before any bindings
        // run.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.resetSearch.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass computes every value and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it. 0x40 is inside every mask that
                // executeBindings tests (0x62, 0x64, 0x68, 0x70, 0x60 and 0x40), so every block
                // runs. For example, 0x40 & 0x62 = 0x40.
                mDirtyFlags = 0x40L;
        }
        // The included action bar is invalidated too, so both bindings refresh together.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, even 0x1 from the action bar, counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, because executeBindings forwards
        // it through executeBindingsOn.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of vm
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.machine.MachineListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MachineListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is the vm bit, and it is part of every per-field mask (0x62 = 0x40 | 0x20 |
            // 0x2). Replacing vm therefore recomputes every label and the search text, but not the
            // watcher block, because 0x20 & 0x40 = 0.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that vm changed; the rebind request after it lets
        // executeBindings act on bit 0x20.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar gets the same lifecycle owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its handler. A true result means a dirty bit was set and the
        // change should trigger a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.prinenor.agriculture.databinding.ActionBarListBinding) object, fieldId);
            case 1 :
                return onChangeVmCompany((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 2 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmType((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 4 :
                return onChangeVmStatus((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeActionBar(com.prinenor.agriculture.databinding.ActionBarListBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the company block, whose mask is 0x62.
     */
    private boolean onChangeVmCompany(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the searchWord block, whose mask is 0x64.
     */
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the type block, whose mask is 0x68.
     */
    private boolean onChangeVmType(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the status block, whose mask is 0x70.
     */
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals are written only inside blocks whose mask matches, and each view write is guarded
        // by the same mask, so these defaults never reach a view.
        long dirtyFlags = 0;
        java.lang.String vmCompanyGetName = null;
        boolean vmCompanyGetIdIsEmpty = false;
        com.dalsavia.fastjetpack.model.IdName vmCompanyGet = null;
        java.lang.String vmTypeGetId = null;
        java.lang.String vmCompanyGetId = null;
        java.lang.String vmTypeGetName = null;
        int vmTypeGetR1 = 0;
        boolean vmTypeGetIdIsEmpty = false;
        int vmStatusGetTheme = 0;
        int vmCompanyGetIdIsEmptyMipmapIconTabArrowMipmapIconTabArrowSelected = 0;
        java.lang.String vmStatusGetId = null;
        java.lang.String vmStatusGetName = null;
        com.dalsavia.fastjetpack.model.IdName vmStatusGet = null;
        boolean vmStatusGetIdIsEmpty = false;
        java.lang.String vmSearchWordGet = null;
        com.dalsavia.fastjetpack.model.IdName vmTypeGet = null;
        int vmTypeGetThemeVmTypeGetColor424242 = 0;
        int vmCompanyGetThemeVmCompanyGetColor424242 = 0;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmCompany = null;
        int vmStatusGetIdIsEmptyMipmapIconTabArrowMipmapIconTabArrowSelected = 0;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmType = null;
        com.prinenor.agriculture.ui.activity.app.machine.MachineListViewModel vm = mVm;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmStatus = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;

        // Copying and clearing under the lock lets changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7e covers every bit from 0x2 to 0x40. When only 0x1 is set by an action bar change,
        // every value read is skipped.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Runs when the company field changed (0x2), vm was replaced (0x20) or everything was
            // invalidated (0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                    // A null vm leaves vmCompany null, which unregisters local field 1 in the next
                    // call.
                    if (vm != null) {
                        // read vm.company
                        vmCompany = vm.getCompany();
                    }
                    // Points local field 1 at the current company field, so a new vm's field is
                    // observed and the old one no longer triggers this binding.
                    updateRegistration(1, vmCompany);


                    if (vmCompany != null) {
                        // read vm.company.get()
                        vmCompanyGet = vmCompany.get();
                    }


                    // With a null vm, field or value, both name and id stay null.
                    // TextUtils.isEmpty(null) is true, so the label gets icon_tab_arrow,
                    // color_424242 and null text. An id such as "A1" instead gives
                    // icon_tab_arrow_selected and the theme color.
                    if (vmCompanyGet != null) {
                        // read vm.company.get().name
                        vmCompanyGetName = vmCompanyGet.getName();
                        // read vm.company.get().id
                        vmCompanyGetId = vmCompanyGet.getId();
                    }

                        // read TextUtils.isEmpty(vm.company.get().id)
                        vmCompanyGetIdIsEmpty = TextUtils.isEmpty(vmCompanyGetId);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(vmCompanyGetIdIsEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(vmCompanyGetIdIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read TextUtils.isEmpty(vm.company.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                    vmCompanyGetIdIsEmptyMipmapIconTabArrowMipmapIconTabArrowSelected = ((vmCompanyGetIdIsEmpty) ? (com.prinenor.agriculture.R.mipmap.icon_tab_arrow) : (com.prinenor.agriculture.R.mipmap.icon_tab_arrow_selected));



                        // read (!TextUtils.isEmpty(vm.company.get().id)) ? (@color/theme) : (@color/color_424242)
                        vmCompanyGetThemeVmCompanyGetColor424242 = ((!vmCompanyGetIdIsEmpty) ? (getColorFromResource(mboundView3, com.prinenor.agriculture.R.color.theme)) : (getColorFromResource(mboundView3, com.prinenor.agriculture.R.color.color_424242)));
                }
            // Runs when searchWord changed (0x4), vm was replaced or everything was invalidated.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.searchWord
                        vmSearchWord = vm.getSearchWord();
                    }
                    // Keeps local field 2 on the current searchWord field. Changes to it come back
                    // through onChangeVmSearchWord as bit 0x4.
                    updateRegistration(2, vmSearchWord);


                    if (vmSearchWord != null) {
                        // read vm.searchWord.get()
                        vmSearchWordGet = vmSearchWord.get();
                    }
            }
            // Runs when the type field changed (0x8), vm was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                    // Keeps local field 3 on the current type field, so the label follows a type
                    // picked later.
                    updateRegistration(3, vmType);


                    if (vmType != null) {
                        // read vm.type.get()
                        vmTypeGet = vmType.get();
                    }


                    // The same null handling as company applies: a missing type or an empty id
                    // shows the plain arrow and color_424242.
                    if (vmTypeGet != null) {
                        // read vm.type.get().id
                        vmTypeGetId = vmTypeGet.getId();
                        // read vm.type.get().name
                        vmTypeGetName = vmTypeGet.getName();
                    }

                        // read TextUtils.isEmpty(vm.type.get().id)
                        vmTypeGetIdIsEmpty = TextUtils.isEmpty(vmTypeGetId);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(vmTypeGetIdIsEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(vmTypeGetIdIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read TextUtils.isEmpty(vm.type.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                    vmTypeGetR1 = ((vmTypeGetIdIsEmpty) ? (com.prinenor.agriculture.R.mipmap.icon_tab_arrow) : (com.prinenor.agriculture.R.mipmap.icon_tab_arrow_selected));



                        // read (!TextUtils.isEmpty(vm.type.get().id)) ? (@color/theme) : (@color/color_424242)
                        vmTypeGetThemeVmTypeGetColor424242 = ((!vmTypeGetIdIsEmpty) ? (getColorFromResource(mboundView4, com.prinenor.agriculture.R.color.theme)) : (getColorFromResource(mboundView4, com.prinenor.agriculture.R.color.color_424242)));
                }
            // Runs when the status field changed (0x10), vm was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    // Keeps local field 4 on the current status field.
                    updateRegistration(4, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusGet = vmStatus.get();
                    }


                    // An empty or null status id selects the plain arrow and color_424242; a
                    // non-empty id selects the theme color and the selected arrow.
                    if (vmStatusGet != null) {
                        // read vm.status.get().id
                        vmStatusGetId = vmStatusGet.getId();
                        // read vm.status.get().name
                        vmStatusGetName = vmStatusGet.getName();
                    }

                        // read TextUtils.isEmpty(vm.status.get().id)
                        vmStatusGetIdIsEmpty = TextUtils.isEmpty(vmStatusGetId);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(vmStatusGetIdIsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(vmStatusGetIdIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read TextUtils.isEmpty(vm.status.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                    vmStatusGetIdIsEmptyMipmapIconTabArrowMipmapIconTabArrowSelected = ((vmStatusGetIdIsEmpty) ? (com.prinenor.agriculture.R.mipmap.icon_tab_arrow) : (com.prinenor.agriculture.R.mipmap.icon_tab_arrow_selected));



                        // read (!TextUtils.isEmpty(vm.status.get().id)) ? (@color/theme) : (@color/color_424242)
                        vmStatusGetTheme = ((!vmStatusGetIdIsEmpty) ? (getColorFromResource(mboundView5, com.prinenor.agriculture.R.color.theme)) : (getColorFromResource(mboundView5, com.prinenor.agriculture.R.color.color_424242)));
                }
        }
        // 0x60 covers a vm change or an invalidation, so the action bar receives vm, even null,
        // but not on a field-only change.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setVm(vm);
        }
        // Applies the right-hand drawable, the text color and the name to the company label as one
        // unit, so all three always come from the same company value.
        if ((dirtyFlags & 0x62L) != 0) {

            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView3, vmCompanyGetIdIsEmptyMipmapIconTabArrowMipmapIconTabArrowSelected);
            this.mboundView3.setTextColor(vmCompanyGetThemeVmCompanyGetColor424242);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCompanyGetName);
        }
        // The same three writes for the type label, computed in the 0x68 block.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView4, vmTypeGetR1);
            this.mboundView4.setTextColor(vmTypeGetThemeVmTypeGetColor424242);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTypeGetName);
        }
        // The same three writes for the status label, computed in the 0x70 block.
        if ((dirtyFlags & 0x70L) != 0) {

            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView5, vmStatusGetIdIsEmptyMipmapIconTabArrowMipmapIconTabArrowSelected);
            this.mboundView5.setTextColor(vmStatusGetTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmStatusGetName);
        }
        // The reset icon and the field both use the one value read in this pass, so they reflect
        // the same searchWord.
        if ((dirtyFlags & 0x64L) != 0) {

            com.dalsavia.fastjetpack.binding.ViewKt.invisibleIfEmpty(this.resetSearch, vmSearchWordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        // Only a full invalidation (0x40) installs the watcher that feeds
        // searchEditandroidTextAttrChanged. A later setVm alone does not reinstall it, because
        // 0x20 & 0x40 = 0.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // Runs the included action bar's pending bindings on every pass, even when no bit here
        // matched.
        executeBindingsOn(this.actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.company
        flag 2 (0x4L): vm.searchWord
        flag 3 (0x8L): vm.type
        flag 4 (0x10L): vm.status
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): !TextUtils.isEmpty(vm.company.get().id) ? @color/theme : @color/color_424242 == false
        flag 8 (0x100L): !TextUtils.isEmpty(vm.company.get().id) ? @color/theme : @color/color_424242 == true
        flag 9 (0x200L): TextUtils.isEmpty(vm.status.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected == false
        flag 10 (0x400L): TextUtils.isEmpty(vm.status.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected == true
        flag 11 (0x800L): !TextUtils.isEmpty(vm.status.get().id) ? @color/theme : @color/color_424242 == false
        flag 12 (0x1000L): !TextUtils.isEmpty(vm.status.get().id) ? @color/theme : @color/color_424242 == true
        flag 13 (0x2000L): !TextUtils.isEmpty(vm.type.get().id) ? @color/theme : @color/color_424242 == false
        flag 14 (0x4000L): !TextUtils.isEmpty(vm.type.get().id) ? @color/theme : @color/color_424242 == true
        flag 15 (0x8000L): TextUtils.isEmpty(vm.type.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected == false
        flag 16 (0x10000L): TextUtils.isEmpty(vm.type.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected == true
        flag 17 (0x20000L): TextUtils.isEmpty(vm.company.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected == false
        flag 18 (0x40000L): TextUtils.isEmpty(vm.company.get().id) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected == true
    flag mapping end*/
}
