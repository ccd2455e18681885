/*
 * Drives the default action bar from a BaseViewModel. setVm stores the model and sets bit 0x80.
 * Each of seven observable properties is registered under local field id 0 to 6, and a change to
 * one sets its own dirty bit. executeBindings reads only the properties whose bits are set and
 * pushes them to the views through the ViewKt, ImageViewKt and TextViewKt adapters. Clicks on the
 * four views reach _internalCallbackOnClick through OnClickListener wrappers with source ids 1 to
 * 4, and that method forwards them to the view model. invalidateAll sets bit 0x100, so the first
 * pass reads everything and attaches the listeners.
 */
package com.dalsavia.fastjetpack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.BR;
import com.dalsavia.fastjetpack.generated.callback.OnClickListener;

public class ActionBarDefaultBindingImpl extends ActionBarDefaultBinding implements com.dalsavia.fastjetpack.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map or included layouts are needed, so mapBindings finds all five views through
        // their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries the source id given to OnClickListener below, which
     * _internalCallbackOnClick switches on: 1 back, 2 title, 3 action text, 4 action icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActionBarDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, and 1 to 4 are the back, title, action text and
        // action views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionBarDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids, one for each observable view-model property that executeBindings
        // registers.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.action.setTag(null);
        this.actionText.setTag(null);
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalsavia.fastjetpack.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dalsavia.fastjetpack.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dalsavia.fastjetpack.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dalsavia.fastjetpack.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is part of every mask tested in
                // executeBindings, so the next pass recomputes every view.
                mDirtyFlags = 0x100L;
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
        // Only BR.vm is accepted; any other id returns false and the value is ignored.
        if (BR.vm == variableId) {
            setVm((com.dalsavia.fastjetpack.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalsavia.fastjetpack.base.BaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every property mask but not the listener mask (0x100 alone). A new
            // model, even null, therefore re-reads and re-registers all seven properties without
            // reattaching click listeners.
            mDirtyFlags |= 0x80L;
        }
        // Notifies any callback observing this binding's vm property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 title, 1
        // titleColor, 2 backIcon, 3 actionIcon, 4 barBgColor, 5 canBack, 6 actionText. Unknown ids
        // return false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmBackIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmActionIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmBarBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmCanBack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // ObservableField.set reports BR._all, so a new title string lands here and sets bit 0x1.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleColor(androidx.databinding.ObservableInt VmTitleColor, int fieldId) {
        // The same rule holds for every ObservableInt and ObservableBoolean handler below: only
        // BR._all sets the property's bit and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackIcon(androidx.databinding.ObservableInt VmBackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionIcon(androidx.databinding.ObservableInt VmActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarBgColor(androidx.databinding.ObservableInt VmBarBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanBack(androidx.databinding.ObservableBoolean VmCanBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionText(androidx.databinding.ObservableField<java.lang.String> VmActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change that arrives during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm that runs mid-pass cannot mix properties from two models.
        com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableInt vmTitleColor = null;
        int vmTitleColorGet = 0;
        androidx.databinding.ObservableInt vmBackIcon = null;
        int vmBackIconGet = 0;
        androidx.databinding.ObservableInt vmActionIcon = null;
        int vmActionIconGet = 0;
        androidx.databinding.ObservableInt vmBarBgColor = null;
        int vmBarBgColorGet = 0;
        androidx.databinding.ObservableBoolean vmCanBack = null;
        boolean vmCanBackGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmActionText = null;
        java.lang.String vmActionTextGet = null;
        // These defaults reach the views whenever vm or a property is null. For example, a null vm
        // leaves canBack false, so vmBackIsGone is true, and leaves actionIcon 0, so
        // vmActionIconIsZero is true.
        boolean vmBackIsGone = false;
        boolean vmActionIconIsZero = false;

        // 0x1ff covers all nine bits; with none set, no property is read and no registration
        // changes.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the title bit 0x1 plus the model bit 0x80 plus the full bit 0x100, so the
            // title is re-read only when it changed, the model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registering even a null vmTitle under id 0 drops the listener on the
                    // previous model's title. After that, only the current model's observables
                    // reach onFieldChange.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.titleColor
                        vmTitleColor = vm.getTitleColor();
                    }
                    updateRegistration(1, vmTitleColor);


                    if (vmTitleColor != null) {
                        // read vm.titleColor.get()
                        vmTitleColorGet = vmTitleColor.get();
                    }
            }
            // back visibility reads canBack and backIcon together
            if ((dirtyFlags & 0x1a4L) != 0) {

                    // 0x1a4 joins backIcon 0x4 and canBack 0x20 with 0x80 and 0x100, because the
                    // back view's visibility needs both values.
                    if (vm != null) {
                        // read vm.backIcon
                        vmBackIcon = vm.getBackIcon();
                        // read vm.canBack
                        vmCanBack = vm.getCanBack();
                    }
                    updateRegistration(2, vmBackIcon);
                    updateRegistration(5, vmCanBack);


                    if (vmBackIcon != null) {
                        // read vm.backIcon.get()
                        vmBackIconGet = vmBackIcon.get();
                    }
                    // Worked cases: canBack true with backIcon 0 gives vmBackIsGone true; canBack
                    // true with a non-zero icon shows the view; canBack false hides it whatever
                    // the icon.
                    if (vmCanBack != null) {
                        // read vm.canBack.get()
                        vmCanBackGet = vmCanBack.get();
                    }


                    // read !vm.canBack.get() || (vm.backIcon.get()) == (0)
                    vmBackIsGone = (!vmCanBackGet) || ((vmBackIconGet) == (0));
            }
            // 0x188 is actionIcon 0x8 with the model and full bits; the single read drives both
            // the action view's visibility and its image.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.actionIcon
                        vmActionIcon = vm.getActionIcon();
                    }
                    updateRegistration(3, vmActionIcon);


                    if (vmActionIcon != null) {
                        // read vm.actionIcon.get()
                        vmActionIconGet = vmActionIcon.get();
                    }


                    // read (vm.actionIcon.get()) == (0)
                    vmActionIconIsZero = (vmActionIconGet) == (0);
            }
            // The bar colour is read under 0x190 and later applied to the root LinearLayout, not
            // to any child view.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.barBgColor
                        vmBarBgColor = vm.getBarBgColor();
                    }
                    updateRegistration(4, vmBarBgColor);


                    if (vmBarBgColor != null) {
                        // read vm.barBgColor.get()
                        vmBarBgColorGet = vmBarBgColor.get();
                    }
            }
            // 0x1c0 is actionText 0x40 with the model and full bits; the text feeds both setText
            // and goneIfEmpty below.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.actionText
                        vmActionText = vm.getActionText();
                    }
                    updateRegistration(6, vmActionText);


                    if (vmActionText != null) {
                        // read vm.actionText.get()
                        vmActionTextGet = vmActionText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.action.setOnClickListener(mCallback4);
            // Attached only when bit 0x100 is set, which the constructor's invalidateAll
            // guarantees on the first pass; later passes leave the same listeners in place.
            this.actionText.setOnClickListener(mCallback3);
            this.back.setOnClickListener(mCallback1);
            this.title.setOnClickListener(mCallback2);
        }
        // Visibility and image of the action view share mask 0x188, so they always update in the
        // same pass from the same value.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            com.dalsavia.fastjetpack.binding.ViewKt.gone(this.action, vmActionIconIsZero);
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.action, vmActionIconGet, false, 0, 0, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, vmActionTextGet);
            // Both calls receive the same vmActionTextGet, so the text and the visibility come
            // from one read.
            com.dalsavia.fastjetpack.binding.ViewKt.goneIfEmpty(this.actionText, vmActionTextGet);
        }
        // Back visibility uses 0x1a4 but its image uses 0x184, without canBack. Toggling canBack
        // re-runs only the gone call, while a new icon updates both the image and the visibility.
        if ((dirtyFlags & 0x1a4L) != 0) {
            // api target 1

            com.dalsavia.fastjetpack.binding.ViewKt.gone(this.back, vmBackIsGone);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.back, vmBackIconGet, false, 0, 0, false);
        }
        // The bar colour goes to mboundView0, the root LinearLayout, so it covers the whole bar.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            com.dalsavia.fastjetpack.binding.ViewKt.bgColor(this.mboundView0, vmBarBgColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            com.dalsavia.fastjetpack.binding.TextViewKt.txColor(this.title, vmTitleColorGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so clicks go to the current model; with no model set, they
        // are ignored.
        com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // vm.onBackClick(callbackArg_0)
                vm.onBackClick(callbackArg_0);
                break;
            }
            case 2: {
                // vm.onTitleClick(callbackArg_0)
                vm.onTitleClick(callbackArg_0);
                break;
            }
            // Source ids 3 and 4 fall through to one case, so tapping the action text or the
            // action icon both call onActionClick.
            case 3:
            case 4: {
                // vm.onActionClick(callbackArg_0)
                vm.onActionClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.titleColor
        flag 2 (0x4L): vm.backIcon
        flag 3 (0x8L): vm.actionIcon
        flag 4 (0x10L): vm.barBgColor
        flag 5 (0x20L): vm.canBack
        flag 6 (0x40L): vm.actionText
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
