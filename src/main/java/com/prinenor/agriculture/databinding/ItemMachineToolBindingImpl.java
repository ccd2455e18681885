/*
 * Fills a row layout of five views from a Tool: the root LinearLayout and four TextViews that show
 * the identification code, tool type name, height and work width. setM, or setVariable with id 2,
 * stores the Tool, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later copies and clears those bits under the instance lock and, if either bit
 * was set, reads the Tool once and writes all four texts. Nothing inside the Tool is observed, so
 * a change to the same Tool object appears only after setM or invalidateAll is called again.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.network.model.Tool;

public class ItemMachineToolBindingImpl extends ItemMachineToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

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
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemMachineToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array indexed 0 to 4, which
        // the private constructor unpacks in that same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMachineToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no part of the Tool is registered for change
        // notification, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 =  ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 =  ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 =  ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 =  ((android.widget.TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 =  ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even if setM is never called; with no
        // Tool they get the defaults chosen in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which does no harm because
                // 0x2 alone passes the 0x3 test in executeBindings.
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
        // Id 2 is the only variable this layout takes; the cast throws ClassCastException for a
        // non-Tool value, and any other id returns false without storing anything.
        if (2 == variableId) {
            setM((Tool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable Tool M) {
        // Stores the Tool before marking bit 0x1 and scheduling a rebind; if setM is called
        // several times before the pass runs, the pass uses whichever Tool is in mM at that
        // moment.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copying and zeroing the flags inside one lock lets a setM call made during this pass
            // set fresh bits for the next pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringOfWorkWidthWorkWidth = null;
        java.lang.String javaLangStringOfHeightHeigh = null;
        double workWidth = 0.0;
        java.lang.String javaLangStringOfToolTypeNameString = null;
        double height = 0.0;
        com.prinenor.agriculture.network.model.Tool m = mM;
        java.lang.String m_toolTypeName = null;
        java.lang.String m_identificationCode = null;

        // The mask 0x3 covers both the new-Tool bit and the full-refresh bit, so either one leads
        // to a complete re-read of the Tool.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Tool the locals keep their defaults: null for the code and type
                // name, and 0.0 for height and work width.
                if (m != null) {
                    // read m.toolTypeName
                    m_toolTypeName = m.getToolTypeName();
                    // read m.workWidth
                    workWidth = m.getWorkWidth();
                    // read m.identificationCode
                    m_identificationCode = m.getIdentificationCode();
                    // read m.height
                    height = m.getHeight();
                }


                // read String.valueOf(m.workWidth)
                javaLangStringOfWorkWidthWorkWidth = java.lang.String.valueOf(workWidth);
                // read String.valueOf(m.height)
                javaLangStringOfHeightHeigh = java.lang.String.valueOf(height);
                // Height and work width were turned into text just above with String.valueOf, so a
                // height of 2.5 shows as "2.5" and a missing Tool shows "0.0"; the type name
                // passes through unchanged.
                javaLangStringOfToolTypeNameString = m_toolTypeName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four texts go out in layout order: identification code, type name, height, then
            // work width.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, m_identificationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringOfToolTypeNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringOfHeightHeigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringOfWorkWidthWorkWidth);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
