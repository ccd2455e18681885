/*
 * Binds a MoistureMonitorViewModel to the moisture monitor screen. It keeps the view model's end
 * time, start time, time unit, tab index and sensor fields in step with two time labels, three
 * radio buttons and two selector labels, and hands the same view model to an included action bar.
 * Setters and field listeners only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits and rewrites only the views whose bits are set. Invalidation, the
 * lifecycle owner and execution are forwarded to the included action bar binding, so both refresh
 * in one pass.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public class ActivityMoistureMonitorBindingImpl extends ActivityMoistureMonitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are mapped from the layout. Slot 0, the root, includes
        // action_bar_default, and that include's binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {8},
            new int[] {com.prinenor.agriculture.R.layout.action_bar_default});
        // Views that carry an id but no expression are found by id and placed in slots 9 to 13.
        // Slots 1 to 7 are the expression-bound views, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sensorButton, 9);
        sViewsWithIds.put(R.id.timeUnitButton, 10);
        sViewsWithIds.put(R.id.stateLayout, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.bottomTab, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Binding of the included action bar, taken from slot 8 and refreshed together with this
     * binding.
     */
    @NonNull
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMoistureMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, and the private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMoistureMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can listen to, one for each local field id 0
        // to 4 handled in onFieldChange. The order of the casts must match the order of the base
        // class parameters.
        super(bindingComponent, root, 5
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            );
        // The binding tags are only needed while mapping, so each bound view's tag is reset to
        // null.
        this.dianDaoLv.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shiDu.setTag(null);
        this.startTime.setTag(null);
        this.wenDu.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view find
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits of mDirtyFlags: 0x1 endTime, 0x2 startTime, 0x4 timeUnit, 0x8 tabIndex,
                // 0x10 sensor, 0x20 vm, 0x40 full refresh. Assigning 0x40 instead of OR-ing is
                // enough, because every rebind mask in executeBindings includes that bit.
                mDirtyFlags = 0x40L;
        }
        // The included action bar is invalidated too, so a full refresh reaches its views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the -1 start value that exists before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts, because executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.moisturemonitor.MoistureMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.moisturemonitor.MoistureMonitorViewModel Vm) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 falls within every mask in executeBindings. A new view model therefore re-reads
            // all five fields and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own vm property.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 endTime, 1
        // startTime, 2 timeUnit, 3 tabIndex, 4 sensor. Returning true tells the base class to
        // schedule a rebind, and unknown ids return false.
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
        // fieldId 0 means the whole observable changed, which is what a set call on an observable
        // field reports. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeUnit(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmTimeUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTabIndex(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmTabIndex, int fieldId) {
        // For example, tabIndex.set(2) arrives here with fieldId 0 and sets 0x8. The next pass
        // then rebinds only the three radio buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSensor(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmSensor, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEndTimeGet = null;
        java.lang.String vmSensorName = null;
        java.lang.String vmTimeUnitName = null;
        java.lang.String activityMoistureMonitorTimeUnitName = null;
        java.lang.String vmStartTimeGet = null;
        boolean vmTimeUnitIdIsEmpty = false;
        boolean vmTabIndexDianDao = false;
        boolean vmTabIndexWenDu = false;
        com.dalsavia.fastjetpack.extend.databind.IntObservableField vmTabIndex = null;
        com.dalsavia.fastjetpack.model.IdName vmSensorGet = null;
        boolean vmSensorIdIsEmpty = false;
        com.dalsavia.fastjetpack.model.IdName vmTimeUnitGet = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmSensor = null;
        int vmTimeUnitColorColor424242VmTimeUnitColorTheme = 0;
        boolean vmTabIndexShiDu = false;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> vmTimeUnit = null;
        java.lang.String vmSensorId = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmStartTime = null;
        java.lang.String vmTimeUnitId = null;
        int vmTabIndexGet = 0;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmEndTime = null;
        java.lang.Integer vmTabIndexGet1 = null;
        // The view model is read once, so every branch below works on the same instance.
        com.prinenor.agriculture.ui.activity.app.moisturemonitor.MoistureMonitorViewModel vm = mVm;
        int vmSensorColorThemeColor424242 = 0;
        boolean vmTimeUnitIdIsNotEmpty = false;
        boolean vmSensorIdIsNotEmpty = false;
        int vmTimeUnitIcon = 0;
        int vmSensorIcon = 0;

        // 0x7f covers all seven bits. With none of them set there is nothing to compute, and every
        // write block below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is endTime, vm or full refresh, and any of them means the end time must be
            // re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.endTime
                        vmEndTime = vm.getEndTime();
                    }
                    // Moves the slot 0 change listener to the current field. With a null vm a null
                    // field is registered, which drops the old listener.
                    updateRegistration(0, vmEndTime);


                    // A null vm or a null field leaves the text null, and a TextView shows null
                    // text as empty.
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
            // 0x64 is timeUnit, vm or full refresh.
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


                    // A null unit leaves both id and name null. The id then counts as empty, and
                    // the label gets the plain arrow and color_424242. Java string concatenation
                    // turns the null name into the text null after the prefix.
                    if (vmTimeUnitGet != null) {
                        // read vm.timeUnit.get().getId()
                        vmTimeUnitId = vmTimeUnitGet.getId();
                        // read vm.timeUnit.get().getName()
                        vmTimeUnitName = vmTimeUnitGet.getName();
                    }


                    // read TextUtils.isEmpty(vm.timeUnit.get().getId())
                    vmTimeUnitIdIsEmpty = android.text.TextUtils.isEmpty(vmTimeUnitId);
                    // read ("时间粒度：") + (vm.timeUnit.get().getName())
                    activityMoistureMonitorTimeUnitName = ("时间粒度：") + (vmTimeUnitName);
                // Worked case: an empty id gives icon_tab_arrow and color_424242, while an id such
                // as "3" gives icon_tab_arrow_selected and the theme color. Both colors are
                // resolved through mboundView2.
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmTimeUnitIdIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read TextUtils.isEmpty(vm.timeUnit.get().getId()) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                vmTimeUnitIcon = ((vmTimeUnitIdIsEmpty) ? (R.mipmap.icon_tab_arrow) : (R.mipmap.icon_tab_arrow_selected));
                // read !(TextUtils.isEmpty(vm.timeUnit.get().getId()))
                vmTimeUnitIdIsNotEmpty = !vmTimeUnitIdIsEmpty;
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmTimeUnitIdIsNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read !(TextUtils.isEmpty(vm.timeUnit.get().getId())) ? @color/theme : @color/color_424242
                vmTimeUnitColorColor424242VmTimeUnitColorTheme = ((vmTimeUnitIdIsNotEmpty) ? (getColorFromResource(mboundView2, R.color.theme)) : (getColorFromResource(mboundView2, R.color.color_424242)));
            }
            // 0x68 is tabIndex, vm or full refresh.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (vm != null) {
                        // read vm.tabIndex
                        vmTabIndex = vm.getTabIndex();
                    }
                    updateRegistration(3, vmTabIndex);


                    // safeUnbox turns a null index into 0, so with no vm or no index the wenDu
                    // button is the checked one.
                    if (vmTabIndex != null) {
                        // read vm.tabIndex.get()
                        vmTabIndexGet1 = vmTabIndex.get();
                    }
                    // read safeUnbox(vm.tabIndex.get())
                    vmTabIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(vmTabIndexGet1);
                // Index 1 checks shiDu, 0 checks wenDu and 2 checks dianDaoLv. Any other index
                // leaves all three unchecked.
                if((dirtyFlags & 0x68L) != 0) {
                    // read safeUnbox(vm.tabIndex.get()) == 1
                    vmTabIndexShiDu = (vmTabIndexGet) == (1);
                }
                if((dirtyFlags & 0x68L) != 0) {
                    // read safeUnbox(vm.tabIndex.get()) == 0
                    vmTabIndexWenDu = (vmTabIndexGet) == (0);
                }
                if((dirtyFlags & 0x68L) != 0) {
                    // read safeUnbox(vm.tabIndex.get()) == 2
                    vmTabIndexDianDao = (vmTabIndexGet) == (2);
                }
            }
            // 0x70 is sensor, vm or full refresh.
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


                    // The sensor label follows the same rule as the time unit label: an empty or
                    // missing id gives the plain arrow and color_424242, and a non-empty id gives
                    // the selected arrow and the theme color. Its text is the bare name with no
                    // prefix.
                    if (vmSensorGet != null) {
                        // read vm.sensor.get().getName()
                        vmSensorName = vmSensorGet.getName();
                        // read vm.sensor.get().getId()
                        vmSensorId = vmSensorGet.getId();
                    }


                    // read TextUtils.isEmpty(vm.sensor.get().getId())
                    vmSensorIdIsEmpty = android.text.TextUtils.isEmpty(vmSensorId);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmSensorIdIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read !(TextUtils.isEmpty(vm.sensor.get().getId()))
                vmSensorIdIsNotEmpty = !vmSensorIdIsEmpty;
                // read TextUtils.isEmpty(vm.sensor.get().getId()) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                vmSensorIcon = ((vmSensorIdIsEmpty) ? (R.mipmap.icon_tab_arrow) : (R.mipmap.icon_tab_arrow_selected));
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmSensorIdIsNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read !(TextUtils.isEmpty(vm.sensor.get().getId())) ? @color/theme : @color/color_424242
                vmSensorColorThemeColor424242 = ((vmSensorIdIsNotEmpty) ? (getColorFromResource(mboundView1, R.color.theme)) : (getColorFromResource(mboundView1, R.color.color_424242)));
            }
        }
        // Writes run only for bits that are set, using values computed above under the same masks.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dianDaoLv, vmTabIndexDianDao);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shiDu, vmTabIndexShiDu);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wenDu, vmTabIndexWenDu);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, vmEndTimeGet);
        }
        // Only a new vm or a full refresh reaches the action bar. Changes to the five fields do
        // not.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView01.setVm(vm);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // drawableRight comes from the library's TextView helpers and receives the mipmap
            // resource id chosen above.
            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView1, vmSensorIcon);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView1.setTextColor(vmSensorColorThemeColor424242);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSensorName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView2, vmTimeUnitIcon);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView2.setTextColor(vmTimeUnitColorColor424242VmTimeUnitColorTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityMoistureMonitorTimeUnitName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, vmStartTimeGet);
        }
        // Runs the included action bar's own pending bindings in the same pass. It comes after the
        // setVm call above, so it sees the new view model.
        executeBindingsOn(mboundView01);
    }
}
