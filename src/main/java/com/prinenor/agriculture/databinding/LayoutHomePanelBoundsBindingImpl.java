/*
 * Binds a Bounds model and a visibility flag onto a panel: the root LinearLayout is shown or
 * hidden, and five TextViews receive strings read from the model, two of them after a fixed label.
 * Each setter stores its value, ORs in one dirty bit, notifies property callbacks and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views those bits cover. Bit 0x1 covers visibility, 0x2 covers the model, and 0x4, set by
 * invalidateAll, covers both.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHomePanelBoundsBindingImpl extends LayoutHomePanelBoundsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the navigation icon is looked up by id, into slot 6. Slots 0 to 5 hold the root and
        // the five bound TextViews of a seven-slot array.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.oneKeyNavigation, 6);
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

    public LayoutHomePanelBoundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHomePanelBoundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        this.boundsPanel.setTag(null);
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
                // 0x4 is in both masks that executeBindings tests (0x5 and 0x6), so a full
                // invalidation re-applies visibility and all five texts.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false. A matched id with a value of the wrong type fails at the
        // cast with ClassCastException.
        if (com.prinenor.agriculture.BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (com.prinenor.agriculture.BR.model == variableId) {
            setModel((com.prinenor.agriculture.network.model.Bounds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Only bit 0x1 is set: in executeBindings 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero,
            // so only the panel's visibility is re-applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.visible);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.prinenor.agriculture.network.model.Bounds Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 selects only the text block: 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so
            // the panel's visibility is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.model);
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
        // Each field is read once into a local for this pass. A setter running meanwhile also sets
        // its bit, so its value is bound again on the next pass.
        java.lang.Boolean visible = mVisible;
        com.prinenor.agriculture.network.model.Bounds model = mModel;
        java.lang.String modelAcreName = null;
        java.lang.String modelAreaFormat = null;
        java.lang.String modelAcreTypeName = null;
        java.lang.String modelCompany = null;
        java.lang.String modelCompanyText = null;
        java.lang.String modelDuty = null;
        java.lang.String modelDutyText = null;

        // With a null model, the three plain strings stay null and the two labelled strings become
        // the label followed by the word null, because Java string concatenation renders null that
        // way.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                modelAcreName = model.getAcreName();
                modelAreaFormat = model.areaFormat();
                modelAcreTypeName = model.getAcreTypeName();
                modelCompany = model.getCompanyName();
            }
            modelCompanyText = "所属组织：" + modelCompany;
            if (model != null) {
                modelDuty = model.getDutyUserName();
            }
            modelDutyText = "负责人：" + modelDuty;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The possibly null Boolean is passed through unchanged; how null is handled is left
            // to that adapter.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.boundsPanel, visible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAcreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAreaFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAcreTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCompanyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelDutyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
