/*
 * Binds the views of one screen layout to a ProductAddViewModel. The model's observable text,
 * choice and switch fields flow into EditTexts, TextViews, switch icons and view groups, and seven
 * text listeners carry user edits back into the model. All work is coordinated through
 * mDirtyFlags, a long of bits. Bits 0 to 14 stand for the fifteen observed fields, bit 15 for the
 * model variable and bit 16 for a full refresh. setVm, invalidateAll and the onChangeVm handlers
 * only set bits under a lock and request a rebind; executeBindings later takes and clears the
 * bits, rereads just the affected fields, re-registers their listeners and updates the matching
 * views. An included action-bar binding receives the same model, lifecycle owner, invalidation and
 * rebind.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

/**
 * Holds the mapped views and the current model, and owns the dirty-bit state shared by every
 * method below. The public view fields it writes to, such as alarmStock, name or
 * qualityAlarmSwitch, and the mVm field come from the base class.
 */
public class ActivityProductAddBindingImpl extends ActivityProductAddBinding  {

    /**
     * Tells mapBindings which slot of the bindings array receives each included layout's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 33 slots, indexes 0 to 32. Index 0 is the root, indexes 1 to
        // 22 hold tagged views, 23 holds the include, and 24 to 32 hold the views listed by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include sits in the layout at slot 0, and its binding goes to slot 23. That is why
        // mboundView0 is read from bindings[23] rather than bindings[0].
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {23},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        // Views that carry an id but no binding expression are found by id and placed in slots 24
        // to 32. They are handed to the base class but are never updated by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.scrollView, 24);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.scanCode, 25);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.photoListView, 26);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.messageChannel, 27);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.receivePersonListView, 28);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.receivePersonHint, 29);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.receivePersonButton, 30);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.save, 31);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.saveAndAdd, 32);
    }
    /**
     * Root of the layout (slot 0). It only has its tag cleared and receives no values.
     */
    @NonNull
    private final android.widget.LinearLayout topLayout;
    /**
     * Binding of the included action bar. It is given the same model in executeBindings and is
     * forwarded lifecycle, invalidation and pending-binding checks, so it stays in step with this
     * binding.
     */
    @Nullable
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView0;
    /**
     * Plain views at slots 12, 15 and 19. Slots 12 and 15, with the layouts at 13 and 16, follow
     * vm.qualityAlarmSwitch, while 19 and 20 follow vm.stockAlarmSwitch.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Slot 22 layout, driven only by vm.msgChannelVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    // Inverse Binding Event Handlers
    private InverseBindingListener alarmStockTextListener = new InverseBindingListener() {
        // Runs when the alarmStock EditText's text changes. It copies the new text into
        // vm.alarmStock. mVm is read at edit time, not captured earlier, so after setVm the edits
        // go to the new model without reinstalling the watcher.
        @Override
        public void onChange() {
            // Inverse of vm.alarmStock.get()
            //         is vm.alarmStock.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alarmStock);
            boolean vmAlarmStockJavaLangObjectNull = false;
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmAlarmStockGet = null;
            com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;

            // With no model or no alarmStock field, the edit is dropped; the EditText keeps the
            // typed text, but the model is not updated.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmAlarmStockGet = vm.getAlarmStock();

                vmAlarmStockJavaLangObjectNull = (vmAlarmStockGet) != (null);
                if (vmAlarmStockJavaLangObjectNull) {
                    // set() makes the field notify with id 0, so onChangeVmAlarmStock sets bit
                    // 0x1000 and a rebind follows. That pass calls setText with the same string,
                    // which TextViewBindingAdapter skips when the content is unchanged, so the
                    // edit does not loop.
                    vmAlarmStockGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the beforeAlarmDay EditText, with the same null rules. A successful set
     * flags bit 0x800 (vm.beforeAlarmDay) for the next pass.
     */
    private InverseBindingListener beforeAlarmDayTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.beforeAlarmDay.get()
            //         is vm.beforeAlarmDay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(beforeAlarmDay);
            boolean vmJavaLangObjectNull = false;
            boolean vmBeforeAlarmDayJavaLangObjectNull = false;
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmBeforeAlarmDayGet = null;
            com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBeforeAlarmDayGet = vm.getBeforeAlarmDay();

                vmBeforeAlarmDayJavaLangObjectNull = (vmBeforeAlarmDayGet) != (null);
                if (vmBeforeAlarmDayJavaLangObjectNull) {
                    vmBeforeAlarmDayGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for buyPrice. For example, typing "12" calls vm.buyPrice.set("12"), which sets
     * bit 0x100, and the next executeBindings rereads only that field before echoing "12" back
     * into the view.
     */
    private InverseBindingListener buyPriceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.buyPrice.get()
            //         is vm.buyPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buyPrice);
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmBuyPriceGet = null;
            com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            boolean vmBuyPriceJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBuyPriceGet = vm.getBuyPrice();

                vmBuyPriceJavaLangObjectNull = (vmBuyPriceGet) != (null);
                if (vmBuyPriceJavaLangObjectNull) {
                    vmBuyPriceGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the name EditText, feeding vm.name and, through it, bit 0x80.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            boolean vmJavaLangObjectNull = false;
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmNameGet = null;
            boolean vmNameJavaLangObjectNull = false;
            com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmNameGet = vm.getName();

                vmNameJavaLangObjectNull = (vmNameGet) != (null);
                if (vmNameJavaLangObjectNull) {
                    vmNameGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for remarkEdit. Setting vm.remark flags bit 0x20, whose block also recomputes
     * the remark counter text, so the counter follows each keystroke.
     */
    private InverseBindingListener remarkEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.remark.get()
            //         is vm.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdit);
            com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel vm = mVm;
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmRemarkGet = null;
            boolean vmJavaLangObjectNull = false;
            boolean vmRemarkJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmRemarkGet = vm.getRemark();

                vmRemarkJavaLangObjectNull = (vmRemarkGet) != (null);
                if (vmRemarkJavaLangObjectNull) {
                    vmRemarkGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for salePrice, feeding vm.salePrice and bit 0x200.
     */
    private InverseBindingListener salePriceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.salePrice.get()
            //         is vm.salePrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(salePrice);
            com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSalePriceGet = null;
            boolean vmSalePriceJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmSalePriceGet = vm.getSalePrice();

                vmSalePriceJavaLangObjectNull = (vmSalePriceGet) != (null);
                if (vmSalePriceJavaLangObjectNull) {
                    vmSalePriceGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for warrantyPeriod, feeding vm.warrantyPeriod and bit 0x8. vm.code has no such
     * listener, so the code view is display-only.
     */
    private InverseBindingListener warrantyPeriodTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.warrantyPeriod.get()
            //         is vm.warrantyPeriod.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(warrantyPeriod);
            com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel vm = mVm;
            boolean vmWarrantyPeriodJavaLangObjectNull = false;
            boolean vmJavaLangObjectNull = false;
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmWarrantyPeriodGet = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmWarrantyPeriodGet = vm.getWarrantyPeriod();

                vmWarrantyPeriodJavaLangObjectNull = (vmWarrantyPeriodGet) != (null);
                if (vmWarrantyPeriodJavaLangObjectNull) {
                    vmWarrantyPeriodGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field id constants
    private static final int FIELD_VM_ORGANIZATION = 0;
    /**
     * Starting from FIELD_VM_ORGANIZATION = 0 above, each constant is the local id passed to
     * updateRegistration and handed back to onFieldChange. Each value n is also the bit position
     * 1L << n in mDirtyFlags; for example FIELD_VM_ALARMSTOCK = 12 gives 0x1000. The fifteen ids 0
     * to 14 match the count of 15 given to the base constructor.
     */
    private static final int FIELD_VM_STOCKALARMSWITCH = 1;
    private static final int FIELD_VM_SUPPLIER = 2;
    private static final int FIELD_VM_WARRANTYPERIOD = 3;
    private static final int FIELD_VM_CODE = 4;
    private static final int FIELD_VM_REMARK = 5;
    private static final int FIELD_VM_TYPE = 6;
    private static final int FIELD_VM_NAME = 7;
    private static final int FIELD_VM_BUYPRICE = 8;
    private static final int FIELD_VM_SALEPRICE = 9;
    private static final int FIELD_VM_UNIT = 10;
    private static final int FIELD_VM_BEFOREALARMDAY = 11;
    private static final int FIELD_VM_ALARMSTOCK = 12;
    private static final int FIELD_VM_MSGCHANNELVISIBILITY = 13;
    private static final int FIELD_VM_QUALITYALARMSWITCH = 14;

    /**
     * Public entry point. mapBindings walks the root view and fills a 33-element array using the
     * include table and the id table before the private constructor casts the entries.
     */
    public ActivityProductAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityProductAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of local observable slots the base class must reserve for
        // updateRegistration, one per FIELD constant. The cast views are handed to the base class
        // in the order its constructor declares.
        super(bindingComponent, root, 15
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[14]
            );
        // Views found through a layout tag have that tag cleared once they are mapped. The id-only
        // views in slots 24 to 32 are left as they are.
        this.alarmStock.setTag(null);
        this.beforeAlarmDay.setTag(null);
        this.buyPrice.setTag(null);
        this.code.setTag(null);
        this.mboundView0 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[23];
        // Registers the include as a child of this binding, so it takes part in this binding's
        // rebind handling.
        setContainedBinding(this.mboundView0);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.name.setTag(null);
        this.organization.setTag(null);
        this.qualityAlarmSwitch.setTag(null);
        this.remarkCount.setTag(null);
        this.remarkEdit.setTag(null);
        this.salePrice.setTag(null);
        this.stockAlarmSwitch.setTag(null);
        this.supplier.setTag(null);
        this.type.setTag(null);
        this.unit.setTag(null);
        this.warrantyPeriod.setTag(null);
        setRootTag(root);
        // Last step of construction. It replaces the all-ones initial value of mDirtyFlags with
        // exactly the full-refresh bit and schedules the first executeBindings, which also
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Every read mask in executeBindings contains 0x10000, so all
     * fifteen fields are reread, and the watcher block, which is gated on 0x10000 alone, runs
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending per-field bits become redundant, because
                // 0x10000 already selects every block.
                mDirtyFlags = 0x10000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the included one still has unapplied changes, checking this
     * binding's bits under the same lock used for writing them.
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
     * Only variable id 6 is accepted, the same id setVm reports through notifyPropertyChanged. A
     * value that is not a ProductAddViewModel makes the cast throw, and any other id returns false
     * without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the model. A null model is allowed, and the next pass then unregisters every field and
     * writes null text into the views.
     */
    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8000 is part of each of the fifteen field masks, so a new model rereads and
            // re-registers all of its fields. The watcher block (0x10000 only) does not run again,
            // which is fine because the listeners look up mVm on each edit.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include, so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the FIELD constant
     * given to updateRegistration. A true return tells the base class to request a rebind, and
     * false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FIELD_VM_ORGANIZATION :
                return onChangeVmOrganization((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case FIELD_VM_STOCKALARMSWITCH :
                return onChangeVmStockAlarmSwitch((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
            case FIELD_VM_SUPPLIER :
                return onChangeVmSupplier((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case FIELD_VM_WARRANTYPERIOD :
                return onChangeVmWarrantyPeriod((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case FIELD_VM_CODE :
                return onChangeVmCode((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case FIELD_VM_REMARK :
                return onChangeVmRemark((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case FIELD_VM_TYPE :
                return onChangeVmType((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case FIELD_VM_NAME :
                return onChangeVmName((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case FIELD_VM_BUYPRICE :
                return onChangeVmBuyPrice((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case FIELD_VM_SALEPRICE :
                return onChangeVmSalePrice((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case FIELD_VM_UNIT :
                return onChangeVmUnit((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case FIELD_VM_BEFOREALARMDAY :
                return onChangeVmBeforeAlarmDay((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case FIELD_VM_ALARMSTOCK :
                return onChangeVmAlarmStock((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case FIELD_VM_MSGCHANNELVISIBILITY :
                return onChangeVmMsgChannelVisibility((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
            case FIELD_VM_QUALITYALARMSWITCH :
                return onChangeVmQualityAlarmSwitch((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
        }
        // Unknown local ids cause no rebind.
        return false;
    }
    /**
     * Organization changes set bit 0x1. Only property id 0, which ObservableField uses when its
     * value is set, counts as a change; other ids return false and schedule nothing.
     */
    private boolean onChangeVmOrganization(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmOrganization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Switch field changes set bit 0x2. The next pass then redoes the icon choice and the two
     * dependent views.
     */
    private boolean onChangeVmStockAlarmSwitch(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmStockAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSupplier(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmSupplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWarrantyPeriod(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmWarrantyPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * vm.code has a dirty bit (0x10) and display updates but no reverse listener.
     */
    private boolean onChangeVmCode(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemark(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for vm.name, bit 0x80. Like the other handlers it only ORs a bit, so several
     * changes before a pass merge into one update.
     */
    private boolean onChangeVmName(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBuyPrice(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmBuyPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalePrice(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSalePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBeforeAlarmDay(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmBeforeAlarmDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlarmStock(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmAlarmStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * msgChannelVisibility changes set bit 0x2000, which selects only its read block and the slot
     * 22 layout update.
     */
    private boolean onChangeVmMsgChannelVisibility(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmMsgChannelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * qualityAlarmSwitch changes set bit 0x4000, which drives four views plus the switch icon.
     */
    private boolean onChangeVmQualityAlarmSwitch(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmQualityAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It reads each selected observable, re-registers it,
     * derives display values, then writes only the views whose masks match the snapshot of bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A field that changes while this pass runs
        // sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmStockAlarmSwitchBooleanVmStockAlarmSwitchTrueVmStockAlarmSwitchPojo = 0;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmCode = null;
        boolean javaLangBooleanUnboxVmQualityAlarmSwitchGet = false;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmMsgChannelVisibility = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmName = null;
        int vmQualityAlarmSwitchBooleanVmQualityAlarmSwitchTrueVmQualityAlarmSwitchPojo = 0;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmOrganization = null;
        java.lang.String vmSupplierGetValue = null;
        java.lang.String vmWarrantyPeriodGet = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmSupplier = null;
        java.lang.Boolean vmMsgChannelVisibilityGet = null;
        java.lang.String remarkCountJavaLangStringVmComputeRemarkCountVmRemarkGet = null;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmStockAlarmSwitch = null;
        java.lang.Boolean vmStockAlarmSwitchGet = null;
        com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel vm = mVm;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmAlarmStock = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmBeforeAlarmDay = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmBuyPrice = null;
        java.lang.String remarkCount = null;
        java.lang.String vmTypeGetValue = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmUnit = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmType = null;
        com.dalsavia.fastjetpack.model.KeyValue vmOrganizationGet = null;
        java.lang.String vmOrganizationGetValue = null;
        java.lang.String vmCodeGet = null;
        java.lang.String vmNameGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmWarrantyPeriod = null;
        java.lang.String vmRemarkGet = null;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmQualityAlarmSwitch = null;
        java.lang.String vmBeforeAlarmDayGet = null;
        java.lang.Boolean vmQualityAlarmSwitchGet = null;
        com.dalsavia.fastjetpack.model.KeyValue vmTypeGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmRemark = null;
        java.lang.String vmBuyPriceGet = null;
        java.lang.String vmSalePriceGet = null;
        com.dalsavia.fastjetpack.model.KeyValue vmSupplierGet = null;
        com.dalsavia.fastjetpack.model.KeyValue vmUnitGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSalePrice = null;
        java.lang.String vmAlarmStockGet = null;
        java.lang.String vmUnitGetValue = null;

        // 0x1ffff covers bits 0 to 16. When the snapshot is empty, every read is skipped, and only
        // the include is still executed at the end.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is full refresh (0x10000) plus model swap (0x8000) plus the field's own
            // bit. For example, 0x18001 covers organization, so a buyPrice edit (0x100) leaves
            // this block alone.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (vm != null) {
                        // read vm.organization
                        vmOrganization = vm.getOrganization();
                    }
                    // Re-registering on every read keeps the listener attached to the field object
                    // the current model returns. Passing null, when there is no model or no field,
                    // drops the old registration.
                    updateRegistration(FIELD_VM_ORGANIZATION, vmOrganization);
                    if ((vmOrganization) != null) {
                        // read vm.organization.get()
                        vmOrganizationGet = vmOrganization.get();
                    }


                    // A missing KeyValue leaves the text null, so the organization view is cleared
                    // rather than keeping a stale choice.
                    if ((vmOrganizationGet) != null) {
                        // read vm.organization.get().getValue()
                        vmOrganizationGetValue = vmOrganizationGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (vm != null) {
                        // read vm.stockAlarmSwitch
                        vmStockAlarmSwitch = vm.getStockAlarmSwitch();
                    }
                    updateRegistration(FIELD_VM_STOCKALARMSWITCH, vmStockAlarmSwitch);
                    if ((vmStockAlarmSwitch) != null) {
                        // read vm.stockAlarmSwitch.get()
                        vmStockAlarmSwitchGet = vmStockAlarmSwitch.get();
                    }
                    // safeUnbox turns a null Boolean into false. A model without a stock switch
                    // value, or no model at all, therefore shows R.mipmap.switch_close.
                    boolean vmStockAlarmSwitchJavaLangBooleanUnboxVmStockAlarmSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(vmStockAlarmSwitchGet);
                if((dirtyFlags & 0x18002L) != 0) {
                    if(vmStockAlarmSwitchJavaLangBooleanUnboxVmStockAlarmSwitchGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.stockAlarmSwitch.get() ? R.mipmap.switch_open : R.mipmap.switch_close
                    vmStockAlarmSwitchBooleanVmStockAlarmSwitchTrueVmStockAlarmSwitchPojo = ((vmStockAlarmSwitchJavaLangBooleanUnboxVmStockAlarmSwitchGet) ? (R.mipmap.switch_open) : (R.mipmap.switch_close));


            }
            // Supplier follows the same path as organization, showing getValue() of the selected
            // KeyValue, with bit 0x4 and mask 0x18004.
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (vm != null) {
                        // read vm.supplier
                        vmSupplier = vm.getSupplier();
                    }
                    updateRegistration(FIELD_VM_SUPPLIER, vmSupplier);
                    if ((vmSupplier) != null) {
                        // read vm.supplier.get()
                        vmSupplierGet = vmSupplier.get();
                    }


                    if ((vmSupplierGet) != null) {
                        // read vm.supplier.get().getValue()
                        vmSupplierGetValue = vmSupplierGet.getValue();
                    }
            }
            // Warranty text is read here and written at the 0x18008 view step. It is the value the
            // warranty watcher writes back into.
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (vm != null) {
                        // read vm.warrantyPeriod
                        vmWarrantyPeriod = vm.getWarrantyPeriod();
                    }
                    updateRegistration(FIELD_VM_WARRANTYPERIOD, vmWarrantyPeriod);
                    if ((vmWarrantyPeriod) != null) {
                        // read vm.warrantyPeriod.get()
                        vmWarrantyPeriodGet = vmWarrantyPeriod.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateRegistration(FIELD_VM_CODE, vmCode);
                    if ((vmCode) != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            // The remark block reads the text and derives the counter from it, so both the
            // EditText and the counter update under one mask (0x18020).
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (vm != null) {
                        // read vm.remark
                        vmRemark = vm.getRemark();
                    }
                    updateRegistration(FIELD_VM_REMARK, vmRemark);
                    if ((vmRemark) != null) {
                        // read vm.remark.get()
                        vmRemarkGet = vmRemark.get();
                    }
                    // computeRemarkCount receives the remark string, which may be null when
                    // vm.remark is null. With no model, the counter text stays null.
                    if (vm != null) {
                        // read vm.computeRemarkCount(vm.remark.get())
                        remarkCountJavaLangStringVmComputeRemarkCountVmRemarkGet = vm.computeRemarkCount(vmRemarkGet);
                    }

                    remarkCount = remarkCountJavaLangStringVmComputeRemarkCountVmRemarkGet;
            }
            // Type follows the KeyValue path: the field, then get(), then getValue(). Any null
            // along the way leaves vmTypeGetValue null.
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                    updateRegistration(FIELD_VM_TYPE, vmType);
                    if ((vmType) != null) {
                        // read vm.type.get()
                        vmTypeGet = vmType.get();
                    }


                    if ((vmTypeGet) != null) {
                        // read vm.type.get().getValue()
                        vmTypeGetValue = vmTypeGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(FIELD_VM_NAME, vmName);
                    if ((vmName) != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (vm != null) {
                        // read vm.buyPrice
                        vmBuyPrice = vm.getBuyPrice();
                    }
                    updateRegistration(FIELD_VM_BUYPRICE, vmBuyPrice);
                    if ((vmBuyPrice) != null) {
                        // read vm.buyPrice.get()
                        vmBuyPriceGet = vmBuyPrice.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (vm != null) {
                        // read vm.salePrice
                        vmSalePrice = vm.getSalePrice();
                    }
                    updateRegistration(FIELD_VM_SALEPRICE, vmSalePrice);
                    if ((vmSalePrice) != null) {
                        // read vm.salePrice.get()
                        vmSalePriceGet = vmSalePrice.get();
                    }
            }
            // Unit uses the same KeyValue path, with bit 0x400 and mask 0x18400.
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (vm != null) {
                        // read vm.unit
                        vmUnit = vm.getUnit();
                    }
                    updateRegistration(FIELD_VM_UNIT, vmUnit);
                    if ((vmUnit) != null) {
                        // read vm.unit.get()
                        vmUnitGet = vmUnit.get();
                    }


                    if ((vmUnitGet) != null) {
                        // read vm.unit.get().getValue()
                        vmUnitGetValue = vmUnitGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (vm != null) {
                        // read vm.beforeAlarmDay
                        vmBeforeAlarmDay = vm.getBeforeAlarmDay();
                    }
                    updateRegistration(FIELD_VM_BEFOREALARMDAY, vmBeforeAlarmDay);
                    if ((vmBeforeAlarmDay) != null) {
                        // read vm.beforeAlarmDay.get()
                        vmBeforeAlarmDayGet = vmBeforeAlarmDay.get();
                    }
            }
            // 0x19000 is full refresh plus model plus bit 12 (alarmStock); the mask is written
            // this way because bits 12 and 15 both fall in the 0x9000 nibble.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (vm != null) {
                        // read vm.alarmStock
                        vmAlarmStock = vm.getAlarmStock();
                    }
                    updateRegistration(FIELD_VM_ALARMSTOCK, vmAlarmStock);
                    if ((vmAlarmStock) != null) {
                        // read vm.alarmStock.get()
                        vmAlarmStockGet = vmAlarmStock.get();
                    }
            }
            // 0x1a000 adds bit 13. The raw Boolean, which may be null, is passed on as is rather
            // than unboxed.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (vm != null) {
                        // read vm.msgChannelVisibility
                        vmMsgChannelVisibility = vm.getMsgChannelVisibility();
                    }
                    updateRegistration(FIELD_VM_MSGCHANNELVISIBILITY, vmMsgChannelVisibility);
                    if ((vmMsgChannelVisibility) != null) {
                        // read vm.msgChannelVisibility.get()
                        vmMsgChannelVisibilityGet = vmMsgChannelVisibility.get();
                    }
            }
            // 0x1c000 adds bit 14. Both the raw Boolean, for the four dependent views, and its
            // unboxed value, for the icon, are produced here.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (vm != null) {
                        // read vm.qualityAlarmSwitch
                        vmQualityAlarmSwitch = vm.getQualityAlarmSwitch();
                    }
                    updateRegistration(FIELD_VM_QUALITYALARMSWITCH, vmQualityAlarmSwitch);
                    if ((vmQualityAlarmSwitch) != null) {
                        // read vm.qualityAlarmSwitch.get()
                        vmQualityAlarmSwitchGet = vmQualityAlarmSwitch.get();
                    }
                    // A null switch value unboxes to false, so the icon falls back to
                    // switch_close.
                    javaLangBooleanUnboxVmQualityAlarmSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(vmQualityAlarmSwitchGet);
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(javaLangBooleanUnboxVmQualityAlarmSwitchGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.qualityAlarmSwitch.get()) ? R.mipmap.switch_open : R.mipmap.switch_close
                    vmQualityAlarmSwitchBooleanVmQualityAlarmSwitchTrueVmQualityAlarmSwitchPojo = ((javaLangBooleanUnboxVmQualityAlarmSwitchGet) ? (R.mipmap.switch_open) : (R.mipmap.switch_close));
            }
        }
        // View writes come after all reads and use the same masks, so a view is written only when
        // its source was reread. A 0x1000 change sets only the alarmStock text and no other view.
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmStock, vmAlarmStockGet);
        }
        // Watchers are installed only on a full refresh, that is the first pass after construction
        // and each invalidateAll. They carry just the after-change hook that drives the reverse
        // listeners.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alarmStock, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alarmStockTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.beforeAlarmDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, beforeAlarmDayTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buyPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buyPriceTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkEditTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.salePrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, salePriceTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.warrantyPeriod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, warrantyPeriodTextListener);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeAlarmDay, vmBeforeAlarmDayGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyPrice, vmBuyPriceGet);
        }
        // The code value is shown but never written back, since no watcher is installed for this
        // view.
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, vmCodeGet);
        }
        // The include receives the model whenever it is replaced or on a full refresh, before
        // executeBindingsOn runs it below.
        if ((dirtyFlags & 0x18000L) != 0) {
                this.mboundView0.setVm(vm);
        }
        // The four views at slots 12, 13, 15 and 16 receive the raw, possibly null, Boolean
        // through ViewKt.visible. The icon uses the unboxed choice made in the read block.
        if ((dirtyFlags & 0x1c000L) != 0) {
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView12, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView13, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView15, vmQualityAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView16, vmQualityAlarmSwitchGet);
            this.qualityAlarmSwitch.setImageResource(vmQualityAlarmSwitchBooleanVmQualityAlarmSwitchTrueVmQualityAlarmSwitchPojo);
        }
        // Counter and remark text share one mask, so they always update together from the same
        // vm.remark read.
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkCount, remarkCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, vmRemarkGet);
        }
        // Stock-alarm views at slots 19 and 20 and the switch icon update together under mask
        // 0x18002.
        if ((dirtyFlags & 0x18002L) != 0) {
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView19, vmStockAlarmSwitchGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView20, vmStockAlarmSwitchGet);
            this.stockAlarmSwitch.setImageResource(vmStockAlarmSwitchBooleanVmStockAlarmSwitchTrueVmStockAlarmSwitchPojo);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView22, vmMsgChannelVisibilityGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGet);
        }
        // The organization view shows the selected KeyValue's value, or null when nothing is
        // selected.
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organization, vmOrganizationGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePrice, vmSalePriceGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplier, vmSupplierGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, vmTypeGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, vmUnitGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warrantyPeriod, vmWarrantyPeriodGet);
        }
        // Runs the include last, so that in a pass where its model was just set above it binds the
        // new model immediately.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.organization
        flag 1 (0x2L): vm.stockAlarmSwitch
        flag 2 (0x4L): vm.supplier
        flag 3 (0x8L): vm.warrantyPeriod
        flag 4 (0x10L): vm.code
        flag 5 (0x20L): vm.remark
        flag 6 (0x40L): vm.type
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm.buyPrice
        flag 9 (0x200L): vm.salePrice
        flag 10 (0x400L): vm.unit
        flag 11 (0x800L): vm.beforeAlarmDay
        flag 12 (0x1000L): vm.alarmStock
        flag 13 (0x2000L): vm.msgChannelVisibility
        flag 14 (0x4000L): vm.qualityAlarmSwitch
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): null
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.qualityAlarmSwitch.get()) ? R.mipmap.switch_open : R.mipmap.switch_close
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.qualityAlarmSwitch.get()) ? R.mipmap.switch_open : R.mipmap.switch_close
        flag 19 (0x80000L): vm.stockAlarmSwitch.get() ? R.mipmap.switch_open : R.mipmap.switch_close
        flag 20 (0x100000L): vm.stockAlarmSwitch.get() ? R.mipmap.switch_open : R.mipmap.switch_close
    flag mapping end*/
}
