/*
 * Binds a MenuItem to a tree row: a root LinearLayout, a titleView LinearLayout whose left padding
 * comes from the item, two ImageViews, a title TextView and a selectButton TextView. Unlike the
 * other rows, setM also registers the MenuItem as observed local field 0, so a whole-object change
 * notification from it sets dirty bit 0x1 and triggers a rebind without another setM.
 * executeBindings copies and clears the bits; when 0x1 or 0x2 is set it reads the checked state,
 * icon, title, padding and sublist from the item and writes them all. The checked state drives the
 * row background, the button's text and the button's text color.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.MenuItem;
import com.dalsavia.fastjetpack.binding.ImageViewKt;
import com.dalsavia.fastjetpack.binding.ViewKt;

public class ItemMapDeptTreeBindingImpl extends ItemMapDeptTreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemMapDeptTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views: index 0 is the root, 1 titleView, 2 and 3 the images, 4 the title text
        // and 5 selectButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMapDeptTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here, the slot that setM fills with the MenuItem through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 =  ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 =  ((android.widget.ImageView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 =  ((android.widget.ImageView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 =  ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.selectButton.setTag(null);
        this.titleView.setTag(null);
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
            setM((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable MenuItem M) {
        // Registering before storing moves observation from any previous MenuItem to this one; a
        // null value only removes the old registration.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, so every change reported for the MenuItem is
                // routed to onChangeM.
                return onChangeM((MenuItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(MenuItem menuItem, int fieldId) {
        // Only field id 0, the whole-object notification, marks the row dirty and returns true so
        // a rebind follows; changes reported for a single property return false and leave the row
        // as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one lock keeps bits set by onChangeM or setM during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean mBooleanMChecked = false;
        int mIconFormat = 0;
        java.lang.String titleTitleFormat = null;
        int mPaddingHomeLeft = 0;
        int mBooleanMChecked0ViewAndroidColorWhiteViewAndroidColorTheme10 = 0;
        java.lang.String stringR2Selected = null;
        int mBooleanMChecked0ViewAndroidColorThemeViewAndroidColor424242 = 0;
        com.prinenor.agriculture.network.model.MenuItem m = mM;
        int mMItemSublistSize = 0;
        boolean itemSublistEmpty = false;
        java.util.List mMItemSublist = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null MenuItem the row shows as unchecked, the icon value stays 0, the
                // title null, the padding 0 and the sublist null.
                if (m != null) {
                    // read m.itemChecked
                    mBooleanMChecked = m.getItemChecked();
                    // read m.iconFormat()
                    mIconFormat = m.iconFormat();
                    // read m.titleFormat()
                    titleTitleFormat = m.titleFormat();
                    // read m.paddingHomeLeft()
                    mPaddingHomeLeft = m.paddingHomeLeft();
                    // read m.itemSublist
                    mMItemSublist = m.getItemSublist();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These branch bits go only into the local copy and record which side each
                // checked-dependent value takes.
                if(mBooleanMChecked) {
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


                // read m.itemChecked ? @string/selected : @string/select
                stringR2Selected = ((mBooleanMChecked) ? (selectButton.getResources().getString(R.string.selected)) : (selectButton.getResources().getString(R.string.select)));
                // read m.itemChecked ? @color/theme10 : @color/white
                mBooleanMChecked0ViewAndroidColorWhiteViewAndroidColorTheme10 = ((mBooleanMChecked) ? (getColorFromResource(mboundView0, R.color.theme10)) : (getColorFromResource(mboundView0, R.color.white)));
                // read m.itemChecked ? @color/theme : @color/color_424242
                mBooleanMChecked0ViewAndroidColorThemeViewAndroidColor424242 = ((mBooleanMChecked) ? (getColorFromResource(selectButton, R.color.theme)) : (getColorFromResource(selectButton, R.color.color_424242)));
                // read m.itemSublist.size()
                if (mMItemSublist != null) {
                    // A null sublist leaves the size at 0, so a missing list counts as empty just
                    // like an empty one; a list of 3 gives false below.
                    mMItemSublistSize = mMItemSublist.size();
                }
                // read m.itemSublist.size() == 0
                itemSublistEmpty = (mMItemSublistSize) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chosen color becomes a plain color drawable for the root, so a checked row is
            // filled with theme10 and an unchecked one with white.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mBooleanMChecked0ViewAndroidColorWhiteViewAndroidColorTheme10));
            // The image at index 2 gets whether the sublist is empty; the image at index 3 gets
            // the icon value from iconFormat.
            ViewKt.invisible(this.mboundView2, itemSublistEmpty);
            ImageViewKt.bindImage(this.mboundView3, mIconFormat, false, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleTitleFormat);
            this.selectButton.setTextColor(mBooleanMChecked0ViewAndroidColorThemeViewAndroidColor424242);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectButton, stringR2Selected);
            // Left padding on titleView comes from paddingHomeLeft, so rows can indent their title
            // by whatever value the MenuItem returns.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.titleView, mPaddingHomeLeft);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
