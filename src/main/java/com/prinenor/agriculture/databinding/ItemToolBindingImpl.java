/*
 * Fills a swipeable tool row from a Tool. The identification code and tool type name are shown as
 * they are, and the company name, work width, height, arm length and compensate depth each follow
 * a fixed label prefix. setM and setVariable store the item and raise dirty bit 0x1, and
 * invalidateAll raises bit 0x2. executeBindings clears the flags under the lock and rewrites all
 * seven text views when either bit is set. The Tool is not observed, so later changes to its
 * fields show only after another setM or invalidateAll.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public class ItemToolBindingImpl extends ItemToolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have only an id take slots 8 to 10. mapBindings fills eleven slots: slot 0 is
        // the SwipeLayout root and slots 1 to 7 are the text views with expressions.
        sViewsWithIds.put(R.id.rootView, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.delete, 10);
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemToolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: delete is slot 10, edit slot 9 and
        // rootView slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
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
                // Bit 0x2 alone passes the 0x3 mask, so the next pass rewrites every view.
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
        // 2 is the binding id of variable m
        if (2 == variableId) {
            setM((com.prinenor.agriculture.network.model.Tool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.prinenor.agriculture.network.model.Tool M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a concurrent setM keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.Tool mM = this.mM;
        java.lang.String mMIdentificationCode = null;
        // These numeric locals keep their defaults of 0 and 0.0 whenever no Tool is set.
        int mMArmLength = 0;
        double mMHeight = 0.0;
        java.lang.String mMToolTypeName = null;
        int mMCompensateDepth = 0;
        double mMWorkWidth = 0.0;
        java.lang.String mMCompanyName = null;
        java.lang.String mMArmLengthJavaLangObjectNull = null;
        java.lang.String mMHeightJavaLangObjectNull = null;
        java.lang.String mMCompanyNameMmM = null;
        java.lang.String mJavaLangStringMMWorkWidthJavaLangOb = null;
        java.lang.String mJavaLangStringMMCompensateDepthJava = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Concatenation prints ints without a decimal and doubles with one: an armLength
                // of 30 gives the prefix plus 30, a height of 30.0 gives the prefix plus 30.0, and
                // a workWidth of 2.5 gives the prefix plus 2.5. With a null Tool, the numeric
                // views show their prefix plus 0 or 0.0, and the company view shows its prefix
                // plus null.
                if (mM != null) {
                    // read m.identificationCode
                    mMIdentificationCode = mM.getIdentificationCode();
                    // read m.armLength
                    mMArmLength = mM.getArmLength();
                    // read m.height
                    mMHeight = mM.getHeight();
                    // read m.toolTypeName
                    mMToolTypeName = mM.getToolTypeName();
                    // read m.compensateDepth
                    mMCompensateDepth = mM.getCompensateDepth();
                    // read m.workWidth
                    mMWorkWidth = mM.getWorkWidth();
                    // read m.companyName
                    mMCompanyName = mM.getCompanyName();
                }


                // read ("机具臂长(公分)：") + (m.armLength)
                mMArmLengthJavaLangObjectNull = ("\u673a\u5177\u81c2\u957f(\u516c\u5206)\uff1a") + (mMArmLength);
                // read ("机具高度(公分)：") + (m.height)
                mMHeightJavaLangObjectNull = ("\u673a\u5177\u9ad8\u5ea6(\u516c\u5206)\uff1a") + (mMHeight);
                // read ("所属组织：") + (m.companyName)
                mMCompanyNameMmM = ("\u6240\u5c5e\u7ec4\u7ec7\uff1a") + (mMCompanyName);
                // read ("作业宽幅(米)：") + (m.workWidth)
                mJavaLangStringMMWorkWidthJavaLangOb = ("\u4f5c\u4e1a\u5bbd\u5e45(\u7c73)\uff1a") + (mMWorkWidth);
                // read ("补偿深度(公分)：") + (m.compensateDepth)
                mJavaLangStringMMCompensateDepthJava = ("\u8865\u507f\u6df1\u5ea6(\u516c\u5206)\uff1a") + (mMCompensateDepth);
        }
        // View 1 gets the identification code, 2 the tool type, 3 the company, 4 the work width, 5
        // the height, 6 the arm length and 7 the compensate depth.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMIdentificationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMToolTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMCompanyNameMmM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mJavaLangStringMMWorkWidthJavaLangOb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMHeightJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMArmLengthJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mJavaLangStringMMCompensateDepthJava);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }
}
