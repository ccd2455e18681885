/*
 * Fills an item_repair row from a Repair. Seven text views get the terminal id, the status name
 * and color, the maintenance type, the address and the submit, accept and finish times. Four
 * id-only views are just exposed through the base class. setM stores the repair and raises bit
 * 0x1, invalidateAll raises bit 0x2, and both request a rebind. executeBindings copies and clears
 * the bits under the object's lock and, if either was set, reads every value from the repair and
 * writes all seven views in one pass.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRepairBindingImpl extends ItemRepairBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four ids map to slots 8 to 11, so mapBindings places those views after the seven
        // bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.detail, 8);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.returnFactory, 9);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.submit, 10);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.update, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public ItemRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 7 are the bound text views, and 8 to 11 are the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of ItemRepairBinding's constructor parameters: detail,
        // returnFactory, root, submit, update.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root and the seven bound views have their tags cleared here. The id-only views
        // in slots 8 to 11 are left as mapBindings returned them.
        this.rootView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the field's all-ones start value to the invalidation bit,
                // which the 0x3 mask still catches.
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
        // Only BR.m is accepted; other ids return false, and a non-Repair value fails the cast.
        if (com.prinenor.agriculture.BR.m == variableId) {
            setM((com.prinenor.agriculture.network.model.Repair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.Repair M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock lets a setM made during this pass leave
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.Repair m = mM;
        java.lang.String mTerminal = null;
        java.lang.String mTerminalId = null;
        java.lang.String mStatusName = null;
        int mStatusColor = 0;
        java.lang.String mType = null;
        java.lang.String mMaintenanceTypeName = null;
        java.lang.String mAddr = null;
        java.lang.String mAddress = null;
        java.lang.String mSubmitTimeFormat = null;
        java.lang.String mAcceptTimeFormat = null;
        java.lang.String mFinishTimeFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mTerminal = m.getTerminalId();
            }
            // String concatenation turns a null terminal id into the text "null". A null repair
            // therefore shows the fixed prefix followed by "null" rather than an empty label. The
            // same applies to the maintenance type and address lines.
            mTerminalId = "终端ID：" + mTerminal;
            if (m != null) {
                mStatusName = m.getStatusName();
                // With a null repair, mStatusColor stays 0, and that 0 is still handed to txColor
                // for the status view.
                mStatusColor = m.statusColor();
                mType = m.getMaintenanceTypeName();
            }
            mMaintenanceTypeName = "维修类型：" + mType;
            if (m != null) {
                mAddr = m.getAddress();
            }
            mAddress = "地址：" + mAddr;
            if (m != null) {
                // Without a repair, the three time strings stay null and reach setText as null.
                mSubmitTimeFormat = m.submitTimeFormat();
                mAcceptTimeFormat = m.acceptTimeFormat();
                mFinishTimeFormat = m.finishTimeFormat();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views are written together in one pass whenever either dirty bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTerminalId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mStatusName);
            com.dalsavia.fastjetpack.binding.TextViewKt.txColor(this.mboundView2, mStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMaintenanceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mSubmitTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mAcceptTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mFinishTimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
