/*
 * Binds the product detail screen's views to a ProductDetailViewModel. The constructor maps the
 * inflated layout's tagged views into fields, setVm stores the view model and marks it dirty, and
 * executeBindings reads the model's Product and writes its text, visibility flags and photo URLs
 * into those views. Changes are tracked in the mDirtyFlags bitmask, which every method shares
 * under a lock on this: setVm, invalidateAll and ObservableField notifications set bits, and
 * executeBindings consumes them. The included action bar binding is kept in step, because
 * invalidation, pending checks, the lifecycle owner, the view model and execution are all
 * forwarded to it.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots for mapBindings. Slot 0 is the root layout, which includes
        // action_bar_default at slot 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {29},
            new int[] {R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        // Slot 30 holds receivePersonListView, a view that is found by its id rather than through
        // a bound expression.
        sViewsWithIds.put(R.id.receivePersonListView, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included action bar, taken from slot 29, which receives the same vm as this
     * binding.
     */
    @Nullable
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView01;
    /**
     * These unnamed views are kept only so executeBindings can toggle them: 14, 15, 17 and 18
     * follow showQuantityAlarmInfo, 21 and 22 follow showStockAlarmInfo, and 24, 25, 27 and 28
     * follow showMsgChannel.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;

    /**
     * mapBindings walks root once and returns an array of 31 entries indexed by the slot numbers
     * above, which the private constructor then casts into fields.
     */
    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, because only vm.model is registered, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate that view.
        this.beforeAlarmDay.setTag(null);
        this.buyPrice.setTag(null);
        this.code.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[29];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.msgChannel.setTag(null);
        this.name.setTag(null);
        this.organization.setTag(null);
        this.photo1.setTag(null);
        this.photo2.setTag(null);
        this.photo3.setTag(null);
        this.qualityAlarm.setTag(null);
        this.qualityAlarmDate.setTag(null);
        this.remark.setTag(null);
        this.salePrice.setTag(null);
        this.stockAlarm.setTag(null);
        this.stockAlarmCount.setTag(null);
        this.supplierName.setTag(null);
        this.type.setTag(null);
        this.unit.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views are populated even before
        // setVm is called, with null text and false flags while vm is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It replaces the flags instead of ORing them,
                // because it alone already passes both the 0x7 and 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit set or the included action bar
        // still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the id that setVm reports through notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the variable was not applied.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.product.detail.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.product.detail.ProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks vm itself as changed. In executeBindings this re-reads the model and also
            // pushes vm to the include, since it passes the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings, and no other local id is used.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product> Vm, int fieldId) {
        // ObservableField reports its value changes with field id 0. Only that id sets the
        // vm.model bit 0x1, and returning true reports the change as relevant.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by another thread while the
        // views are being updated survive and cause a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.ui.activity.app.product.detail.ProductDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Product> vmModel1 = null;
        com.prinenor.agriculture.network.model.Product vmModel = null;
        boolean vmModelShowMsgChannel = false;
        boolean vmModelShowStockAlarmInfo = false;
        boolean vmModelShowQuantityAlarmInfo = false;
        double vmModelPurchasePrice = 0.0;
        double vmModelSalePrice = 0.0;
        int vmModelGetWarrantyPeriod = 0;
        int vmModelGetEarlyWarning = 0;
        java.lang.String vmModelStockFormat = null;
        java.lang.String vmModelGetStockAlarmTName = null;
        java.lang.String vmModelGetProductTypeName = null;
        java.lang.String vmModelRemarkFormat = null;
        java.lang.String vmModelQuantityAlarm = null;
        java.lang.String vmModelGetUnit = null;
        java.lang.String vmModelMessageChannelFormat = null;
        java.lang.String vmModelGetSupplierName = null;
        java.lang.String vmModelGetProductName = null;
        java.lang.String vmModelGetProductCode = null;
        java.lang.String vmModelPhoto1UrlFormat = null;
        java.lang.String vmModelPhoto2UrlFormat = null;
        java.lang.String vmModelPhoto3UrlFormat = null;
        java.lang.String vmModelGetCompanyName = null;
        java.lang.String vmModelBuyPrice = null;
        java.lang.String vmModelQualityAlarmDate = null;
        java.lang.String vmModelBeforeAlarmDay = null;
        java.lang.String vmModelSalePriceFormat = null;

        // All three bits fall in mask 0x7, so any change re-reads the whole model, with no
        // per-property refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.model
                vmModel1 = vm.getModel();
            }
            // Re-registering swaps the observed field: after vm or its model changes, the old
            // ObservableField is no longer watched and the new one routes changes to
            // onFieldChange. Registering null simply stops watching.
            updateRegistration(0, vmModel1);

            if (vmModel1 != null) {
                // read vm.model.get()
                vmModel = vmModel1.get();
            }

            // When vm, its model field or the Product it holds is null, every local keeps its
            // default of null text, 0 numbers and false flags. The formatted prices, months and
            // days are derived from the raw getters read first in this block.
            if (vmModel != null) {
                // read vm.model.showMsgChannel()
                vmModelShowMsgChannel = vmModel.showMsgChannel();
                // read vm.model.stockFormat()
                vmModelStockFormat = vmModel.stockFormat();
                // read vm.model.stockAlarmSwitchText()
                vmModelGetStockAlarmTName = vmModel.stockAlarmSwitchText();
                // read vm.model.productTypeName
                vmModelGetProductTypeName = vmModel.getProductTypeName();
                // read vm.model.purchasePrice
                vmModelPurchasePrice = vmModel.getPurchasePrice();
                // read vm.model.warrantyPeriod
                vmModelGetWarrantyPeriod = vmModel.getWarrantyPeriod();
                // read vm.model.remarkFormat()
                vmModelRemarkFormat = vmModel.remarkFormat();
                // read vm.model.quantityAlarmSwitchText()
                vmModelQuantityAlarm = vmModel.quantityAlarmSwitchText();
                // read vm.model.unit
                vmModelGetUnit = vmModel.getUnit();
                // read vm.model.earlyWarning
                vmModelGetEarlyWarning = vmModel.getEarlyWarning();
                // read vm.model.messageChannelFormat()
                vmModelMessageChannelFormat = vmModel.messageChannelFormat();
                // read vm.model.supplierName
                vmModelGetSupplierName = vmModel.getSupplierName();
                // read vm.model.showStockAlarmInfo()
                vmModelShowStockAlarmInfo = vmModel.showStockAlarmInfo();
                // read vm.model.productName
                vmModelGetProductName = vmModel.getProductName();
                // read vm.model.showQuantityAlarmInfo()
                vmModelShowQuantityAlarmInfo = vmModel.showQuantityAlarmInfo();
                // read vm.model.productCode
                vmModelGetProductCode = vmModel.getProductCode();
                // read vm.model.photo2UrlFormat()
                vmModelPhoto2UrlFormat = vmModel.photo2UrlFormat();
                // read vm.model.photo1UrlFormat()
                vmModelPhoto1UrlFormat = vmModel.photo1UrlFormat();
                // read vm.model.photo3UrlFormat()
                vmModelPhoto3UrlFormat = vmModel.photo3UrlFormat();
                // read vm.model.companyName
                vmModelGetCompanyName = vmModel.getCompanyName();
                // read vm.model.salePrice
                vmModelSalePrice = vmModel.getSalePrice();

                // read vm.model.priceFormat(vm.model.purchasePrice)
                vmModelBuyPrice = vmModel.priceFormat(vmModelPurchasePrice);
                // read vm.model.monthFormat(vm.model.warrantyPeriod)
                vmModelQualityAlarmDate = vmModel.monthFormat(vmModelGetWarrantyPeriod);
                // read vm.model.dayFormat(vm.model.earlyWarning)
                vmModelBeforeAlarmDay = vmModel.dayFormat(vmModelGetEarlyWarning);
                // read vm.model.priceFormat(vm.model.salePrice)
                vmModelSalePriceFormat = vmModel.priceFormat(vmModelSalePrice);
            }
        }

        // Uses the same 0x7 mask as the read block, so views are written exactly when the locals
        // were refreshed. With a null model, this writes null text and false to every visibility
        // call.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeAlarmDay, vmModelBeforeAlarmDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyPrice, vmModelBuyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, vmModelGetProductCode);
            // Each group of spacer and row views shares one boolean from the model, so a row and
            // its divider are shown or hidden together.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView14,vmModelShowQuantityAlarmInfo);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView15,vmModelShowQuantityAlarmInfo);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView17,vmModelShowQuantityAlarmInfo);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView18,vmModelShowQuantityAlarmInfo);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView21,vmModelShowStockAlarmInfo);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView22,vmModelShowStockAlarmInfo);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView24,vmModelShowMsgChannel);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView25,vmModelShowMsgChannel);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView27,vmModelShowMsgChannel);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView28,vmModelShowMsgChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgChannel, vmModelMessageChannelFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmModelGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organization, vmModelGetCompanyName);
            // Each photo's URL is passed twice, first to goneIfEmpty and then to bindImage with
            // the fixed extra arguments false, 0, 0, false.
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.photo1, vmModelPhoto1UrlFormat);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo1, vmModelPhoto1UrlFormat, false, 0, 0, false);
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.photo2, vmModelPhoto2UrlFormat);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo2, vmModelPhoto2UrlFormat, false, 0, 0, false);
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.photo3, vmModelPhoto3UrlFormat);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.photo3, vmModelPhoto3UrlFormat, false, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityAlarm, vmModelQuantityAlarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityAlarmDate, vmModelQualityAlarmDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, vmModelRemarkFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePrice, vmModelSalePriceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockAlarm, vmModelGetStockAlarmTName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockAlarmCount, vmModelStockFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierName, vmModelGetSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, vmModelGetProductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, vmModelGetUnit);
        }
        // Only a vm change (0x2) or a full invalidation (0x4) passes vm to the action bar. For
        // example, a model-only change sets 0x1, and 0x1 & 0x6 is 0, so the include keeps its
        // current vm.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setVm(vm);
        }
        // Runs the include's own pending bindings in this same pass, after its vm may have been
        // set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
