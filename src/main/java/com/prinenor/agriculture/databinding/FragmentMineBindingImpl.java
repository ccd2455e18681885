/*
 * Shows six string counters from MineViewModel in six TextViews and keeps them current. setVm
 * stores the model and sets flag 0x40. During executeBindings each StringObservableField is
 * registered in local slot 0 to 5, and a change on one arrives in onFieldChange, which sets only
 * that field's bit. executeBindings takes and clears the flags, then re-reads and re-registers
 * only the counters whose own bit, the vm bit or the invalidate bit (together 0xc0) is set, and
 * writes their text. Every flag read and write is synchronized on this, because setters, change
 * callbacks and binding passes share mDirtyFlags.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.BR;
import com.prinenor.agriculture.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 21 hold the views with ids that the superclass exposes. Slot 0 is the root,
        // and slots 1 to 6 are the TextViews written by executeBindings, which mapBindings finds
        // without an entry here. That makes the 22 slots passed to mapBindings.
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.myCheckLayout, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.pass, 10);
        sViewsWithIds.put(R.id.reject, 11);
        sViewsWithIds.put(R.id.myWorkLayout, 12);
        sViewsWithIds.put(R.id.todayLayout, 13);
        sViewsWithIds.put(R.id.monthLayout, 14);
        sViewsWithIds.put(R.id.yearLayout, 15);
        sViewsWithIds.put(R.id.help, 16);
        sViewsWithIds.put(R.id.userAgreement, 17);
        sViewsWithIds.put(R.id.privacyAgreement, 18);
        sViewsWithIds.put(R.id.tvDestroy, 19);
        sViewsWithIds.put(R.id.exit, 20);
        sViewsWithIds.put(R.id.beiAn, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * In executeBindings, mboundView1 to mboundView6 show submitCount, passCount, rejectCount,
     * dayCount, monthCount and yearCount, in that order.
     */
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
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields matches the registration slots 0 to 5 used in executeBindings. The views
        // follow the superclass's alphabetical parameter order, so beiAn (slot 21) comes first and
        // yearLayout (slot 15) last.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask used by executeBindings (0xc1 through 0xe0 all have the
                // top bit of the low byte), so this refreshes all six TextViews.
                mDirtyFlags = 0x80L;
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
        // Only BR.vm is recognized. Passing an object that is not a MineViewModel under that id
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.prinenor.agriculture.ui.fragment.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.fragment.mine.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every mask as well, so a new model causes all six counters to be re-read
            // and re-registered against the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs listeners of vm at once, while requestRebind only
        // schedules executeBindings, so the text updates later.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example, a
        // dayCount change comes in on slot 3, which sets bit 0x8, so only mboundView4 is redrawn
        // on the next pass. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubmitCount((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmPassCount((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmRejectCount((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmDayCount((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmMonthCount((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmYearCount((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubmitCount(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSubmitCount, int fieldId) {
        // Only a BR._all notification counts as a change here. Returning true makes the base class
        // schedule a rebind, and returning false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassCount(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmPassCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRejectCount(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmRejectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayCount(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmDayCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthCount(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmMonthCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYearCount(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmYearCount, int fieldId) {
        // Same pattern as the other five handlers; yearCount's bit is 0x20, which only the 0xe0
        // mask in executeBindings tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a field change that lands during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSubmitCountGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSubmitCount = null;
        java.lang.String vmPassCountGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmPassCount = null;
        java.lang.String vmRejectCountGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmRejectCount = null;
        java.lang.String vmDayCountGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmDayCount = null;
        java.lang.String vmMonthCountGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmMonthCount = null;
        java.lang.String vmYearCountGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmYearCount = null;
        // mVm is read once so that all six reads in this pass use the same model, even if setVm
        // runs meanwhile.
        com.prinenor.agriculture.ui.fragment.mine.MineViewModel vm = mVm;

        // 0xc1 is submitCount (0x1) plus vm (0x40) plus invalidate (0x80). For example, flags of
        // 0x4 (only rejectCount changed) skip this block and leave slot 0's registration and
        // mboundView1 untouched.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.submitCount
                    vmSubmitCount = vm.getSubmitCount();
                }
                // Registering the current field, or null when vm or its getter gives null, moves
                // slot 0's listener. A replaced or cleared field then no longer marks bit 0x1.
                updateRegistration(0, vmSubmitCount);

                // When the field is null, vmSubmitCountGet stays null and that null is what
                // setText receives below.
                if (vmSubmitCount != null) {
                    // read vm.submitCount.get()
                    vmSubmitCountGet = vmSubmitCount.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (vm != null) {
                    // read vm.passCount
                    vmPassCount = vm.getPassCount();
                }
                updateRegistration(1, vmPassCount);

                if (vmPassCount != null) {
                    // read vm.passCount.get()
                    vmPassCountGet = vmPassCount.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    // read vm.rejectCount
                    vmRejectCount = vm.getRejectCount();
                }
                updateRegistration(2, vmRejectCount);

                if (vmRejectCount != null) {
                    // read vm.rejectCount.get()
                    vmRejectCountGet = vmRejectCount.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (vm != null) {
                    // read vm.dayCount
                    vmDayCount = vm.getDayCount();
                }
                updateRegistration(3, vmDayCount);

                if (vmDayCount != null) {
                    // read vm.dayCount.get()
                    vmDayCountGet = vmDayCount.get();
                }
        }
        // 0xd0 is monthCount (0x10) plus the vm and invalidate bits 0xc0.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    // read vm.monthCount
                    vmMonthCount = vm.getMonthCount();
                }
                updateRegistration(4, vmMonthCount);

                if (vmMonthCount != null) {
                    // read vm.monthCount.get()
                    vmMonthCountGet = vmMonthCount.get();
                }
        }
        // 0xe0 is yearCount (0x20) plus 0xc0.
        if ((dirtyFlags & 0xe0L) != 0) {
                if (vm != null) {
                    // read vm.yearCount
                    vmYearCount = vm.getYearCount();
                }
                updateRegistration(5, vmYearCount);

                if (vmYearCount != null) {
                    // read vm.yearCount.get()
                    vmYearCountGet = vmYearCount.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // All text writes come after all reads, under the same masks as the reads, so a view
            // is written only when its counter was re-read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSubmitCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPassCountGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRejectCountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDayCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMonthCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmYearCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.submitCount
        flag 1 (0x2L): vm.passCount
        flag 2 (0x4L): vm.rejectCount
        flag 3 (0x8L): vm.dayCount
        flag 4 (0x10L): vm.monthCount
        flag 5 (0x20L): vm.yearCount
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
