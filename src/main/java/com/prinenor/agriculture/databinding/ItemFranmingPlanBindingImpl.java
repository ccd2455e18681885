/*
 * Fills four text views of item_franming_plan from a FramingPlan. They show the farming name, the
 * status name, one line joining the farming type, crop type and variety names with spaces, and a
 * time range joining the work start and end times with a fixed separator. setM stores the plan,
 * marks dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags
 * under the instance lock, reads each getter once and writes all four views. The constructor's
 * invalidateAll sets bit 0x2, so the first pass runs even with no plan set.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFranmingPlanBindingImpl extends ItemFranmingPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is tagged, so no id lookup table is needed.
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

    public ItemFranmingPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 views are the root layout at index 0 and four text views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFranmingPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the invalidate-all bit.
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
        // Any id other than m's leaves the binding unchanged and returns false.
        if (com.prinenor.agriculture.BR.m == variableId) {
            setM((com.prinenor.agriculture.network.model.FramingPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.FramingPlan M) {
        this.mM = M;
        synchronized(this) {
            // Taken under the lock, so a concurrent pass either sees this bit or leaves it for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as reading keeps any bit raised during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.FramingPlan m = mM;
        java.lang.String mFarmingName = null;
        java.lang.String mStatusName = null;
        java.lang.String mFarmingType = null;
        java.lang.String mCropType = null;
        java.lang.String mVarieties = null;
        java.lang.String mTypeText = null;
        java.lang.String mStart = null;
        java.lang.String mEnd = null;
        java.lang.String mTimeText = null;

        // Either bit (0x1 for a new plan, 0x2 for invalidate-all) rebuilds all four texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mFarmingName = m.getFarmingName();
                mStatusName = m.getStatusName();
                mFarmingType = m.getFarmingTypeName();
                mCropType = m.getCropTypeName();
                mVarieties = m.getVarietiesName();
            }
            // For example, names A, B and C give "A B C". When m is null, each of the three parts
            // is written as the text null, with spaces between them.
            mTypeText = mFarmingType + " " + mCropType + " " + mVarieties;
            if (m != null) {
                mStart = m.getWorkStartTime();
                mEnd = m.getWorkEndTime();
            }
            // For example, start S and end E give S, then the separator, then E. A null time
            // appears as the text null on its side.
            mTimeText = mStart + "至" + mEnd;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mFarmingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
