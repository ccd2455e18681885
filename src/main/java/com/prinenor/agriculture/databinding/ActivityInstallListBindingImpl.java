/*
 * Keeps the install list screen's views in step with an InstallListViewModel held in mVm, and
 * sends typed search text back into it. A change to the view model, to its four observables (the
 * install person list, search word, check status and time-selected flag) or to the included action
 * bar sets bits in mDirtyFlags. requestRebind then leads to executeBindings, which takes and
 * clears those bits, recomputes only the affected values and pushes them into the views. The
 * inverse listener on searchEdit works the other way, from the text field into vm.searchWord,
 * which marks the search bit and rebinds the same text.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.install.InstallListViewModel;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;

/**
 * Layout slots: 0 is the root, 1 to 7 are views with expressions but no id, 8 is the included
 * action bar and 9 to 16 are views found by id; every index in the constructor's casts must match
 * these tables.
 */
public class ActivityInstallListBindingImpl extends ActivityInstallListBinding  {

    /**
     * Records that root slot 0 contains one included action_bar_list layout, whose binding takes
     * slot 8; the 17 is the total slot count and matches the constructor's mapBindings call.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_list"},
            new int[] {8},
            new int[] {R.layout.action_bar_list});
        // Views that have only an id get slots 9 to 16, so mapBindings can place them in the array
        // without a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installPersonButton, 9);
        sViewsWithIds.put(R.id.checkStatusButton, 10);
        sViewsWithIds.put(R.id.installTimeButton, 11);
        sViewsWithIds.put(R.id.timeTextArea, 12);
        sViewsWithIds.put(R.id.timeText, 13);
        sViewsWithIds.put(R.id.resetTime, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.listView, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        // Called when searchEdit's text changes: reads the text with
        // TextViewBindingAdapter.getTextString and stores it in vm.searchWord; if there is no vm
        // or no searchWord, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get()
            //         is vm.searchWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            InstallListViewModel vm = mVm;
            // vm.searchWord != null
            boolean vmSearchWordJavaLangObjectNull = false;
            // vm.searchWord
            StringObservableField vmSearchWord = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWord = vm.getSearchWord();

                vmSearchWordJavaLangObjectNull = (vmSearchWord) != (null);
                if (vmSearchWordJavaLangObjectNull) {




                    // Setting the field notifies observers, so onFieldChange slot 2 marks bit 0x4
                    // and the next pass writes the same text back; the adapter's setText skips
                    // equal text, which keeps this from looping.
                    vmSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 17-entry array using the tag and id tables
     * above, then hands that array to the private constructor.
     */
    public ActivityInstallListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInstallListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) this binding can register; the view
        // arguments must follow the base constructor's order, and slots 9 to 16 go only into base
        // fields.
        super(bindingComponent, root, 5
            , (com.prinenor.agriculture.databinding.ActionBarListBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.drake.brv.PageRefreshLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Registers the included action bar as a child, so its changes arrive through
        // onFieldChange slot 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding markers that mapBindings read from these views' tags; the views keep
        // no tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.searchEdit.setTag(null);
        this.supplier.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40, the all-values bit: every group test in
                // executeBindings (0x62, 0x64, 0x68, 0x70, 0x60) includes it, and only this bit
                // attaches the search text watcher.
                mDirtyFlags = 0x40L;
        }
        // The included action bar keeps its own flags, so it has to be invalidated as well.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has unbound bits or the included action bar has
            // unbound changes.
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
        // 6 is the id of the vm variable; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.install.InstallListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.install.InstallListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 marks that the vm object itself changed; every group mask includes it, so all
            // vm-derived values are recomputed and its observables re-registered, but the watcher
            // test (0x40 only) does not.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's vm property, then schedules a rebind; a null vm is
        // accepted and leaves the views in their empty-state values.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar observes with the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding: 0 action
        // bar, 1 person list, 2 search word, 3 check status, 4 time flag; each handler maps its
        // slot to one dirty bit, 0x1 through 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.prinenor.agriculture.databinding.ActionBarListBinding) object, fieldId);
            case 1 :
                return onChangeVmInstallPersonList((androidx.databinding.ObservableArrayList<com.dalsavia.fastjetpack.model.Item>) object, fieldId);
            case 2 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmCheckStatus((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.Item>) object, fieldId);
            case 4 :
                return onChangeVmHasSelectTime((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.prinenor.agriculture.databinding.ActionBarListBinding ActionBar, int fieldId) {
        // In this and the handlers below, fieldId 0 means the whole object changed; any other
        // property id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the group masks below; the action bar's own values are
                    // bound by executeBindingsOn(actionBar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInstallPersonList(androidx.databinding.ObservableArrayList<com.dalsavia.fastjetpack.model.Item> VmInstallPersonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckStatus(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.Item> VmCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSelectTime(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmHasSelectTime, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.hasSelectTime.get()
        boolean vmHasSelectTimeGet = false;
        // !vm.hasSelectTime.get()
        boolean vmHasSelectTimeGetVmHasSelectTimeGet1 = false;
        // vm.checkStatus.get() == null
        boolean vmCheckStatusGetJavaLangObjectNull = false;
        // vm.installPersonList != null
        boolean vmInstallPersonListJavaLangObjectNull = false;
        // vm.checkStatus.get()
        com.dalsavia.fastjetpack.model.Item vmCheckStatusGet = null;
        // vm.installPersonList.size() > 0
        boolean vmInstallPersonListSize0 = false;
        int vmInstallPersonListSize = 0;
        // vm.installPersonList.size() == 0
        boolean vmInstallPersonListSize1 = false;
        // vm.hasSelectTime
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmHasSelectTime = null;
        int vmHasSelectTimeGetListArrowListArrowSelected = 0;
        int supplierColor_808080Supplier_themeDrawableId1 = 0;
        java.lang.String supplierAndroidStringFormat = null;
        java.lang.String mboundView4AndroidStringCheckStatus = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
        java.lang.String vmSearchWordGet = null;
        int mboundView6Color_666666MboundView6Color_themeDrawableId = 0;
        androidx.databinding.ObservableArrayList<com.dalsavia.fastjetpack.model.Item> vmInstallPersonList = null;
        // vm
        InstallListViewModel vm = mVm;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.Item> vmCheckStatus = null;
        int mboundView4Color_808080MboundView4Color_themeDrawableId = 0;
        int vmCheckStatusGetListArrowListArrowSelected = 0;
        int vmInstallPersonListSizeInt0supplierAndroidDrawableListArrowVmInstallPersonListSize0InstallPersonListArrowSelected = 0;
        java.lang.String mboundView4VmCheckStatusGetTitle = null;

        // 0x7e covers the vm bit, the invalidate bit and the four observable bits; when only the
        // action bar bit is set, nothing below is read.
        if ((dirtyFlags & 0x7eL) != 0) {



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
            // Person list group. Example: a list of 3 items gives size 3, so the supplier text is
            // installPersonCountTitle(3), the color is theme and the arrow is list_arrow_selected;
            // a null vm or list leaves size 0, a null title, color_424242 and list_arrow.
            if ((dirtyFlags & 0x62L) != 0) {

                if (vmJavaLangObjectNull) {
                    // read vm.installPersonList
                    vmInstallPersonList = vm.getInstallPersonList();
                }
                // updateRegistration moves the slot-1 listener onto the current list, or drops it
                // when the list is null, so later list edits reach onFieldChange.
                updateRegistration(1, vmInstallPersonList);


                // read vm.installPersonList != null
                vmInstallPersonListJavaLangObjectNull = (vmInstallPersonList) != (null);
                if (vmInstallPersonListJavaLangObjectNull) {
                    // read vm.installPersonList.size()
                    vmInstallPersonListSize = vmInstallPersonList.size();
                }
                // read vm.installPersonList.size() > 0
                vmInstallPersonListSize0 = (vmInstallPersonListSize) > (0);
            // These high branch bits live only in the local copy and are never stored back into
            // mDirtyFlags.
            if((dirtyFlags & 0x62L) != 0) {
                if(vmInstallPersonListSize0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read vm.installPersonList.size() == 0
                vmInstallPersonListSize1 = (vmInstallPersonListSize) == (0);
            if((dirtyFlags & 0x62L) != 0) {
                if(vmInstallPersonListSize1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                if (vmJavaLangObjectNull) {
                    // read vm.installPersonCountTitle(vm.installPersonList.size())
                    supplierAndroidStringFormat = vm.installPersonCountTitle(vmInstallPersonListSize);
                }
                // read vm.installPersonList.size() > 0 ? @color/theme : @color/color_424242
                supplierColor_808080Supplier_themeDrawableId1 = ((vmInstallPersonListSize0) ? (getColorFromResource(supplier, R.color.theme)) : (getColorFromResource(supplier, R.color.color_424242)));

                // read vm.installPersonList.size() == 0 ? @mipmap/list_arrow : @mipmap/list_arrow_selected
                vmInstallPersonListSizeInt0supplierAndroidDrawableListArrowVmInstallPersonListSize0InstallPersonListArrowSelected = ((vmInstallPersonListSize1) ? (R.mipmap.list_arrow) : (R.mipmap.list_arrow_selected));
            }
            // Search group: re-registers slot 2 on the current searchWord and reads its value;
            // with no vm or no field, vmSearchWordGet stays null.
            if ((dirtyFlags & 0x64L) != 0) {

                if (vmJavaLangObjectNull) {
                    // read vm.searchWord
                    vmSearchWord = vm.getSearchWord();
                }
                updateRegistration(2, vmSearchWord);


                if ((vmSearchWord) != (null)) {
                    // read vm.searchWord.get()
                    vmSearchWordGet = vmSearchWord.get();
                }
            }
            // Check status group: a null status, or no vm, gives the checkStatus string,
            // color_424242 and list_arrow; a selected Item gives its title, the theme color and
            // list_arrow_selected.
            if ((dirtyFlags & 0x68L) != 0) {

                if (vmJavaLangObjectNull) {
                    // read vm.checkStatus
                    vmCheckStatus = vm.getCheckStatus();
                }
                updateRegistration(3, vmCheckStatus);


                if ((vmCheckStatus) != (null)) {
                    // read vm.checkStatus.get()
                    vmCheckStatusGet = vmCheckStatus.get();
                }

                    // read vm.checkStatus.get() == null
                    vmCheckStatusGetJavaLangObjectNull = (vmCheckStatusGet) == (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmCheckStatusGetJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // getTitle is reached only for a non-null status, so the title stays null in the
                // placeholder case.
                if (!vmCheckStatusGetJavaLangObjectNull) {


                    // read vm.checkStatus.get().title
                    mboundView4VmCheckStatusGetTitle = vmCheckStatusGet.getTitle();
                }
                // read vm.checkStatus.get() == null ? @color/color_424242 : @color/theme
                mboundView4Color_808080MboundView4Color_themeDrawableId = ((vmCheckStatusGetJavaLangObjectNull) ? (getColorFromResource(mboundView4, R.color.color_424242)) : (getColorFromResource(mboundView4, R.color.theme)));
                // read vm.checkStatus.get() == null ? @mipmap/list_arrow : @mipmap/list_arrow_selected
                vmCheckStatusGetListArrowListArrowSelected = ((vmCheckStatusGetJavaLangObjectNull) ? (R.mipmap.list_arrow) : (R.mipmap.list_arrow_selected));
                // The placeholder string is loaded only when it will be shown.
                if (vmCheckStatusGetJavaLangObjectNull) {

                    // read @string/checkStatus
                    mboundView4AndroidStringCheckStatus = mboundView4.getResources().getString(R.string.checkStatus);
                }
            }
            // Time flag group: safeUnbox turns a missing field or null value into false, and
            // !false picks list_arrow and color_424242; a true flag picks list_arrow_selected and
            // theme.
            if ((dirtyFlags & 0x70L) != 0) {

                if (vmJavaLangObjectNull) {
                    // read vm.hasSelectTime
                    vmHasSelectTime = vm.getHasSelectTime();
                }
                updateRegistration(4, vmHasSelectTime);


                // read vm.hasSelectTime.get()
                vmHasSelectTimeGet = ViewDataBinding.safeUnbox((vmHasSelectTime) != (null) ? vmHasSelectTime.get() : null);


                // read !vm.hasSelectTime.get()
                vmHasSelectTimeGetVmHasSelectTimeGet1 = !vmHasSelectTimeGet;
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmHasSelectTimeGetVmHasSelectTimeGet1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read !vm.hasSelectTime.get() ? @mipmap/list_arrow : @mipmap/list_arrow_selected
                vmHasSelectTimeGetListArrowListArrowSelected = ((vmHasSelectTimeGetVmHasSelectTimeGet1) ? (R.mipmap.list_arrow) : (R.mipmap.list_arrow_selected));
                // read !vm.hasSelectTime.get() ? @color/color_424242 : @color/theme
                mboundView6Color_666666MboundView6Color_themeDrawableId = ((vmHasSelectTimeGetVmHasSelectTimeGet1) ? (getColorFromResource(mboundView6, R.color.color_424242)) : (getColorFromResource(mboundView6, R.color.theme)));
            }
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // same mask used to compute its value, so a view is touched only when its inputs may have
        // changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setImageResource(vmInstallPersonListSizeInt0supplierAndroidDrawableListArrowVmInstallPersonListSize0InstallPersonListArrowSelected);
            this.supplier.setTextColor(supplierColor_808080Supplier_themeDrawableId1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplier, supplierAndroidStringFormat);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included action bar gets the same vm whenever the vm changes or everything is
            // invalidated.
            this.actionBar.setVm(vm);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setTextColor(mboundView4Color_808080MboundView4Color_themeDrawableId);
            // no status selected shows the placeholder text, otherwise the status title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCheckStatusGetJavaLangObjectNull ? mboundView4AndroidStringCheckStatus : mboundView4VmCheckStatusGetTitle);
            this.mboundView5.setImageResource(vmCheckStatusGetListArrowListArrowSelected);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView6.setTextColor(mboundView6Color_666666MboundView6Color_themeDrawableId);
            this.mboundView7.setImageResource(vmHasSelectTimeGetListArrowListArrowSelected);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when its text already
            // matches, so text the user just typed is not set over itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        // Only the 0x40 bit from invalidateAll attaches the two-way watcher, so it is installed on
        // a full bind and not on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // Runs the included action bar's pending bindings in this same pass, after its vm has been
        // set above.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
