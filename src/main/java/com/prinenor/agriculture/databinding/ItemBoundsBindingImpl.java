/*
 * Fills four TextViews of a list row from a Bounds object: its acre name, its formatted area, and
 * its company and duty-user names behind fixed label prefixes. setM stores the object and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings runs one combined pass when either bit is
 * set. Bounds is read only through plain getters and nothing is registered for changes, so edits
 * made inside a Bounds appear only after setM or invalidateAll is called again.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBoundsBindingImpl extends ItemBoundsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the SwipeLayout root, slots 1 to 4 are the text views written in
        // executeBindings, and rootView, icon, edit and delete take slots 5 to 8. That makes the 9
        // slots passed to mapBindings.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.rootView, 5);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.icon, 6);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.edit, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.delete, 8);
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

    public ItemBoundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBoundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: Bounds is not observed, so onFieldChange never has a registration to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.prinenor.agriculture.ui.view.BoundsView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so this refreshes all four TextViews.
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
        // Only BR.m is recognized; passing an object under that id that is not a Bounds throws
        // ClassCastException.
        if (com.prinenor.agriculture.BR.m == variableId) {
            setM((com.prinenor.agriculture.network.model.Bounds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.Bounds M) {
        this.mM = M;
        synchronized(this) {
            // 0x1 is also inside the 0x3 mask, so any new value, including null, redraws all four
            // views.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mM is read once so that every getter call in this pass uses the same object.
        com.prinenor.agriculture.network.model.Bounds m = mM;
        java.lang.String mAcreName = null;
        java.lang.String mAreaFormat = null;
        java.lang.String mCompany = null;
        java.lang.String mCompanyName = null;
        java.lang.String mDutyUser = null;
        java.lang.String mDutyUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mAcreName = m.getAcreName();
                mAreaFormat = m.areaFormat();
                // mCompany holds the raw getCompanyName value; mCompanyName below is the labelled
                // string shown in mboundView3.
                mCompany = m.getCompanyName();
            }
            // Java string concatenation turns a null into the text "null". When m is null or
            // getCompanyName returns null, the view shows the prefix followed by "null", and the
            // same holds for the duty-user line.
            mCompanyName = "所属组织：" + mCompany;
            if (m != null) {
                mDutyUser = m.getDutyUserName();
            }
            mDutyUserName = "负责人：" + mDutyUser;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 to mboundView4 get the acre name, the formatted area, the labelled
            // company name and the labelled duty-user name. When m is null, the first two receive
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mAcreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mAreaFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mDutyUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
