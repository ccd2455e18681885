/*
 * Binds a VideoUrl to a channel entry made of the root LinearLayout, an ImageView icon and a
 * TextView label. setM stores the value and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings copies and clears the bits, then derives every view value from just two inputs,
 * the index and the checked state. Checked picks the selected icon, white label text and the
 * shape_radius5_bg_theme background; unchecked picks the normal icon, theme-colored text and the
 * shape_radius5_bd_theme background. Changes inside the same VideoUrl are not observed, so they
 * show only after setM or invalidateAll.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.VideoUrl;

public class ItemMachineVideoChannelBindingImpl extends ItemMachineVideoChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemMachineVideoChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped: index 0 is the root LinearLayout, 1 the icon and 2 the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMachineVideoChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is passed up to become rootView, and 0 local fields means the VideoUrl's own
        // changes are never observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 =  ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 =  ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        // rootView's tag is cleared here because the base constructor only stores the reference.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; any pending 0x1 bit is dropped, which is
                // harmless because 0x2 alone satisfies the 0x3 test.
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
        // Id 2 is the only accepted variable; a non-VideoUrl value for it throws
        // ClassCastException, and other ids return false.
        if (2 == variableId) {
            setM((VideoUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable VideoUrl M) {
        // The pass reads mM when it runs, so several setM calls before it collapse into one update
        // using the last value.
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
            // Taking and zeroing the flags in one lock keeps bits set by a concurrent setM for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.network.model.VideoUrl m = mM;
        boolean mCheckedM = false;
        java.lang.String javaLangStringPassagem = null;
        java.lang.String mIndex = null;
        android.graphics.drawable.Drawable mboundView2Mboundv = null;
        int mCheckedMMmipmapIcon = 0;
        int mCheckedViewAndroidColorWhiteViewAndroidColorTheme = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null VideoUrl the index stays null, so Java string concatenation makes
                // the label the fixed prefix followed by "null", and checked stays false, giving
                // the unchecked icon, color and background.
                if (m != null) {
                    // read m.index
                    mIndex = m.getIndex();
                    // read m.checked
                    mCheckedM = m.getChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits go only into the local copy and record which branch each
                // checked-dependent value takes; mDirtyFlags is not touched.
                if(mCheckedM) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ("通道")+(m.index)
                javaLangStringPassagem = ("通道")
                    + (mIndex);
                // read AppCompatResources.getDrawable(rootView.getContext(), m.checked ? @drawable/shape_radius5_bg_theme : @drawable/shape_radius5_bd_theme)
                mboundView2Mboundv = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootView.getContext(), mCheckedM ? R.drawable.shape_radius5_bg_theme : R.drawable.shape_radius5_bd_theme);
                // read m.checked ? @color/white : @color/theme
                mCheckedViewAndroidColorWhiteViewAndroidColorTheme = ((mCheckedM) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.theme)));
                // read m.checked ? @mipmap/icon_video_selected : @mipmap/icon_video_normal
                mCheckedMMmipmapIcon = ((mCheckedM) ? (R.mipmap.icon_video_selected) : (R.mipmap.icon_video_normal));
        }
        // The background drawable is loaded with rootView's context and applied to the whole
        // entry, while the text color changes only on the label.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageResource(mCheckedMMmipmapIcon);
            this.mboundView2.setTextColor(mCheckedViewAndroidColorWhiteViewAndroidColorTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringPassagem);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootView, mboundView2Mboundv);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
