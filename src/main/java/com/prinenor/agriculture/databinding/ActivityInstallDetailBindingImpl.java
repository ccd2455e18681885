/*
 * Concrete binding for the install detail screen: it fills shared base fields and private fields
 * from a 24-slot bindings array and connects them to an InstallDetailViewModel. State lives in bit
 * flags in mDirtyFlags: 0x1 means vm.permission fired a change, 0x2 means vm.model fired a change,
 * 0x4 means setVm was called, and 0x8 means a full invalidation. setVm, invalidateAll and
 * onFieldChange set these bits and request a rebind. executeBindings then takes and clears the
 * flags, reads the Device in vm.model, writes its texts and status-driven visibility, and shows
 * the update button only when the model allows an update and the permission grants one. The
 * included action bar receives the same vm and lifecycle owner.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.model.Permission;
import com.prinenor.agriculture.network.model.Device;
import com.prinenor.agriculture.ui.activity.app.install.InstallDetailViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

public class ActivityInstallDetailBindingImpl extends ActivityInstallDetailBinding {

  /**
   * Sized for the 24 binding slots; it records the one included layout so mapBindings builds its
   * binding rather than a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // Says the action_bar_default include sits inside the view in slot 0, the root LinearLayout,
    // and that its binding goes in slot 22.
    sIncludes.setIncludes(0, 
        new String[] {"action_bar_default"},
        new int[] {22},
        new int[] {R.layout.action_bar_default});
    sViewsWithIds = new SparseIntArray();
    // photoListView has an id but no expression, so it gets the last slot, 23, and is only looked
    // up, never bound.
    sViewsWithIds.put(R.id.photoListView, 23);
  }
  // views
  @NonNull
  private final ActionBarDefaultBinding mboundView0;
  /**
   * The root LinearLayout from slot 0, while mboundView0 is the included action bar binding from
   * slot 22.
   */
  @NonNull
  private final LinearLayout mboundView01;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final RelativeLayout mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final FrameLayout mboundView5;

  public ActivityInstallDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an array whose indices are the slot
    // numbers used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityInstallDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local observable count: id 0 is vm.permission and id 1 is vm.model, matching
    // onFieldChange. For example, bindings[7] becomes checkPerson and bindings[21] becomes update.
    super(bindingComponent, root, 2
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[14]
      , (TextView) bindings[19]
      , (TextView) bindings[18]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[11]
      , (TextView) bindings[16]
      , (TextView) bindings[17]
      , (TextView) bindings[20]
      , (TextView) bindings[15]
      , (RecyclerView) bindings[23]
      , (TextView) bindings[10]
      , (Button) bindings[21]
      , (TextView) bindings[12]
      , (TextView) bindings[13]
      );
    // Clearing each tag removes the marker that mapBindings used to locate the view, so the view's
    // tag is free for other use.
    this.checkPerson.setTag(null);
    this.checkTime.setTag(null);
    this.company.setTag(null);
    this.customerAddress.setTag(null);
    this.customerName.setTag(null);
    this.deviceModel.setTag(null);
    this.deviceNo.setTag(null);
    this.deviceVersion.setTag(null);
    this.installDate.setTag(null);
    this.installLocation.setTag(null);
    this.installPerson.setTag(null);
    this.machinePerson.setTag(null);
    this.mboundView0 = (ActionBarDefaultBinding) bindings[22];
    // Registers the included binding as a child, so the runtime treats it as part of this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.simNo.setTag(null);
    this.update.setTag(null);
    this.vehicleNo.setTag(null);
    this.vehicleType.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    // Schedules the first full bind; without it no text would appear until a variable changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because 0x8 falls inside every mask that
        // executeBindings tests (0xf, 0xe and 0xc).
        mDirtyFlags = 0x8L;
    }
    // The included binding has its own flags, so it is invalidated separately.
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
    // Pending work in the included action bar also counts, because executeBindings flushes it
    // through executeBindingsOn.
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
      setVm((InstallDetailViewModel) variable);
    }
    else {
      // Any variable id other than vm's is left alone, and the false return tells the caller that
      // the name does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only the reference is stored here; observers for vm.model and vm.permission are re-pointed
   * later, during executeBindings.
   */
  public void setVm(@Nullable InstallDetailViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Tells property listeners on this binding that the vm property changed, separately from
    // scheduling the UI rebind.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData observed by the included action bar follows the same lifecycle as
    // this screen.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId is the slot passed to updateRegistration: 0 is the permission field and 1 is the
   * model field. Returning true asks the runtime to rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmPermission((ObservableField<Permission>) object, fieldId);
        case 1 :
            return onChangeVmModel((ObservableField<Device>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPermission(ObservableField<Permission> VmPermission, int fieldId) {
    // ObservableField.set reports field id 0, meaning the whole value changed; other ids are
    // ignored and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmModel(ObservableField<Device> VmModel, int fieldId) {
    // Same rule as for the permission field; the 0x2 bit later makes every model text and
    // visibility be recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and gets its own rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String vmModelCheckUserName = null;
    String vmModelCheckTime = null;
    boolean vmModelIsStatus3 = false;
    String vmModelVersionNumber = null;
    String vmModelMachineCompanyName = null;
    String vmModelDeviceNo = null;
    String vmModelCompanyAddress = null;
    int vmModelInstallStatus = 0;
    String vmModelCheckResultName = null;
    boolean vmModelCanUpdateVmPermissionUpdate = false;
    String vmModelNumberPlate = null;
    String vmModelAddress = null;
    String vmModelTerminalModelName = null;
    String vmModelSimCardNumber = null;
    String vmModelPersonUserName = null;
    String vmModelCheckOpinion = null;
    boolean vmModelCanUpdate = false;
    String vmModelInstallTime = null;
    boolean vmModelIsStatus2 = false;
    String vmModelCompanyName = null;
    String vmModelInstallUserName = null;
    boolean vmModelIsStatus1 = false;
    boolean vmPermissionUpdate = false;
    String vmModelMachineTypeName = null;
    ObservableField<Device> vmModel = null;
    Device vmModelGet = null;
    ObservableField<Permission> vmPermission = null;
    Permission vmPermissionGet = null;
    // mVm is read once, so every branch in this pass works with the same view model even if setVm
    // runs meanwhile.
    InstallDetailViewModel vm = mVm;

    // 0xf covers all four external bits, so the model is read on any change, including a change of
    // permission alone.
    if ((dirtyFlags & 0xfL) != 0) {

            if (vm != null) {
                // read vm.model
                vmModel = vm.getModel();
            }
            // Moves the local-id 1 listener to the current vm.model, so a later set() on that
            // field reaches onFieldChange.
            updateRegistration(1, vmModel);

            if (vmModel != null) {
                // read vm.model.get()
                vmModelGet = vmModel.get();
            }

        // 0xe leaves out 0x1. For a permission-only change, dirtyFlags is 0x1, 0x1 & 0xe is 0, and
        // the texts and status flags are neither reread nor rewritten. If the model is null,
        // installStatus stays 0 and all three status flags are false.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vmModelGet != null) {
                    // read vm.model.checkUserName
                    vmModelCheckUserName = vmModelGet.getCheckUserName();
                    // read vm.model.checkTime
                    vmModelCheckTime = vmModelGet.getCheckTime();
                    // read vm.model.versionNumber
                    vmModelVersionNumber = vmModelGet.getVersionNumber();
                    // read vm.model.installStatus
                    vmModelInstallStatus = vmModelGet.getInstallStatus();
                    // read vm.model.checkResultName
                    vmModelCheckResultName = vmModelGet.getCheckResultName();
                    // read vm.model.machineCompanyName
                    vmModelMachineCompanyName = vmModelGet.getMachineCompanyName();
                    // read vm.model.deviceNo
                    vmModelDeviceNo = vmModelGet.getDeviceNo();
                    // read vm.model.numberPlate
                    vmModelNumberPlate = vmModelGet.getNumberPlate();
                    // read vm.model.address
                    vmModelAddress = vmModelGet.getAddress();
                    // read vm.model.terminalModelName
                    vmModelTerminalModelName = vmModelGet.getTerminalModelName();
                    // read vm.model.simCardNumber
                    vmModelSimCardNumber = vmModelGet.getSimCardNumber();
                    // read vm.model.personUserName
                    vmModelPersonUserName = vmModelGet.getPersonUserName();
                    // read vm.model.checkOpinion
                    vmModelCheckOpinion = vmModelGet.getCheckOpinion();
                    // read vm.model.companyAddress
                    vmModelCompanyAddress = vmModelGet.getCompanyAddress();
                    // read vm.model.installTime
                    vmModelInstallTime = vmModelGet.getInstallTime();
                    // read vm.model.machineTypeName
                    vmModelMachineTypeName = vmModelGet.getMachineTypeName();
                    // read vm.model.companyName
                    vmModelCompanyName = vmModelGet.getCompanyName();
                    // read vm.model.installUserName
                    vmModelInstallUserName = vmModelGet.getInstallUserName();
                }

                // read vm.model.installStatus == 3
                vmModelIsStatus3 = (vmModelInstallStatus) == (3);
                // read vm.model.installStatus == 1
                vmModelIsStatus1 = (vmModelInstallStatus) == (1);
                // read vm.model.installStatus == 2
                vmModelIsStatus2 = (vmModelInstallStatus) == (2);
        }

            // Read outside the 0xe block because the update button depends on canUpdate even when
            // only the permission changed.
            if (vmModelGet != null) {
                // read vm.model.canUpdate
                vmModelCanUpdate = vmModelGet.canUpdate();
            }
            // the permission is only read when the model can be updated
            if (vmModelCanUpdate) {
                // 0x20 and 0x10 are marks kept only in this pass's local copy to record the chosen
                // branch; only 0x20 is tested afterwards.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
    }
    // Runs only when the model reported canUpdate as true, so vm.permission is neither read nor
    // re-registered otherwise.
    if ((dirtyFlags & 0x20L) != 0) {

            if (vm != null) {
                // read vm.permission
                vmPermission = vm.getPermission();
            }
            // Moves the local-id 0 listener to the current vm.permission, so a later set() on it
            // marks 0x1 and rebinds.
            updateRegistration(0, vmPermission);

            if (vmPermission != null) {
                // read vm.permission.get()
                vmPermissionGet = vmPermission.get();
            }

            if (vmPermissionGet != null) {
                // read vm.permission.get().update
                vmPermissionUpdate = vmPermissionGet.getUpdate();
            }
    }
    // When canUpdate is false the result is false, whatever the permission. A null model or a null
    // permission value also ends at false, because both defaults are false.
    if ((dirtyFlags & 0xfL) != 0) {

            // read vm.model.canUpdate ? vm.permission.update : false
            vmModelCanUpdateVmPermissionUpdate = ((vmModelCanUpdate) ? (vmPermissionUpdate) : (false));
    }

    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.checkPerson, vmModelCheckUserName);
        TextViewBindingAdapter.setText(this.checkTime, vmModelCheckTime);
        TextViewBindingAdapter.setText(this.company, vmModelMachineCompanyName);
        TextViewBindingAdapter.setText(this.customerAddress, vmModelCompanyAddress);
        // The field names and the model names differ: customerName shows companyName, company
        // shows machineCompanyName, and machinePerson shows personUserName.
        TextViewBindingAdapter.setText(this.customerName, vmModelCompanyName);
        TextViewBindingAdapter.setText(this.deviceModel, vmModelTerminalModelName);
        TextViewBindingAdapter.setText(this.deviceNo, vmModelDeviceNo);
        TextViewBindingAdapter.setText(this.deviceVersion, vmModelVersionNumber);
        TextViewBindingAdapter.setText(this.installDate, vmModelInstallTime);
        TextViewBindingAdapter.setText(this.installLocation, vmModelAddress);
        TextViewBindingAdapter.setText(this.installPerson, vmModelInstallUserName);
        TextViewBindingAdapter.setText(this.machinePerson, vmModelPersonUserName);
        // mboundView1 gets the status-1 flag, mboundView2 the status-3 flag and mboundView5 the
        // status-2 flag, so at most one of the three receives true.
        ViewKt.visible(this.mboundView1, vmModelIsStatus1);
        ViewKt.visible(this.mboundView2, vmModelIsStatus3);
        TextViewBindingAdapter.setText(this.mboundView3, vmModelCheckResultName);
        TextViewBindingAdapter.setText(this.mboundView4, vmModelCheckOpinion);
        ViewKt.visible(this.mboundView5, vmModelIsStatus2);
        TextViewBindingAdapter.setText(this.simNo, vmModelSimCardNumber);
        TextViewBindingAdapter.setText(this.vehicleNo, vmModelNumberPlate);
        TextViewBindingAdapter.setText(this.vehicleType, vmModelMachineTypeName);
    }
    // 0xc means setVm or a full invalidation, so the action bar's vm is pushed again only when the
    // reference itself may have changed.
    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView0.setVm(vm);
    }
    // Uses the full 0xf mask because every flag, including the permission-only 0x1, can change the
    // button's result.
    if ((dirtyFlags & 0xfL) != 0) {
        ViewKt.visible(this.update, vmModelCanUpdateVmPermissionUpdate);
    }
    // Runs the included binding's pending work now, after it received vm, so both layouts show the
    // same state in one pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;



}
