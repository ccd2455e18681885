/*
 * Fills the bounds detail screen from a BoundsDetailViewModel. It reads the vm's
 * ObservableField<Bounds>, derives display strings from the Bounds getters and writes them into
 * the 22 views held in slots 1 to 22, and it hands the vm to an included action bar binding. Three
 * dirty bits drive the work: 0x1 when the observed field fires, 0x2 when setVm runs and 0x4 from
 * invalidateAll. setVm and onFieldChange only set bits. executeBindings later reads and clears
 * them under the object lock, re-registers the observer on the field the vm currently exposes and
 * pushes values to the views.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Bounds;
import com.prinenor.agriculture.ui.activity.home.bounds.BoundsDetailViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

public class ActivityHomeBoundsDetailBindingImpl extends ActivityHomeBoundsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 slots: 0 is the root, 1 to 22 are the views bound below, 23 is the included bar and
        // 24 to 29 are the six views found by id. The include is attached to the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {23},
            new int[] {R.layout.action_bar_default});
        // executeBindings writes to none of these six views. They are only exposed as public
        // fields through the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framingPlan, 24);
        sViewsWithIds.put(R.id.planCount, 25);
        sViewsWithIds.put(R.id.seedMonitor, 26);
        sViewsWithIds.put(R.id.weatherMonitor, 27);
        sViewsWithIds.put(R.id.moistureMonitor, 28);
        sViewsWithIds.put(R.id.insectMonitor, 29);
    }
    // views
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityHomeBoundsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBoundsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observer slot, which is used as local field 0 for
        // vm.model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            );
        this.mboundView0 = (ActionBarDefaultBinding) bindings[23];
        setContainedBinding(this.mboundView0);
        // Each view found by mapBindings has its tag reset to null, so no tag value stays on the
        // views.
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even before any setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks tested in executeBindings (0x7 and 0x6), so a full pass
                // updates the views and the bar.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false and leaves mVm unchanged.
        if (6 == variableId) {
            setVm((BoundsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BoundsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 matches both 0x7 and 0x6, so a new vm refreshes every view and is also handed to
            // the action bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField that updateRegistration registers in
                // executeBindings, and the cast relies on that registration.
                return onChangeVmModel((ObservableField<Bounds>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(ObservableField<Bounds> VmModel, int fieldId) {
        // 0 is BR._all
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a bit set during this pass
            // triggers a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        BoundsDetailViewModel vm = mVm;
        ObservableField<Bounds> vmModel = null;
        Bounds vmModelGet = null;
        String vmModelPlanWorkEndTime = null;
        String vmModelPlanWorkStartTime = null;
        Object vmModelShiDu = null;
        String vmModelGmtCreate = null;
        String vmModelFarmingPlanId = null;
        String vmModelDutyUserName = null;
        String vmModelAreaFormat = null;
        String vmModelCreateUserName = null;
        int vmModelIconId = 0;
        String vmModelAcreName = null;
        double vmModelSeedConsumption = 0.0;
        String vmModelAddress = null;
        double vmModelExpectedYield = 0.0;
        String vmModelVarietiesName = null;
        String vmModelAcreTypeName = null;
        double vmModelPlantSpacing = 0.0;
        String vmModelCropTypeName = null;
        double vmModelRowSpacing = 0.0;
        String vmModelRemark = null;
        String vmModelPlantingMethodTypeName = null;
        Object vmModelWenDu = null;
        String vmModelCompanyName = null;
        String vmModelShiDuPercent = null;
        String dutyUserNameText = null;
        String vmModelSeedConsumptionKg = null;
        String vmModelExpectedYieldKg = null;
        String vmModelPlantSpacingCm = null;
        String vmModelRowSpacingCm = null;
        String vmModelWenDuCelsius = null;
        String companyNameText = null;
        String planWorkTimeRange = null;
        String acreNameAndTypeName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
                // This runs even when vmModel is null. Registering null drops the observer on a
                // previous field, and registering a new field moves the listener there, so only
                // the vm's current model reaches onFieldChange.
                updateRegistration(0, vmModel);

                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }

            // With no vm, model or Bounds, every string stays null and every number stays 0 or
            // 0.0, yet the derived strings below are still built.
            if (vmModelGet != null) {
                vmModelPlanWorkEndTime = vmModelGet.getPlanWorkEndTime();
                vmModelPlanWorkStartTime = vmModelGet.getPlanWorkStartTime();
                vmModelShiDu = vmModelGet.getShiDu();
                vmModelGmtCreate = vmModelGet.getGmtCreate();
                vmModelFarmingPlanId = vmModelGet.getFarmingPlanId();
                vmModelDutyUserName = vmModelGet.getDutyUserName();
                vmModelAreaFormat = vmModelGet.areaFormat();
                vmModelCreateUserName = vmModelGet.getCreateUserName();
                vmModelIconId = vmModelGet.getIconId();
                vmModelAcreName = vmModelGet.getAcreName();
                vmModelSeedConsumption = vmModelGet.getSeedConsumption();
                vmModelAddress = vmModelGet.getAddress();
                vmModelExpectedYield = vmModelGet.getExpectedYield();
                vmModelVarietiesName = vmModelGet.getVarietiesName();
                vmModelAcreTypeName = vmModelGet.getAcreTypeName();
                vmModelPlantSpacing = vmModelGet.getPlantSpacing();
                vmModelCropTypeName = vmModelGet.getCropTypeName();
                vmModelRowSpacing = vmModelGet.getRowSpacing();
                vmModelRemark = vmModelGet.getRemark();
                vmModelPlantingMethodTypeName = vmModelGet.getPlantingMethodTypeName();
                vmModelWenDu = vmModelGet.getWenDu();
                vmModelCompanyName = vmModelGet.getCompanyName();
            }

                // String concatenation turns null into the text null. So without a Bounds, the
                // range shows null on both sides of the fixed separator literal, and the labelled
                // texts show null after their prefixes.
                planWorkTimeRange = vmModelPlanWorkStartTime + " \u81f3 " + vmModelPlanWorkEndTime;
                vmModelShiDuPercent = vmModelShiDu + "%";
                dutyUserNameText = "\u8d1f\u8d23\u4eba\uff1a" + vmModelDutyUserName;
                acreNameAndTypeName = vmModelAcreName + "-" + vmModelAcreTypeName;
                // Doubles print with Java's default formatting: a seed consumption of 12.5 gives
                // "12.5kg" and 3 gives "3.0kg". The spacing and yield texts follow the same rule
                // with their own suffixes.
                vmModelSeedConsumptionKg = vmModelSeedConsumption + "kg";
                vmModelExpectedYieldKg = vmModelExpectedYield + "kg/\u4ea9";
                vmModelPlantSpacingCm = vmModelPlantSpacing + "cm";
                vmModelRowSpacingCm = vmModelRowSpacing + "cm";
                vmModelWenDuCelsius = vmModelWenDu + "\u00b0C";
                companyNameText = "\u6240\u5c5e\u516c\u53f8\uff1a" + vmModelCompanyName;
        }
        // A model-only change (flags 0x1) gives 0x1 & 0x6 = 0, so the bar is not sent the same vm
        // again. Only setVm or invalidateAll reach it.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // vmModelIconId is 0 when no Bounds is present, and it is passed on as is.
                this.mboundView1.setImageResource(vmModelIconId);
            TextViewBindingAdapter.setText(this.mboundView10, vmModelGmtCreate);
            TextViewBindingAdapter.setText(this.mboundView11, vmModelRemark);
            TextViewBindingAdapter.setText(this.mboundView12, dutyUserNameText);
            // The view in slot 13 and the layout in slot 14 are given the same
            // vmModelFarmingPlanId through ViewKt.goneIfEmpty, so they always change together.
            ViewKt.goneIfEmpty(this.mboundView13, vmModelFarmingPlanId);
            ViewKt.goneIfEmpty(this.mboundView14, vmModelFarmingPlanId);
            TextViewBindingAdapter.setText(this.mboundView15, vmModelVarietiesName);
            TextViewBindingAdapter.setText(this.mboundView16, vmModelCropTypeName);
            TextViewBindingAdapter.setText(this.mboundView17, vmModelPlantingMethodTypeName);
            TextViewBindingAdapter.setText(this.mboundView18, vmModelExpectedYieldKg);
            TextViewBindingAdapter.setText(this.mboundView19, vmModelSeedConsumptionKg);
            TextViewBindingAdapter.setText(this.mboundView2, acreNameAndTypeName);
            TextViewBindingAdapter.setText(this.mboundView20, vmModelRowSpacingCm);
            TextViewBindingAdapter.setText(this.mboundView21, vmModelPlantSpacingCm);
            TextViewBindingAdapter.setText(this.mboundView22, planWorkTimeRange);
            TextViewBindingAdapter.setText(this.mboundView3, companyNameText);
            TextViewBindingAdapter.setText(this.mboundView4, vmModelAreaFormat);
            TextViewBindingAdapter.setText(this.mboundView5, vmModelWenDuCelsius);
            TextViewBindingAdapter.setText(this.mboundView6, vmModelShiDuPercent);
            TextViewBindingAdapter.setText(this.mboundView7, vmModelAddress);
            // mboundView8 shows the acre type name alone, while mboundView2 shows it joined to the
            // acre name with a hyphen.
            TextViewBindingAdapter.setText(this.mboundView8, vmModelAcreTypeName);
            TextViewBindingAdapter.setText(this.mboundView9, vmModelCreateUserName);
        }
        // Flushes the included bar's pending bindings in this same pass, after it may have
        // received a new vm.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
