/*
 * Connects a BaseViewModel to the action_bar_list views: the title text and colour, the back icon,
 * the bar background colour and three click targets. A long of dirty bits records what must be
 * refreshed: 0x1 to 0x8 stand for the four observable fields, 0x10 for a new vm and 0x20 for a
 * full invalidation. setVm, the onChange methods and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then re-reads and re-registers only
 * the affected fields. Clicks come back through _internalCallbackOnClick with a source id and go
 * to the vm current at click time.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActionBarListBindingImpl extends ActionBarListBinding implements com.prinenor.agriculture.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to look
     * up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActionBarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots, indices 0 to 4, one per view cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionBarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, 0 to 3, for title, titleColor, backIcon and barBgColor,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were only needed by mapBindings to find the views, so they are cleared.
        this.actionBack.setTag(null);
        this.actionIcon.setTag(null);
        this.actionTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so looking the binding up from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.prinenor.agriculture.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.prinenor.agriculture.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prinenor.agriculture.generated.callback.OnClickListener(this, 2);
        // Ensures the first executeBindings sets the listeners and every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because each mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38) includes it. For example, 0x20 & 0x31 = 0x20.
                mDirtyFlags = 0x20L;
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
        // variable id of vm
        if (6 == variableId) {
            setVm((com.dalsavia.fastjetpack.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalsavia.fastjetpack.base.BaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Each field mask includes 0x10, so a new vm re-reads and re-registers all four
            // fields. Listeners (0x20) are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmBackIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmBarBgColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 is the whole-value change reported by ObservableField and ObservableInt.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleColor(androidx.databinding.ObservableInt VmTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackIcon(androidx.databinding.ObservableInt VmBackIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarBgColor(androidx.databinding.ObservableInt VmBarBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during binding
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one vm even if setVm runs meanwhile.
        com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;
        java.lang.String vmTitle = null;
        int vmTitleColor = 0;
        int vmBackIcon = 0;
        androidx.databinding.ObservableInt vmBarBgColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle1 = null;
        androidx.databinding.ObservableInt vmTitleColor1 = null;
        int vmBarBgColorColor = 0;
        androidx.databinding.ObservableInt vmBackIcon1 = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 is the title bit 0x1 plus the vm bit 0x10 and the all bit 0x20. After setVm
                // the flags are 0x10, and 0x10 & 0x31 is nonzero, so the title is re-read.
                if((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.title
                            vmTitle1 = vm.getTitle();
                        }
                        // Moves the slot 0 listener to the current observable, or drops it when
                        // null, so later set() calls on it reach onChangeVmTitle. With a null vm
                        // or field, the title stays null.
                        updateRegistration(0, vmTitle1);
                        if (vmTitle1 != null) {
                            // read vm.title.get()
                            vmTitle = vmTitle1.get();
                        }
                }
                if((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.titleColor
                            vmTitleColor1 = vm.getTitleColor();
                        }
                        // Same pattern for slot 1; a missing field leaves the colour at 0.
                        updateRegistration(1, vmTitleColor1);
                        if (vmTitleColor1 != null) {
                            // read vm.titleColor.get()
                            vmTitleColor = vmTitleColor1.get();
                        }
                }
                if((dirtyFlags & 0x34L) != 0) {
                        if (vm != null) {
                            // read vm.backIcon
                            vmBackIcon1 = vm.getBackIcon();
                        }
                        // Slot 2 tracks backIcon; a missing field leaves 0.
                        updateRegistration(2, vmBackIcon1);
                        if (vmBackIcon1 != null) {
                            // read vm.backIcon.get()
                            vmBackIcon = vmBackIcon1.get();
                        }
                }
                if((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.barBgColor
                            vmBarBgColor = vm.getBarBgColor();
                        }
                        // Slot 3 tracks barBgColor; a missing field leaves 0.
                        updateRegistration(3, vmBarBgColor);
                        if (vmBarBgColor != null) {
                            // read vm.barBgColor.get()
                            vmBarBgColorColor = vmBarBgColor.get();
                        }
                }
        }
        // Only a full invalidation binds listeners. They read mVm at click time, so a new vm needs
        // no rebinding here.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionBack.setOnClickListener(mCallback1);
            this.actionIcon.setOnClickListener(mCallback3);
            this.actionTitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTitle, vmTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The title colour int is handed to the txColor adapter, applied to the same TextView
            // as the text.
            com.dalsavia.fastjetpack.binding.TextViewKt.txColor(this.actionTitle, vmTitleColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.dalsavia.fastjetpack.binding.ViewKt.bgColor(this.mboundView0, vmBarBgColorColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The backIcon value is used as a drawable resource id.
            this.mboundView2.setImageResource(vmBackIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;

        // Each case matches the id given to the listener at construction, and a null vm makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    // vm.onBackClick(callbackArg_0)
                    vm.onBackClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    // vm.onActionClick(callbackArg_0)
                    vm.onActionClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    // vm.onTitleClick(callbackArg_0)
                    vm.onTitleClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
