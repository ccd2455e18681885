/*
 * Keeps the weather-monitor screen's views in step with the WeatherMonitorViewModel held in mVm.
 * setVm and the five onChangeVm handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * views whose bits were set. Each observable read from the view model is registered under a local
 * field id from 0 to 4, so its later changes come back through onFieldChange. The included
 * action-bar binding mboundView0 shares invalidation, pending checks, the lifecycle owner and the
 * view model with this binding.
 */
package com.prinenor.agriculture.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.weathermonitor.WeatherMonitorViewModel;
import com.dalsavia.fastjetpack.binding.TextViewKt;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;
import com.dalsavia.fastjetpack.extend.databind.IntObservableField;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;
import com.dalsavia.fastjetpack.model.IdName;

public class ActivityWeatherMonitorBindingImpl extends ActivityWeatherMonitorBinding {

    /**
     * Describes the one include: slot 0 (the root) contains action_bar_default, whose binding is
     * placed in slot 11 of the 17-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views found by id alone to slots 12 to 16, after the views the bindings write to,
     * which sit in slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {11},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.sensorButton, 12);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.timeUnitButton, 13);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.stateLayout, 14);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.content, 15);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.bottomTab, 16);
    }
    // views
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Text view in slot 1 that shows the sensor name, its arrow icon and its colour.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Text view in slot 2 that shows the time-unit label.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings fills a 17-slot array with the root's views, and the private constructor then
     * picks them out by index.
     */
    public ActivityWeatherMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can register (local ids 0 to 4). Each
        // cast takes a view from the slot that sIncludes and sViewsWithIds assign to it.
        super(bindingComponent, root, 5
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (TextView) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (TextView) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[14]
            , (LinearLayout) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.endTime.setTag(null);
        this.fengLi.setTag(null);
        this.guangZhao.setTag(null);
        this.jianYuLiang.setTag(null);
        this.mboundView0 = (ActionBarDefaultBinding) bindings[11];
        // Makes mboundView0 a child of this binding, so its rebind requests are handled through
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.qiWen.setTag(null);
        this.qiYa.setTag(null);
        this.shiDu.setTag(null);
        this.startTime.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // so the next pass rereads all five observables and rewrites every view. It
                // replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its own views are rebound on the same
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. With no bits set, the answer depends on the
            // included binding.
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
        // Variable id 6 is vm. Any other id returns false and leaves the state unchanged.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.weathermonitor.WeatherMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.weathermonitor.WeatherMonitorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 marks the view model itself as replaced. Every field mask contains it, so
            // all five observables are reread and registered again against the new model.
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's listeners that property 6 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 endTime, 1
        // startTime, 2 timeUnit, 3 tabIndex, 4 sensor. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEndTime((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmStartTime((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmTimeUnit((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
            case 3 :
                return onChangeVmTabIndex((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
            case 4 :
                return onChangeVmSensor((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEndTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmEndTime, int fieldId) {
        // Only fieldId 0 (the observable's whole value) sets bit 0x1. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmStartTime, int fieldId) {
        // Same rule as endTime, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeUnit(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmTimeUnit, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTabIndex(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmTabIndex, int fieldId) {
        // Same rule, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSensor(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmSensor, int fieldId) {
        // Same rule, using bit 0x10.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set therefore marks the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherMonitorViewModel vm = mVm;
        StringObservableField vmEndTime = null;
        String vmEndTimeGet = null;
        StringObservableField vmStartTime = null;
        String vmStartTimeGet = null;
        ObservableField<IdName> vmTimeUnit = null;
        IdName vmTimeUnitGet = null;
        String vmTimeUnitGetId = null;
        String vmTimeUnitGetName = null;
        boolean vmTimeUnitIsEmpty = false;
        String vmTimeUnitGetName1 = null;
        int vmTimeUnitIsEmptyVmicon_tab_arrowVmicon_tab_arrow_selected = 0;
        int vmTimeUnitTextColor = 0;
        IntObservableField vmTabIndex = null;
        Integer vmTabIndexGet = null;
        int safeUnboxVmTabIndexGet = 0;
        boolean vmTabIndexGetEqualsInt0 = false;
        boolean vmTabIndexGetEqualsInt1 = false;
        boolean vmTabIndexGetEqualsInt2 = false;
        boolean vmTabIndexGetEqualsInt3 = false;
        boolean vmTabIndexGetEqualsInt4 = false;
        boolean vmTabIndexGetEqualsInt5 = false;
        ObservableField<IdName> vmSensor = null;
        IdName vmSensorGet = null;
        String vmSensorGetId = null;
        String vmSensorName = null;
        boolean vmSensorIsEmpty = false;
        int vmSensorIsEmptyVmicon_tab_arrowVmicon_tab_arrow_selected = 0;
        int vmSensorTextColor = 0;

        // 0x7f covers all seven bits. Each inner mask is one field bit plus 0x20 and 0x40. After
        // setVm only 0x20 is set, so 0x20 & 0x61 is non-zero and all five blocks run. A lone
        // tabIndex change (0x8) runs only the 0x68 block.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.endTime
                    vmEndTime = vm.getEndTime();
                }
                // Registers local field 0 to the current endTime observable, so its changes reach
                // case 0 of onFieldChange. When vm is null, the null argument drops the earlier
                // registration. The other four blocks register their fields the same way.
                updateRegistration(0, vmEndTime);


                if (vmEndTime != null) {
                    // read vm.endTime.get()
                    vmEndTimeGet = vmEndTime.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.startTime
                    vmStartTime = vm.getStartTime();
                }
                updateRegistration(1, vmStartTime);


                if (vmStartTime != null) {
                    // read vm.startTime.get()
                    vmStartTimeGet = vmStartTime.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.timeUnit
                    vmTimeUnit = vm.getTimeUnit();
                }
                updateRegistration(2, vmTimeUnit);


                if (vmTimeUnit != null) {
                    // read vm.timeUnit.get()
                    vmTimeUnitGet = vmTimeUnit.get();
                }


                // With no timeUnit value the id stays null, so isEmpty is true and the plain arrow
                // and color_424242 are chosen. A non-empty id picks the selected arrow and the
                // theme colour, both read against mboundView2. A null name is joined to the prefix
                // as the text null.
                if (vmTimeUnitGet != null) {
                    // read vm.timeUnit.get().id
                    vmTimeUnitGetId = vmTimeUnitGet.getId();
                    // read vm.timeUnit.get().name
                    vmTimeUnitGetName = vmTimeUnitGet.getName();
                }
                // read TextUtils.isEmpty(vm.timeUnit.get().id)
                vmTimeUnitIsEmpty = TextUtils.isEmpty(vmTimeUnitGetId);
                // read "时间粒度："+vm.timeUnit.get().name
                vmTimeUnitGetName1 = ("时间粒度："+vmTimeUnitGetName);
                // read TextUtils.isEmpty(vm.timeUnit.get().id) ? icon_tab_arrow : icon_tab_arrow_selected
                vmTimeUnitIsEmptyVmicon_tab_arrowVmicon_tab_arrow_selected = ((vmTimeUnitIsEmpty) ? (R.mipmap.icon_tab_arrow) : (R.mipmap.icon_tab_arrow_selected));
                // read !TextUtils.isEmpty(vm.timeUnit.get().id) ? theme : color_424242
                vmTimeUnitTextColor = ((!vmTimeUnitIsEmpty) ? (getColorFromResource(mboundView2, R.color.theme)) : (getColorFromResource(mboundView2, R.color.color_424242)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.tabIndex
                    vmTabIndex = vm.getTabIndex();
                }
                updateRegistration(3, vmTabIndex);


                if (vmTabIndex != null) {
                    // read vm.tabIndex.get()
                    vmTabIndexGet = vmTabIndex.get();
                }
                // a missing value counts as 0
                safeUnboxVmTabIndexGet = ViewDataBinding.safeUnbox(vmTabIndexGet);


                // read vm.tabIndex.get() == 4
                vmTabIndexGetEqualsInt4 = (safeUnboxVmTabIndexGet) == (4);
                // read vm.tabIndex.get() == 1
                vmTabIndexGetEqualsInt1 = (safeUnboxVmTabIndexGet) == (1);
                // read vm.tabIndex.get() == 3
                vmTabIndexGetEqualsInt3 = (safeUnboxVmTabIndexGet) == (3);
                // read vm.tabIndex.get() == 0
                vmTabIndexGetEqualsInt0 = (safeUnboxVmTabIndexGet) == (0);
                // read vm.tabIndex.get() == 5
                vmTabIndexGetEqualsInt5 = (safeUnboxVmTabIndexGet) == (5);
                // read vm.tabIndex.get() == 2
                vmTabIndexGetEqualsInt2 = (safeUnboxVmTabIndexGet) == (2);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.sensor
                    vmSensor = vm.getSensor();
                }
                updateRegistration(4, vmSensor);


                if (vmSensor != null) {
                    // read vm.sensor.get()
                    vmSensorGet = vmSensor.get();
                }


                // Uses the same emptiness rule as timeUnit, with colours read against mboundView1.
                // Unlike the time unit, the bare name is shown, so a missing sensor sets null
                // text.
                if (vmSensorGet != null) {
                    // read vm.sensor.get().id
                    vmSensorGetId = vmSensorGet.getId();
                    // read vm.sensor.get().name
                    vmSensorName = vmSensorGet.getName();
                }
                // read TextUtils.isEmpty(vm.sensor.get().id)
                vmSensorIsEmpty = TextUtils.isEmpty(vmSensorGetId);
                // read TextUtils.isEmpty(vm.sensor.get().id) ? icon_tab_arrow : icon_tab_arrow_selected
                vmSensorIsEmptyVmicon_tab_arrowVmicon_tab_arrow_selected = ((vmSensorIsEmpty) ? (R.mipmap.icon_tab_arrow) : (R.mipmap.icon_tab_arrow_selected));
                // read !TextUtils.isEmpty(vm.sensor.get().id) ? theme : color_424242
                vmSensorTextColor = ((!vmSensorIsEmpty) ? (getColorFromResource(mboundView1, R.color.theme)) : (getColorFromResource(mboundView1, R.color.color_424242)));
            }
        }
        // Each view write reuses its field's mask, so a view is written only in a pass that
        // recomputed its value. In other passes the locals keep their defaults and are not
        // applied.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.endTime, vmEndTimeGet);
        }
        // The index maps to the buttons as 0 qiWen, 1 shiDu, 2 qiYa, 3 jianYuLiang, 4 guangZhao, 5
        // fengLi. All six are written together, so an index from 0 to 5 checks exactly one and any
        // other value unchecks all. A null tabIndex checks qiWen.
        if ((dirtyFlags & 0x68L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.fengLi, vmTabIndexGetEqualsInt5);
            CompoundButtonBindingAdapter.setChecked(this.guangZhao, vmTabIndexGetEqualsInt4);
            CompoundButtonBindingAdapter.setChecked(this.jianYuLiang, vmTabIndexGetEqualsInt3);
            CompoundButtonBindingAdapter.setChecked(this.qiWen, vmTabIndexGetEqualsInt0);
            CompoundButtonBindingAdapter.setChecked(this.qiYa, vmTabIndexGetEqualsInt2);
            CompoundButtonBindingAdapter.setChecked(this.shiDu, vmTabIndexGetEqualsInt1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included action bar receives the view model only when the model is replaced or
            // everything is refreshed. Changes to fields or tabs never reach it here.
            this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The icon id passed to drawableRight, the colour and the text all come from the same
            // pass's sensor value.
            TextViewKt.drawableRight(this.mboundView1, vmSensorIsEmptyVmicon_tab_arrowVmicon_tab_arrow_selected);
            this.mboundView1.setTextColor(vmSensorTextColor);
            TextViewBindingAdapter.setText(this.mboundView1, vmSensorName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewKt.drawableRight(this.mboundView2, vmTimeUnitIsEmptyVmicon_tab_arrowVmicon_tab_arrow_selected);
            this.mboundView2.setTextColor(vmTimeUnitTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, vmTimeUnitGetName1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.startTime, vmStartTimeGet);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.endTime
        flag 1 (0x2L): vm.startTime
        flag 2 (0x4L): vm.timeUnit
        flag 3 (0x8L): vm.tabIndex
        flag 4 (0x10L): vm.sensor
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
