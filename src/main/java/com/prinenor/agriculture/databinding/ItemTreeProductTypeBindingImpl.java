/*
 * Draws one row of a tree menu from a MenuItem: the row's left padding, an expand or collapse
 * icon, the label text, and a flag handed to ViewKt.invisible that is true when the item has no
 * children. Unlike plain item bindings, setM also registers the MenuItem as observed field 0, so a
 * notification from it with field id 0 marks the row dirty exactly as setM does. executeBindings
 * clears the flags under the lock, derives each value and writes all four updates whenever bit 0x1
 * or 0x2 is set.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.binding.ViewKt;

public class ItemTreeProductTypeBindingImpl extends ItemTreeProductTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot of m among the observed fields; the constructor declares exactly one such field.
     */
    private static final int sIndex_m_0 = 0;
    static {
        sIncludes = null;
        // No view is found by id alone. mapBindings fills four slots: slot 0 is the FrameLayout
        // root, also exposed as rootView, and slots 1 to 3 carry expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTreeProductTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTreeProductTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the slot that sIndex_m_0 refers to.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootView.setTag(null);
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
        // 2 is the binding id of variable m
        if (2 == variableId) {
            setM((com.prinenor.agriculture.network.model.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.prinenor.agriculture.network.model.MenuItem M) {
        // Runs before the field is stored and moves the change listener from the previous MenuItem
        // to M.
        updateRegistration(sIndex_m_0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id reports no change and triggers no rebind.
        if (localFieldId == sIndex_m_0) {
            return onChangeM((com.prinenor.agriculture.network.model.MenuItem) object, fieldId);
        }
        return false;
    }

    // field id 0 means any property of m changed
    private boolean onChangeM(com.prinenor.agriculture.network.model.MenuItem M, int fieldId) {
        // Only a notification with field id 0 marks the row dirty; a notification naming a single
        // property returns false and the row is not refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class request a rebind for the dirty bit set above.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.MenuItem mM = this.mM;
        java.lang.String mMLabel = null;
        boolean mMItemExpand = false;
        int mMPaddingFormLeft = 0;
        java.util.List<?> mMItemSublist = null;
        int mMItemExpandRMipmapTreeExMipmapTreeEc = 0;
        boolean mMItemSublistNull = false;
        boolean androidxDatabindingViewsViewBindingAdapterGetGon = false;
        int mMItemSublistSize = 0;
        boolean mMItemSublistNullOrEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null MenuItem the label stays null, itemExpand false, padding 0 and
                // sublist null, so the row gets the tree_ec icon, no left padding, no text and a
                // null-or-empty flag of true.
                if (mM != null) {
                    // read m.label
                    mMLabel = mM.getLabel();
                    // read m.itemExpand
                    mMItemExpand = mM.getItemExpand();
                    // read m.paddingFormLeft()
                    mMPaddingFormLeft = mM.paddingFormLeft();
                    // read m.itemSublist
                    mMItemSublist = mM.getItemSublist();
                }
                // Bits 0x4 and 0x8 record which itemExpand branch was taken; bits 0x10 and 0x20
                // below record whether the sublist is non-null or null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mMItemExpand) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read m.itemExpand ? @mipmap/tree_ex : @mipmap/tree_ec
                mMItemExpandRMipmapTreeExMipmapTreeEc = ((mMItemExpand) ? (R.mipmap.tree_ex) : (R.mipmap.tree_ec));


                // read m.itemSublist == null
                mMItemSublistNull = (mMItemSublist) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(mMItemSublistNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // size() is read only under bit 0x10, which is set only when the sublist is non-null.
            if((dirtyFlags & 0x10L) != 0) {
                    if(mMItemSublist != null) {
                        // read m.itemSublist.size()
                        mMItemSublistSize = mMItemSublist.size();
                    }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read m.itemSublist.size() == 0
            androidxDatabindingViewsViewBindingAdapterGetGon = (mMItemSublistSize) == (0);
        }
        // A null sublist gives true without calling size(); otherwise the size test decides, so a
        // list of 3 items gives false and an empty list gives true.
        if ((dirtyFlags & 0x3L) != 0) {
            // read m.itemSublist == null ? true : m.itemSublist.size() == 0
            mMItemSublistNullOrEmpty = ((mMItemSublistNull) ? (true) : (androidxDatabindingViewsViewBindingAdapterGetGon));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView1, mMPaddingFormLeft);
            // The icon follows itemExpand: tree_ex when it is true, tree_ec when it is false.
            this.mboundView2.setImageResource(mMItemExpandRMipmapTreeExMipmapTreeEc);
            ViewKt.invisible(this.mboundView2, mMItemSublistNullOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMLabel);
        }
    }
}
