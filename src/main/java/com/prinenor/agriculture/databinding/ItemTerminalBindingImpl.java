/*
 * Fills a swipeable terminal row from a Terminal. Four SelectableTextViews receive the number
 * plate, SIM number, terminal code and terminal number as they are, and two plain TextViews
 * receive the model name and company name after a fixed label prefix. setM and setVariable store
 * the item and raise dirty bit 0x1, invalidateAll raises bit 0x2, and executeBindings clears the
 * flags under the lock and rewrites every view when either bit is set. The Terminal is not
 * observed, so later changes to its fields appear only after another setM or invalidateAll.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public class ItemTerminalBindingImpl extends ItemTerminalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have only an id take slots 7 to 9. mapBindings fills ten slots: slot 0 is the
        // SwipeLayout root and slots 1 to 6 are the views with expressions.
        sViewsWithIds.put(R.id.rootView, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.delete, 9);
    }
    // views
    @NonNull
    private final com.aitsuki.swipe.SwipeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTerminalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTerminalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: delete is slot
        // 9, edit 8, rootView 7, tvNumberPlate 3, tvSim 4, tvTerminalCode 2 and tvTerminalNo 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalsavia.fastjetpack.ui.view.SelectableTextView) bindings[3]
            , (com.dalsavia.fastjetpack.ui.view.SelectableTextView) bindings[4]
            , (com.dalsavia.fastjetpack.ui.view.SelectableTextView) bindings[2]
            , (com.dalsavia.fastjetpack.ui.view.SelectableTextView) bindings[1]
            );
        this.mboundView0 = (com.aitsuki.swipe.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNumberPlate.setTag(null);
        this.tvSim.setTag(null);
        this.tvTerminalCode.setTag(null);
        this.tvTerminalNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so all six views are
                // rewritten on the next pass.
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
            setM((com.prinenor.agriculture.network.model.Terminal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.prinenor.agriculture.network.model.Terminal M) {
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
            // The flags are copied and zeroed under the lock, so a setM that arrives mid-pass
            // leaves its bit set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.Terminal mM = this.mM;
        java.lang.String mMTerminalModelNameMmM = null;
        java.lang.String mMNumberPlate = null;
        java.lang.String mMSimCardNumber = null;
        java.lang.String mMTerminalNo = null;
        java.lang.String mMCompanyNameMmM = null;
        java.lang.String mMTerminalCode = null;
        java.lang.String mMTerminalModelNameMmMJavaLangObjectNull = null;
        java.lang.String mMCompanyNameMmMJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Terminal all six values stay null. Java string concatenation then
                // turns a null into the text "null", so the model and company views show their
                // prefix followed by null, while a model name of T1 gives the prefix followed by
                // T1.
                if (mM != null) {
                    // read m.terminalModelName
                    mMTerminalModelNameMmM = mM.getTerminalModelName();
                    // read m.numberPlate
                    mMNumberPlate = mM.getNumberPlate();
                    // read m.simCardNumber
                    mMSimCardNumber = mM.getSimCardNumber();
                    // read m.terminalNo
                    mMTerminalNo = mM.getTerminalNo();
                    // read m.companyName
                    mMCompanyNameMmM = mM.getCompanyName();
                    // read m.terminalCode
                    mMTerminalCode = mM.getTerminalCode();
                }


                // read ("终端型号：") + (m.terminalModelName)
                mMTerminalModelNameMmMJavaLangObjectNull = ("终端型号：") + (mMTerminalModelNameMmM);
                // read ("所属组织：") + (m.companyName)
                mMCompanyNameMmMJavaLangObjectNull = ("所属组织：") + (mMCompanyNameMmM);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMTerminalModelNameMmMJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMCompanyNameMmMJavaLangObjectNull);
            // These four views get the raw values, so a null value leaves them empty instead of
            // showing the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberPlate, mMNumberPlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSim, mMSimCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerminalCode, mMTerminalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerminalNo, mMTerminalNo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so this always reports no
        // change.
        return false;
    }
}
