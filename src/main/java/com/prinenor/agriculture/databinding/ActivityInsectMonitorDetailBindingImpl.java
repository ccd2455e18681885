/*
 * Binds the insect monitor detail screen to an InsectMonitorDetailViewModel. One InsectPhoto
 * record fills an image and five text views, and the position and total counters decide whether
 * the last and next buttons and mboundView8 are visible. Setting the model, or a change to its
 * model, total or position field, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, re-reads only the affected values, moves its listeners to the
 * current observables and writes only to the views whose inputs changed. An included action bar
 * binding gets the same model and lifecycle owner and runs in the same pass.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.InsectPhoto;
import com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorDetailViewModel;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;
import com.dalsavia.fastjetpack.extend.databind.IntObservableField;

public class ActivityInsectMonitorDetailBindingImpl extends ActivityInsectMonitorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are used: 0 to 9 are tagged views, 10 is the included action bar and 11 is
        // the type list found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {10},
            new int[] {R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeListView, 11);
    }
    // views
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView8;

    public ActivityInsectMonitorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInsectMonitorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots, one for each observable handled in onFieldChange: model 0, total
        // 1, position 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.last.setTag(null);
        this.mboundView0 = (ActionBarDefaultBinding) bindings[10];
        // Routes rebind requests from the action bar through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x1f, 0x19, 0x1e, 0x1c, 0x18),
                // so one pass re-reads every value and refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The included action bar keeps its own flags and is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending while bits remain set here or in the included action bar
            // binding.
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
            setVm((com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that the variable id does not belong to this
            // layout.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new model refreshes the image, the texts, the
            // button states and the action bar, and re-registers all three listeners.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that its vm property, id 6, has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot is reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.InsectPhoto>) object, fieldId);
            case 1 :
                return onChangeVmTotal((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
            case 2 :
                return onChangeVmPosition((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.InsectPhoto> VmModel, int fieldId) {
        // fieldId 0 means the observable changed as a whole. Only then is bit 0x1 (model) set and
        // true returned, which leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmTotal, int fieldId) {
        // Same rule for total, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmPosition, int fieldId) {
        // Same rule for position, which sets bit 0x4.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetResultImage = null;
        java.lang.String modelGetDataTimeNameFormat = null;
        java.lang.String modelGetKind = null;
        java.lang.String modelGetTotal = null;
        java.lang.String modelGetDataTime = null;
        InsectMonitorDetailViewModel vm = mVm;
        ObservableField<InsectPhoto> vmModel = null;
        InsectPhoto modelGet = null;
        IntObservableField vmTotal = null;
        IntObservableField vmPosition = null;
        java.lang.Integer vmTotalGet = null;
        java.lang.Integer vmPositionGet = null;
        int modelGetKind1 = 0;
        int modelGetTotal1 = 0;
        boolean vmHasLast = false;
        boolean vmHasNext = false;
        boolean vmBothVisible = false;

        // 0x1f covers the three field bits plus vm and full invalidation; when none of them is
        // set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = model 0x1 | vm 0x8 | invalidate 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }
                    // Registers slot 0 even for a null field; passing null removes the listener
                    // from a previously bound field.
                    updateRegistration(0, vmModel);


                    if (vmModel != null) {
                        // read vm.model.get()
                        modelGet = vmModel.get();
                    }


                    // Without a photo record, the image address and both date strings stay null
                    // while kind and total stay 0. String.valueOf then yields "0" for both of
                    // those text views.
                    if (modelGet != null) {
                        // read vm.model.get().getResultImage()
                        modelGetResultImage = modelGet.getResultImage();
                        // read vm.model.get().getKind()
                        modelGetKind1 = modelGet.getKind();
                        // read vm.model.get().getTotal()
                        modelGetTotal1 = modelGet.getTotal();
                        // read vm.model.get().getDataTime()
                        modelGetDataTime = modelGet.getDataTime();
                        // read vm.model.get().nameFormat()
                        modelGetDataTimeNameFormat = modelGet.nameFormat();
                    }
                    // read String.valueOf(vm.model.get().getKind())
                    modelGetKind = java.lang.String.valueOf(modelGetKind1);
                    // read String.valueOf(vm.model.get().getTotal())
                    modelGetTotal = java.lang.String.valueOf(modelGetTotal1);
            }
            // 0x1e = total 0x2 | position 0x4 | vm 0x8 | invalidate 0x10. Both counters are read
            // together because the next-button test needs both.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                        // read vm.position
                        vmPosition = vm.getPosition();
                    }
                    // Each counter keeps its own slot, so a change to either one triggers this
                    // block again.
                    updateRegistration(1, vmTotal);
                    updateRegistration(2, vmPosition);


                    if (vmTotal != null) {
                        // read vm.total.get()
                        vmTotalGet = vmTotal.get();
                    }
                    if (vmPosition != null) {
                        // read vm.position.get()
                        vmPositionGet = vmPosition.get();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing counter acts as 0
                    // instead of throwing.
                    int vmTotalGetInt = ViewDataBinding.safeUnbox(vmTotalGet);
                    int vmPositionGetInt = ViewDataBinding.safeUnbox(vmPositionGet);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.position.get()) > 0
                    vmHasLast = vmPositionGetInt > 0;
                // Example with total 5: position 0 hides last and shows next, position 2 shows
                // both, and position 4 shows last and hides next. With both counters at 0, the
                // test 0 < -1 is false and neither button is shown.
                if(vmHasLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.position.get()) < androidx.databinding.ViewDataBinding.safeUnbox(vm.total.get()) - 1
                    vmHasNext = vmPositionGetInt < vmTotalGetInt - 1;
            }
        }
        // the divider is only shown while both buttons are visible
        vmBothVisible = ((dirtyFlags & 0x1eL) != 0 && vmHasLast) ? vmHasNext : false;
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The last button depends only on position, so it is refreshed under 0x1c (position,
            // vm, invalidate) and not when only the total changes.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.last, vmHasLast);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The action bar receives the model only when the model itself changed or everything
            // was invalidated.
            this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image view gets the record's result image string, which is null when no record
            // is loaded, along with the photo_loading_big resource id and fixed flag values.
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.mboundView1, modelGetResultImage, false, 0, com.prinenor.agriculture.R.mipmap.photo_loading_big, false);
            // mboundView2 shows the text returned by nameFormat, and the following views show the
            // raw data time, the kind and the total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetDataTimeNameFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetDataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetDataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGetKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelGetTotal);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Both mboundView8 and the next button depend on both counters, so they share mask
            // 0x1e.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView8, vmBothVisible);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.next, vmHasNext);
        }
        // Runs the included action bar's pending bindings now, after this binding's own views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm.total
        flag 2 (0x4L): vm.position
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.position.get()) > 0
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.position.get()) > 0
    flag mapping end*/
}
