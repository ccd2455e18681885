/*
 * Binds an install-application form layout to an InstallApplyViewModel held in mVm. It pushes
 * twelve observable string and KeyValue fields into text views and pulls user edits from four
 * editable views back into the model. Observable changes reach onFieldChange, which sets one bit
 * per field in mDirtyFlags, while setVm and invalidateAll set the model bit and the full-rebind
 * bit. executeBindings later snapshots and clears those bits, reads only the dirty fields from the
 * model, re-registers listeners on the observables it read, and writes only the affected views. An
 * included action bar binding shares the same model, lifecycle owner, invalidation and
 * pending-binding checks.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

/**
 * Concrete binding for the install-apply layout; the superclass holds the typed view fields and
 * mVm, and this class supplies the dirty-flag bookkeeping and the binding logic.
 */
public class ActivityInstallApplyBindingImpl extends ActivityInstallApplyBinding  {

    /**
     * Static layout description shared by every instance and filled once in the static block
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots match the count passed to mapBindings; slot 0 is the root LinearLayout, and
        // its include of action_bar_default is placed in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {13},
            new int[] {R.layout.action_bar_default});
        // Views that carry ids but no binding expressions get slots 14 to 18, so the superclass
        // still receives references to the two ImageViews, the RecyclerView and the two Buttons;
        // this class never touches them again.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanCode, 14);
        sViewsWithIds.put(R.id.location, 15);
        sViewsWithIds.put(R.id.photoListView, 16);
        sViewsWithIds.put(R.id.save, 17);
        sViewsWithIds.put(R.id.saveAndSubmit, 18);
    }
    /**
     * Binding of the included action bar; it gets the same model in executeBindings and is flushed
     * at the end of every pass.
     */
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; only its tag is cleared here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deviceVersionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the deviceVersion view: it reads the current text and writes it
        // into vm.deviceVersion. If mVm or that field is null the edit is dropped, so view and
        // model can differ until the next rebind. mVm is read at call time, so after setVm the
        // same listener feeds the new model.
        @Override
        public void onChange() {
            // Inverse of vm.deviceVersion.get()
            //         is vm.deviceVersion.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceVersion);
            // vm.deviceVersion
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmDeviceVersion = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prinenor.agriculture.ui.activity.app.install.InstallApplyViewModel vm = mVm;
            // vm.deviceVersion != null
            boolean vmDeviceVersionJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeviceVersion = vm.getDeviceVersion();

                vmDeviceVersionJavaLangObjectNull = (vmDeviceVersion) != (null);
                if (vmDeviceVersionJavaLangObjectNull) {




                    // Setting the observable calls back into onFieldChange with bit 0x8, which
                    // schedules a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the edit does not loop.
                    vmDeviceVersion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener installLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way pattern for the installLocation view and vm.installLocation; an edit made
        // while mVm or the field is null is discarded.
        @Override
        public void onChange() {
            // Inverse of vm.installLocation.get()
            //         is vm.installLocation.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(installLocation);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.installLocation != null
            boolean vmInstallLocationJavaLangObjectNull = false;
            // vm.installLocation
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmInstallLocation = null;
            // vm
            com.prinenor.agriculture.ui.activity.app.install.InstallApplyViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmInstallLocation = vm.getInstallLocation();

                vmInstallLocationJavaLangObjectNull = (vmInstallLocation) != (null);
                if (vmInstallLocationJavaLangObjectNull) {




                    // Marks bit 0x400 dirty through onFieldChange, so executeBindings re-reads
                    // installLocation on the next pass.
                    vmInstallLocation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener simNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way pattern for the simNo view and vm.simNo; with no model or no field the text
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.simNo.get()
            //         is vm.simNo.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(simNo);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prinenor.agriculture.ui.activity.app.install.InstallApplyViewModel vm = mVm;
            // vm.simNo != null
            boolean vmSimNoJavaLangObjectNull = false;
            // vm.simNo
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSimNo = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmSimNo = vm.getSimNo();

                vmSimNoJavaLangObjectNull = (vmSimNo) != (null);
                if (vmSimNoJavaLangObjectNull) {




                    vmSimNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener vehicleNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Although it is attached to the vehicleNo view, this listener writes into vm.machineNo.
        // This matches executeBindings, which fills vehicleNo from vm.machineNo, so both
        // directions use the same field.
        @Override
        public void onChange() {
            // Inverse of vm.machineNo.get()
            //         is vm.machineNo.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleNo);
            // vm.machineNo
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmMachineNo = null;
            // vm
            com.prinenor.agriculture.ui.activity.app.install.InstallApplyViewModel vm = mVm;
            // vm.machineNo != null
            boolean vmMachineNoJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmMachineNo = vm.getMachineNo();

                vmMachineNoJavaLangObjectNull = (vmMachineNo) != (null);
                if (vmMachineNoJavaLangObjectNull) {




                    vmMachineNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.customer
        flag 1 (0x2L): vm.customerLocation
        flag 2 (0x4L): vm.installDate
        flag 3 (0x8L): vm.deviceVersion
        flag 4 (0x10L): vm.simNo
        flag 5 (0x20L): vm.machineNo
        flag 6 (0x40L): vm.installPerson
        flag 7 (0x80L): vm.machineType
        flag 8 (0x100L): vm.machinePerson
        flag 9 (0x200L): vm.deviceModel
        flag 10 (0x400L): vm.installLocation
        flag 11 (0x800L): vm.deviceNo
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): full rebind
    flag mapping end*/
    public ActivityInstallApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated hierarchy into a 19-element array indexed by the slot numbers above,
        // then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInstallApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many observable registrations to reserve, local field
        // ids 0 to 11. These are the ids used by the updateRegistration calls in executeBindings
        // and switched on in onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.customerLocation.setTag(null);
        this.customerName.setTag(null);
        this.deviceModel.setTag(null);
        this.deviceNo.setTag(null);
        this.deviceVersion.setTag(null);
        this.installDate.setTag(null);
        this.installLocation.setTag(null);
        this.installPerson.setTag(null);
        this.machinePerson.setTag(null);
        // The include is taken from slot 13 and registered as a contained binding, so the base
        // class treats it as a child of this one.
        this.mboundView0 = (ActionBarDefaultBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.simNo.setTag(null);
        vehicleNo.setTag(null);
        this.vehicleType.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Ends construction with a full-rebind request, replacing the initial all-bits value -1
        // with only 0x2000. The first executeBindings then reads every field and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR is enough, because every mask in executeBindings includes
        // 0x2000, so this one bit forces every block to run.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Invalidating the included action bar keeps both bindings in step.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; only when none is set does
            // the included binding decide the answer.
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
            setVm((com.prinenor.agriculture.ui.activity.app.install.InstallApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.install.InstallApplyViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x1000 makes every block in executeBindings re-read its observable from the new
        // model and move its listener there, and it also passes the model on to the included
        // action bar.
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Reports the vm property change to anything observing this binding; requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included binding follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration when the observable was read, 0 to
        // 11, in the same order as the dirty bits, so each case sets bit 1 << localFieldId.
        // Returning true asks the base class to schedule a rebind; any unknown id returns false
        // and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCustomer((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 1 :
                return onChangeVmCustomerLocation((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmInstallDate((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmDeviceVersion((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmSimNo((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmMachineNo((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeVmInstallPerson((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 7 :
                return onChangeVmMachineType((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 8 :
                return onChangeVmMachinePerson((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 9 :
                return onChangeVmDeviceModel((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 10 :
                return onChangeVmInstallLocation((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 11 :
                return onChangeVmDeviceNo((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCustomer(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmCustomer, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableField reports from set(). Any
        // other property id is ignored and does not request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerLocation(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmCustomerLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInstallDate(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmInstallDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceVersion(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmDeviceVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSimNo(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSimNo, int fieldId) {
        // Example: a model-side simNo.set(...) or an edit through simNoandroidTextAttrChanged
        // arrives here and sets 0x10, bit 4, which later selects only the simNo blocks in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMachineNo(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmMachineNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInstallPerson(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmInstallPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMachineType(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmMachineType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMachinePerson(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmMachinePerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceModel(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmDeviceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInstallLocation(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmInstallLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceNo(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmDeviceNo, int fieldId) {
        // Bit 11, 0x800, is the last per-field bit; the next two, 0x1000 and 0x2000, are kept for
        // the model and the full rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change raised while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.customerLocation
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmCustomerLocation = null;
        // vm.deviceVersion
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmDeviceVersion = null;
        // vm.customerLocation.get()
        java.lang.String vmCustomerLocationGet = null;
        // vm.customer.get()
        com.dalsavia.fastjetpack.model.KeyValue vmCustomerGet = null;
        // vm.simNo
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSimNo = null;
        // vm.machinePerson
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmMachinePerson = null;
        // vm.deviceNo.get()
        java.lang.String vmDeviceNoGet = null;
        // vm.installPerson
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmInstallPerson = null;
        // vm.installPerson.get()
        com.dalsavia.fastjetpack.model.KeyValue vmInstallPersonGet = null;
        // vm.deviceModel.get()
        com.dalsavia.fastjetpack.model.KeyValue vmDeviceModelGet = null;
        // vm.installLocation
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmInstallLocation = null;
        // vm.installLocation.get()
        java.lang.String vmInstallLocationGet = null;
        // vm.installDate.get()
        java.lang.String vmInstallDateGet = null;
        // vm.deviceModel
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmDeviceModel = null;
        // vm.machineType
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmMachineType = null;
        // vm.customer
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmCustomer = null;
        // vm.machinePerson.get()
        com.dalsavia.fastjetpack.model.KeyValue vmMachinePersonGet = null;
        // vm.deviceVersion.get()
        java.lang.String vmDeviceVersionGet = null;
        // vm.machineType.get()
        com.dalsavia.fastjetpack.model.KeyValue vmMachineTypeGet = null;
        // vm.installDate
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmInstallDate = null;
        // vm.customer.get().value
        java.lang.String vmCustomerValueValue = null;
        // vm.installPerson.get().value
        java.lang.String vmInstallPersonGetValue = null;
        // vm
        com.prinenor.agriculture.ui.activity.app.install.InstallApplyViewModel vm = mVm;
        // vm.simNo.get()
        java.lang.String vmSimNoGet = null;
        // vm.machineType.get().value
        java.lang.String vmMachineTypeGetValue = null;
        // vm.deviceModel.get().value
        java.lang.String vmDeviceModelGetValue = null;
        // vm.machineNo.get()
        java.lang.String vmMachineNoGet = null;
        // vm.machinePerson.get().value
        java.lang.String vmMachinePersonGetValue = null;
        // vm.deviceNo
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmDeviceNo = null;
        // vm.machineNo
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmMachineNo = null;

        // 0x3fff covers all fourteen bits; when none is set no model field is read and the views
        // are not touched.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask combines one field bit with 0x3000, which stands for a model change or a
            // full rebind. Example: after only vm.simNo changes, dirtyFlags is 0x10, so 0x10 &
            // 0x3001 is 0 and this block is skipped. The 0x3010 block runs, and only simNo is read
            // and written.
            if ((dirtyFlags & 0x3001L) != 0) {
                if ((vm) != (null)) {
                    // read vm.customer
                    vmCustomer = vm.getCustomer();
                }
                // Moves the listener in slot 0 to the observable just read and drops any listener
                // on a previous model's field. With a null vm it receives null and stops
                // observing.
                updateRegistration(0, vmCustomer);
                if ((vmCustomer) != (null)) {
                    // read vm.customer.get()
                    vmCustomerGet = vmCustomer.get();
                }
                // A null observable or a null KeyValue leaves the customer name text null, which
                // clears the view instead of failing.
                if ((vmCustomerGet) != (null)) {
                    // read vm.customer.get().value
                    vmCustomerValueValue = vmCustomerGet.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if ((vm) != (null)) {
                    // read vm.customerLocation
                    vmCustomerLocation = vm.getCustomerLocation();
                }
                updateRegistration(1, vmCustomerLocation);
                if ((vmCustomerLocation) != (null)) {
                    // read vm.customerLocation.get()
                    vmCustomerLocationGet = vmCustomerLocation.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if ((vm) != (null)) {
                    // read vm.installDate
                    vmInstallDate = vm.getInstallDate();
                }
                updateRegistration(2, vmInstallDate);
                if ((vmInstallDate) != (null)) {
                    // read vm.installDate.get()
                    vmInstallDateGet = vmInstallDate.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if ((vm) != (null)) {
                    // read vm.deviceVersion
                    vmDeviceVersion = vm.getDeviceVersion();
                }
                // Registers before reading, so a later set() on this observable reaches
                // onChangeVmDeviceVersion.
                updateRegistration(3, vmDeviceVersion);
                if ((vmDeviceVersion) != (null)) {
                    // read vm.deviceVersion.get()
                    vmDeviceVersionGet = vmDeviceVersion.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if ((vm) != (null)) {
                    // read vm.simNo
                    vmSimNo = vm.getSimNo();
                }
                updateRegistration(4, vmSimNo);
                if ((vmSimNo) != (null)) {
                    // read vm.simNo.get()
                    vmSimNoGet = vmSimNo.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if ((vm) != (null)) {
                    // read vm.machineNo
                    vmMachineNo = vm.getMachineNo();
                }
                // The machineNo value read here is what the vehicleNo view will show.
                updateRegistration(5, vmMachineNo);
                if ((vmMachineNo) != (null)) {
                    // read vm.machineNo.get()
                    vmMachineNoGet = vmMachineNo.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if ((vm) != (null)) {
                    // read vm.installPerson
                    vmInstallPerson = vm.getInstallPerson();
                }
                updateRegistration(6, vmInstallPerson);
                if ((vmInstallPerson) != (null)) {
                    // read vm.installPerson.get()
                    vmInstallPersonGet = vmInstallPerson.get();
                }
                // For KeyValue fields only the value part is displayed; the key is not used by
                // this layout.
                if ((vmInstallPersonGet) != (null)) {
                    // read vm.installPerson.get().value
                    vmInstallPersonGetValue = vmInstallPersonGet.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if ((vm) != (null)) {
                    // read vm.machineType
                    vmMachineType = vm.getMachineType();
                }
                updateRegistration(7, vmMachineType);
                if ((vmMachineType) != (null)) {
                    // read vm.machineType.get()
                    vmMachineTypeGet = vmMachineType.get();
                }
                if ((vmMachineTypeGet) != (null)) {
                    // read vm.machineType.get().value
                    vmMachineTypeGetValue = vmMachineTypeGet.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if ((vm) != (null)) {
                    // read vm.machinePerson
                    vmMachinePerson = vm.getMachinePerson();
                }
                updateRegistration(8, vmMachinePerson);
                if ((vmMachinePerson) != (null)) {
                    // read vm.machinePerson.get()
                    vmMachinePersonGet = vmMachinePerson.get();
                }
                if ((vmMachinePersonGet) != (null)) {
                    // read vm.machinePerson.get().value
                    vmMachinePersonGetValue = vmMachinePersonGet.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if ((vm) != (null)) {
                    // read vm.deviceModel
                    vmDeviceModel = vm.getDeviceModel();
                }
                updateRegistration(9, vmDeviceModel);
                if ((vmDeviceModel) != (null)) {
                    // read vm.deviceModel.get()
                    vmDeviceModelGet = vmDeviceModel.get();
                }
                if ((vmDeviceModelGet) != (null)) {
                    // read vm.deviceModel.get().value
                    vmDeviceModelGetValue = vmDeviceModelGet.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if ((vm) != (null)) {
                    // read vm.installLocation
                    vmInstallLocation = vm.getInstallLocation();
                }
                updateRegistration(10, vmInstallLocation);
                if ((vmInstallLocation) != (null)) {
                    // read vm.installLocation.get()
                    vmInstallLocationGet = vmInstallLocation.get();
                }
            }
            // deviceNo is read like the others but has no inverse listener, so its view is one-way
            // from model to screen.
            if ((dirtyFlags & 0x3800L) != 0) {
                if ((vm) != (null)) {
                    // read vm.deviceNo
                    vmDeviceNo = vm.getDeviceNo();
                }
                updateRegistration(11, vmDeviceNo);
                if ((vmDeviceNo) != (null)) {
                    // read vm.deviceNo.get()
                    vmDeviceNoGet = vmDeviceNo.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was recomputed above. A value that was not read stays null and would wrongly
        // clear its view if the masks ever differed.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerLocation, vmCustomerLocationGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, vmCustomerValueValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModel, vmDeviceModelGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // One-way: edits in this view are never copied back into vm.deviceNo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNo, vmDeviceNoGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceVersion, vmDeviceVersionGet);
        }
        // Watchers are attached only on a full rebind, which happens once after construction and
        // again after invalidateAll. setVm does not reattach them because the listeners read mVm
        // when they fire.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceVersion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceVersionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.installLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, installLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.simNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, simNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(vehicleNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // installDate is shown read-only; no watcher feeds it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installDate, vmInstallDateGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installLocation, vmInstallLocationGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Shows only the value of the install person KeyValue, or clears the view when it is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installPerson, vmInstallPersonGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machinePerson, vmMachinePersonGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Either the model bit or the full-rebind bit passes the same model to the action bar
            // binding.
            this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.simNo, vmSimNoGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The vehicleNo view shows vm.machineNo, the same field that its inverse listener
            // writes into.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(vehicleNo, vmMachineNoGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // vehicleType shows vm.machineType's value and has no inverse binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleType, vmMachineTypeGetValue);
        }
        // Flushes the included binding after this one, so its pending work, including the model
        // just passed in, is applied in the same pass.
        executeBindingsOn(mboundView0);
    }
}
