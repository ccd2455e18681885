/*
 * Shows one Person in a swipeable row: five text views get the name and four labelled lines, each
 * a fixed label prefix joined to the username, role name, organization name or mobile number. The
 * constructor maps ten slots, hands the reset, edit and delete buttons and the inner rootView
 * container to the base class, then invalidates so the first rebind fills the texts. setM stores
 * the item, marks it dirty and requests a rebind. executeBindings snapshots and clears the dirty
 * bits, then writes all five texts together.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPersonBindingImpl extends ItemPersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and placed after the tagged slots 0 to
        // 5: rootView at 6, reset at 7, edit at 8 and delete at 9, which is why mapBindings is
        // asked for 10 slots.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.rootView, 6);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.reset, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.edit, 8);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.delete, 9);
    }
    // views
    @NonNull
    private final com.aitsuki.swipe.SwipeLayout mboundView0;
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

    public ItemPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes delete, edit, reset and rootView in that order, so slots 9,
        // 8, 7 and 6 are passed in reverse order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the SwipeLayout root itself; it and slots 1 to 5 carry binding tags that are
        // cleared here, while the views found by id are left as they are.
        this.mboundView0 = (com.aitsuki.swipe.SwipeLayout) bindings[0];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just bit 0x2, so hasPendingBindings
                // reports true until the first executeBindings.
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
        // Any id other than BR.m returns false, telling the caller this layout has no such
        // variable.
        if (com.prinenor.agriculture.BR.m == variableId) {
            setM((com.prinenor.agriculture.network.model.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.Person M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 records the new item; the rebind request lets executeBindings pick it up on
            // a later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a concurrent setM from being lost:
            // its bit is either in this snapshot or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.Person m = mM;
        java.lang.String mName = null;
        java.lang.String mUser = null;
        java.lang.String mUsername = null;
        java.lang.String mRole = null;
        java.lang.String mRoleName = null;
        java.lang.String mCompany = null;
        java.lang.String mCompanyName = null;
        java.lang.String mPhone = null;
        java.lang.String mMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mName = m.getName();
                mUser = m.getUsername();
            }
            // Java string concatenation renders a null value as the text null, so a null item or a
            // null username shows the label prefix followed by null; the three lines below behave
            // the same way.
            mUsername = "账号：" + mUser;
            if (m != null) {
                mRole = m.getRoleName();
            }
            mRoleName = "角色：" + mRole;
            if (m != null) {
                mCompany = m.getCompanyName();
            }
            mCompanyName = "所属组织：" + mCompany;
            if (m != null) {
                mPhone = m.getMobile();
            }
            mMobile = "联系电话：" + mPhone;
        }
        // All five texts are written whenever bit 0x1 or 0x2 is set, because there is no per-field
        // dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
