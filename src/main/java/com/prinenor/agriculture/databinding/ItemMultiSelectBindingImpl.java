/*
 * Binds an Item to a single CheckBox in both directions. executeBindings writes the title and
 * checked state into the box, and the inverse listener writes the box's checked state back into
 * the model when it changes. The local field count is 0, so the model is not observed; changes
 * inside the Item reach the view only after setM or invalidateAll. Dirty bit 0x1 means the model
 * was replaced, and 0x2 means a full rebind, which also attaches the checked listener.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemMultiSelectBindingImpl extends ItemMultiSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the box's checked state changes, through the listener attached in
        // executeBindings. It reads isChecked and stores it with mM.setChecked.
        @Override
        public void onChange() {
            // Inverse of mM.checked
            //         is mM.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // mM
            com.dalsavia.fastjetpack.model.Item mM = ItemMultiSelectBindingImpl.this.mM;
            // mM != null
            boolean mMJavaLangObjectNull = false;



            // With no model bound, the new checked state is not stored anywhere, and the box keeps
            // it until the next bind overwrites it.
            mMJavaLangObjectNull = (mM) != (null);
            if (mMJavaLangObjectNull) {




                mM.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemMultiSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of one view: the CheckBox, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMultiSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so setM never calls updateRegistration and onFieldChange has nothing
        // to match.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setM((com.dalsavia.fastjetpack.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.dalsavia.fastjetpack.model.Item M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model listener is registered, so every field change returns false and triggers no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsavia.fastjetpack.model.Item m = mM;
        java.lang.String mTitle = null;
        boolean mChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model gives title null and checked false, so the box is cleared and
                // unchecked.
                if (m != null) {
                    // read m.title
                    mTitle = m.getTitle();
                    // read m.checked
                    mChecked = m.getChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, mTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, mChecked);
        }
        // Only a full invalidate (0x2) attaches the listener, while a plain setM (0x1) leaves it
        // in place. The null OnCheckedChangeListener leaves the inverse-binding callback as the
        // only reaction to toggles.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
