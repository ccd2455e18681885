/*
 * Connects the product list screen's views to a ProductListViewModel. The view model's observable
 * fields are tracked in numbered slots: the quality and stock alarm selections, the search word
 * and the supplier list. Each change sets a bit in mDirtyFlags, and a later rebind runs
 * executeBindings. That method takes and clears the bits under the lock, recomputes only the
 * values whose bits are set, and writes text, colors and icons into the views. Typing in the
 * search box flows the other way, through an inverse listener that writes into vm.searchWord. The
 * included action bar binding receives the same view model and is rebound at the end of each pass.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.product.list.ProductListViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;
import com.dalsavia.fastjetpack.model.Item;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 14 slots; slot 0 is the root, and the action_bar_list layout
        // included in it is placed at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_list"},
            new int[] {9},
            new int[] {R.layout.action_bar_list});
        // Views that carry an id but no binding expression go to slots 10 to 13, after the tagged
        // views in slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qualityAlarmButton, 10);
        sViewsWithIds.put(R.id.stockAlarmButton, 11);
        sViewsWithIds.put(R.id.typeListView, 12);
        sViewsWithIds.put(R.id.listView, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search EditText's text changes and copies the text into vm.searchWord.
        // Nothing happens when no view model is set or its searchWord is null. The set() then
        // fires the slot 2 listener, which marks bit 0x4, so the next pass writes the value back
        // into the EditText.
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get()
            //         is vm.searchWord.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // vm
            ProductListViewModel vm = mVm;
            // vm.searchWord
            StringObservableField vmSearchWord = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchWord == null
            boolean vmJavaLangObjectNull_1 = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmSearchWord = vm.getSearchWord();

                vmJavaLangObjectNull_1 = (vmSearchWord) == (null);
                if (!vmJavaLangObjectNull_1) {
                    // vm.searchWord.set((String) callbackArg_0)
                    vmSearchWord.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 action bar, 0x2 quality alarm, 0x4 search word, 0x8 supplier
     * list, 0x10 stock alarm, 0x20 view model replaced, 0x40 full refresh. Starting at -1 (every
     * bit) keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    /**
     * Maps the inflated view tree into the 14-slot array first, then hands that array to the
     * private constructor.
     */
    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) used by onFieldChange and
        // updateRegistration; the casts must match the slot layout set up in the static block.
        super(bindingComponent, root, 5
            , (ActionBarListBinding) bindings[9]
            , (SwipeMenuRecyclerView) bindings[13]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[12]
            );
        // Registers the included action bar so that lifecycle-owner and rebind handling reach it
        // along with this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once its slot has been read, so the markers used for
        // mapping do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.searchEdit.setTag(null);
        this.supplier.setTag(null);
        this.supplierButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every section mask in executeBindings includes 0x40,
                // so this one bit recomputes all values; the action bar refreshes itself through
                // its own invalidateAll.
                mDirtyFlags = 0x40L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the included action bar still has work.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the identifier of the vm variable; any other id is refused with false so the caller
        // knows nothing was applied.
        if (6 == variableId) {
            setVm((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x20, which every section in executeBindings tests, so all
     * fields are reread from the new instance and their observers re-registered.
     */
    public void setVm(@Nullable ProductListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar observes the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 4 match the updateRegistration calls in executeBindings, and slot 0 is the
        // action bar. A true return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarListBinding) object, fieldId);
            case 1 :
                return onChangeVmQualityAlarmModel((ObservableField<Item>) object, fieldId);
            case 2 :
                return onChangeVmSearchWord((StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmSupplierList((ObservableArrayList<Item>) object, fieldId);
            case 4 :
                return onChangeVmStockAlarmModel((ObservableField<Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ActionBarListBinding ActionBar, int fieldId) {
        // Only field id 0, the change of the whole object, is acted on; other field ids return
        // false and cause no rebind. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQualityAlarmModel(ObservableField<Item> VmQualityAlarmModel, int fieldId) {
        // Bit 0x2 makes the next pass redo the quality alarm text, color and icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchWord(StringObservableField VmSearchWord, int fieldId) {
        // Bit 0x4 rereads searchWord and rewrites the EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSupplierList(ObservableArrayList<Item> VmSupplierList, int fieldId) {
        // Bit 0x8 recomputes the supplier count title, color and icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockAlarmModel(ObservableField<Item> VmStockAlarmModel, int fieldId) {
        // Bit 0x10 redoes the stock alarm text, color and icon.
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
        // Bits are taken and cleared in one locked step. A change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListViewModel vm = mVm;
        ObservableField<Item> vmQualityAlarmModel = null;
        Item vmQualityAlarmModelGet = null;
        boolean vmQualityAlarmModelGetJavaLangObjectNull = false;
        int vmQualityAlarmModelIcon = 0;
        int vmQualityAlarmModelColor = 0;
        String vmQualityAlarmModelGetTitle = null;
        String vmQualityAlarmModelText = null;
        StringObservableField vmSearchWord = null;
        String vmSearchWordGet = null;
        boolean vmStockQuery = false;
        ObservableArrayList<Item> vmSupplierList = null;
        int vmSupplierListSize = 0;
        boolean vmSupplierListSizeGreaterThan0 = false;
        boolean vmSupplierListSizeEquals0 = false;
        String vmSupplierCountTitle = null;
        int supplierColor = 0;
        int vmSupplierListIcon = 0;
        ObservableField<Item> vmStockAlarmModel = null;
        Item vmStockAlarmModelGet = null;
        boolean vmStockAlarmModelGetJavaLangObjectNull = false;
        int vmStockAlarmModelIcon = 0;
        int vmStockAlarmModelColor = 0;
        String vmStockAlarmModelGetTitle = null;
        String vmStockAlarmModelText = null;

        // 0x7e covers every bit except the action bar's. Each inner mask is one field's bit plus
        // 0x20 and 0x40, so a new view model or a full refresh recomputes all of them.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.qualityAlarmModel
                    vmQualityAlarmModel = vm.getQualityAlarmModel();
                }
                // Re-subscribes slot 1 to the current observable, which may differ after a new
                // view model; with null it only drops the old listener.
                updateRegistration(1, vmQualityAlarmModel);
                if (vmQualityAlarmModel != null) {
                    // read vm.qualityAlarmModel.get()
                    vmQualityAlarmModelGet = vmQualityAlarmModel.get();
                }

                // read vm.qualityAlarmModel.get() == null
                vmQualityAlarmModelGetJavaLangObjectNull = vmQualityAlarmModelGet == null;
                // Bits above 0x40 live only inside this pass and record which branch was taken;
                // 0x800 is tested below to decide whether the selected item's title is read.
                if (vmQualityAlarmModelGetJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                }

                // read vm.qualityAlarmModel.get() == null ? R.mipmap.list_arrow : R.mipmap.list_arrow_selected
                vmQualityAlarmModelIcon = vmQualityAlarmModelGetJavaLangObjectNull ? R.mipmap.list_arrow : R.mipmap.list_arrow_selected;
                // read vm.qualityAlarmModel.get() == null ? @color/color_424242 : @color/theme
                vmQualityAlarmModelColor = vmQualityAlarmModelGetJavaLangObjectNull ? getColorFromResource(mboundView5, R.color.color_424242) : getColorFromResource(mboundView5, R.color.theme);
            }
            if ((dirtyFlags & 0x64L) != 0) {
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
            // stockQuery is read through a plain getter with no registration, so it is reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (vm != null) {
                    // read vm.stockQuery
                    vmStockQuery = vm.isStockQuery();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.supplierList
                    vmSupplierList = vm.getSupplierList();
                }
                // A null list leaves the size at 0, so it is shown the same as an empty list.
                updateRegistration(3, vmSupplierList);
                if (vmSupplierList != null) {
                    // read vm.supplierList.size()
                    vmSupplierListSize = vmSupplierList.size();
                }

                // read (vm.supplierList.size()) > (0)
                vmSupplierListSizeGreaterThan0 = vmSupplierListSize > 0;
                // read (vm.supplierList.size()) == (0)
                vmSupplierListSizeEquals0 = vmSupplierListSize == 0;
                // With 3 suppliers the text turns theme-colored, the icon becomes
                // list_arrow_selected and the title is supplierCountTitle(3). With 0 suppliers or
                // no list it uses color_424242 and list_arrow.
                if (vmSupplierListSizeGreaterThan0) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                if (vmSupplierListSizeEquals0) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }

                // Without a view model the title stays null, and the supplier text is set to null
                // below.
                if (vm != null) {
                    // read vm.supplierCountTitle(vm.supplierList.size())
                    vmSupplierCountTitle = vm.supplierCountTitle(vmSupplierListSize);
                }
                // read (vm.supplierList.size()) > (0) ? @color/theme : @color/color_424242
                supplierColor = vmSupplierListSizeGreaterThan0 ? getColorFromResource(supplier, R.color.theme) : getColorFromResource(supplier, R.color.color_424242);
                // read (vm.supplierList.size()) == (0) ? R.mipmap.list_arrow : R.mipmap.list_arrow_selected
                vmSupplierListIcon = vmSupplierListSizeEquals0 ? R.mipmap.list_arrow : R.mipmap.list_arrow_selected;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.stockAlarmModel
                    vmStockAlarmModel = vm.getStockAlarmModel();
                }
                updateRegistration(4, vmStockAlarmModel);
                if (vmStockAlarmModel != null) {
                    // read vm.stockAlarmModel.get()
                    vmStockAlarmModelGet = vmStockAlarmModel.get();
                }

                // read vm.stockAlarmModel.get() == null
                vmStockAlarmModelGetJavaLangObjectNull = vmStockAlarmModelGet == null;
                if (vmStockAlarmModelGetJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }

                // read vm.stockAlarmModel.get() == null ? @color/color_424242 : @color/theme
                vmStockAlarmModelColor = vmStockAlarmModelGetJavaLangObjectNull ? getColorFromResource(mboundView7, R.color.color_424242) : getColorFromResource(mboundView7, R.color.theme);
                // read vm.stockAlarmModel.get() == null ? R.mipmap.list_arrow : R.mipmap.list_arrow_selected
                vmStockAlarmModelIcon = vmStockAlarmModelGetJavaLangObjectNull ? R.mipmap.list_arrow : R.mipmap.list_arrow_selected;
            }
        }

        // The title is read only in the non-null branch recorded by 0x800, so getTitle is never
        // called on a missing item.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vmQualityAlarmModelGet != null) {
                // read vm.qualityAlarmModel.get().getTitle()
                vmQualityAlarmModelGetTitle = vmQualityAlarmModelGet.getTitle();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vmStockAlarmModelGet != null) {
                // read vm.stockAlarmModel.get().getTitle()
                vmStockAlarmModelGetTitle = vmStockAlarmModelGet.getTitle();
            }
        }

        // A null selection shows the fixed qualityAlarm string; otherwise the title read above is
        // shown.
        if ((dirtyFlags & 0x62L) != 0) {
            // read vm.qualityAlarmModel.get() == null ? @string/qualityAlarm : vm.qualityAlarmModel.get().getTitle()
            vmQualityAlarmModelText = vmQualityAlarmModelGetJavaLangObjectNull ? mboundView5.getResources().getString(R.string.qualityAlarm) : vmQualityAlarmModelGetTitle;
        }
        // Same choice for the stock alarm, using the stockAlarm string when nothing is selected.
        if ((dirtyFlags & 0x70L) != 0) {
            // read vm.stockAlarmModel.get() == null ? @string/stockAlarm : vm.stockAlarmModel.get().getTitle()
            vmStockAlarmModelText = vmStockAlarmModelGetJavaLangObjectNull ? mboundView7.getResources().getString(R.string.stockAlarm) : vmStockAlarmModelGetTitle;
        }

        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmQualityAlarmModelText);
            this.mboundView5.setTextColor(vmQualityAlarmModelColor);
            this.mboundView6.setImageResource(vmQualityAlarmModelIcon);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The action bar gets the same view model whenever it is replaced or everything is
            // invalidated.
            this.actionBar.setVm(vm);
            // Passes the stockQuery flag to the gone helper for the supplier button.
            ViewKt.gone(this.supplierButton, vmStockQuery);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmStockAlarmModelText);
            this.mboundView7.setTextColor(vmStockAlarmModelColor);
            this.mboundView8.setImageResource(vmStockAlarmModelIcon);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs after any searchWord change, including changes that typing started through the
            // inverse listener.
            TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The text watcher that feeds the inverse listener is attached only on a full refresh
            // (0x40), not on every view model change.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView4.setImageResource(vmSupplierListIcon);
            this.supplier.setTextColor(supplierColor);
            TextViewBindingAdapter.setText(this.supplier, vmSupplierCountTitle);
        }
        // Runs the included action bar's own pending bindings after it has received the view
        // model, so both update in one pass.
        executeBindingsOn(actionBar);
    }
}
