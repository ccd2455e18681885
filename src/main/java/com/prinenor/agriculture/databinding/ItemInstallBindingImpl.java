/*
 * Writes a Device onto an installation row: eight text views, the status text color, and the
 * confirm button's text and visibility. setM and invalidateAll record bits 0x1 and 0x2 in
 * mDirtyFlags and request a rebind. Within one pass, executeBindings sets extra local bits 0x4 to
 * 0x200 to remember which branch each condition took. This way installStatus and
 * hasCancelPermission are read only on the branches that need them. Those extra bits never reach
 * mDirtyFlags. No observable fields are tracked, so a change inside a Device appears only after
 * setM or invalidateAll.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsavia.fastjetpack.binding.TextViewKt;
import com.dalsavia.fastjetpack.binding.ViewKt;

public class ItemInstallBindingImpl extends ItemInstallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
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
    private final android.widget.TextView mboundView7;

    public ItemInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine views by binding tag. The superclass takes index 8 as confirm,
        // index 1 as name and index 0 as the CardView root, and the other indexes fill the fields
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // invalidateAll below replaces this at once, so the first pass sees only 0x2.
        this.mDirtyFlags = -1;
        this.confirm.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.rootView.setTag(null);
        // Marks root as owned by this binding so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are set, not ORed; 0x2 alone makes the next pass rewrite every view
                // from the current m.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to a variable. Other ids return false, and a value that is not a Device
        // throws ClassCastException.
        if (2 == variableId) {
            setM((com.prinenor.agriculture.network.model.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.prinenor.agriculture.network.model.Device M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 2 hear of the change at once, while the views update only when
        // executeBindings runs later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the count is 0, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a setM that arrives during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMInstallStatus = 0;
        boolean mmShowCancel = false;
        java.lang.String mMInstallTimeFormat = null;
        java.lang.String mMInstallStatusName = null;
        boolean mMHasCancelPermission = false;
        int mboundView3AndroidIntColorMStatusColorFormat = 0;
        boolean mmShowConfirm = false;
        java.lang.String mMMachineTypeFormat = null;
        boolean mmInstalled = false;
        java.lang.String mMDeviceTypeFormat = null;
        boolean mMHasUpdatePermission = false;
        // mM is read once into a local, so the whole pass uses one Device even if setM runs
        // meanwhile.
        com.prinenor.agriculture.network.model.Device m = mM;
        java.lang.String mMVehicleNoFormat = null;
        java.lang.String mMAddress = null;
        java.lang.String mMButtonTextFormat = null;
        java.lang.String mMCustomerNameFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When m is null, every text stays null, the color stays 0 and both permissions
                // stay false, so the button ends up hidden.
                if (m != null) {
                    // read m.hasUpdatePermission
                    mMHasUpdatePermission = m.getHasUpdatePermission();
                    // read m.installTimeFormat()
                    mMInstallTimeFormat = m.installTimeFormat();
                    // read m.installStatusName
                    mMInstallStatusName = m.getInstallStatusName();
                    // read m.deviceTypeFormat()
                    mMDeviceTypeFormat = m.deviceTypeFormat();
                    // read m.vehicleNoFormat()
                    mMVehicleNoFormat = m.vehicleNoFormat();
                    // read m.statusColorFormat()
                    mboundView3AndroidIntColorMStatusColorFormat = m.statusColorFormat();
                    // read m.machineTypeFormat()
                    mMMachineTypeFormat = m.machineTypeFormat();
                    // read m.address
                    mMAddress = m.getAddress();
                    // read m.buttonTextFormat()
                    mMButtonTextFormat = m.buttonTextFormat();
                    // read m.customerNameFormat()
                    mMCustomerNameFormat = m.customerNameFormat();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the update-permission branch: 0x8 when it is granted, which leads on to
                // reading installStatus, otherwise 0x4.
                if(mMHasUpdatePermission) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // This runs only with update permission. installStatus 0 sets 0x80, and any other value
        // sets 0x40 and goes on to the test for 3.
        if ((dirtyFlags & 0x8L) != 0) {
            if (m != null) {
                // read m.installStatus
                mMInstallStatus = m.getInstallStatus();
            }


            // read (m.installStatus == 0)
            mmInstalled = (mMInstallStatus == 0);
            if((dirtyFlags & 0x8L) != 0) {
                if(mmInstalled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // For example, status 3 with update permission gives showCancel true, so showConfirm
        // becomes true.
        if ((dirtyFlags & 0x40L) != 0) {
            if (m != null) {
                // read m.installStatus
                mMInstallStatus = m.getInstallStatus();
            }


            // read (m.installStatus == 3)
            mmShowCancel = (mMInstallStatus == 3);
        }
        // Here showConfirm is true for status 0 or 3; without bit 0x8 it stays false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read mmInstalled ? true : mmShowCancel
                mmShowConfirm = mmInstalled ? true : mmShowCancel;
        }
        // Clears showConfirm when update permission is missing, then records the result as 0x200
        // for true or 0x100 for false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read m.hasUpdatePermission ? mmShowConfirm : false
                mmShowConfirm = mMHasUpdatePermission ? mmShowConfirm : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(mmShowConfirm) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The cancel permission is read only when showConfirm is false, and its value picks 0x20
        // or 0x10.
        if ((dirtyFlags & 0x100L) != 0) {
            if (m != null) {
                // read m.hasCancelPermission
                mMHasCancelPermission = m.getHasCancelPermission();
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(mMHasCancelPermission) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Stays false unless the cancel-permission branch below runs.
        boolean mmInstallStatusIs1 = false;

        // This runs only when cancel permission is granted, and checks whether installStatus is 1.
        if ((dirtyFlags & 0x20L) != 0) {
            if (m != null) {
                // read m.installStatus
                mMInstallStatus = m.getInstallStatus();
            }


            // read (m.installStatus == 1)
            mmInstallStatusIs1 = (mMInstallStatus == 1);
        }
        boolean mmConfirmVisible = false;

        // The button shows when hasUpdatePermission holds and status is 0 or 3, or else when
        // hasCancelPermission holds and status is 1. Update false, cancel true and status 1 give
        // 0x4, 0x100 and 0x20, so the button is visible. Update true, cancel false and status 2
        // give 0x8, 0x40, 0x100 and 0x10, so it is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mmShowConfirm ? true : (m.hasCancelPermission ? (m.installStatus == 1) : false)
                mmConfirmVisible = mmShowConfirm ? true : ((((dirtyFlags & 0x100L) != 0) && mMHasCancelPermission) ? mmInstallStatusIs1 : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten together on any pass that had 0x1 or 0x2, using the values
            // worked out above.
            TextViewBindingAdapter.setText(this.confirm, mMButtonTextFormat);
            ViewKt.visible(this.confirm, mmConfirmVisible);
            TextViewBindingAdapter.setText(this.mboundView2, mMInstallTimeFormat);
            TextViewBindingAdapter.setText(this.mboundView3, mMInstallStatusName);
            // The status text color comes from m.statusColorFormat() and is 0 when m is null.
            TextViewKt.txColor(this.mboundView3, mboundView3AndroidIntColorMStatusColorFormat);
            TextViewBindingAdapter.setText(this.mboundView4, mMMachineTypeFormat);
            TextViewBindingAdapter.setText(this.mboundView5, mMDeviceTypeFormat);
            TextViewBindingAdapter.setText(this.mboundView6, mMCustomerNameFormat);
            TextViewBindingAdapter.setText(this.mboundView7, mMAddress);
            TextViewBindingAdapter.setText(this.name, mMVehicleNoFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.hasUpdatePermission == false
        flag 3 (0x8L): m.hasUpdatePermission == true
        flag 4 (0x10L): m.hasCancelPermission == false
        flag 5 (0x20L): m.hasCancelPermission == true
        flag 6 (0x40L): m.installStatus != 0
        flag 7 (0x80L): m.installStatus == 0
        flag 8 (0x100L): showConfirm == false
        flag 9 (0x200L): showConfirm == true
    flag mapping end*/
}
