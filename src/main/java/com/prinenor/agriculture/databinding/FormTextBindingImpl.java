/*
 * Binds one form row to a FormModel. The model's required flag, title, text, right-side text and
 * icon, and an optional check box are pushed into the row's views and into two included layouts.
 * Data flows from mM into the views in executeBindings. Only the check box sends data back: an
 * inverse listener writes the box's checked state into the model's FormCheckBox. A dirty-flag word
 * guarded by this object's lock records a model change (0x1) or a full rebind (0x2). setM and
 * invalidateAll set bits and schedule a pass, and executeBindings consumes them. The right-text
 * and right-icon bindings are invalidated, given the lifecycle owner and executed along with this
 * one.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormTextBindingImpl extends FormTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The form_right_text include lands in slot 5 and the
        // form_right_icon include in slot 6, both nested in the root at slot 0. Slots 1 to 4 hold
        // the check box, two text views and the text view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"form_right_text", "form_right_icon"},
            new int[] {5, 6},
            new int[] {com.prinenor.agriculture.R.layout.form_right_text, com.prinenor.agriculture.R.layout.form_right_icon});
        // No view is found by id alone. Every referenced view is either bound by an expression or
        // is an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Runs when the check box's checked state changes. It reads the box and writes the value into
     * the model's FormCheckBox. If the model or its check box is null, nothing is written, so a
     * toggle before setM has no effect on any model.
     */
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.checkBox.checked
            boolean callbackArg_0 = checkBox.isChecked();
            // mM is read once into a local, so the null check and the write see the same model.
            com.prinenor.agriculture.ui.form.FormModel m = mM;
            if (m != null) {
                com.prinenor.agriculture.ui.form.FormCheckBox mCheckBox = m.getCheckBox();
                if (mCheckBox != null) {
                    mCheckBox.setChecked(callbackArg_0);
                }
            }
        }
    };

    public FormTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 1 (check box), slot 6 (right icon), slot 5 (right text) and
        // slot 4 (text). Slots 2 and 3 stay private as mboundView2 and mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.prinenor.agriculture.databinding.FormRightIconBinding) bindings[6]
            , (com.prinenor.agriculture.databinding.FormRightTextBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.rightText);
        setContainedBinding(this.rightIcon);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass installs the check box listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. A pending 0x1 is dropped, but 0x2 still passes the
                // 0x3 test.
                mDirtyFlags = 0x2L;
        }
        rightText.invalidateAll();
        rightIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (rightText.hasPendingBindings()) {
            return true;
        }
        if (rightIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.m is accepted. Any other id returns false.
        if (com.prinenor.agriculture.BR.m == variableId) {
            setM((com.prinenor.agriculture.ui.form.FormModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.ui.form.FormModel M) {
        // The field is written before the dirty bit, so the scheduled pass reads the new model.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.m);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rightText.setLifecycleOwner(lifecycleOwner);
        rightIcon.setLifecycleOwner(lifecycleOwner);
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
        com.prinenor.agriculture.ui.form.FormModel m = mM;
        // These defaults stand when m is null: false flags, and null strings, icon and check box.
        boolean mRequired = false;
        java.lang.String mTitle = null;
        java.lang.String mText = null;
        java.lang.String mRightText = null;
        com.prinenor.agriculture.ui.form.FormIcon mRightIcon = null;
        com.prinenor.agriculture.ui.form.FormCheckBox mCheckBox = null;
        boolean mCheckBoxVisible = false;
        boolean mCheckBoxChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mRequired = m.getRequired();
                mTitle = m.getTitle();
                mText = m.getText();
                mRightText = m.getRightText();
                mRightIcon = m.getRightIcon();
                mCheckBox = m.getCheckBox();
            }
            // Checked separately from m. A model whose getCheckBox returns null still leaves
            // visible and checked as false.
            if (mCheckBox != null) {
                mCheckBoxVisible = mCheckBox.getVisible();
                mCheckBoxChecked = mCheckBox.getChecked();
            }
        }
        // Example: a model with getRequired true, title "Name" and no check box leads to
        // visible(mboundView2, true), text "Name" on mboundView3, visible(checkBox, false) and
        // setChecked(checkBox, false).
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.checkBox, mCheckBoxVisible);
            // The library's setChecked adapter only calls setChecked when the state differs. This
            // keeps the inverse listener from echoing the same value back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, mCheckBoxChecked);
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView2, mRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, mText);
            // The includes receive values through their own setters and apply them when
            // executeBindingsOn runs below.
            this.rightText.setText(mRightText);
            this.rightIcon.setIcon(mRightIcon);
        }
        // The listener is installed only on a full rebind. setM alone sets 0x1, and 0x1 & 0x2 is
        // 0, so changing the model does not reinstall it.
        if ((dirtyFlags & 0x2L) != 0) {
            // The first argument is null, so no plain change listener is attached, only the
            // inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
        }
        // Runs the includes' pending work in the same pass, after their values were set above.
        executeBindingsOn(rightText);
        executeBindingsOn(rightIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
