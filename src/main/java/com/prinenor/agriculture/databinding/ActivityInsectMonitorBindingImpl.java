/*
 * Keeps the insect monitor screen's views in step with an InsectMonitorViewModel. It binds the
 * start and end time texts, a sensor label whose text, colour and right-hand icon depend on the
 * selected sensor, and an included action bar that receives the same model. Setting the model, or
 * a change in one of its three observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits, re-reads only the affected values, moves
 * its listeners to the current observables and writes the results to the views. The included
 * action bar binding is invalidated, given the lifecycle owner and executed in the same pass as
 * this one.
 */
package com.prinenor.agriculture.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorViewModel;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;
import com.dalsavia.fastjetpack.model.IdName;

public class ActivityInsectMonitorBindingImpl extends ActivityInsectMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are used: 0 to 3 are the tagged views of the layout, 4 is the
        // included action bar inside the root (slot 0), and 5 to 7 are views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {4},
            new int[] {R.layout.action_bar_default});
        // Views that have an id but no binding expression are found by id and placed in slots 5, 6
        // and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sensorButton, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Looks up every view once through mapBindings and hands the filled array to the private
     * constructor.
     */
    public ActivityInsectMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInsectMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one listener slot for each observable handled in
        // onFieldChange (endTime 0, sensor 1, startTime 2). Slots 7, 6 and 5 hold the views
        // registered by id in sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.endTime.setTag(null);
        this.mboundView0 = (ActionBarDefaultBinding) bindings[4];
        // Registering the include as a contained binding routes rebind requests from the action
        // bar through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.startTime.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x1f, 0x1a, 0x19, 0x1c,
                // 0x18), so a single pass re-reads every value and refreshes every view. Assigning
                // rather than OR-ing drops older bits, which 0x10 covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The included action bar keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding counts as pending while bits remain set here or in the included action bar
        // binding.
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
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that the variable id does not belong to this
            // layout.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new model re-reads all three fields, moves the
            // listener registrations to the new model's observables and passes the model on to the
            // action bar.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that its vm property, id 6, has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it binds follows
        // the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Any slot other
        // than 0, 1 or 2 is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEndTime((StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmSensor((ObservableField<IdName>) object, fieldId);
            case 2 :
                return onChangeVmStartTime((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEndTime(StringObservableField VmEndTime, int fieldId) {
        // fieldId 0 means the observable changed as a whole; other property ids are ignored. Only
        // in that case is bit 0x1 (endTime) set and true returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSensor(ObservableField<IdName> VmSensor, int fieldId) {
        // Same rule for the sensor field, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(StringObservableField VmStartTime, int fieldId) {
        // Same rule for the start time field, which sets bit 0x4.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEndTimeGet = null;
        java.lang.String vmGetId = null;
        InsectMonitorViewModel vm = mVm;
        ObservableField<IdName> vmSensor = null;
        StringObservableField vmEndTime = null;
        IdName vmGet = null;
        int vmSensorDrawableRight = 0;
        boolean vmIsEmptyId = false;
        int vmSensorTextColor = 0;
        java.lang.String vmGetName = null;
        StringObservableField vmStartTime = null;
        java.lang.String vmStartTimeGet = null;

        // 0x1f covers the three field bits plus vm and full invalidation; when none of them is
        // set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a = sensor 0x2 | vm 0x8 | invalidate 0x10. The sensor label values are recomputed
            // only when one of these bits is set.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.sensor
                        vmSensor = vm.getSensor();
                    }
                    // Registers slot 1 on the current sensor field even when that field is null;
                    // passing null removes the listener from a previously bound field.
                    updateRegistration(1, vmSensor);


                    if (vmSensor != null) {
                        // read vm.sensor.get()
                        vmGet = vmSensor.get();
                    }


                    if (vmGet != null) {
                        // read vm.sensor.get().getId()
                        vmGetId = vmGet.getId();
                        // read vm.sensor.get().getName()
                        vmGetName = vmGet.getName();
                    }


                    // read TextUtils.isEmpty(vm.sensor.get().getId())
                    vmIsEmptyId = TextUtils.isEmpty(vmGetId);
                // A null or empty id counts as no sensor selected, and that includes having no
                // model or no selected IdName. Example: an id of "" gives icon_tab_arrow and
                // color_424242 with a null label text, while any non-empty id gives
                // icon_tab_arrow_selected and the theme colour.
                if(vmIsEmptyId) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                    // read TextUtils.isEmpty(vm.sensor.get().getId()) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                    vmSensorDrawableRight = ((vmIsEmptyId) ? (R.mipmap.icon_tab_arrow) : (R.mipmap.icon_tab_arrow_selected));

                if(!vmIsEmptyId) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                    // read !TextUtils.isEmpty(vm.sensor.get().getId()) ? @color/theme : @color/color_424242
                    vmSensorTextColor = ((!vmIsEmptyId) ? (getColorFromResource(mboundView1, R.color.theme)) : (getColorFromResource(mboundView1, R.color.color_424242)));
            }


            // 0x19 = endTime 0x1 | vm 0x8 | invalidate 0x10. Without a model or field, the end
            // time text is set to null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.endTime
                        vmEndTime = vm.getEndTime();
                    }
                    updateRegistration(0, vmEndTime);


                    if (vmEndTime != null) {
                        // read vm.endTime.get()
                        vmEndTimeGet = vmEndTime.get();
                    }
            }
            // 0x1c = startTime 0x4 | vm 0x8 | invalidate 0x10; the start time goes through the
            // same steps using slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.startTime
                        vmStartTime = vm.getStartTime();
                    }
                    updateRegistration(2, vmStartTime);


                    if (vmStartTime != null) {
                        // read vm.startTime.get()
                        vmStartTimeGet = vmStartTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Each view write uses the same mask as the matching read, so a view is only touched
            // when its source was re-read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, vmEndTimeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The action bar receives the model only when the model itself changed or everything
            // was invalidated.
            this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The icon resource id and the colour chosen above from the sensor id are applied
            // together with the sensor name.
            com.dalsavia.fastjetpack.binding.TextViewKt.drawableRight(this.mboundView1, vmSensorDrawableRight);
            this.mboundView1.setTextColor(vmSensorTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGetName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, vmStartTimeGet);
        }
        // Runs the included action bar's pending bindings now, after this binding's own views,
        // rather than waiting for a separate pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.endTime
        flag 1 (0x2L): vm.sensor
        flag 2 (0x4L): vm.startTime
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(vm.sensor.get().getId()) ? @color/theme : @color/color_424242
        flag 6 (0x40L): !TextUtils.isEmpty(vm.sensor.get().getId()) ? @color/theme : @color/color_424242
        flag 7 (0x80L): TextUtils.isEmpty(vm.sensor.get().getId()) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
        flag 8 (0x100L): TextUtils.isEmpty(vm.sensor.get().getId()) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
    flag mapping end*/
}
