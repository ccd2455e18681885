/*
 * Binds the install-debug screen's layout. The root, an included common_header binding and 34
 * views found by id are collected into slots and handed to the base class. No variable or
 * observable is bound, so the only work on a rebind is running the included header's bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to the header as well.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInstallDebugBindingImpl extends ActivityInstallDebugBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 36 slots: slot 0 is the root, slot 1 is the included header, and slots 2 to 35
        // are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Under the root (index 0), the include tagged common_header is stored in slot 1 and is
        // inflated from R.layout.common_header.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {com.prinenor.agriculture.R.layout.common_header});
        // Each view listed here is found by its id and stored at the given slot. Most inputs are
        // followed by their ...Ok view in the next slot, e.g. mainIp in 2 and mainIpOk in 3; query
        // and send stand alone in 34 and 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenor.agriculture.R.id.mainIp, 2);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.mainIpOk, 3);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.mainPort, 4);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.mainPortOk, 5);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.secondIp, 6);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.secondIpOk, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.secondport, 8);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.secondportOk, 9);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.sim, 10);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.simOk, 11);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.carNumberColor, 12);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.carNumberColorOk, 13);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.carNumber, 14);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.carNumberOk, 15);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.productId, 16);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.productIdOk, 17);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.terminalType, 18);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.terminalTypeOk, 19);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.terminalId, 20);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.terminalIdOk, 21);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.brachiumId, 22);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.brachiumIdOk, 23);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.gestureSensorAlarm, 24);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.gestureSensorAlarmOk, 25);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.farmCardAlarm, 26);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.farmCardAlarmOk, 27);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.setDebug, 28);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.setDebugOk, 29);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.simStrategy, 30);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.simStrategyOk, 31);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.locUploadInterval, 32);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.locUploadIntervalOk, 33);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.query, 34);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.send, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInstallDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 36-entry array, using sIncludes and sViewsWithIds to place each
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityInstallDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, and that order doesn't follow slot order. The first
        // is slot 22 (brachiumId), and the header, slot 1, is the eleventh. Moving a view to
        // another slot means changing its cast here. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.prinenor.agriculture.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes header a contained binding of this one.
        setContainedBinding(this.header);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and no variable stands behind it; it just makes this
                // binding pending.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the header too means one call here refreshes the whole screen.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either it or its header has work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No layout variable exists, so every variableId is reported as not set.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // schedules a new one and isn't lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
