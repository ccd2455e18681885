/*
 * Binds the tool list screen's views to a ToolListViewModel, keeping the search box, the company
 * and type filter labels and the included action bar in step with the model's observable fields.
 * Typed search text is written back into the model. Setters and field-change callbacks only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and pushes only the affected values to the views, re-attaching observers
 * to the model's current fields as it goes. It finishes by rebinding the included action bar.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenor.agriculture.R;

public class ActivityToolListBindingImpl  extends ActivityToolListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5 of the 10-slot bindings array receives the binding of the action_bar_list layout
        // included in the root view (index 0); the constructor passes it to the superclass as
        // actionBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"action_bar_list"},
            new int[] {5},
            new int[] {R.layout.action_bar_list});
        // Views found by id rather than by binding tag go to slots 6 to 9; none of them has a
        // bound expression, they are only handed to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.companyButton, 6);
        sViewsWithIds.put(R.id.toolTypeButton, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.listView, 9);
    }
    /**
     * Slots 0, 3 and 4 of the bindings array: the root layout and the two filter labels, where
     * mboundView3 shows the selected company and mboundView4 the selected type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // copies the edited text back into vm.searchWord
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every edit of searchEdit once executeBindings has installed it as the text
            // watcher; if the model or its searchWord field is null, the typed text is not stored.
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            com.prinenor.agriculture.ui.activity.app.tool.ToolListViewModel vm = mVm;
            if (vm != null) {
                com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = vm.getSearchWord();
                if (vmSearchWord != null) {
                    // Setting the field notifies this binding through slot 2, so the word flows
                    // back through executeBindings to the search box and resetSearch.
                    vmSearchWord.set(searchText);
                }
            }
        }
    };

    public ActivityToolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Splits the inflated tree into 10 slots using the include and id tables, then hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityToolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: slot 0 for the action bar and 1 to 3 for
        // company, searchWord and type, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.prinenor.agriculture.databinding.ActionBarListBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[9]
            , (com.drake.brv.PageRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views picked up by tag have their tags cleared once stored in fields; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.resetSearch.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Requests the first full bind; it also replaces the all-ones initial value of mDirtyFlags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is kept, and any pending bits are dropped. Every update mask in
                // executeBindings (0x3e, 0x32, 0x34, 0x38, 0x30, 0x20) contains 0x20, so this one
                // bit refreshes every view and installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included action bar still has dirty
            // bits.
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
        // Variable id 6 is the only one accepted and goes to setVm; any other id changes nothing
        // and returns false.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.tool.ToolListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.tool.ToolListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the company, search, type and action bar masks of executeBindings, so
            // a new model refreshes all of them. A null model is allowed: the labels and search
            // box then get null text and the unselected arrow and color.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 6 that setVariable accepts for vm.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the action bar, and 1 to 3 are the company,
        // searchWord and type fields registered in executeBindings. Returning true means a dirty
        // bit was set and a rebind is wanted, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.prinenor.agriculture.databinding.ActionBarListBinding) object, fieldId);
            case 1 :
                return onChangeVmCompany((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 2 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmType((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.prinenor.agriculture.databinding.ActionBarListBinding ActionBar, int fieldId) {
        // Only fieldId 0 marks a change; any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Company, searchWord and type changes set 0x2, 0x4 and 0x8, each of which is read only by its
     * own block in executeBindings.
     */
    private boolean onChangeVmCompany(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> Vm, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change arriving while
            // views update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model even if setVm runs
        // meanwhile.
        com.prinenor.agriculture.ui.activity.app.tool.ToolListViewModel vm = mVm;
        java.lang.String vmCompanyName = null;
        int vmCompanyTypeGetRealOrVirtualTrueMboundView3AndroidColorTheme = 0;
        int vmCompanyTypeGetRealOrVirtualTrueIconTabArrowSelectedVmCompanyTypeGetRealOrVirtualFalseIconTabArrow = 0;
        java.lang.String vmSearchWordGet = null;
        java.lang.String vmTypeName = null;
        int vmTypeTypeGetRealOrVirtualTrueMboundView4AndroidColorTheme = 0;
        int vmTypeTypeGetRealOrVirtualTrueIconTabArrowSelectedVmTypeTypeGetRealOrVirtualFalseIconTabArrow = 0;
        com.dalsavia.fastjetpack.model.IdName vmCompanyGet = null;
        boolean vmTypeTypeGetRealOrVirtual = false;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmType = null;
        com.dalsavia.fastjetpack.model.IdName vmTypeGet = null;
        boolean vmCompanyTypeGetRealOrVirtual = false;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmCompany = null;
        java.lang.String vmTypeTypeGetId = null;
        java.lang.String vmCompanyTypeGetId = null;

        // 0x3e covers bits 1 to 5, so a change of the action bar alone (0x1) skips every model
        // read.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Runs for a company change (0x2), a new model (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.company
                        vmCompany = vm.getCompany();
                    }
                // Called even when vmCompany is null, so slot 1 follows the current model's
                // company field and not one left from an earlier model.
                updateRegistration(1, vmCompany);


                if (vmCompany != null) {
                    // read vm.company.get()
                    vmCompanyGet = vmCompany.get();
                }


                if ((vmCompanyGet) != null) {
                    // read vm.company.get().name
                    vmCompanyName = vmCompanyGet.getName();
                    // read vm.company.get().id
                    vmCompanyTypeGetId = vmCompanyGet.getId();
                }


                    // read android.text.TextUtils.isEmpty(vm.company.get().id)
                    vmCompanyTypeGetRealOrVirtual = android.text.TextUtils.isEmpty(vmCompanyTypeGetId);
                // TextUtils.isEmpty counts both null and "" as empty, so a missing model, a
                // missing company or an empty id all give icon_tab_arrow and color_424242. An id
                // such as "12" gives icon_tab_arrow_selected and the theme color.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmCompanyTypeGetRealOrVirtual) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(vm.company.get().id) ? R.mipmap.icon_tab_arrow : R.mipmap.icon_tab_arrow_selected
                    vmCompanyTypeGetRealOrVirtualTrueIconTabArrowSelectedVmCompanyTypeGetRealOrVirtualFalseIconTabArrow = ((vmCompanyTypeGetRealOrVirtual) ? (R.mipmap.icon_tab_arrow) : (R.mipmap.icon_tab_arrow_selected));
                    // read android.text.TextUtils.isEmpty(vm.company.get().id) ? R.color.color_424242 : R.color.theme
                    vmCompanyTypeGetRealOrVirtualTrueMboundView3AndroidColorTheme = ((vmCompanyTypeGetRealOrVirtual) ? (getColorFromResource(mboundView3, R.color.color_424242)) : (getColorFromResource(mboundView3, R.color.theme)));
            }

            // Runs for a searchWord change (0x4), a new model or a full refresh.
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
            // Mirrors the company block with slot 3 and bit 0x8; the arrow and color for
            // mboundView4 follow the same empty-id rule.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                updateRegistration(3, vmType);


                if (vmType != null) {
                    // read vm.type.get()
                    vmTypeGet = vmType.get();
                }


                if ((vmTypeGet) != null) {
                    // read vm.type.get().id
                    vmTypeTypeGetId = vmTypeGet.getId();
                    // read vm.type.get().name
                    vmTypeName = vmTypeGet.getName();
                }


                    // read android.text.TextUtils.isEmpty(vm.type.get().id)
                    vmTypeTypeGetRealOrVirtual = android.text.TextUtils.isEmpty(vmTypeTypeGetId);
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmTypeTypeGetRealOrVirtual) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(vm.type.get().id) ? R.mipmap.icon_tab_arrow : R.mipmap.icon_tab_arrow_selected
                    vmTypeTypeGetRealOrVirtualTrueIconTabArrowSelectedVmTypeTypeGetRealOrVirtualFalseIconTabArrow = ((vmTypeTypeGetRealOrVirtual) ? (R.mipmap.icon_tab_arrow) : (R.mipmap.icon_tab_arrow_selected));
                    // read android.text.TextUtils.isEmpty(vm.type.get().id) ? R.color.color_424242 : R.color.theme
                    vmTypeTypeGetRealOrVirtualTrueMboundView4AndroidColorTheme = ((vmTypeTypeGetRealOrVirtual) ? (getColorFromResource(mboundView4, R.color.color_424242)) : (getColorFromResource(mboundView4, R.color.theme)));
            }
        }
        // The action bar receives the model only for a new model or a full refresh, never for
        // field changes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionBar.setVm(vm);
        }
        // Arrow, color and name are written together from the same company value, so the label's
        // styling matches the name it shows.
        if ((dirtyFlags & 0x32L) != 0) {
            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView3, vmCompanyTypeGetRealOrVirtualTrueIconTabArrowSelectedVmCompanyTypeGetRealOrVirtualFalseIconTabArrow);
            this.mboundView3.setTextColor(vmCompanyTypeGetRealOrVirtualTrueMboundView3AndroidColorTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCompanyName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView4, vmTypeTypeGetRealOrVirtualTrueIconTabArrowSelectedVmTypeTypeGetRealOrVirtualFalseIconTabArrow);
            this.mboundView4.setTextColor(vmTypeTypeGetRealOrVirtualTrueMboundView4AndroidColorTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTypeName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dalsavia.fastjetpack.binding.ViewKt.invisibleIfEmpty(this.resetSearch, vmSearchWordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        // The watcher is attached only on a full refresh, which means the first pass after
        // construction or after invalidateAll, since the listener object never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // The included action bar is bound last, after it has been given the model above.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.company
        flag 2 (0x4L): vm.searchWord
        flag 3 (0x8L): vm.type
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.type.get().id empty ? R.color.color_424242 : R.color.theme
        flag 7 (0x80L): vm.type.get().id empty ? R.color.color_424242 : R.color.theme
        flag 8 (0x100L): vm.type.get().id empty ? R.mipmap.icon_tab_arrow : R.mipmap.icon_tab_arrow_selected
        flag 9 (0x200L): vm.type.get().id empty ? R.mipmap.icon_tab_arrow : R.mipmap.icon_tab_arrow_selected
        flag 10 (0x400L): vm.company.get().id empty ? R.mipmap.icon_tab_arrow : R.mipmap.icon_tab_arrow_selected
        flag 11 (0x800L): vm.company.get().id empty ? R.mipmap.icon_tab_arrow : R.mipmap.icon_tab_arrow_selected
        flag 12 (0x1000L): vm.company.get().id empty ? R.color.color_424242 : R.color.theme
        flag 13 (0x2000L): vm.company.get().id empty ? R.color.color_424242 : R.color.theme
    flag mapping end*/
}
