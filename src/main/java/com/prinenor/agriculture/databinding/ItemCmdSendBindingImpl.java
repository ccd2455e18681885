/*
 * Renders one CmdRecord into six text views of item_cmd_send. These are the order name, the status
 * name tinted by the record's status color, and four lines that put fixed labels before the
 * vehicle number, device number, distribute time and response result. setM stores the record,
 * raises dirty bit 0x1 and requests a rebind. executeBindings runs later: it snapshots and clears
 * mDirtyFlags under the instance lock, reads each getter once and pushes every value. The
 * constructor calls invalidateAll, which sets bit 0x2 so the first pass always fills the views.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCmdSendBindingImpl extends ItemCmdSendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All seven views carry binding tags and none is looked up by id, so both tables are null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public ItemCmdSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 counts every bound view: the root layout at index 0 and the six text views at
        // indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCmdSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // Schedules the first pass; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, so the next executeBindings refreshes every view
                // whatever bits were already set.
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
        // Only the id of the m variable is accepted. A value of another type for that id fails the
        // cast with ClassCastException.
        if (com.prinenor.agriculture.BR.m == variableId) {
            setM((com.prinenor.agriculture.network.model.CmdRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.CmdRecord M) {
        this.mM = M;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so it is either seen by the
            // current pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so bits raised while this pass runs stay set and
            // cause another pass.
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.CmdRecord m = mM;
        java.lang.String mOrderName = null;
        java.lang.String mStatusName = null;
        // Stays 0 when m is null, and txColor then receives 0.
        int mStatusColor = 0;
        java.lang.String mVehicle = null;
        java.lang.String mVehicleNum = null;
        java.lang.String mDevice = null;
        java.lang.String mDeviceNo = null;
        java.lang.String mTime = null;
        java.lang.String mDistributeTime = null;
        java.lang.String mResult = null;
        java.lang.String mResponseResult = null;

        // The 0x3 mask covers both the m bit and the invalidate-all bit, so all six views are
        // recomputed together either way.
        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mOrderName = m.getOrderName();
                mStatusName = m.getStatusName();
                mStatusColor = m.getStatusColor();
                mVehicle = m.getVehicleNum();
            }
            // The label is added even when m is null, and Java string concatenation then writes
            // the missing value as the text null. For example, a record with vehicle number X
            // gives the label followed by X.
            mVehicleNum = "车牌号：" + mVehicle;
            if (m != null) {
                mDevice = m.getDeviceNo();
            }
            // Follows the same pattern as the vehicle line: the device number, or the text null
            // when m is null, comes after its label.
            mDeviceNo = "设备号：" + mDevice;
            if (m != null) {
                mTime = m.getDistributeTime();
            }
            // The distribute time follows its label in the same way.
            mDistributeTime = "下发时间：" + mTime;
            if (m != null) {
                mResult = m.getResponseResult();
            }
            // The response result follows its label in the same way.
            mResponseResult = "返回结果：" + mResult;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mOrderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mStatusName);
            // The status view gets both its text and a color from the record, and txColor is
            // applied after setText on the same view.
            com.dalsavia.fastjetpack.binding.TextViewKt.txColor(this.mboundView2, mStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mVehicleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mDeviceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mDistributeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mResponseResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
