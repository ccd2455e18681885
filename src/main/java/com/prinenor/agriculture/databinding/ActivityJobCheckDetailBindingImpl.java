/*
 * Connects the views of the job-check detail screen to a JobCheckDetailViewModel. The constructor
 * maps the inflated view tree into fields. setVm and the model's change callback record what
 * changed as bits in mDirtyFlags, and executeBindings later reads those bits to push text, colors,
 * icons and visibility into the views. Bit 0x1 means the vm's observable model changed, 0x2 means
 * a new vm was set, and 0x4 means everything was invalidated. The included action bar binding is
 * kept in step during invalidation, pending checks, lifecycle changes and every binding pass.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Job;
import com.prinenor.agriculture.ui.activity.app.jobcheck.detail.JobCheckDetailViewModel;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

/**
 * Holds one local observable, vm.model, and reads it again, together with the vm's own flag, each
 * time a rebind runs.
 */
public class ActivityJobCheckDetailBindingImpl extends ActivityJobCheckDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 41 slots: indices 0 to 34 are tagged views, 35 is the included
        // action bar, and 36 to 40 are the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The root at index 0 hosts a single include of action_bar_default, whose binding is
        // placed in slot 35.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {35},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        // These views are found by resource id rather than by tag, and each id maps to the array
        // slot that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.mapView, 36);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.bottomDrawer, 37);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.workDepth, 38);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.chartView, 39);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.emptyChartView, 40);
    }
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    @NonNull
    private final android.view.View mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityJobCheckDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 41-entry array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityJobCheckDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable registered as id 0 in
        // executeBindings. The casted slots must follow the superclass constructor's parameter
        // order, or the casts fail at runtime.
        super(bindingComponent, root, 1
            , (com.dalsavia.fastjetpack.ui.view.BottomDrawerLayout) bindings[37]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (com.amap.api.maps.MapView) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            );
        // Each tagged view has its tag cleared once it is mapped, so the tags used to locate views
        // do not stay on them.
        this.companyName.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (ActionBarDefaultBinding) bindings[35];
        // Marks the action bar as a contained binding so that it is tied to this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.passRateBar.setTag(null);
        this.passRateBar2.setTag(null);
        this.personName.setTag(null);
        this.startTime.setTag(null);
        this.terminalId.setTag(null);
        this.terminalModel.setTag(null);
        this.terminalNo.setTag(null);
        // Links the root view back to this binding so that later lookups from the view return this
        // instance.
        setRootTag(root);
        // Sets the all-bit and schedules a pass, so the first frame shows the vm's values or the
        // null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is used here instead of OR, because 0x4 alone already satisfies
                // both the 0x7 and 0x6 checks, which makes every block in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, otherwise its views would keep old values after a full
        // refresh.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set, and also when only the included
            // action bar has pending bindings.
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
        // Returns false for any id other than vm, so callers can tell that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.jobcheck.detail.JobCheckDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.jobcheck.detail.JobCheckDetailViewModel Vm) {
        // The field is written before the flag is raised, so the scheduled pass reads the new vm.
        // A null vm is accepted: executeBindings then leaves every value at its default of false,
        // 0 or null and writes those defaults to the views.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the model-derived block and the vm-only block both run.
            mDirtyFlags |= 0x2L;
        }
        // 6 is the vm property id, so observers of this binding's vm property are notified.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow one lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, vm.model, is ever registered, so any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Job>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Job> VmModel, int fieldId) {
        // A fieldId of 0 is what ObservableField sends when its whole value is replaced. Setting
        // 0x1 and returning true schedules a rebind that runs only the model-dependent block.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the vm fixed for the whole pass even if setVm runs concurrently.
        JobCheckDetailViewModel vm = mVm;
        // These defaults are what the views receive when the vm or its model is null: for example,
        // text set to null and image resource 0.
        boolean vmIsHongGanJi = false;
        boolean vmIsNotHongGanJi = false;
        int vmWeightOrAreaIcon = 0;
        int vmTimeOrDepthIcon = 0;
        ObservableField<Job> vmModel = null;
        Job vmModelGet = null;
        int vmModelCheckStatusCode = 0;
        int vmModelMachineType = 0;
        boolean vmModelCheckPassed = false;
        boolean vmModelMachineTypeIsOne = false;
        String vmModelMachineModel = null;
        String vmModelJobLeftTitle1 = null;
        String vmModelJobLeftValue1 = null;
        String vmModelJobRightValue1 = null;
        String vmModelJobRightTitle2 = null;
        String vmModelWorkStartTimeFormat = null;
        String vmModelWorkPosition = null;
        String vmModelCompanyNameFormat = null;
        String vmModelTotalAreaFormat = null;
        String vmModelJobLeftTitle2 = null;
        String vmModelTerminalIdFormat = null;
        String vmModelWorkWidthFormat = null;
        String vmModelCheckStatusName = null;
        String vmModelNumberPlateAndType = null;
        String vmModelPassRateFormat = null;
        String vmModelEfficiencyFormat = null;
        String vmModelJobRightValue2 = null;
        String vmModelPersonName = null;
        String vmModelJobRightTitle1 = null;
        String vmModelTerminalNo = null;
        String vmModelEndTime = null;
        int vmStampIcon = 0;
        int vmMachineTypeIcon = 0;
        int mboundView34TextColor = 0;
        int mboundView23BgColor = 0;
        int mboundView31TextColor = 0;
        int passRateBarBgColor = 0;
        int mboundView3TextColor = 0;
        int mboundView33TextColor = 0;
        int mboundView26TextColor = 0;
        int passRateBar2BgColor = 0;

        // The mask 0x7 covers every change reason, so any of the three bits recomputes the
        // model-derived values.
        if ((dirtyFlags & 0x7L) != 0) {
            // The vm-level flag depends only on the vm itself, so it is recomputed on 0x2 or 0x4
            // but not on a pure model change of 0x1.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.isHongGanJi
                    vmIsHongGanJi = vm.isHongGanJi();
                }
                // The flag's chosen branch is also recorded in the local copy of the bits.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vmIsHongGanJi) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read !vm.isHongGanJi
                vmIsNotHongGanJi = !vmIsHongGanJi;
                // read vm.isHongGanJi ? @mipmap/job_weight : @mipmap/job_area
                vmWeightOrAreaIcon = vmIsHongGanJi ? R.mipmap.job_weight : R.mipmap.job_area;
                // read vm.isHongGanJi ? @mipmap/job_time : @mipmap/job_depth
                vmTimeOrDepthIcon = vmIsHongGanJi ? R.mipmap.job_time : R.mipmap.job_depth;
            }

            // vm.model is read on every change, including a new vm, so the registration below
            // always tracks the current vm's model.
            if (vm != null) {
                // read vm.model
                vmModel = vm.getModel();
            }
            // Points local field 0 at the current observable: when the vm is replaced, the
            // listener moves to the new model, and null drops it. A later set() on that model
            // comes back through onFieldChange with id 0.
            updateRegistration(0, vmModel);

            if (vmModel != null) {
                // read vm.model.get()
                vmModelGet = vmModel.get();
            }

            // With a null model, all strings stay null and both codes stay 0. For example,
            // checkStatus 0 makes vmModelCheckPassed false, which selects the non-pass colors and
            // the stamp_reject icon, and machineType 0 selects job_area.
            if (vmModelGet != null) {
                vmModelMachineModel = vmModelGet.machineModelFormat();
                vmModelJobLeftTitle1 = vmModelGet.jobLeftTitle1();
                vmModelJobLeftValue1 = vmModelGet.jobLeftValue1();
                vmModelJobRightValue1 = vmModelGet.jobRightValue1();
                vmModelJobRightTitle2 = vmModelGet.jobRightTitle2();
                vmModelWorkStartTimeFormat = vmModelGet.workStartTimeFormat();
                vmModelWorkPosition = vmModelGet.getWorkPosition();
                vmModelCompanyNameFormat = vmModelGet.companyNameFormat();
                vmModelTotalAreaFormat = vmModelGet.totalAreaFormat();
                vmModelJobLeftTitle2 = vmModelGet.jobLeftTitle2();
                vmModelTerminalIdFormat = vmModelGet.terminalIdFormat();
                vmModelWorkWidthFormat = vmModelGet.workWidthFormat();
                vmModelCheckStatusName = vmModelGet.getCheckStatusName();
                // Example: a checkStatus of 1 makes vmModelCheckPassed true, which picks the theme
                // text colors, the color_E4F5EC backgrounds and the stamp icon.
                vmModelCheckStatusCode = vmModelGet.getCheckStatus();
                vmModelNumberPlateAndType = vmModelGet.numberPlateAndType();
                vmModelPassRateFormat = vmModelGet.passRateFormat();
                vmModelEfficiencyFormat = vmModelGet.efficiencyFormat();
                // Example: a machineType of 1 makes vmModelMachineTypeIsOne true, which selects
                // job_time for mboundView12, and any other value selects job_area.
                vmModelMachineType = vmModelGet.getMachineType();
                vmModelJobRightValue2 = vmModelGet.jobRightValue2();
                vmModelPersonName = vmModelGet.ownerFormat();
                vmModelJobRightTitle1 = vmModelGet.jobRightTitle1();
                vmModelTerminalNo = vmModelGet.terminalNoFormat();
                vmModelEndTime = vmModelGet.workEndTimeFormat();
            }

                // read vm.model.get().checkStatus == 1
                vmModelCheckPassed = vmModelCheckStatusCode == 1;
                // read vm.model.get().machineType == 1
                vmModelMachineTypeIsOne = vmModelMachineType == 1;
            // Records in the local copy of the bits which branch the check-status result took.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmModelCheckPassed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Records in the local copy of the bits which branch the machine-type result took.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmModelMachineTypeIsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read vm.model.get().checkStatus == 1 ? @color/theme : @color/color_FF8A00
            mboundView34TextColor = vmModelCheckPassed ? getColorFromResource(mboundView34, R.color.theme) : getColorFromResource(mboundView34, R.color.color_FF8A00);
            // read vm.model.get().checkStatus == 1 ? @mipmap/stamp : @mipmap/stamp_reject
            vmStampIcon = vmModelCheckPassed ? R.mipmap.stamp : R.mipmap.stamp_reject;
            // read vm.model.get().checkStatus == 1 ? @color/color_E4F5EC : @color/color_FFF1E0
            mboundView23BgColor = vmModelCheckPassed ? getColorFromResource(mboundView23, R.color.color_E4F5EC) : getColorFromResource(mboundView23, R.color.color_FFF1E0);
            // read vm.model.get().checkStatus == 1 ? @color/theme : @color/color_FF8A00
            mboundView31TextColor = vmModelCheckPassed ? getColorFromResource(mboundView31, R.color.theme) : getColorFromResource(mboundView31, R.color.color_FF8A00);
            // read vm.model.get().checkStatus == 1 ? @color/color_E4F5EC : @color/color_FFF1E0
            passRateBarBgColor = vmModelCheckPassed ? getColorFromResource(passRateBar, R.color.color_E4F5EC) : getColorFromResource(passRateBar, R.color.color_FFF1E0);
            // read vm.model.get().checkStatus == 1 ? @color/theme : @color/color_EA5757
            mboundView3TextColor = vmModelCheckPassed ? getColorFromResource(mboundView3, R.color.theme) : getColorFromResource(mboundView3, R.color.color_EA5757);
            // read vm.model.get().checkStatus == 1 ? @color/theme : @color/color_FF8A00
            mboundView33TextColor = vmModelCheckPassed ? getColorFromResource(mboundView33, R.color.theme) : getColorFromResource(mboundView33, R.color.color_FF8A00);
            // read vm.model.get().checkStatus == 1 ? @color/theme : @color/color_FF8A00
            mboundView26TextColor = vmModelCheckPassed ? getColorFromResource(mboundView26, R.color.theme) : getColorFromResource(mboundView26, R.color.color_FF8A00);
            // read vm.model.get().checkStatus == 1 ? @color/color_E4F5EC : @color/color_FFF1E0
            passRateBar2BgColor = getColorFromResource(passRateBar2, vmModelCheckPassed ? R.color.color_E4F5EC : R.color.color_FFF1E0);
            // read vm.model.get().machineType == 1 ? @mipmap/job_time : @mipmap/job_area
            vmMachineTypeIcon = vmModelMachineTypeIsOne ? R.mipmap.job_time : R.mipmap.job_area;
        }
        // Every model-derived view is rewritten on any change, so a model swap, a new vm and a
        // full invalidation all refresh the texts, colors, stamp and machine-type icon.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.companyName, vmModelCompanyNameFormat);
            TextViewBindingAdapter.setText(this.endTime, vmModelEndTime);
            TextViewBindingAdapter.setText(this.mboundView1, vmModelNumberPlateAndType);
            this.mboundView12.setImageResource(vmMachineTypeIcon);
            TextViewBindingAdapter.setText(this.mboundView13, vmModelJobLeftTitle1);
            TextViewBindingAdapter.setText(this.mboundView14, vmModelJobLeftValue1);
            TextViewBindingAdapter.setText(this.mboundView16, vmModelJobRightTitle1);
            TextViewBindingAdapter.setText(this.mboundView17, vmModelJobRightValue1);
            TextViewBindingAdapter.setText(this.mboundView19, vmModelTotalAreaFormat);
            this.mboundView2.setImageResource(vmStampIcon);
            TextViewBindingAdapter.setText(this.mboundView20, vmModelWorkWidthFormat);
            TextViewBindingAdapter.setText(this.mboundView22, vmModelJobLeftTitle2);
            // The computed color int is wrapped as a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.mboundView23, Converters.convertColorToDrawable(mboundView23BgColor));
            TextViewBindingAdapter.setText(this.mboundView25, vmModelJobRightTitle2);
            // The color and the text are set as two independent calls, so their order does not
            // change the result.
            this.mboundView26.setTextColor(mboundView26TextColor);
            TextViewBindingAdapter.setText(this.mboundView26, vmModelJobRightValue2);
            this.mboundView3.setTextColor(mboundView3TextColor);
            TextViewBindingAdapter.setText(this.mboundView3, vmModelCheckStatusName);
            this.mboundView31.setTextColor(mboundView31TextColor);
            // The same pass-rate string is shown in both mboundView31 and mboundView33, and each
            // view takes its own color from the check status.
            TextViewBindingAdapter.setText(this.mboundView31, vmModelPassRateFormat);
            this.mboundView33.setTextColor(mboundView33TextColor);
            TextViewBindingAdapter.setText(this.mboundView33, vmModelPassRateFormat);
            this.mboundView34.setTextColor(mboundView34TextColor);
            TextViewBindingAdapter.setText(this.mboundView34, vmModelEfficiencyFormat);
            TextViewBindingAdapter.setText(this.mboundView4, vmModelWorkPosition);
            ViewBindingAdapter.setBackground(this.passRateBar, Converters.convertColorToDrawable(passRateBarBgColor));
            ViewBindingAdapter.setBackground(this.passRateBar2, Converters.convertColorToDrawable(passRateBar2BgColor));
            TextViewBindingAdapter.setText(this.personName, vmModelPersonName);
            TextViewBindingAdapter.setText(this.startTime, vmModelWorkStartTimeFormat);
            TextViewBindingAdapter.setText(this.terminalId, vmModelTerminalIdFormat);
            TextViewBindingAdapter.setText(this.terminalModel, vmModelMachineModel);
            TextViewBindingAdapter.setText(this.terminalNo, vmModelTerminalNo);
        }
        // These views depend only on the vm, so a model-only change (0x1) leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVm(vm);
            this.mboundView15.setImageResource(vmWeightOrAreaIcon);
            // Each pair gets opposite values: mboundView18 and passRateBar receive !isHongGanJi,
            // while mboundView29 and passRateBar2 receive isHongGanJi.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView18, vmIsNotHongGanJi);
            this.mboundView21.setImageResource(vmTimeOrDepthIcon);
            this.mboundView24.setImageResource(vmWeightOrAreaIcon);
            // mboundView27 and mboundView28 both receive isHongGanJi, through gone rather than
            // visible.
            com.dalsavia.fastjetpack.binding.ViewKt.gone(this.mboundView27, vmIsHongGanJi);
            com.dalsavia.fastjetpack.binding.ViewKt.gone(this.mboundView28, vmIsHongGanJi);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView29, vmIsHongGanJi);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.passRateBar, vmIsNotHongGanJi);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.passRateBar2, vmIsHongGanJi);
        }
        // Runs the include's pending bindings after its vm was passed in above, so it shows the
        // same vm in the same frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
