/*
 * Binds a warehouse-in detail screen's views to a WarehouseInDetailViewModel: product code,
 * warehouse, user, count, unit, batch, price, dates, alarm settings, message channel and up to
 * three photos. The constructor takes views out of the slot array built by mapBindings, clears
 * their tags and calls invalidateAll to schedule a first full bind. setVm and the three change
 * handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the observables whose bits are set, re-registers
 * them with updateRegistration, and writes values into views grouped by the same masks. The
 * included action bar binding gets the same view model and lifecycle owner, and is invalidated and
 * executed along with this one.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding that fills the view fields declared by ActivityWarehouseInDetailBinding and
 * keeps its own dirty bits for the vm variable and the three observables read from it.
 */
public class ActivityWarehouseInDetailBindingImpl extends ActivityWarehouseInDetailBinding  {

    /**
     * Describes the one included layout: the action bar binding lives in slot 29 of the 38-slot
     * array and is included under the view in slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 30 to 37, so that mapBindings
     * stores them; the super constructor receives them as the title fields, expireTime and the
     * receive person RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count, the same number passed to mapBindings, so valid slot indices
        // run from 0 to 37.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {29},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.warehouseTypeTitle, 30);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.warehouseTimeTitle, 31);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.warehouseNameTitle, 32);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.warehouseUserTitle, 33);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.warehouseCountTitle, 34);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.priceTitle, 35);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.expireTime, 36);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.receivePersonListView, 37);
    }
    // views
    @Nullable
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView0;
    /**
     * Root LinearLayout in slot 0; the included action bar above it sits in slot 29, not among
     * these views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Plain View in slot 15, shown or hidden together with mboundView16 by the showPrice
     * observable.
     */
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Row shown only when the model's isWarrantyAlarm value is above zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Plain View in slot 24, toggled together with mboundView25 by showStockAlarmInfo of
     * productModel.
     */
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Row toggled by showMsgChannel of productModel.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills all 38 slots, using the layout's tags,
     * sIncludes and sViewsWithIds, before the private constructor picks the slots apart.
     */
    public ActivityWarehouseInDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseInDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three observables registered under slots 0, 1
        // and 2 in executeBindings. Each cast assumes the layout put that view type in that slot;
        // a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            );
        // Each expression-bound view carried the tag mapBindings used to find it; the tag is
        // cleared once the view is stored.
        this.beforeAlarmDay.setTag(null);
        // Slot 29 holds the included binding rather than a view; setContainedBinding links it to
        // this binding as its parent.
        this.mboundView0 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[29];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.msgChannel.setTag(null);
        this.photo1.setTag(null);
        this.photo2.setTag(null);
        this.photo3.setTag(null);
        this.qualityAlarmDate.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it later for the
        // same view.
        setRootTag(root);
        // Schedules the first full bind; no data reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 4 alone. Every mask checked in
                // executeBindings (0x19, 0x1a, 0x1c, 0x18) contains 0x10, so the next pass
                // re-reads and rewrites every group.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included action bar has pending work of
        // its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the vm variable, the same id passed to notifyPropertyChanged in setVm.
        // Any other id leaves nothing set and returns false, which tells the caller this layout
        // has no such variable.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.warehouse.detail.WarehouseInDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.warehouse.detail.WarehouseInDetailViewModel Vm) {
        // The field is assigned outside the lock; only mDirtyFlags is guarded by
        // synchronized(this).
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new vm causes all three
            // observables to be re-read and also hands vm to the action bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner so that both bindings use one
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for productModel, 1 for model, 2
        // for showPrice. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductModel((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product>) object, fieldId);
            case 1 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product>) object, fieldId);
            case 2 :
                return onChangeVmShowPrice((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductModel(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product> VmProductModel, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the field
        // dirty; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the flag just set.
            return true;
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product> VmModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPrice(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmShowPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local so that the whole pass works with one view model even if
        // setVm runs at the same time.
        com.prinenor.agriculture.ui.activity.app.warehouse.detail.WarehouseInDetailViewModel vm = mVm;
        // Every local starts as null, 0 or false. When vm, an observable or its value is null, the
        // views receive these defaults, for example null text and a false visibility flag.
        com.prinenor.agriculture.network.model.Product vmProductModelGet = null;
        boolean productModelWarrantyAlarm = false;
        java.lang.Boolean vmShowPriceGet = null;
        java.lang.String productModelMessageChannelFormat = null;
        int productModelWarrantyAlarm1 = 0;
        int productModelWarrantyPeriod = 0;
        int productModelEarlyWarning = 0;
        java.lang.String vmModelStockCountFormat = null;
        double productModelUnitPrice = 0;
        boolean productModelShowMsgChannel = false;
        java.lang.String vmProductModelStockAlarmSwitchText = null;
        boolean productModelShowStockAlarmInfo = false;
        androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product> vmModel = null;
        com.prinenor.agriculture.network.model.Product vmModelGet = null;
        java.lang.String productModelStockFormat = null;
        androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product> vmProductModel = null;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmShowPrice = null;
        java.lang.String vmModelProductTypeName = null;
        java.lang.String vmModelStockChangeTypeName = null;
        java.lang.String vmModelStockChangeUserName = null;
        java.lang.String vmModelBatchNo = null;
        java.lang.String vmModelPriceFormat = null;
        java.lang.String vmModelRemarkFormat = null;
        java.lang.String vmModelQuantityAlarmSwitchText = null;
        java.lang.String productModelDayFormat = null;
        java.lang.String vmModelUnit = null;
        java.lang.String vmModelProductionDate = null;
        java.lang.String vmModelProductName = null;
        java.lang.String vmModelStockChangeDate = null;
        java.lang.String productModelMonthFormat = null;
        java.lang.String vmModelProductCode = null;
        java.lang.String vmModelPhoto2UrlFormat = null;
        java.lang.String vmModelPhoto1UrlFormat = null;
        java.lang.String vmModelWarehouseName = null;
        java.lang.String vmModelPhoto3UrlFormat = null;

        // 0x1f covers all five flags; with none set there is nothing to read and no view is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines flag 0 (productModel), flag 3 (vm) and flag 4 (invalidateAll).
            // Example: productModel.set(p) sets only 0x1, so this block and the matching write
            // block at the 0x19 check run, while the model and showPrice groups are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.productModel
                        vmProductModel = vm.getProductModel();
                    }
                    // Registration in slot 0 moves the listener to the current productModel field,
                    // or drops it when that field is null, so a field from a replaced vm no longer
                    // marks this binding dirty.
                    updateRegistration(0, vmProductModel);


                    if (vmProductModel != null) {
                        // read vm.productModel.get()
                        vmProductModelGet = vmProductModel.get();
                    }


                    if (vmProductModelGet != null) {
                        // read vm.productModel.get().showMsgChannel()
                        productModelShowMsgChannel = vmProductModelGet.showMsgChannel();
                        // read vm.productModel.get().messageChannelFormat()
                        productModelMessageChannelFormat = vmProductModelGet.messageChannelFormat();
                        // read vm.productModel.get().stockAlarmSwitchText()
                        vmProductModelStockAlarmSwitchText = vmProductModelGet.stockAlarmSwitchText();
                        // read vm.productModel.get().getWarrantyPeriod()
                        productModelWarrantyPeriod = vmProductModelGet.getWarrantyPeriod();
                        // read vm.productModel.get().getEarlyWarning()
                        productModelEarlyWarning = vmProductModelGet.getEarlyWarning();
                        // read vm.productModel.get().stockFormat()
                        productModelStockFormat = vmProductModelGet.stockFormat();
                        // read vm.productModel.get().showStockAlarmInfo()
                        productModelShowStockAlarmInfo = vmProductModelGet.showStockAlarmInfo();
                    }


                    // The warranty period and early warning values read above are passed back into
                    // the same product's formatters for the month and day texts.
                    if (vmProductModelGet != null) {
                        // read vm.productModel.get().monthFormat(vm.productModel.get().getWarrantyPeriod())
                        productModelMonthFormat = vmProductModelGet.monthFormat(productModelWarrantyPeriod);
                        // read vm.productModel.get().dayFormat(vm.productModel.get().getEarlyWarning())
                        productModelDayFormat = vmProductModelGet.dayFormat(productModelEarlyWarning);
                    }
            }
            // 0x1a combines flag 1 (model), flag 3 and flag 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }
                    updateRegistration(1, vmModel);


                    if (vmModel != null) {
                        // read vm.model.get()
                        vmModelGet = vmModel.get();
                    }


                    // isWarrantyAlarm returns an int here; it stays 0 when model or its value is
                    // null, which later hides mboundView19.
                    if (vmModelGet != null) {
                        // read vm.model.get().stockCountFormat()
                        vmModelStockCountFormat = vmModelGet.stockCountFormat();
                        // read vm.model.get().isWarrantyAlarm()
                        productModelWarrantyAlarm1 = vmModelGet.isWarrantyAlarm();
                        // read vm.model.get().getUnitPrice()
                        productModelUnitPrice = vmModelGet.getUnitPrice();
                        // read vm.model.get().getProductTypeName()
                        vmModelProductTypeName = vmModelGet.getProductTypeName();
                        // read vm.model.get().getStockChangeTypeName()
                        vmModelStockChangeTypeName = vmModelGet.getStockChangeTypeName();
                        // read vm.model.get().getStockChangeUserName()
                        vmModelStockChangeUserName = vmModelGet.getStockChangeUserName();
                        // read vm.model.get().getBatchNo()
                        vmModelBatchNo = vmModelGet.getBatchNo();
                        // read vm.model.get().remarkFormat()
                        vmModelRemarkFormat = vmModelGet.remarkFormat();
                        // read vm.model.get().quantityAlarmSwitchText()
                        vmModelQuantityAlarmSwitchText = vmModelGet.quantityAlarmSwitchText();
                        // read vm.model.get().getUnit()
                        vmModelUnit = vmModelGet.getUnit();
                        // read vm.model.get().getProductionDate()
                        vmModelProductionDate = vmModelGet.getProductionDate();
                        // read vm.model.get().getProductName()
                        vmModelProductName = vmModelGet.getProductName();
                        // read vm.model.get().getStockChangeDate()
                        vmModelStockChangeDate = vmModelGet.getStockChangeDate();
                        // read vm.model.get().getProductCode()
                        vmModelProductCode = vmModelGet.getProductCode();
                        // read vm.model.get().photo2UrlFormat()
                        vmModelPhoto2UrlFormat = vmModelGet.photo2UrlFormat();
                        // read vm.model.get().photo1UrlFormat()
                        vmModelPhoto1UrlFormat = vmModelGet.photo1UrlFormat();
                        // read vm.model.get().getWarehouseName()
                        vmModelWarehouseName = vmModelGet.getWarehouseName();
                        // read vm.model.get().photo3UrlFormat()
                        vmModelPhoto3UrlFormat = vmModelGet.photo3UrlFormat();
                    }


                    // read vm.model.get().isWarrantyAlarm() > (0)
                    productModelWarrantyAlarm = (productModelWarrantyAlarm1) > (0);


                    // The unit price read above goes back into priceFormat; when the model value
                    // is null the call is skipped and the price text stays null.
                    if (vmModelGet != null) {
                        // read vm.model.get().priceFormat(vm.model.get().getUnitPrice())
                        vmModelPriceFormat = vmModelGet.priceFormat(productModelUnitPrice);
                    }
            }
            // 0x1c combines flag 2 (showPrice), flag 3 and flag 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.showPrice
                        vmShowPrice = vm.getShowPrice();
                    }
                    // Slot 2 follows the same re-registration rule as slots 0 and 1.
                    updateRegistration(2, vmShowPrice);


                    if (vmShowPrice != null) {
                        // read vm.showPrice.get()
                        vmShowPriceGet = vmShowPrice.get();
                    }
            }
        }
        // All writes come after all reads and use the same masks, so a showPrice change touches
        // only mboundView15 and mboundView16.
        if ((dirtyFlags & 0x19L) != 0) {

            // beforeAlarmDay receives the day text built from the early warning value;
            // qualityAlarmDate, further down, receives the month text built from the warranty
            // period.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeAlarmDay, productModelDayFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmProductModelStockAlarmSwitchText);
            // mboundView24 and mboundView25 share one flag, so the stock alarm row and the view
            // beside it are always shown or hidden together.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView24, productModelShowStockAlarmInfo);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView25, productModelShowStockAlarmInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, productModelStockFormat);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView27, productModelShowMsgChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgChannel, productModelMessageChannelFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityAlarmDate, productModelMonthFormat);
        }
        // 0x18 is only vm and invalidateAll, so the action bar is handed vm again only when the
        // view model itself is replaced or everything is invalidated, not when one of its fields
        // changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmModelProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmModelWarehouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmModelStockChangeUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmModelStockCountFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmModelUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmModelBatchNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmModelPriceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmModelQuantityAlarmSwitchText);
            // Shown only when isWarrantyAlarm gave a value above 0; 0 or a negative value hides
            // it.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView19, productModelWarrantyAlarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmModelProductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmModelProductionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmModelRemarkFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmModelStockChangeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmModelStockChangeDate);
            // Each photo is hidden by goneIfEmpty when its URL text is empty and then receives the
            // same string through bindImage; the three photos are handled independently, so any
            // subset can appear.
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.photo1, vmModelPhoto1UrlFormat);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo1, vmModelPhoto1UrlFormat, false, 0, 0, false);
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.photo2, vmModelPhoto2UrlFormat);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo2, vmModelPhoto2UrlFormat, false, 0, 0, false);
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.photo3, vmModelPhoto3UrlFormat);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo3, vmModelPhoto3UrlFormat, false, 0, 0, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // vmShowPriceGet is a boxed Boolean and is null whenever vm or its showPrice field is
            // null.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView15, vmShowPriceGet);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView16, vmShowPriceGet);
        }
        // Runs the included action bar's pending bindings after this binding's own writes, so it
        // sees the vm passed to it above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.productModel
        flag 1 (0x2L): vm.model
        flag 2 (0x4L): vm.showPrice
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
