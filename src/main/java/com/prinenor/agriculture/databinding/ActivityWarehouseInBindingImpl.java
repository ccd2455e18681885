/*
 * Connects a product and warehouse-entry form to a WarehouseInViewModel held in mVm. It finds the
 * layout's views once, watches fourteen observable fields of the view model, and copies their
 * values into text, image and visibility updates. Field changes and setVm only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set, so several changes between frames
 * cost one pass. The buy-price and count EditTexts also write back into the view model through
 * text watchers, and an included action-bar binding is kept in step by forwarding invalidation,
 * the lifecycle owner, the view model and execution to it.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

/**
 * Fills the view fields declared by its ActivityWarehouseInBinding parent and keeps private
 * references to unnamed containers and dividers whose visibility it drives.
 */
public class ActivityWarehouseInBindingImpl extends ActivityWarehouseInBinding  {

    /**
     * Shared by all instances and built once in the static block below; it is handed to
     * mapBindings so the included layout's binding lands in the right slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, each mapped to a slot of the bindings array
     * so the constructor can pass it to the parent class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 55 is the size of the bindings array, one slot per tracked view or included binding; the
        // constructor passes the same count to mapBindings, and the two must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // Slot 41 receives the binding of the action_bar_default layout, which is included inside
        // the root view at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {41},
            new int[] {R.layout.action_bar_default});
        // Slots 42 to 54 follow directly after the included binding's slot 41; each put pairs a
        // view id with the slot the private constructor reads it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 42);
        sViewsWithIds.put(R.id.scanCode, 43);
        sViewsWithIds.put(R.id.warehouseTypeTitle, 44);
        sViewsWithIds.put(R.id.warehouseTimeTitle, 45);
        sViewsWithIds.put(R.id.warehouseNameTitle, 46);
        sViewsWithIds.put(R.id.warehouseUserTitle, 47);
        sViewsWithIds.put(R.id.warehouseCountTitle, 48);
        sViewsWithIds.put(R.id.priceTitle, 49);
        // Slot 50 is cast to RecyclerView in the private constructor, so the view carrying this id
        // must stay a RecyclerView or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.receivePersonListView, 50);
        sViewsWithIds.put(R.id.receivePersonHint, 51);
        sViewsWithIds.put(R.id.receivePersonButton, 52);
        sViewsWithIds.put(R.id.save, 53);
        sViewsWithIds.put(R.id.saveAndAdd, 54);
    }

    // views
    @Nullable
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView0;
    /**
     * All of these except mboundView01, the root at slot 0, are kept only so executeBindings can
     * change their visibility; mboundView01 is only untagged in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.view.View mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.view.View mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.view.View mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private InverseBindingListener buyPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the buyPrice EditText's text changes, but only after executeBindings has
        // attached it as the watcher's listener; it reads the current text as a String and stores
        // it in vm.buyPrice.
        @Override
        public void onChange() {
            // Inverse of vm.buyPrice.get()
            //         is vm.buyPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buyPrice);
            // localize variables for thread safety
            // vm
            com.prinenor.agriculture.ui.activity.app.warehouse.in.WarehouseInViewModel vm = mVm;
            // vm.buyPrice != null
            boolean vmBuyPriceJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.buyPrice
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmBuyPrice = null;



            // When no view model is bound yet, the typed price is dropped silently: nothing is
            // stored and no error is raised.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmBuyPrice = vm.getBuyPrice();

                vmBuyPriceJavaLangObjectNull = (vmBuyPrice) != (null);
                if (vmBuyPriceJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x40 and
                    // schedules a rebind; the rebind writes the same text back through
                    // TextViewBindingAdapter.setText, which skips text equal to what is shown, so
                    // the round trip stops there.
                    vmBuyPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the price, but from the warehouseCount EditText into
     * vm.inWarehouseCount.
     */
    private InverseBindingListener warehouseCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.inWarehouseCount.get()
            //         is vm.inWarehouseCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(warehouseCount);
            // localize variables for thread safety
            // vm
            com.prinenor.agriculture.ui.activity.app.warehouse.in.WarehouseInViewModel vm = mVm;
            // vm.inWarehouseCount != null
            boolean vmInWarehouseCountJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.inWarehouseCount
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmInWarehouseCount = null;



            // A null view model or a null count field means the typed count is stored nowhere and
            // clearCount keeps its old visibility.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmInWarehouseCount = vm.getInWarehouseCount();

                vmInWarehouseCountJavaLangObjectNull = (vmInWarehouseCount) != (null);
                if (vmInWarehouseCountJavaLangObjectNull) {




                    // Storing the count sets bit 0x800 through onChangeVmInWarehouseCount, and the
                    // next pass recomputes clearCount's visibility from the new text, so typing is
                    // what updates that view.
                    vmInWarehouseCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 55-slot array with
     * the tagged views, the id-only views listed in sViewsWithIds and the included action-bar
     * binding.
     */
    public ActivityWarehouseInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields, ids 0 to 13, used by updateRegistration and
        // onFieldChange; each cast fixes the view class a slot must hold, so changing a view's
        // type in the layout breaks here with a ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[54]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ScrollView) bindings[42]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[28]
            );
        // Clearing the tags removes the markers the layout uses to locate bound views once they
        // have been collected into fields.
        this.alarmStock.setTag(null);
        this.batchNumber.setTag(null);
        this.beforeAlarmDay.setTag(null);
        this.buyPrice.setTag(null);
        this.clearCount.setTag(null);
        this.code.setTag(null);
        this.expireTime.setTag(null);
        // The included action bar comes from slot 41 as a binding object, not a view;
        // setContainedBinding links it to this binding as its container.
        this.mboundView0 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[41];
        setContainedBinding(this.mboundView0);
        // Slot 0 is the layout root, the view that holds the include.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.messageChannel.setTag(null);
        this.name.setTag(null);
        this.photo1.setTag(null);
        this.photo2.setTag(null);
        this.photo3.setTag(null);
        this.produceTime.setTag(null);
        this.qualityAlarmSwitch.setTag(null);
        this.remarkCount.setTag(null);
        this.remarkEdit.setTag(null);
        this.stockAlarmSwitch.setTag(null);
        this.type.setTag(null);
        this.unit.setTag(null);
        this.warehouseCount.setTag(null);
        this.warehouseName.setTag(null);
        this.warehouseTime.setTag(null);
        this.warehouseType.setTag(null);
        this.warehouseUser.setTag(null);
        this.warrantyPeriod.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x8000 and schedules the first
        // executeBindings, which is the only pass that attaches the two text watchers.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 0x8000 is part of every mask tested in executeBindings, so every
     * view is refreshed and every observable is registered again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending field bits, which loses nothing
                // because 0x8000 already selects every update.
                mDirtyFlags = 0x8000L;
        }
        // The included action bar is invalidated too, so it redraws in the same pass through
        // executeBindingsOn.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own bit is set or the included action bar still has pending
     * bindings; the flag read is locked, the child check is not.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6, vm, is accepted; any other id returns false so callers learn the layout
     * has no such variable, and an object of the wrong type for id 6 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: vm
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.warehouse.in.WarehouseInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x4000; every update mask except the text-watcher one
     * contains 0x4000, so a new vm refreshes all views and re-registers all fourteen fields
     * against it.
     */
    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.warehouse.in.WarehouseInViewModel Vm) {
        // Written outside the lock; executeBindings and both text watchers copy mVm into a local
        // once and use only that copy.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells property listeners of this binding that property 6 changed; the rebind request
        // follows right after.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwarded so the included action bar observes with the same lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot given there, so the ids in this switch and in executeBindings must stay paired.
     * Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStockAlarmSwitch((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmProduceExpireTime((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmInWarehouseName((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Warehouse>) object, fieldId);
            case 3 :
                return onChangeVmMsgChannelVisibility((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeVmInWarehouseUser((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 5 :
                return onChangeVmInWarehouseType((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 6 :
                return onChangeVmBuyPrice((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeVmInWarehouseTime((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product>) object, fieldId);
            case 9 :
                return onChangeVmProduceCreateTime((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 10 :
                return onChangeVmBatchNumber((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 11 :
                return onChangeVmInWarehouseCount((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 12 :
                return onChangeVmQualityAlarmSwitch((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
            case 13 :
                return onChangeVmShowPrice((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
        }
        // An id outside 0 to 13 causes no rebind.
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what set on an ObservableField
     * reports; any other property id returns false and is ignored.
     */
    private boolean onChangeVmStockAlarmSwitch(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmStockAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the stockAlarmSwitch read and the stock switch icon and row
                    // updates, mask 0xc001, on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProduceExpireTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmProduceExpireTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 updates only the expireTime text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 updates only the warehouseName text, taken from the Warehouse object in the field.
     */
    private boolean onChangeVmInWarehouseName(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Warehouse> VmInWarehouseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMsgChannelVisibility(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmMsgChannelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 updates only the visibility of mboundView39.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInWarehouseUser(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmInWarehouseUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 updates only the warehouseUser text, taken from the KeyValue's
                    // value.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInWarehouseType(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmInWarehouseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 updates only the warehouseType text, also taken from a KeyValue's
                    // value.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBuyPrice(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmBuyPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 updates the buyPrice text; edits typed into that view come back
                    // here through the inverse listener.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInWarehouseTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmInWarehouseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 updates only the warehouseTime text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the whole product block: code, name, type, unit, photos, remark texts,
     * alarm texts and warranty period are all recomputed from one change.
     */
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product> VmModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProduceCreateTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmProduceCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 updates only the produceTime text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBatchNumber(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmBatchNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 updates only the batchNumber text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates the count text and the clearCount visibility together.
     */
    private boolean onChangeVmInWarehouseCount(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmInWarehouseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds mask 0xd000, which controls eight dividers and rows and the quality switch
     * icon.
     */
    private boolean onChangeVmQualityAlarmSwitch(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmQualityAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds mask 0xe000, which controls the price divider and its row.
     */
    private boolean onChangeVmShowPrice(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmShowPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs the rebind in two phases: it first reads every view-model value that a set bit
     * needs, then writes those values to the views, each write guarded by the same mask as its
     * read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm may be null; every read below checks it, so the locals keep their null, false or 0
        // defaults, and those defaults reach the views as empty text or cleared images.
        com.prinenor.agriculture.ui.activity.app.warehouse.in.WarehouseInViewModel vm = mVm;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmStockAlarmSwitch = null;
        java.lang.Boolean vmStockAlarmSwitchGet = null;
        boolean vmStockAlarmSwitchGetSafeUnbox = false;
        int vmStockAlarmSwitchGetMipmapSwitchOpenMipmapSwitchClose = 0;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmProduceExpireTime = null;
        java.lang.String vmProduceExpireTimeGet = null;
        androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Warehouse> vmInWarehouseName = null;
        com.prinenor.agriculture.network.model.Warehouse vmInWarehouseNameGet = null;
        java.lang.String vmInWarehouseNameGetWarehouseName = null;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmMsgChannelVisibility = null;
        java.lang.Boolean vmMsgChannelVisibilityGet = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmInWarehouseUser = null;
        com.dalsavia.fastjetpack.model.KeyValue vmInWarehouseUserGet = null;
        java.lang.String vmInWarehouseUserGetValue = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmInWarehouseType = null;
        com.dalsavia.fastjetpack.model.KeyValue vmInWarehouseTypeGet = null;
        java.lang.String vmInWarehouseTypeGetValue = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmBuyPrice = null;
        java.lang.String vmBuyPriceGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmInWarehouseTime = null;
        java.lang.String vmInWarehouseTimeGet = null;
        androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product> vmModel = null;
        com.prinenor.agriculture.network.model.Product vmModelGet = null;
        int vmModelGetWarrantyPeriod = 0;
        int vmModelGetEarlyWarning = 0;
        java.lang.String vmModelGetRemark = null;
        java.lang.String vmModelGetUnit = null;
        java.lang.String vmModelMessageChannelFormat = null;
        java.lang.String vmModelPhoto1UrlFormat = null;
        java.lang.String vmModelPhoto2UrlFormat = null;
        java.lang.String vmModelPhoto3UrlFormat = null;
        java.lang.String vmModelRemarkFormat = null;
        java.lang.String vmModelStockFormat = null;
        java.lang.String vmModelGetProductTypeName = null;
        java.lang.String vmModelGetProductName = null;
        java.lang.String vmModelGetProductCode = null;
        java.lang.String vmModelStringFormatVmModelGetWarrantyPeriod = null;
        java.lang.String vmModelStringFormatVmModelGetEarlyWarning = null;
        java.lang.String vmComputeRemarkCountVmModelGetRemark = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmProduceCreateTime = null;
        java.lang.String vmProduceCreateTimeGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmBatchNumber = null;
        java.lang.String vmBatchNumberGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmInWarehouseCount = null;
        java.lang.String vmInWarehouseCountGet = null;
        boolean vmIsInWarehouse = false;
        boolean vmIsInWarehouseNot = false;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmQualityAlarmSwitch = null;
        java.lang.Boolean vmQualityAlarmSwitchGet = null;
        boolean vmQualityAlarmSwitchGetSafeUnbox = false;
        int vmQualityAlarmSwitchGetMipmapSwitchOpenMipmapSwitchClose = 0;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmShowPrice = null;
        java.lang.Boolean vmShowPriceGet = null;


        // Every bit set through mDirtyFlags lies within 0xffff; when none is set, all reads are
        // skipped and no write block below matches either.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is 0x8000 | 0x4000 | 0x1, meaning a full invalidation, a new vm or a
            // stockAlarmSwitch change. For example, setVm alone leaves 0x4000, and 0x4000 & 0xc001
            // is nonzero, so this branch runs.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.stockAlarmSwitch
                        vmStockAlarmSwitch = vm.getStockAlarmSwitch();
                    }
                    // Registers slot 0 on the current field and replaces any listener on a field
                    // from an earlier vm; a null field just unregisters the slot.
                    updateRegistration(0, vmStockAlarmSwitch);


                    // A null field leaves the Boolean null, and safeUnbox below turns that null
                    // into false, so a missing vm or field shows switch_close.
                    if (vmStockAlarmSwitch != null) {
                        // read vm.stockAlarmSwitch.get()
                        vmStockAlarmSwitchGet = vmStockAlarmSwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.stockAlarmSwitch.get())
                    vmStockAlarmSwitchGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmStockAlarmSwitchGet);
                if((dirtyFlags & 0xc001L) != 0) {
                    if(vmStockAlarmSwitchGetSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read vm.stockAlarmSwitch.get() ? R.mipmap.switch_open : R.mipmap.switch_close
                vmStockAlarmSwitchGetMipmapSwitchOpenMipmapSwitchClose = ((vmStockAlarmSwitchGetSafeUnbox) ? (com.prinenor.agriculture.R.mipmap.switch_open) : (com.prinenor.agriculture.R.mipmap.switch_close));
            }
            // 0xc002 adds bit 0x2 to the vm and full-invalidation bits; a null field or vm leaves
            // expireTime empty.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (vm != null) {
                        // read vm.produceExpireTime
                        vmProduceExpireTime = vm.getProduceExpireTime();
                    }
                    updateRegistration(1, vmProduceExpireTime);


                    if (vmProduceExpireTime != null) {
                        // read vm.produceExpireTime.get()
                        vmProduceExpireTimeGet = vmProduceExpireTime.get();
                    }
            }
            // Two-level read: a field holding no Warehouse leaves the name null, which clears the
            // warehouseName text.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.inWarehouseName
                        vmInWarehouseName = vm.getInWarehouseName();
                    }
                    updateRegistration(2, vmInWarehouseName);


                    if (vmInWarehouseName != null) {
                        // read vm.inWarehouseName.get()
                        vmInWarehouseNameGet = vmInWarehouseName.get();
                    }


                    if (vmInWarehouseNameGet != null) {
                        // read vm.inWarehouseName.get().warehouseName
                        vmInWarehouseNameGetWarehouseName = vmInWarehouseNameGet.getWarehouseName();
                    }
            }
            // The value stays a boxed Boolean, possibly null, and is handed as is to visible for
            // mboundView39.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (vm != null) {
                        // read vm.msgChannelVisibility
                        vmMsgChannelVisibility = vm.getMsgChannelVisibility();
                    }
                    updateRegistration(3, vmMsgChannelVisibility);


                    if (vmMsgChannelVisibility != null) {
                        // read vm.msgChannelVisibility.get()
                        vmMsgChannelVisibilityGet = vmMsgChannelVisibility.get();
                    }
            }
            // The warehouseUser text shows the KeyValue's value string, not the object; a null
            // KeyValue clears the text.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.inWarehouseUser
                        vmInWarehouseUser = vm.getInWarehouseUser();
                    }
                    updateRegistration(4, vmInWarehouseUser);


                    if (vmInWarehouseUser != null) {
                        // read vm.inWarehouseUser.get()
                        vmInWarehouseUserGet = vmInWarehouseUser.get();
                    }


                    if (vmInWarehouseUserGet != null) {
                        // read vm.inWarehouseUser.get().value
                        vmInWarehouseUserGetValue = vmInWarehouseUserGet.getValue();
                    }
            }
            // Same two-level read as the user field, feeding the warehouseType text.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.inWarehouseType
                        vmInWarehouseType = vm.getInWarehouseType();
                    }
                    updateRegistration(5, vmInWarehouseType);


                    if (vmInWarehouseType != null) {
                        // read vm.inWarehouseType.get()
                        vmInWarehouseTypeGet = vmInWarehouseType.get();
                    }


                    if (vmInWarehouseTypeGet != null) {
                        // read vm.inWarehouseType.get().value
                        vmInWarehouseTypeGetValue = vmInWarehouseTypeGet.getValue();
                    }
            }
            // This read is how both edits from the inverse listener and changes made in the view
            // model reach the buyPrice EditText.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.buyPrice
                        vmBuyPrice = vm.getBuyPrice();
                    }
                    updateRegistration(6, vmBuyPrice);


                    if (vmBuyPrice != null) {
                        // read vm.buyPrice.get()
                        vmBuyPriceGet = vmBuyPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.inWarehouseTime
                        vmInWarehouseTime = vm.getInWarehouseTime();
                    }
                    updateRegistration(7, vmInWarehouseTime);


                    if (vmInWarehouseTime != null) {
                        // read vm.inWarehouseTime.get()
                        vmInWarehouseTimeGet = vmInWarehouseTime.get();
                    }
            }
            // One bit, 0x100, guards every product value; any set on vm.model recomputes all of
            // them, even when only one would differ.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }
                    updateRegistration(8, vmModel);


                    if (vmModel != null) {
                        // read vm.model.get()
                        vmModelGet = vmModel.get();
                    }


                    // When the field holds no Product, the ints stay 0 and every string stays
                    // null, so texts are cleared and null photo URLs are passed on.
                    if (vmModelGet != null) {
                        // read vm.model.get() properties
                        vmModelGetWarrantyPeriod = vmModelGet.getWarrantyPeriod();
                        vmModelGetUnit = vmModelGet.getUnit();
                        vmModelGetEarlyWarning = vmModelGet.getEarlyWarning();
                        vmModelMessageChannelFormat = vmModelGet.messageChannelFormat();
                        vmModelPhoto2UrlFormat = vmModelGet.photo2UrlFormat();
                        vmModelPhoto1UrlFormat = vmModelGet.photo1UrlFormat();
                        vmModelGetRemark = vmModelGet.getRemark();
                        vmModelPhoto3UrlFormat = vmModelGet.photo3UrlFormat();
                        vmModelRemarkFormat = vmModelGet.remarkFormat();
                        vmModelStockFormat = vmModelGet.stockFormat();
                        vmModelGetProductTypeName = vmModelGet.getProductTypeName();
                        vmModelGetProductName = vmModelGet.getProductName();
                        vmModelGetProductCode = vmModelGet.getProductCode();
                    }


                    // stringFormat runs only with a Product present; without one, warrantyPeriod
                    // and beforeAlarmDay receive null rather than a formatted 0.
                    if (vmModelGet != null) {
                        // read vm.model.get().stringFormat(vm.model.get().getWarrantyPeriod())
                        vmModelStringFormatVmModelGetWarrantyPeriod = vmModelGet.stringFormat(vmModelGetWarrantyPeriod);
                        // read vm.model.get().stringFormat(vm.model.get().getEarlyWarning())
                        vmModelStringFormatVmModelGetEarlyWarning = vmModelGet.stringFormat(vmModelGetEarlyWarning);
                    }


                    // computeRemarkCount is still called without a Product, with a null remark, as
                    // long as vm exists; only a null vm leaves remarkCount null.
                    if (vm != null) {
                        // read vm.computeRemarkCount(vm.model.get().getRemark())
                        vmComputeRemarkCountVmModelGetRemark = vm.computeRemarkCount(vmModelGetRemark);
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (vm != null) {
                        // read vm.produceCreateTime
                        vmProduceCreateTime = vm.getProduceCreateTime();
                    }
                    updateRegistration(9, vmProduceCreateTime);


                    if (vmProduceCreateTime != null) {
                        // read vm.produceCreateTime.get()
                        vmProduceCreateTimeGet = vmProduceCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.batchNumber
                        vmBatchNumber = vm.getBatchNumber();
                    }
                    updateRegistration(10, vmBatchNumber);


                    if (vmBatchNumber != null) {
                        // read vm.batchNumber.get()
                        vmBatchNumberGet = vmBatchNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (vm != null) {
                        // read vm.inWarehouseCount
                        vmInWarehouseCount = vm.getInWarehouseCount();
                    }
                    updateRegistration(11, vmInWarehouseCount);


                    if (vmInWarehouseCount != null) {
                        // read vm.inWarehouseCount.get()
                        vmInWarehouseCountGet = vmInWarehouseCount.get();
                    }
            }
            // isInWarehouse is read through a plain getter, not an observable, so it is re-read
            // only on a full invalidation or a new vm (mask 0xc000); a later change in its value
            // does not move mboundView9 or mboundView11 until one of those happens.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (vm != null) {
                        // read vm.isInWarehouse()
                        vmIsInWarehouse = vm.isInWarehouse();
                    }
                // read !vm.isInWarehouse()
                vmIsInWarehouseNot = !vmIsInWarehouse;
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the qualityAlarmSwitch bit; the same
            // null-to-false unboxing as the stock switch picks the icon.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (vm != null) {
                        // read vm.qualityAlarmSwitch
                        vmQualityAlarmSwitch = vm.getQualityAlarmSwitch();
                    }
                    updateRegistration(12, vmQualityAlarmSwitch);


                    if (vmQualityAlarmSwitch != null) {
                        // read vm.qualityAlarmSwitch.get()
                        vmQualityAlarmSwitchGet = vmQualityAlarmSwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.qualityAlarmSwitch.get())
                    vmQualityAlarmSwitchGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmQualityAlarmSwitchGet);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(vmQualityAlarmSwitchGetSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read vm.qualityAlarmSwitch.get() ? R.mipmap.switch_open : R.mipmap.switch_close
                vmQualityAlarmSwitchGetMipmapSwitchOpenMipmapSwitchClose = ((vmQualityAlarmSwitchGetSafeUnbox) ? (com.prinenor.agriculture.R.mipmap.switch_open) : (com.prinenor.agriculture.R.mipmap.switch_close));
            }
            // 0xe000 adds bit 0x2000; the showPrice value stays boxed and is null when vm or the
            // field is missing.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.showPrice
                        vmShowPrice = vm.getShowPrice();
                    }
                    updateRegistration(13, vmShowPrice);


                    if (vmShowPrice != null) {
                        // read vm.showPrice.get()
                        vmShowPriceGet = vmShowPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc400L) != 0) {

            // Write phase: each block below repeats the mask of the read block that produced its
            // value, so a view is touched only when its source or the whole binding changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNumber, vmBatchNumberGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Runs before the watcher block below, so on the first pass the initial price is shown
            // before buyPriceandroidTextAttrChanged is attached and does not echo back into
            // vm.buyPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyPrice, vmBuyPriceGet);
        }
        // Only bit 0x8000 attaches the watchers, so they are set once after invalidateAll; a new
        // vm needs no reattachment because both listeners read mVm at each change.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buyPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buyPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.warehouseCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, warehouseCountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // All product texts share mask 0xc100, so changing vm.model rewrites every one of them
            // in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmStock, vmModelStockFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeAlarmDay, vmModelStringFormatVmModelGetEarlyWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, vmModelGetProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageChannel, vmModelMessageChannelFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmModelGetProductName);
            // goneIfEmpty and bindImage receive the same URL for each photo; with no Product both
            // get null.
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.photo1, vmModelPhoto1UrlFormat);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo1, vmModelPhoto1UrlFormat, false, 0, 0, false);
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.photo2, vmModelPhoto2UrlFormat);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo2, vmModelPhoto2UrlFormat, false, 0, 0, false);
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.photo3, vmModelPhoto3UrlFormat);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo3, vmModelPhoto3UrlFormat, false, 0, 0, false);
            // remarkCount is computed by the view model from the remark, while remarkEdit shows
            // the Product's own formatted remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkCount, vmComputeRemarkCountVmModelGetRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, vmModelRemarkFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, vmModelGetProductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, vmModelGetUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warrantyPeriod, vmModelStringFormatVmModelGetWarrantyPeriod);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // clearCount depends on the count text, so it shares bit 0x800 with the warehouseCount
            // text and they always update together.
            com.dalsavia.fastjetpack.binding.ViewKt.invisibleIfEmpty(this.clearCount, vmInWarehouseCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseCount, vmInWarehouseCountGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Both containers receive the negated isInWarehouse value; with a null vm that value
            // is false, negated to true.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView11, vmIsInWarehouseNot);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView9, vmIsInWarehouseNot);
            // The included action bar receives the same view model whenever this binding gets a
            // new vm or is fully invalidated, including a null vm.
            this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireTime, vmProduceExpireTimeGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The price divider and row receive the boxed showPrice value, which may be null.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView19, vmShowPriceGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView20, vmShowPriceGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Eight views, alternating dividers and rows, follow vm.qualityAlarmSwitch together.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView23, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView24, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView26, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView27, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView29, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView30, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView32, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView33, vmQualityAlarmSwitchGet);
            // Uses the icon chosen in the read phase: switch_open when the unboxed value is true,
            // otherwise switch_close.
            this.qualityAlarmSwitch.setImageResource(vmQualityAlarmSwitchGetMipmapSwitchOpenMipmapSwitchClose);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseTime, vmInWarehouseTimeGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The stock-alarm divider and row receive the boxed value while the icon below uses
            // the unboxed one, so a null value reaches visible as null but shows switch_close.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView36, vmStockAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView37, vmStockAlarmSwitchGet);
            this.stockAlarmSwitch.setImageResource(vmStockAlarmSwitchGetMipmapSwitchOpenMipmapSwitchClose);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Only mboundView39 depends on msgChannelVisibility.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView39, vmMsgChannelVisibilityGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // produceTime shows vm.produceCreateTime, guarded by bit 0x200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produceTime, vmProduceCreateTimeGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // warehouseType shows the value string read from the KeyValue under bit 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseType, vmInWarehouseTypeGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // warehouseName shows the name read from the Warehouse under bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseName, vmInWarehouseNameGetWarehouseName);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // warehouseUser shows the value string read from the KeyValue under bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseUser, vmInWarehouseUserGetValue);
        }
        // Runs any pending bindings of the included action bar after this layout's own views are
        // written, including the view model just passed to it.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.stockAlarmSwitch
        flag 1 (0x2L): vm.produceExpireTime
        flag 2 (0x4L): vm.inWarehouseName
        flag 3 (0x8L): vm.msgChannelVisibility
        flag 4 (0x10L): vm.inWarehouseUser
        flag 5 (0x20L): vm.inWarehouseType
        flag 6 (0x40L): vm.buyPrice
        flag 7 (0x80L): vm.inWarehouseTime
        flag 8 (0x100L): vm.model
        flag 9 (0x200L): vm.produceCreateTime
        flag 10 (0x400L): vm.batchNumber
        flag 11 (0x800L): vm.inWarehouseCount
        flag 12 (0x1000L): vm.qualityAlarmSwitch
        flag 13 (0x2000L): vm.showPrice
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
        flag 16 (0x10000L): vm.qualityAlarmSwitch.get() ? switch_open : switch_close == false
        flag 17 (0x20000L): vm.qualityAlarmSwitch.get() ? switch_open : switch_close == true
        flag 18 (0x40000L): vm.stockAlarmSwitch.get() ? switch_open : switch_close == false
        flag 19 (0x80000L): vm.stockAlarmSwitch.get() ? switch_open : switch_close == true
    flag mapping end*/
}
