/*
 * Keeps the warehouse list screen's views in sync with a WarehouseViewModel. setVm and the
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the view-model values whose bits are set,
 * and writes texts, colors and arrow icons to the views. Edits typed into the search box flow back
 * into vm.searchWord through an inverse listener. The included action bar binding receives the
 * same vm, and it is invalidated, queried and executed together with this one.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Warehouse;
import com.prinenor.agriculture.ui.activity.app.warehouse.list.WarehouseViewModel;
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;
import com.dalsavia.fastjetpack.model.KeyValue;

public class ActivityWarehouseListBindingImpl extends ActivityWarehouseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the slot array that mapBindings fills. Slot 0 (the root) includes the
        // action_bar_list layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_list"},
            new int[] {8},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_list});
        // Views that have an id but no bound expression get fixed slots 9 to 16, so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.timeButton, 9);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.typeButton, 10);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.warehouseButton, 11);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.timeTextArea, 12);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.timeText, 13);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.resetTime, 14);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.refreshLayout, 15);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.listView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchWord
            //         is vm.getSearchWord().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prinenor.agriculture.ui.activity.app.warehouse.list.WarehouseViewModel vm = mVm;
            // vm.getSearchWord()
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
            // vm.getSearchWord() != null
            boolean vmSearchWordJavaLangObjectNull = false;



            // Copies the EditText's current text into vm.searchWord. If vm or its searchWord field
            // is null, the edit is dropped. Otherwise the set() fires onChangeVmSearchWord, which
            // marks 0x2 for the next bind.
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

    /**
     * Bits follow the mapping at the end of the class: 0x1 actionBar, 0x2 to 0x10 the four
     * observed fields, 0x20 vm, 0x40 full rebind. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public ActivityWarehouseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 17-slot array. The private constructor relies
        // on these slot indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (com.prinenor.agriculture.databinding.ActionBarListBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Links the included action bar binding to this one as its container.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.searchEdit.setTag(null);
        this.time.setTag(null);
        this.type.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. The text watcher and every view value are set only once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x40. Every mask
                // tested in executeBindings (0x7e, 0x62, 0x64, 0x68, 0x60, 0x70) contains 0x40, so
                // one full pass refreshes every view and attaches the search text watcher.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the action bar still has work.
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
        // Only variable id 6 (vm) exists here. Any other id returns false so the caller knows this
        // layout lacks that variable.
        boolean variableSet = true;
        // 6: id of the "vm" variable
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.warehouse.list.WarehouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.warehouse.list.WarehouseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every view-model mask (0x62, 0x64, 0x68, 0x60, 0x70), because a new
            // vm can change every value read. It is not the 0x40-only watcher block.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own vm property, id 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for any lifecycle-aware data it observes.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 actionBar, 1 searchWord, 2
        // type, 3 hasSelectTime, 4 warehouse. Returning true means a bit was set and a rebind
        // should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.prinenor.agriculture.databinding.ActionBarListBinding) object, fieldId);
            case 1 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmType((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 3 :
                return onChangeVmHasSelectTime((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeVmWarehouse((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Warehouse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.prinenor.agriculture.databinding.ActionBarListBinding ActionBar, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit. Changes to individual
        // properties of the action bar are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSelectTime(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmHasSelectTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWarehouse(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Warehouse> VmWarehouse, int fieldId) {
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
        // Copying and clearing inside the lock means a change that arrives while binding sets a
        // fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchWordGet = null;
        WarehouseViewModel vm = mVm;
        StringObservableField vmSearchWord = null;
        ObservableField<KeyValue> vmType = null;
        KeyValue vmTypeGet = null;
        boolean vmTypeJavaLangObjectNull = false;
        java.lang.String vmWareHouseTypeTitleVmTypeGet = null;
        int vmTypeJavaLangObjectNullListArrow = 0;
        int vmTypeJavaLangObjectNullTypeColor = 0;
        BooleanObservableField vmHasSelectTime = null;
        java.lang.Boolean vmHasSelectTimeGet = null;
        boolean notVmHasSelectTimeGet = false;
        int notVmHasSelectTimeGetListArrow = 0;
        int notVmHasSelectTimeGetTimeColor = 0;
        java.lang.String vmWarehouseTimeTitle = null;
        ObservableField<Warehouse> vmWarehouse = null;
        Warehouse vmWarehouseGet = null;
        boolean vmWarehouseJavaLangObjectNull = false;
        java.lang.String vmWareHouseNameTitleVmWarehouseGet = null;
        int vmWarehouseJavaLangObjectNullListArrow = 0;
        int vmWarehouseJavaLangObjectNullNameColor = 0;

        // 0x7e is every bit except the action bar's 0x1. When only the action bar changed, all
        // reads are skipped and only executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {
                    if (vm != null) {
                        // read vm.searchWord
                        vmSearchWord = vm.getSearchWord();
                    }
                // Re-points local field 1 at the current searchWord object. Passing null drops the
                // old registration, so a replaced vm stops reporting into this binding.
                updateRegistration(1, vmSearchWord);
                if (vmSearchWord != null) {
                    // read vm.searchWord.get()
                    vmSearchWordGet = vmSearchWord.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                updateRegistration(2, vmType);


                if (vmType != null) {
                    // read vm.type.get()
                    vmTypeGet = vmType.get();
                }
                // wareHouseTypeTitle is called even when no type is selected (vmTypeGet null). The
                // vm decides the placeholder text.
                if (vm != null) {
                    // read vm.wareHouseTypeTitle(vm.type.get())
                    vmWareHouseTypeTitleVmTypeGet = vm.wareHouseTypeTitle(vmTypeGet);
                }
                // read vm.type.get() == null
                vmTypeJavaLangObjectNull = (vmTypeGet) == (null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (vmTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L | 0x2000L;
                    }
                }
                // read vm.type.get() == null ? @mipmap/list_arrow : @mipmap/list_arrow_selected
                vmTypeJavaLangObjectNullListArrow = ((vmTypeJavaLangObjectNull) ? (R.mipmap.list_arrow) : (R.mipmap.list_arrow_selected));
                // read vm.type.get() == null ? @color/color_424242 : @color/theme
                vmTypeJavaLangObjectNullTypeColor = ((vmTypeJavaLangObjectNull) ? (getColorFromResource(type, R.color.color_424242)) : (getColorFromResource(type, R.color.theme)));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (vm != null) {
                        // read vm.hasSelectTime
                        vmHasSelectTime = vm.getHasSelectTime();
                    }
                updateRegistration(3, vmHasSelectTime);


                if (vmHasSelectTime != null) {
                    // read vm.hasSelectTime.get()
                    vmHasSelectTimeGet = vmHasSelectTime.get();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSelectTime.get())
                notVmHasSelectTimeGet = !ViewDataBinding.safeUnbox(vmHasSelectTimeGet);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (notVmHasSelectTimeGet) {
                        dirtyFlags |= 0x400L | 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x200L | 0x8000L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSelectTime.get()) ? @mipmap/list_arrow : @mipmap/list_arrow_selected
                notVmHasSelectTimeGetListArrow = ((notVmHasSelectTimeGet) ? (R.mipmap.list_arrow) : (R.mipmap.list_arrow_selected));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSelectTime.get()) ? @color/color_424242 : @color/theme
                notVmHasSelectTimeGetTimeColor = ((notVmHasSelectTimeGet) ? (getColorFromResource(time, R.color.color_424242)) : (getColorFromResource(time, R.color.theme)));
            }
            // warehouseTimeTitle takes no observable argument. It is re-read only when vm is
            // replaced or on a full rebind. A hasSelectTime change alone updates only the time
            // arrow and color.
            if ((dirtyFlags & 0x60L) != 0) {
                if (vm != null) {
                    // read vm.warehouseTimeTitle()
                    vmWarehouseTimeTitle = vm.warehouseTimeTitle();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (vm != null) {
                        // read vm.warehouse
                        vmWarehouse = vm.getWarehouse();
                    }
                // Index 4 must match the case in onFieldChange that routes to onChangeVmWarehouse.
                updateRegistration(4, vmWarehouse);


                if (vmWarehouse != null) {
                    // read vm.warehouse.get()
                    vmWarehouseGet = vmWarehouse.get();
                }
                // read vm.warehouse.get() == null
                vmWarehouseJavaLangObjectNull = (vmWarehouseGet) == (null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (vmWarehouseJavaLangObjectNull) {
                        dirtyFlags |= 0x100L | 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x80L | 0x20000L;
                    }
                }
                if (vm != null) {
                    // read vm.wareHouseNameTitle(vm.warehouse.get())
                    vmWareHouseNameTitleVmWarehouseGet = vm.wareHouseNameTitle(vmWarehouseGet);
                }
                // read vm.warehouse.get() == null ? @mipmap/list_arrow : @mipmap/list_arrow_selected
                vmWarehouseJavaLangObjectNullListArrow = ((vmWarehouseJavaLangObjectNull) ? (R.mipmap.list_arrow) : (R.mipmap.list_arrow_selected));
                // read vm.warehouse.get() == null ? @color/color_424242 : @color/theme
                vmWarehouseJavaLangObjectNullNameColor = ((vmWarehouseJavaLangObjectNull) ? (getColorFromResource(name, R.color.color_424242)) : (getColorFromResource(name, R.color.theme)));
            }
        }
        // Each write block uses the same mask as its read block. Values are written only after
        // they were computed in this pass, and untouched views keep their current state.
        if ((dirtyFlags & 0x60L) != 0) {

            // The action bar gets the vm on the same 0x60 condition as the time title, that is, on
            // a vm change or a full rebind.
            this.actionBar.setVm(vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmWarehouseTimeTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setImageResource(notVmHasSelectTimeGetListArrow);
            this.time.setTextColor(notVmHasSelectTimeGetTimeColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView5.setImageResource(vmTypeJavaLangObjectNullListArrow);
            this.type.setTextColor(vmTypeJavaLangObjectNullTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, vmWareHouseTypeTitleVmTypeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView7.setImageResource(vmWarehouseJavaLangObjectNullListArrow);
            this.name.setTextColor(vmWarehouseJavaLangObjectNullNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmWareHouseNameTitleVmWarehouseGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text adapter skips the write when the content is unchanged. So text that came
            // back from the inverse listener is not reset in the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        // The text watcher does not depend on vm and is attached only on a full rebind (0x40). Its
        // listener reads mVm at each change, so a later vm swap needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // Runs any pending bindings of the included action bar after this binding's own views are
        // updated.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.searchWord
        flag 2 (0x4L): vm.type
        flag 3 (0x8L): vm.hasSelectTime
        flag 4 (0x10L): vm.warehouse
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
